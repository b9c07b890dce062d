/*
 * Builds the team list screen as a RelativeLayout around a TeamListView, making itself the list's
 * selection listener and wiring a TeamListPresenter with a team-list use case from the app
 * component. The toolbar becomes the support action bar only when the context is an
 * AppCompatActivity. On attach the presenter is registered on the default EventBus and the use
 * case runs with a null argument; on detach it is unregistered. getListPositionY packs the first
 * visible row into a Bundle under BUNDLE_POSITION_Y_KEY.
 */
package app.ui.screen;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import a.c.b.b.AppHelpers;
import main.app.core.component.AppComponent;
import f.a.a.c.loader.TaskRunner;
import app.presenter.TeamListPresenter;

import net.pelbera.npbd.R;
import net.pelbera.npbd.presentation.view.TeamListView;

import org.greenrobot.eventbus.EventBus;

public class TeamListFragment extends RelativeLayout implements TeamListView.TeamSelectListener {

    public static final String BUNDLE_POSITION_Y_KEY = TeamListFragment.class.getName() + ".BUNDLE_POSITION_Y";

    public TeamListView teamList;

    public TeamListPresenter presenter;
    public int positionY;

    public TeamListFragment(final Context context, final int positionY) {
        super(context);
        this.positionY = positionY;

        final Context innerContext = getContext();
        // The layout must be inflated before the findViewById calls below, or they return null.
        inflate(innerContext, R.layout.screen_team_list, this);

        this.teamList = (TeamListView) findViewById(R.id.team_list);

        this.teamList.setTeamSelectListener(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar is handed over only when the context is an AppCompatActivity. Unlike the
        // player list, no title or color is set.
        if (innerContext instanceof AppCompatActivity) {

            final AppCompatActivity activity = (AppCompatActivity) innerContext;
            activity.setSupportActionBar(toolbar);
        }

        // The presenter gets a back reference to this screen and then its use case, both before
        // the view can be attached.
        this.presenter = new TeamListPresenter();
        this.presenter.view = this;

        final AppComponent component = AppHelpers.appComponent(getContext());
        this.presenter.getTeamListUseCase = component.teamListUseCaseProvider.get();
    }

    public Bundle getListPositionY() {
        final Bundle props = new Bundle();
        // Stores the index that getFirstVisiblePosition returns, for example 3 when row 3 is the
        // topmost row on screen.
        props.putInt(BUNDLE_POSITION_Y_KEY, this.teamList.getFirstVisiblePosition());
        return props;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration precedes the task and is paired with the unregister on detach, since
        // EventBus throws when one subscriber registers twice.
        EventBus.getDefault().register(this.presenter);
        // The team-list task is started with null as its argument.
        TaskRunner.execute(this.presenter.getTeamListUseCase, null);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this.presenter);
        super.onDetachedFromWindow();
    }
}
