/*
 * An app-wide navigator that keeps a back stack of screen/argument pairs and turns a screen and
 * its Bundle into a new view for the registered ViewHost. push records the entry and shows it.
 * saveState merges results into the top entry's arguments, so showing that entry later restores
 * values such as scroll position. The ViewHost must be a MainActivity and be set before show runs.
 */
package app.vision;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import app.ui.screen.CoachDetailFragment;
import app.ui.screen.PlayerDetailFragment;
import app.ui.screen.PlayerListFragment;
import app.ui.screen.TeamListFragment;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

import java.util.Objects;
import java.util.Stack;

import net.pelbera.npbd.presentation.activity.MainActivity;

public class Navigator {
    public static final Object lock = new Object();
    public static final Navigator instance = new Navigator();
    public final Stack<Pair<Screen, Bundle>> backStack = new Stack<>();
    public ViewHost view;

    public interface ViewHost {
        void setView(View view);
    }

    public enum Screen {
        TEAM_LIST, PLAYER_LIST, PLAYER_DETAIL, COACH_DETAIL
    }

    public void push(Screen screen, Bundle args) {
        // The lock serializes back stack changes, and when show is called from push it runs inside
        // the lock too.
        synchronized (lock) {
            backStack.push(new Pair<>(screen, args));
            show(screen, args);
        }
    }

    public void saveState(Screen screen, Bundle result) {
        synchronized (lock) {
            Pair<Screen, Bundle> e = null;
            // The top entry is popped only to inspect it and is pushed back afterward, so the
            // stack keeps its size.
            if (!backStack.isEmpty()) {
                e = backStack.pop();
            }
            // Results merge only when the top entry is the same screen, so saves from another
            // screen are ignored; putAll overwrites existing keys such as an older scroll
            // position.
            if (e != null && result != null && screen.equals(e.first)) {
                Bundle backBundle = e.second;
                if (backBundle != null) {
                    backBundle.putAll(result);
                }
            }
            if (e != null) {
                backStack.push(e);
            }
        }
    }

    public final void show(Screen screen, Bundle args) {
        MainActivity activity = (MainActivity) view;
        // Fails with NullPointerException if no ViewHost was set.
        Objects.requireNonNull(activity);
        View view = null;
        switch (screen) {
            case TEAM_LIST:
                // Missing scroll positions default to 0, but args itself must not be null for any
                // screen.
                int scrollPosition = args.getInt(TeamListFragment.BUNDLE_POSITION_Y_KEY, 0);
                view = new TeamListFragment(activity, scrollPosition);
                break;
            case PLAYER_LIST:
                CoachFilter team = (CoachFilter) args.getSerializable(PlayerListFragment.BUNDLE_TEAM_KEY);
                int position = args.getInt(PlayerListFragment.BUNDLE_POSITION_Y_KEY, 0);
                view = new PlayerListFragment(activity, team, position);
                break;
            case PLAYER_DETAIL:
                Player player = (Player) args.getSerializable(PlayerDetailFragment.BUNDLE_PLAYER_KEY);
                view = new PlayerDetailFragment(activity, player);
                break;
            case COACH_DETAIL:
                Coach coach = (Coach) args.getSerializable(CoachDetailFragment.BUNDLE_COACH_KEY);
                view = new CoachDetailFragment(activity, coach);
                break;
        }
        this.view.setView(view);
    }
}
