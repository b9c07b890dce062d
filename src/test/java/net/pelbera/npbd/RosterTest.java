/*
 * Exercises the team list and roster screens through the Navigator's back stack, whose entries
 * pair a screen with a Bundle of saved state. The first case walks from the team list to a roster,
 * then to a coach detail and back. On the way it uses key navigation past a trailing spacer row
 * and an activity recreation, and checks that back from the team list finishes the activity. Other
 * cases test the two comparators on their own and the roster presenter's grouping of players into
 * sections with the coaches last. The last case checks that saveState merges a Bundle only into
 * the top entry, and only when its screen matches.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.ui.roster.CoachItem;
import app.ui.roster.CoachOrderComparator;
import app.ui.roster.PlayerComparator;
import app.ui.roster.PlayerItem;
import app.ui.roster.RosterItem;
import app.ui.roster.SectionItem;
import app.ui.screen.PlayerListFragment;
import app.ui.screen.TeamListFragment;
import app.vision.Navigator;

import f.a.a.c.loader.CoachesLoader;
import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;

import java.util.ArrayList;
import java.util.List;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RosterTest {

    /** Selects the list's last row with the keys, presses down once more, then the centre key. */
    static void pressDownPastTheLastRow(MainActivity activity) throws Exception {
        // The list is looked up again on each call because it belongs to whichever screen is
        // currently shown.
        ListView list = AppStart.find(activity.screenContainer, ListView.class);
        list.requestFocus();
        // count - 2 is the row just above the trailing spacer, so the following DOWN must stay on
        // it rather than land on the spacer.
        list.setSelection(list.getCount() - 2);
        // Settling first lets the selection take effect, so the DOWN key starts from it.
        AppStart.settle(activity);
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // Each key is sent as a down and an up event, as a real press would be; CENTER then
            // opens the selected row.
            list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        AppStart.settle(activity);
    }

    @Test
    public void tappingATeamShowsItsRosterAndBackReturnsToTheTeamList() throws Exception {
        MainActivity activity = AppStart.start();
        pressDownPastTheLastRow(activity); // the spacer below the teams is skipped
        // With two teams, the row above the spacer is the second team, and the centre key opened
        // its roster.
        assertEquals("大阪ウェーブス", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle());
        AppStart.perform(activity, "back");
        AppStart.perform(activity, "0");

        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        assertEquals("東京スターズ", toolbar.getTitle());
        assertEquals(0xFF1B3F8B, ((ColorDrawable) toolbar.getBackground()).getColor());
        // Rows are section headers and "number | name | position" lines. Developmental players get
        // their own prefixed section, and the coaches come last.
        assertEquals(List.of("投手", "11 | 高橋 誠 | 投手", "18 | 山田 太郎 | 投手", "捕手", "27 | 佐藤 健 | 捕手",
                "内野手", "6 | マイケル・ブラウン | 内野手", "外野手", "51 | 鈴木 一郎 | 外野手", "育成：投手",
                "121 | 中村 翔 | 投手", "監督・コーチ", "77 | 松本 健一 | 監督", "81 | 木村 修 | ヘッド", "88 | 井上 博 | 投手"),
                AppStart.rows(activity));
        // Entry 0 is the team list; its bundle holds the scroll position saved on leaving, 0 here,
        // while a missing key would give the -1 default.
        Bundle teamList = Navigator.instance.backStack.get(0).second;
        assertEquals(0, teamList.getInt(TeamListFragment.BUNDLE_POSITION_Y_KEY, -1));

        // Row 3 is the catcher header; tapping it pushes nothing, so the stack stays at the team
        // list plus the roster.
        AppStart.perform(activity, "3"); // a section header does nothing
        assertEquals(2, Navigator.instance.backStack.size());
        pressDownPastTheLastRow(activity); // and the spacer below the roster
        assertEquals(Navigator.Screen.COACH_DETAIL, Navigator.instance.backStack.peek().first);
        AppStart.perform(activity, "back");

        // Recreation rebuilds the activity while Navigator's static state survives, so the new
        // activity must be fetched again from the controller.
        AppStart.controller.recreate(); // a rotation keeps the roster on screen
        activity = AppStart.controller.get();
        AppStart.settle(activity);
        assertEquals(2, Navigator.instance.backStack.size());
        assertEquals("東京スターズ", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle());

        AppStart.perform(activity, "back");
        assertEquals(List.of("東京スターズ", "大阪ウェーブス"), AppStart.rows(activity));
        assertFalse(activity.isFinishing());
        // Back with only the team list left finishes the activity.
        AppStart.perform(activity, "back");
        assertTrue(activity.isFinishing());
    }

    /**
     * The name is the position followed by the number, so the sorted order can be read off the
     * names.
     */
    static Player player(String number, String position) {
        Player player = new Player();
        player.number = number;
        player.position = position;
        player.name = position + number;
        return player;
    }

    @Test
    public void playerComparatorOrdersByNumberLengthThenPositionThenNumber() {
        List<Player> players = new ArrayList<>(List.of(player("101", "投手"), player("10", "外野手"),
                player("9", "外野手"), player("2", "コーチ"), player("55", "捕手"), player("1000", "投手"),
                player("00", "内野手"), player("12", "投手"), player("", "外野手")));
        // Expected order: numbers of up to two digits first, grouped as pitcher, catcher,
        // infielder, outfielder, coach, with the empty number before 9 and 9 before 10. The three-
        // and four-digit numbers follow, 101 before 1000.
        players.sort(new PlayerComparator());
        List<String> names = new ArrayList<>();
        for (Player player : players) names.add(player.name);
        assertEquals(List.of("投手12", "捕手55", "内野手00", "外野手", "外野手9", "外野手10", "コーチ2", "投手101", "投手1000"), names);
    }

    @Test
    public void coachOrderComparatorSortsByViewOrder() {
        Coach first = new Coach();
        first.viewOrder = 1;
        Coach second = new Coach();
        second.viewOrder = 2;
        CoachOrderComparator comparator = new CoachOrderComparator();
        // A lower viewOrder sorts first, and a coach compared with itself gives 0.
        assertTrue(comparator.compare(first, second) < 0);
        assertTrue(comparator.compare(second, first) > 0);
        assertEquals(0, comparator.compare(first, first));
    }

    @Test
    public void presenterSortsPlayersAndPutsTheCoachesSectionLast() throws Exception {
        MainActivity activity = AppStart.start();
        CoachFilter team = new CoachFilter();
        team.name = "T";
        team.position = "#000000";
        // The fragment is built without navigating to it, so its presenter can be fed data
        // directly.
        PlayerListFragment fragment = new PlayerListFragment(activity, team, 0);
        // The players are set before the coach result arrives, because that callback builds the
        // whole item list from both.
        fragment.presenter.players = new ArrayList<>(List.of(player("120", "捕手"), player("3", "内野手"), player("121", "捕手")));
        Coach coach = new Coach();
        coach.name = "C";
        coach.position = "打撃コーチ";
        fragment.presenter.onGetCoachListUseCaseCompleted(new CoachesLoader.CoachesResult(new ArrayList<>(List.of(coach))));

        List<String> items = new ArrayList<>();
        for (RosterItem item : fragment.playerList.adapter.items) {
            // Flattens each item to a string: section titles in brackets, players and coaches by
            // name.
            items.add(item instanceof SectionItem s ? "[" + s.title + "]"
                    : item instanceof PlayerItem p ? p.player.name : ((CoachItem) item).coach.name);
        }
        // The three-digit catchers fall under a developmental section named after their position,
        // and a coach of any position goes under the single coaches section at the end.
        assertEquals(List.of("[内野手]", "内野手3", "[育成：捕手]", "捕手120", "捕手121", "[監督・コーチ]", "C"), items);
    }

    @Test
    public void navigatorMergesSavedStateIntoTheTopEntryOfTheSameScreenOnly() throws Exception {
        MainActivity activity = AppStart.start();
        Navigator navigator = Navigator.instance;
        Bundle saved = new Bundle();
        saved.putInt("k", 7);
        // PLAYER_LIST is not the screen of the top entry, so nothing is merged.
        navigator.saveState(Navigator.Screen.PLAYER_LIST, saved);
        assertFalse(navigator.backStack.peek().second.containsKey("k"));
        // TEAM_LIST matches the top entry, so k is merged into its bundle and no entry is pushed.
        navigator.saveState(Navigator.Screen.TEAM_LIST, saved);
        assertEquals(7, navigator.backStack.peek().second.getInt("k"));
        assertEquals(1, navigator.backStack.size());

        CoachFilter team = new CoachFilter();
        team.name = "T";
        team.position = "#000000";
        Bundle args = new Bundle();
        args.putSerializable(PlayerListFragment.BUNDLE_TEAM_KEY, team);
        navigator.push(Navigator.Screen.PLAYER_LIST, args);
        assertTrue(activity.screenContainer.getChildAt(0) instanceof PlayerListFragment);
        // Popping the roster shows the team list again, with the bundle that received k.
        activity.onBackPressed();
        assertEquals(1, navigator.backStack.size());
        View shown = activity.screenContainer.getChildAt(0);
        assertTrue(shown instanceof TeamListFragment);
        assertEquals(7, navigator.backStack.peek().second.getInt("k"));

        navigator.backStack.clear();
        // With an empty stack, saveState has no entry to merge into and adds none.
        navigator.saveState(Navigator.Screen.TEAM_LIST, saved);
        assertTrue(navigator.backStack.isEmpty());
    }
}
