/*
 * Loader contract that takes a coach id and returns the coach together with its team record,
 * wrapped in one result. TeamCoachPair is immutable, and the result holds it in a public field.
 */
package f.a.a.c.loader;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;

public interface CoachDetailLoader extends Loader<Long, CoachDetailLoader.CoachDetailResult> {

    class TeamCoachPair {

        public final CoachFilter team;
        public final Coach coach;

        public TeamCoachPair(CoachFilter team, Coach coach) {
            this.team = team;
            this.coach = coach;
        }
    }

    class CoachDetailResult extends Result.Value<TeamCoachPair> {
        public TeamCoachPair pair;

        public CoachDetailResult(CoachFilter team, Coach coach) {
            this.pair = new TeamCoachPair(team, coach);
        }
    }
}
