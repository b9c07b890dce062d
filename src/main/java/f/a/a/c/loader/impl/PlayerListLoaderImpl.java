/*
 * Passes the filter straight to PlayerDao.findPlayers and wraps the returned list, unchanged, in a
 * PlayerListResult. CoachFilter is the filter type for players as well as for coaches.
 */
package f.a.a.c.loader.impl;

import f.a.a.c.loader.PlayerListLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;
import f.a.a.c.repository.PlayerDao;

import java.util.List;

public class PlayerListLoaderImpl implements PlayerListLoader {

    public final PlayerDao playerDao;

    public PlayerListLoaderImpl(PlayerDao playerDao) {
        this.playerDao = playerDao;
    }

    @Override
    public PlayerListResult load(CoachFilter data) {
        List<Player> players = playerDao.findPlayers(data);
        return new PlayerListResult(players);
    }
}
