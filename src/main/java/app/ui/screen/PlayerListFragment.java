/*
 * Builds a team's player list screen as a RelativeLayout around a PlayerListView, and titles and
 * colors the action bar from the CoachFilter it is given. The constructor makes this object the
 * list's selection listener and wires a PlayerListPresenter with a player-list and a coach-list
 * use case from the app component. Attaching to a window registers the presenter on the default
 * EventBus and runs the player-list use case with the team; detaching unregisters it.
 * getListPositionY packs the first visible row into a Bundle under BUNDLE_POSITION_Y_KEY, and
 * PlayerListScrollTask applies selectedPosition to the list.
 */
package app.ui.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import a.c.b.b.AppHelpers;
import main.app.core.component.AppComponent;
import f.a.a.c.loader.TaskRunner;
import f.a.a.c.model.CoachFilter;
import app.presenter.PlayerListPresenter;

import net.pelbera.npbd.R;
import net.pelbera.npbd.presentation.view.PlayerListView;

import org.greenrobot.eventbus.EventBus;

public class PlayerListFragment extends RelativeLayout implements PlayerListView.PlayerSelectListener {

    public static final String BUNDLE_TEAM_KEY = PlayerListFragment.class.getName() + ".BUNDLE_TEAM";
    public static final String BUNDLE_POSITION_Y_KEY = PlayerListFragment.class.getName() + ".BUNDLE_POSITION_Y";

    public PlayerListView playerList;

    public PlayerListPresenter presenter;
    public CoachFilter team;
    /**
     * Row index that PlayerListScrollTask passes to setSelection; this class sets it only from the
     * constructor argument.
     */
    public int selectedPosition;

    public PlayerListFragment(final Context context, final CoachFilter team, final int selectedPosition) {
        super(context);
        this.team = team;
        this.selectedPosition = selectedPosition;

        final Context innerContext = getContext();
        inflate(innerContext, R.layout.screen_player_list, this);

        this.playerList = (PlayerListView) findViewById(R.id.player_list);

        this.playerList.setPlayerSelectListener(this);

        this.setupToolbar(innerContext);

        // The presenter gets the team filter and a back reference to this screen; of its two use
        // cases, this class starts only the player-list one, in onAttachedToWindow.
        this.presenter = new PlayerListPresenter(team);
        this.presenter.listFragment = this;

        final AppComponent component = AppHelpers.appComponent(getContext());
        this.presenter.getPlayerListUseCase = component.playerListUseCaseProvider.get();
        this.presenter.getCoachListUseCase = component.coachListUseCaseProvider.get();
    }

    private void setupToolbar(final Context context) {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        if (context instanceof AppCompatActivity) {

            // The instanceof check tests the argument but the cast uses getContext(); the
            // constructor passes getContext() in, so both refer to the same object.
            final AppCompatActivity activity = (AppCompatActivity) this.getContext();
            activity.setSupportActionBar(toolbar);

            final ActionBar actionBar = activity.getSupportActionBar();
            // getSupportActionBar() can return null; the title and color are then skipped.
            if (actionBar != null) {

                // Color.parseColor throws IllegalArgumentException if the team's position string
                // is not a color it accepts, such as the "#RRGGBB" form.
                actionBar.setTitle(this.team.name);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.team.position)));
            }
        }
    }

    public Bundle getListPositionY() {
        final Bundle props = new Bundle();
        // Stores the index returned by getFirstVisiblePosition, for example 12 when row 12 is the
        // topmost row on screen.
        props.putInt(BUNDLE_POSITION_Y_KEY, this.playerList.getFirstVisiblePosition());
        return props;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribing before the task starts means the presenter is in place when it runs; it must
        // stay paired with the unregister on detach, because EventBus rejects a second
        // registration.
        EventBus.getDefault().register(this.presenter);
        // The task receives the whole team filter, not an id.
        TaskRunner.execute(this.presenter.getPlayerListUseCase, this.presenter.team);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this.presenter);
        super.onDetachedFromWindow();
    }
}
