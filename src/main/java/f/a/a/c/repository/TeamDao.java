/*
 * Team lookups that return CoachFilter records: all teams, or one team by name.
 */
package f.a.a.c.repository;

import f.a.a.c.model.CoachFilter;

import java.util.List;

public interface TeamDao {

    List<CoachFilter> findAllTeams();

    CoachFilter findTeamByName(String name);
}
