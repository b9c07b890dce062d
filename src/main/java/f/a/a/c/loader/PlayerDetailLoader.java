/*
 * Loader contract that takes a player id and returns the player with its team record, paired in an
 * immutable TeamPlayerPair held by the result. The team is typed as CoachFilter, the same type
 * that team lookups return.
 */
package f.a.a.c.loader;

import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

public interface PlayerDetailLoader extends Loader<Long, PlayerDetailLoader.PlayerDetailResult> {

    class TeamPlayerPair {

        public final CoachFilter team;
        public final Player player;

        public TeamPlayerPair(CoachFilter team, Player player) {
            this.team = team;
            this.player = player;
        }
    }

    class PlayerDetailResult extends Result.Value<TeamPlayerPair> {

        public TeamPlayerPair pair;

        public PlayerDetailResult(CoachFilter team, Player player) {
            this.pair = new TeamPlayerPair(team, player);
        }
    }
}
