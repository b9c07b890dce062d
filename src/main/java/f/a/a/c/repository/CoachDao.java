/*
 * Coach lookups: a filtered list, or a single coach by its long id.
 */
package f.a.a.c.repository;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;

import java.util.List;

public interface CoachDao {

    List<Coach> findCoaches(CoachFilter filter);

    Coach findCoachById(long id);
}
