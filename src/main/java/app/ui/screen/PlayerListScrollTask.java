/*
 * Runnable that scrolls a player list screen's list to the row index held in that screen's
 * selectedPosition.
 */
package app.ui.screen;

public final class PlayerListScrollTask implements Runnable {

    public final PlayerListFragment screen;

    public PlayerListScrollTask(final PlayerListFragment screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.playerList.setSelection(this.screen.selectedPosition);
    }
}
