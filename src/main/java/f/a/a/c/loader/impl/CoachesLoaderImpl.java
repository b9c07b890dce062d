/*
 * Passes the filter straight to CoachDao.findCoaches and wraps the returned list, unchanged, in a
 * CoachesResult. It makes one DAO call and adds no logic of its own.
 */
package f.a.a.c.loader.impl;

import f.a.a.c.loader.CoachesLoader;
import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.repository.CoachDao;

import java.util.List;

public class CoachesLoaderImpl implements CoachesLoader {

    public final CoachDao coachDao;

    public CoachesLoaderImpl(CoachDao coachDao) {
        this.coachDao = coachDao;
    }

    @Override
    public CoachesResult load(CoachFilter data) {
        List<Coach> coaches = coachDao.findCoaches(data);
        return new CoachesResult(coaches);
    }
}
