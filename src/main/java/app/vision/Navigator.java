package app.vision;

import android.os.Bundle;
import android.view.View;

import app.view.CoachDetailFragment;
import app.view.PlayerDetailFragment;
import app.view.PlayerListFragment;
import app.view.TeamListFragment;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

import java.util.Objects;
import java.util.Stack;

import net.pelbera.npbd.presentation.activity.MainActivity;

/**
 * Keeps a back stack of screens with their arguments and shows them through the host view.
 */
public class Navigator {
    public static final Object lock = new Object();
    public static final Navigator instance = new Navigator();
    public final Stack<b.h.i.b_2<Screen, Bundle>> backStack = new Stack<>();
    public ViewHost view;

    public interface ViewHost {
        void setView(View view);
    }

    public enum Screen {
        TEAM_LIST, PLAYER_LIST, PLAYER_DETAIL, COACH_DETAIL
    }

    /**
     * Pushing records the entry before showing it, all under the lock.
     */
    public void push(Screen screen, Bundle args) {
        synchronized (lock) {
            backStack.push(new b.h.i.b_2<>(screen, args));
            show(screen, args);
        }
    }

    /**
     * Merges result into the top entry's bundle only when its screen matches, then pushes the
     * entry back, so the stack size is unchanged.
     */
    public void pop(Screen screen, Bundle result) {
        synchronized (lock) {
            b.h.i.b_2<Screen, Bundle> e = null;
            if (!backStack.isEmpty()) {
                e = backStack.pop();
            }
            if (e != null && result != null && screen.equals(e.a_4)) {
                Bundle backBundle = e.b;
                if (backBundle != null) {
                    backBundle.putAll(result);
                }
            }
            // When the stack was empty this pushes a null entry.
            backStack.push(e);
        }
    }

    public final void show(Screen screen, Bundle args) {
        // The host must be a MainActivity; another host type fails the cast.
        MainActivity activity = (MainActivity) view;
        Objects.requireNonNull(activity);
        View view = null;
        switch (screen) {
            case TEAM_LIST:
                // A missing scroll position defaults to 0.
                int scrollPosition = args.getInt(TeamListFragment.KEY_POSITION, 0);
                view = new TeamListFragment(activity, scrollPosition);
                break;
            case PLAYER_LIST:
                CoachFilter team = (CoachFilter) args.getSerializable(PlayerListFragment.KEY_TEAM);
                int position = args.getInt(PlayerListFragment.KEY_POSITION, 0);
                view = new PlayerListFragment(activity, team, position);
                break;
            case PLAYER_DETAIL:
                Player player = (Player) args.getSerializable(PlayerDetailFragment.KEY_PLAYER);
                view = new PlayerDetailFragment(activity, player);
                break;
            case COACH_DETAIL:
                Coach coach = (Coach) args.getSerializable(CoachDetailFragment.KEY_COACH);
                view = new CoachDetailFragment(activity, coach);
                break;
        }
        this.view.setView(view);
    }
}
