/*
 * Ignores its Void input, asks TeamDao for every team and wraps that list, unchanged, in a
 * TeamListResult.
 */
package f.a.a.c.loader.impl;

import f.a.a.c.loader.TeamListLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.repository.TeamDao;

import java.util.List;

public class TeamListLoaderImpl implements TeamListLoader {

    public final TeamDao teamDao;

    public TeamListLoaderImpl(TeamDao teamDao) {
        this.teamDao = teamDao;
    }

    @Override
    public TeamListResult load(Void data) {
        List<CoachFilter> teams = teamDao.findAllTeams();
        return new TeamListResult(teams);
    }
}
