/*
 * Loads a player by id, fills in its label and team with two more lookups keyed by playerId, then
 * finds the team record by teamId and returns both together. The player lookup must come first
 * because the later calls read its fields.
 */
package f.a.a.c.loader.impl;

import f.a.a.c.loader.PlayerDetailLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;
import f.a.a.c.repository.PlayerDao;
import f.a.a.c.repository.TeamDao;

public class PlayerDetailLoaderImpl implements PlayerDetailLoader {

    public final TeamDao teamDao;
    public final PlayerDao playerDao;

    public PlayerDetailLoaderImpl(TeamDao teamDao, PlayerDao playerDao) {
        this.teamDao = teamDao;
        this.playerDao = playerDao;
    }

    @Override
    public PlayerDetailResult load(Long data) {
        // data is unboxed to a long, so a null id throws NullPointerException.
        Player player = playerDao.findPlayerById(data);
        player.label = playerDao.findLabel(player.playerId);
        player.team = playerDao.findTeam(player.playerId);
        // The player's teamId is used as the team name key, as in the coach detail loader.
        CoachFilter teamCoache = teamDao.findTeamByName(player.teamId);
        return new PlayerDetailResult(teamCoache, player);
    }
}
