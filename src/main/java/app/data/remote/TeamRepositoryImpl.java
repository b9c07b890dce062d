/*
 * Reads team records and turns each into a CoachFilter that holds the teamId, the name and the
 * record's backgroundColorPrimary in its position field. It does this either for one team selected
 * by teamId or for every record.
 */
package app.data.remote;

import a.e.a.a.e.d.e_2;
import a.e.a.a.e.d.l;
import a.e.a.a.e.d.m;

import app.data.seed.TeamRecord;
import app.data.seed.TeamTable;

import f.a.a.c.model.CoachFilter;
import f.a.a.c.repository.TeamDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamRepositoryImpl implements TeamDao {
    @Override
    public CoachFilter findTeamByName(String id) {
        var config = new l();
        // The String parameter is matched against the teamId column, not the name column.
        var condition = TeamTable.teamIdProperty.a(id);
        var item = new m<>(new e_2<TeamRecord>(config, TeamRecord.class), condition).f();
        var team = new CoachFilter();

        // If no record matches, this throws NullPointerException, so the method never returns
        // null.
        Objects.requireNonNull(item);
        team.teamId = item.teamId;
        team.name = item.name;
        team.position = item.backgroundColorPrimary;

        return team;
    }

    @Override
    public List<CoachFilter> findAllTeams() {
        var config = new l();
        // No condition is passed here, unlike the single lookups, so every TeamRecord row is
        // mapped in turn.
        var items = new e_2<TeamRecord>(config, TeamRecord.class).d();
        List<CoachFilter> teams = new ArrayList<>();
        for (TeamRecord row: items) {
            CoachFilter item = new CoachFilter();
            item.teamId = row.teamId;
            item.name = row.name;
            item.position = row.backgroundColorPrimary;
            teams.add(item);
        }

        return teams;
    }
}
