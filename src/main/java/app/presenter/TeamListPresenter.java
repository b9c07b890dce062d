/*
 * Refreshes the team list when a team load completes. On the main thread it replaces the adapter's
 * contents with the loaded teams, notifies the adapter, and restores the scroll position kept in
 * the fragment's positionY.
 */
package app.presenter;

import app.ui.screen.TeamListFragment;

import f.a.a.c.loader.TeamListLoader;
import f.a.a.c.model.CoachFilter;

import java.util.List;

import net.pelbera.npbd.presentation.view.TeamListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamListPresenter {
    public TeamListLoader getTeamListUseCase;
    public TeamListFragment view;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTeamListUseCaseCompleted(TeamListLoader.TeamListResult result) {
        TeamListFragment view = this.view;
        List<CoachFilter> data = result.teams;
        {
            TeamListView viewHost = view.teamList;
            {
                viewHost.adapter.clear();
                viewHost.adapter.addAll(data);
                viewHost.adapter.notifyDataSetChanged();
            }
            // The selection is restored after the data swap so the position refers to the new
            // rows.
            viewHost.setSelection(view.positionY);
        }
    }
}
