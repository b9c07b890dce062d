/*
 * Looks up a coach by id, then the team whose name equals the coach's teamId, and returns both in
 * one CoachDetailResult.
 */
package f.a.a.c.loader.impl;

import f.a.a.c.loader.CoachDetailLoader;
import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.repository.CoachDao;
import f.a.a.c.repository.TeamDao;

public class CoachDetailLoaderImpl implements CoachDetailLoader {

    public final TeamDao teamDao;
    public final CoachDao coachDao;

    public CoachDetailLoaderImpl(TeamDao teamDao, CoachDao coachDao) {
        this.teamDao = teamDao;
        this.coachDao = coachDao;
    }

    @Override
    public CoachDetailResult load(Long data) {
        // data is unboxed to a long for findCoachById, so a null id throws NullPointerException.
        Coach coach = coachDao.findCoachById(data);
        // The coach's teamId is used as the team name key.
        CoachFilter teamCoach = teamDao.findTeamByName(coach.teamId);
        return new CoachDetailResult(teamCoach, coach);
    }
}
