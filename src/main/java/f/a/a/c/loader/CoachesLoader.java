/*
 * Loader contract that takes a CoachFilter and returns the matching coaches as a list inside a
 * CoachesResult.
 */
package f.a.a.c.loader;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;

import java.util.List;

public interface CoachesLoader extends Loader<CoachFilter, CoachesLoader.CoachesResult> {

    class CoachesResult extends Result.Value<List<Coach>> {

        public List<Coach> coaches;

        public CoachesResult(List<Coach> coaches) {
            this.coaches = coaches;
        }
    }
}
