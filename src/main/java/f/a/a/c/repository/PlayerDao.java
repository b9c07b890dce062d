package f.a.a.c.repository;

import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Label;
import f.a.a.c.model.Player;
import f.a.a.c.model.TeamInfo;

import java.util.List;

public interface PlayerDao {

    /**
     * Takes the same filter type that is used for coach queries.
     */
    List<Player> findPlayers(CoachFilter filter);

    Player findPlayerById(long id);

    /**
     * Looked up by an int key; PlayerDetailLoaderImpl passes the player's playerId.
     */
    TeamInfo findTeam(int playerId);

    Label findLabel(int playerId);

}
