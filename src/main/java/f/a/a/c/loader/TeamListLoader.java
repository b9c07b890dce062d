/*
 * Loader contract that takes no input (Void) and returns all teams, each as a CoachFilter, inside
 * a TeamListResult.
 */
package f.a.a.c.loader;

import f.a.a.c.model.CoachFilter;

import java.util.List;

public interface TeamListLoader extends Loader<Void, TeamListLoader.TeamListResult> {

    class TeamListResult extends Result.Value<List<CoachFilter>> {

        public List<CoachFilter> teams;

        public TeamListResult(List<CoachFilter> teams) {
            this.teams = teams;
        }
    }
}
