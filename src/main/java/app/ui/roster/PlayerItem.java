/*
 * A roster row that wraps one Player, drawn by RosterAdapter with the player layout.
 */
package app.ui.roster;

import f.a.a.c.model.Player;

public class PlayerItem extends RosterItem {

    public final Player player;

    public PlayerItem(Player player) {
        this.player = player;
    }

}
