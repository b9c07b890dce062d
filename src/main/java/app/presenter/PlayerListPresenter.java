/*
 * Builds the roster for one team from two loads that run in sequence. When the player list
 * arrives, the presenter stores it and starts the coach load for the same team. When the coaches
 * arrive, it builds rows of players grouped under position headers followed by a coach section,
 * replaces the adapter's items and posts a scroll task. The coach handler relies on players having
 * been set by the first handler.
 */
package app.presenter;

import app.ui.roster.CoachItem;
import app.ui.roster.CoachOrderComparator;
import app.ui.roster.PlayerComparator;
import app.ui.roster.PlayerItem;
import app.ui.roster.RosterAdapter;
import app.ui.roster.SectionItem;
import app.ui.screen.PlayerListFragment;
import app.ui.screen.PlayerListScrollTask;

import f.a.a.c.loader.CoachesLoader;
import f.a.a.c.loader.PlayerListLoader;
import f.a.a.c.loader.TaskRunner;
import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelbera.npbd.presentation.view.PlayerListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerListPresenter {
    public final CoachFilter team;
    public CoachesLoader getCoachListUseCase;
    public PlayerListFragment listFragment;
    public PlayerListLoader getPlayerListUseCase;
    public List<Player> players;
    public List<Coach> coaches;

    public PlayerListPresenter(CoachFilter team) {
        this.team = team;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPlayerListUseCaseCompleted(PlayerListLoader.PlayerListResult result) {
        this.players = result.players;
        TaskRunner.execute(getCoachListUseCase, team);
    }

    /// 選手一覧の表示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCoachListUseCaseCompleted(CoachesLoader.CoachesResult result) {
        this.coaches = result.coaches;

        List list = new ArrayList<>();
        String oldPosition = null;

        // Sorting first keeps players with equal positions adjacent, so a header is added each
        // time the position differs from the previous player's.
        Collections.sort(this.players, new PlayerComparator());
        for (Player person : this.players) {
            if (!person.position.equals(oldPosition)) {
                oldPosition = person.position;
                String title = person.position;
                // The 育成： prefix depends on the first player of each group, e.g. number "005"
                // marks the header and later players in that group don't change it.
                if (person.number.length() == 3) {
                    title = "育成：" + title;
                }
                list.add(new SectionItem(title));
            }
            list.add(new PlayerItem(person));
        }

        // 監督・コーチ
        list.add(new SectionItem("監督・コーチ"));

        Collections.sort(this.coaches, new CoachOrderComparator());
        for (Coach person : this.coaches) {
            list.add(new CoachItem(person));
        }

        // 反映
        PlayerListFragment fragment = this.listFragment;
        PlayerListView viewHost = fragment.playerList;
        RosterAdapter adapter = viewHost.adapter;
        {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Scrolling is posted so that it runs after the list view has handled the new data.
        viewHost.post(new PlayerListScrollTask(fragment));
    }
}
