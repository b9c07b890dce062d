/*
 * Fills the player detail screen when a player-profile load completes. The main-thread EventBus
 * handler reads the team/player pair from the result and formats text through static helpers that
 * take format strings from resources. It fills or hides each optional section and stores link URLs
 * as view tags under R.id.link_url instead of opening them. Finally it colours the header from the
 * team colour and starts a Picasso image load with a face-centred crop sized to the image view.
 * The view field must be set before the event is posted.
 */
package app.presenter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import app.logging.LogRouter;
import app.ui.screen.PlayerDetailFragment;
import app.ui.screen.PlayerImageBinder;
import app.vision.FaceCropTransformation;

import com.squareup.picasso.Picasso;

import f.a.a.c.loader.PlayerDetailLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Label;
import f.a.a.c.model.Player;
import f.a.a.c.model.TeamInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

import net.pelbera.npbd.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerDetailPresenter {
    public final Player player;
    public PlayerDetailLoader getPlayerUseCase;
    public PlayerDetailFragment view;

    public PlayerDetailPresenter(Player player) {
        this.player = player;
    }

    private static CharSequence getSubtitle(Resources resources,
                                            String subtitle) {
        return resources.getString(R.string.player_detail_value_subtitle, subtitle);
    }

    private static CharSequence getName(Resources resources,
                                        Player player) {
        return player.fullName.replace("・", " ").replace("\u3000(", "\n(");
    }

    private static CharSequence getPosition(Resources resources,
                                            Player player) {
        return resources.getString(R.string.player_detail_value_type, player.throwing, player.batting);
    }

    private static CharSequence getHeightAndWeight(Resources resources,
                                                   Player player) {
        return resources.getString(R.string.player_detail_value_height_and_weight, player.height, player.weight);
    }

    private static CharSequence getBirthAndAge(Resources resources,
                                               Player player) {
        Date date = player.birthday;
        CharSequence birthday = resources.getString(R.string.player_detail_value_birthday,
                DateFormat.format("yyyy", date),
                DateFormat.format("M", date),
                DateFormat.format("d", date));
        // Age is measured against the device clock at the moment the screen is filled.
        Date today = new Date();
        CharSequence todayDate = DateFormat.format("yyyyMMdd", today);
        CharSequence dateOfBirth = DateFormat.format("yyyyMMdd", date);
        // Subtracting the dates as yyyyMMdd integers and dividing by 10000 gives whole years, and
        // counts a birthday only once reached: 20240315 − 19900316 = 339999, giving 33, while
        // 20240316 − 19900316 = 340000 gives 34.
        int age = (Integer.parseInt(todayDate.toString()) -
                Integer.parseInt(dateOfBirth.toString())) / 10000;

        return resources.getString(R.string.player_detail_value_birth_and_age, birthday, age);
    }

    private static CharSequence getCareer(Resources resources,
                                          Integer year) {
        return resources.getString(R.string.player_detail_value_career, year);
    }

    /// 選手プロフィールの読み込み完了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPlayerUseCaseCompleted(PlayerDetailLoader.PlayerDetailResult result) {
        PlayerDetailFragment view = this.view;
        PlayerDetailLoader.TeamPlayerPair pair = result.pair;
        CoachFilter team = pair.team;
        Player player = pair.player;
        Resources resources = view.getResources();

        view.collapsingToolbar.setTitle(player.name);
        // Same rule as for coaches: names over seven characters use the smaller expanded title
        // style.
        if (player.name.length() > 7) {
            view.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Headline);
        } else {
            view.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Display1);
        }
        CharSequence subtitle;
        // setSubtitle is only called for a non-empty subtitle, so an empty one leaves the toolbar
        // subtitle untouched.
        if (!TextUtils.isEmpty(player.subtitle)) {
            subtitle = getSubtitle(resources, player.subtitle);
            view.collapsingToolbar.setSubtitle(subtitle);
        }
        view.kanaText.setText(getName(resources, player));
        view.teamText.setText(team.name);
        view.numberText.setText(player.number);
        view.positionText.setText(player.position);
        view.typeText.setText(getPosition(resources, player));
        view.heightAndWeightText.setText(getHeightAndWeight(resources, player));
        view.birthText.setText(getBirthAndAge(resources, player));
        view.bioText.setText(player.history);
        // Blood type, draft, career and birthplace each hide their whole section row when the
        // value is missing, instead of showing a blank value.
        if (!TextUtils.isEmpty(player.bloodType)) {
            view.bloodText.setText(player.bloodType);
        } else {
            view.findViewById(R.id.player_detail_section_blood).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.draft)) {
            view.draftText.setText(player.draft);
        } else {
            view.findViewById(R.id.player_detail_section_draft).setVisibility(View.GONE);
        }
        Integer career = player.career;
        // A null career means no value, and the career section is hidden.
        if (career != null) {
            view.careerText.setText(getCareer(resources, career));
        } else {
            view.findViewById(R.id.player_detail_section_career).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.birthplace)) {
            view.birthplaceText.setText(player.birthplace);
        } else {
            view.findViewById(R.id.player_detail_section_birthplace).setVisibility(View.GONE);
        }
        Label label = player.label;
        if (label != null && !TextUtils.isEmpty(label.text)) {
            // The Wikipedia tag uses label.text as the complete URL, while Twitter and Instagram
            // build theirs from a handle appended to a fixed base.
            view.wikipediaText.setTag(R.id.link_url, player.label.text);
        } else {
            view.wikipediaText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.twitter)) {
            view.twitterText.setTag(R.id.link_url, "https://twitter.com/" + player.twitter);
        } else {
            view.twitterText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.instagram)) {
            view.instagramText.setTag(R.id.link_url, "https://instagram.com/" + player.instagram);
        } else {
            view.instagramText.setVisibility(View.GONE);
        }
        String query = player.name;
        try {
            // If UTF-8 encoding ever failed, the error is logged and the raw, unencoded name goes
            // into the search URL.
            query = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogRouter.broadcastTree.error(e);
        }
        view.googleSearchText.setTag(R.id.link_url, "https://www.google.co.jp/search?q=" + query);

        view.image.setBackgroundColor(Color.parseColor(team.position));
        view.collapsingToolbar.setContentScrimColor(Color.parseColor(team.position));

        // プロフィール画像の読み込み開始
        TeamInfo photo = player.team;
        if (photo != null) {
            // The crop target is the image view's current size; before layout both are 0, which
            // makes FaceCropTransformation return the downloaded bitmap unchanged.
            int width = view.image.getWidth();
            int height = view.image.getHeight();
            // The progress bar is shown for the load, and PlayerImageBinder receives the view and
            // photo info as the load callback.
            view.progressBar.setVisibility(View.VISIBLE);
            // The image URL is taken from the stadium field of the player's TeamInfo.
            String path = photo.stadium;
            Picasso.get().load(path).noFade().purgeable()
                    .transform(new FaceCropTransformation(width, height))
                    .into(view.image, new PlayerImageBinder(view, photo));
        }
    }
}
