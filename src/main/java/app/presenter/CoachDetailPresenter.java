/*
 * Fills the coach detail screen when a coach-profile load completes. The main-thread EventBus
 * handler takes the team/coach pair from the result, writes name, team, position and number into
 * the view's widgets, colours the header with the team colour, and hides the progress bar. The
 * view and loader fields are public and assigned from outside, and view must be set before the
 * event is posted.
 */
package app.presenter;

import android.graphics.Color;
import android.view.View;

import app.ui.screen.CoachDetailFragment;

import f.a.a.c.loader.CoachDetailLoader;
import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;

import net.pelbera.npbd.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoachDetailPresenter {
    public final Coach coach;
    public CoachDetailLoader getCoachUseCase;
    public CoachDetailFragment view;

    public CoachDetailPresenter(Coach coach) {
        this.coach = coach;
    }


    /// 監督プロフィールの読み込み完了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCoachUseCaseCompleted(CoachDetailLoader.CoachDetailResult result) {
        CoachDetailFragment view = this.view;
        CoachDetailLoader.TeamCoachPair pair = result.pair;
        CoachFilter team = pair.team;
        // The coach displayed comes from the result pair, not from the coach field passed to the
        // constructor.
        Coach coach = pair.coach;

        view.collapsingToolbar.setTitle(coach.name);
        // Names longer than seven characters use the smaller Headline style when expanded: an
        // eight-character name gets Headline, a seven-character one Display1.
        if (coach.name.length() > 7) {
            view.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Headline);
        } else {
            view.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Display1);
        }
        view.teamText.setText(team.name);
        view.positionText.setText(coach.position);
        view.numberText.setText(coach.number);

        // team.position holds the team colour and must be a string Color.parseColor accepts, or
        // this throws.
        view.image.setBackgroundColor(Color.parseColor(team.position));
        view.collapsingToolbar.setContentScrimColor(Color.parseColor(team.position));

        // ロードインジケータを隠す
        view.progressBar.setVisibility(View.GONE);
    }
}
