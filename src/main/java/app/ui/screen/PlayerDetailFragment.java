/*
 * Builds the detail screen for one player as a FrameLayout: it inflates its layout, binds
 * twenty-three views into public fields, and wires a PlayerDetailPresenter with a player use case
 * from the app component. Six of the text views send clicks to this object, which opens the string
 * stored in a view's link_url tag as a URL with an ACTION_VIEW intent. PlayerImageBinder fills the
 * image-credit views later and writes the tags of two of them. On entering a window the presenter
 * is registered on the default EventBus and the use case runs with the player's id; on leaving,
 * the presenter is unregistered.
 */
package app.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import a.c.b.b.AppHelpers;
import main.app.core.component.AppComponent;
import f.a.a.c.loader.TaskRunner;
import f.a.a.c.model.Player;
import app.presenter.PlayerDetailPresenter;

import net.pelbera.npbd.R;

import org.greenrobot.eventbus.EventBus;

public class PlayerDetailFragment extends FrameLayout implements View.OnClickListener {

    /**
     * Bundle key prefixed with the fully qualified class name, so it stays distinct from the other
     * screens' keys.
     */
    public static final String BUNDLE_PLAYER_KEY = PlayerDetailFragment.class.getName() + ".BUNDLE_PLAYER";

    /**
     * Bound once in the constructor; the casts assume each id in the player layout names a view of
     * that exact type.
     */
    public SubtitleCollapsingToolbarLayout collapsingToolbar;
    public ImageView image;
    public ProgressBar progressBar;
    public TextView kanaText;
    public TextView teamText;
    public TextView numberText;
    public TextView positionText;
    public TextView typeText;
    public TextView heightAndWeightText;
    public TextView bloodText;
    public TextView birthText;
    public TextView bioText;
    public TextView draftText;
    public TextView careerText;
    public TextView birthplaceText;
    public TextView wikipediaText;
    public TextView twitterText;
    public TextView instagramText;
    public TextView googleSearchText;
    /**
     * Row holding the image title, author and license; PlayerImageBinder makes it visible when the
     * image load succeeds.
     */
    public TableRow imageInfoRow;
    public TextView imageTitleText;
    public TextView imageAuthorText;
    public TextView imageLicenseText;

    public PlayerDetailPresenter presenter;
    public Player player;

    public PlayerDetailFragment(final Context context, final Player player) {
        super(context);
        this.player = player;

        final Context innerContext = getContext();
        // Inflation has to come before every findViewById below, or the lookups return null.
        inflate(innerContext, R.layout.screen_player_detail, this);

        this.collapsingToolbar = (SubtitleCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        this.image = (ImageView) findViewById(R.id.player_detail_image);
        this.progressBar = (ProgressBar) findViewById(R.id.player_detail_image_progress);
        this.kanaText = (TextView) findViewById(R.id.player_detail_kana);
        this.teamText = (TextView) findViewById(R.id.player_detail_team);
        this.numberText = (TextView) findViewById(R.id.player_detail_number);
        this.positionText = (TextView) findViewById(R.id.player_detail_position);
        this.typeText = (TextView) findViewById(R.id.player_detail_type);
        this.heightAndWeightText = (TextView) findViewById(R.id.player_detail_height_and_weight);
        this.bloodText = (TextView) findViewById(R.id.player_detail_blood);
        this.birthText = (TextView) findViewById(R.id.player_detail_birth);
        this.bioText = (TextView) findViewById(R.id.player_detail_bio);
        this.draftText = (TextView) findViewById(R.id.player_detail_draft);
        this.careerText = (TextView) findViewById(R.id.player_detail_career);
        this.birthplaceText = (TextView) findViewById(R.id.player_detail_birthplace);
        this.wikipediaText = (TextView) findViewById(R.id.player_detail_wikipedia);
        this.twitterText = (TextView) findViewById(R.id.player_detail_twitter);
        this.instagramText = (TextView) findViewById(R.id.player_detail_instagram);
        this.googleSearchText = (TextView) findViewById(R.id.player_detail_google_search);
        this.imageInfoRow = (TableRow) findViewById(R.id.player_detail_image_info_container);
        this.imageTitleText = (TextView) findViewById(R.id.player_detail_image_title);
        this.imageAuthorText = (TextView) findViewById(R.id.player_detail_image_author);
        this.imageLicenseText = (TextView) findViewById(R.id.player_detail_image_license);

        // Each of these six views routes clicks to onClick, which acts only if the view carries a
        // String under the link_url tag.
        this.wikipediaText.setOnClickListener(this);
        this.twitterText.setOnClickListener(this);
        this.instagramText.setOnClickListener(this);
        this.googleSearchText.setOnClickListener(this);
        this.imageTitleText.setOnClickListener(this);
        this.imageLicenseText.setOnClickListener(this);

        this.setupToolbar(innerContext);

        // The presenter gets the player and a back reference to this view; its use case is
        // assigned right after, before any attach can run it.
        this.presenter = new PlayerDetailPresenter(this.player);
        this.presenter.view = this;

        final AppComponent component = AppHelpers.appComponent(getContext());
        this.presenter.getPlayerUseCase = component.playerUseCaseProvider.get();
    }

    private void setupToolbar(final Context context) {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        if (context instanceof AppCompatActivity) {

            final AppCompatActivity activity = (AppCompatActivity) context;
            activity.setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is subscribed before the task starts; EventBus throws on a second register
        // of the same subscriber, so this must stay paired with the unregister in
        // onDetachedFromWindow.
        EventBus.getDefault().register(this.presenter);
        // The task argument is the id of the player the presenter holds, the same object given to
        // the constructor.
        TaskRunner.execute(this.presenter.getPlayerUseCase, this.presenter.player.id);
    }

    @Override
    public void onClick(final View selectedView) {
        // getTag returns null when nothing was stored under the key, so a view whose link was
        // never set fails the instanceof check and the click does nothing.
        final Object tag = selectedView.getTag(R.id.link_url);
        if(tag instanceof String) {
            final String url = String.class.cast(tag);
            final Context context = this.getContext();
            // open the link only when some activity can handle it
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // resolveActivity returns null when no installed activity matches; calling
            // startActivity in that case would throw ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering before the super call stops events from reaching the presenter after the
        // view leaves its window.
        EventBus.getDefault().unregister(this.presenter);
        super.onDetachedFromWindow();
    }
}
