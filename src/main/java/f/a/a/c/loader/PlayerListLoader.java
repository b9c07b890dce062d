/*
 * Loader contract that takes a CoachFilter and returns the matching players as a list inside a
 * PlayerListResult.
 */
package f.a.a.c.loader;

import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

import java.util.List;

public interface PlayerListLoader extends Loader<CoachFilter, PlayerListLoader.PlayerListResult> {

    class PlayerListResult extends Result.Value<List<Player>> {

        public List<Player> players;

        public PlayerListResult(List<Player> players) {
            this.players = players;
        }
    }
}
