/*
 * Builds the detail screen for one coach as a FrameLayout that inflates its own layout, binds its
 * views into public fields and wires a CoachDetailPresenter to them. The constructor gives the
 * presenter this view and a coach use case taken from the app component. The view's attach and
 * detach callbacks then drive the presenter: it is registered on the default EventBus and the use
 * case runs with the coach's id when the view enters a window, and it is unregistered when the
 * view leaves.
 */
package app.ui.screen;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import a.c.b.b.AppHelpers;
import main.app.core.component.AppComponent;
import f.a.a.c.loader.TaskRunner;
import f.a.a.c.model.Coach;
import app.presenter.CoachDetailPresenter;

import net.pelbera.npbd.R;

import org.greenrobot.eventbus.EventBus;

public class CoachDetailFragment extends FrameLayout {

    /**
     * Bundle key prefixed with the fully qualified class name, which keeps it distinct from the
     * keys of the other screens.
     */
    public static final String BUNDLE_COACH_KEY = CoachDetailFragment.class.getName() + ".BUNDLE_COACH";

    /**
     * Bound once in the constructor; each cast assumes the layout holds a view of that type under
     * that id, and a mismatch throws ClassCastException.
     */
    public SubtitleCollapsingToolbarLayout collapsingToolbar;
    public ImageView image;
    public ProgressBar progressBar;
    public TextView teamText;
    public TextView numberText;
    public TextView positionText;

    public CoachDetailPresenter presenter;
    public Coach coach;

    public CoachDetailFragment(final Context context, final Coach coach) {
        super(context);
        this.coach = coach;

        final Context innerContext = getContext();
        // The layout must be inflated into this view before the findViewById calls below, or every
        // lookup returns null.
        inflate(innerContext, R.layout.screen_coach_detail, this);

        this.collapsingToolbar = (SubtitleCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        this.image = (ImageView) findViewById(R.id.coach_detail_image);
        this.progressBar = (ProgressBar) findViewById(R.id.coach_detail_image_progress);
        this.teamText = (TextView) findViewById(R.id.coach_detail_team);
        this.numberText = (TextView) findViewById(R.id.coach_detail_number);
        this.positionText = (TextView) findViewById(R.id.coach_detail_position);

        this.setupToolbar(innerContext);

        // The presenter gets the coach and a back reference to this view, and its use case is
        // injected by field assignment right after.
        this.presenter = new CoachDetailPresenter(this.coach);
        this.presenter.view = this;

        final AppComponent component = AppHelpers.appComponent(getContext());
        this.presenter.getCoachUseCase = component.coachUseCaseProvider.get();
    }

    private void setupToolbar(final Context context) {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar is handed to the host only when the context is an AppCompatActivity; otherwise
        // it stays a plain view.
        if (context instanceof AppCompatActivity) {

            final AppCompatActivity activity = (AppCompatActivity) context;
            activity.setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering before the task starts means the presenter is already subscribed when it
        // runs; EventBus throws if one subscriber is registered twice, so each attach must be
        // matched by the unregister on detach.
        EventBus.getDefault().register(this.presenter);
        // The id comes from the coach the presenter holds, the same object passed to this
        // constructor.
        TaskRunner.execute(this.presenter.getCoachUseCase, this.presenter.coach.id);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering here stops events from reaching the presenter once the view has left its
        // window.
        EventBus.getDefault().unregister(this.presenter);
        super.onDetachedFromWindow();
    }

}
