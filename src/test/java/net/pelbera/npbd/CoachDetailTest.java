/*
 * Tests the coach detail screen in two cases: one reached by taps from the launched app, and one
 * pushed directly through Navigator with a coach id that no row has. Both read the screen as child
 * 0 of screenContainer once the app has settled.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import app.ui.screen.CoachDetailFragment;
import app.vision.Navigator;

import f.a.a.c.model.Coach;

import main.app.core.component.AppComponent;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachDetailTest {

    @Test
    public void coachScreenShowsNameTeamPositionAndNumber() throws Exception {
        MainActivity activity = AppStart.start();
        // Taps row 1 of the team list and then row 12 of the list that opens.
        AppStart.perform(activity, "1");
        AppStart.perform(activity, "12"); // 斎藤 学, 大阪ウェーブス
        CoachDetailFragment view = (CoachDetailFragment) activity.screenContainer.getChildAt(0);
        assertEquals("斎藤 学", view.collapsingToolbar.getTitle());
        assertEquals("大阪ウェーブス", view.teamText.getText().toString());
        assertEquals("打撃コーチ", view.positionText.getText().toString());
        assertEquals("72", view.numberText.getText().toString());
        assertEquals(0xFFC62828, ((ColorDrawable) view.image.getBackground()).getColor());
        // The hidden progress bar shows that loading has finished.
        assertEquals(View.GONE, view.progressBar.getVisibility());
    }

    @Test
    public void aCoachIdThatNoRowHasShowsNothing() throws Exception {
        MainActivity activity = AppStart.start();
        AppComponent component = ((CoreApplication) activity.getApplication()).component;
        // Calling the loader directly with an id that no row has throws NullPointerException
        // instead of returning an empty result.
        assertThrows(NullPointerException.class, () -> component.coachUseCaseProvider.get().load(999L));

        Coach missing = new Coach();
        missing.id = 999;
        Bundle args = new Bundle();
        args.putSerializable(CoachDetailFragment.BUNDLE_COACH_KEY, missing);
        // Bypasses the lists by pushing the detail screen with only an id set, so the screen must
        // load everything else itself.
        Navigator.instance.push(Navigator.Screen.COACH_DETAIL, args);
        AppStart.settle(activity);
        CoachDetailFragment view = (CoachDetailFragment) activity.screenContainer.getChildAt(0);
        assertEquals("", view.teamText.getText().toString());
        // The load never completes, so the team text stays empty and the progress bar stays
        // visible.
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());
    }
}
