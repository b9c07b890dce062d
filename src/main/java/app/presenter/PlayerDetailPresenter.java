package app.presenter;

import a.f.a.i_2;
import a.f.a.n;
import a.f.a.r;
import a.f.a.s;
import a.f.a.u;
import a.f.a.v;
import a.f.a.w;
import a.f.a.z;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import app.view.PhotoLoadCallback;
import app.view.PlayerDetailFragment;
import app.vision.FaceCropTransformation;

import com.squareup.picasso.PicassoProvider;

import f.a.a.c.loader.PlayerDetailLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;
import domain.model.PlayerPhoto;
import f.a.a.c.model.TeamInfo;

import i.a.a.l;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import net.pelbera.npbd.R;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Fills the player detail screen and starts loading the header photo.
 */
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
        // Turns "・" into spaces and moves a full-width-space-led bracket onto its own line.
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
        Date today = new Date();
        CharSequence todayDate = DateFormat.format("yyyyMMdd", today);
        CharSequence dateOfBirth = DateFormat.format("yyyyMMdd", date);
        // Age from yyyyMMdd integers: 20240301 minus 20000302 is 239999, and dividing by 10000
        // gives 23, one below 24 since the birthday has not yet come.
        int age = (Integer.parseInt(todayDate.toString()) -
                Integer.parseInt(dateOfBirth.toString())) / 10000;

        return resources.getString(R.string.player_detail_value_birth_and_age, birthday, age);
    }

    private static CharSequence getCareer(Resources resources,
                                          Integer year) {
        return resources.getString(R.string.player_detail_value_career, year);
    }

    /// 選手プロフィールの読み込み完了
    @l(threadMode = ThreadMode.MAIN)
    public void onGetPlayerUseCaseCompleted(PlayerDetailLoader.PlayerDetailResult result) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        PlayerDetailFragment view = this.view;
        PlayerDetailLoader.TeamPlayerPair pair = result.pair;
        CoachFilter team = pair.team;
        Player player = pair.player;
        Resources resources = view.getResources();

        view.toolbarLayout.setTitle(player.name);
        // Names longer than 7 characters use the smaller Headline style.
        if (player.name.length() > 7) {
            view.toolbarLayout.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Headline);
        } else {
            view.toolbarLayout.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Display1);
        }
        CharSequence subtitle;
        if (!TextUtils.isEmpty(player.subtitle)) {
            subtitle = getSubtitle(resources, player.subtitle);
            view.toolbarLayout.setSubtitle(subtitle);
        }
        view.fullNameText.setText(getName(resources, player));
        view.teamText.setText(team.name);
        view.numberText.setText(player.number);
        view.positionText.setText(player.position);
        view.typeText.setText(getPosition(resources, player));
        view.heightWeightText.setText(getHeightAndWeight(resources, player));
        view.birthText.setText(getBirthAndAge(resources, player));
        view.historyText.setText(player.history);
        // Each optional field with no value hides its whole section instead of showing a blank.
        if (!TextUtils.isEmpty(player.bloodType)) {
            view.bloodTypeText.setText(player.bloodType);
        } else {
            view.findViewById(R.id.player_detail_section_blood).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.draft)) {
            view.draftText.setText(player.draft);
        } else {
            view.findViewById(R.id.player_detail_section_draft).setVisibility(View.GONE);
        }
        Integer career = player.career;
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
        TeamInfo preTeam = player.link;
        // The link button stays only when the player has a link with a non-empty URL.
        if (preTeam != null && !TextUtils.isEmpty(preTeam.url)) {
            view.linkButton.setTag(R.id.link_url, player.link.url);
        } else {
            view.linkButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.twitter)) {
            view.twitterButton.setTag(R.id.link_url, "https://twitter.com/" + player.twitter);
        } else {
            view.twitterButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(player.instagram)) {
            view.instagramButton.setTag(R.id.link_url, "https://instagram.com/" + player.instagram);
        } else {
            view.instagramButton.setVisibility(View.GONE);
        }
        String query = player.name;
        // On an encoding error the raw name is used as the query.
        try {
            query = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            j.a.a_2.d.g(e);
        }
        view.searchButton.setTag(R.id.link_url, "https://www.google.co.jp/search?q=" + query);

        view.headerImage.setBackgroundColor(Color.parseColor(team.color));
        view.toolbarLayout.setContentScrimColor(Color.parseColor(team.color));

        // プロフィール画像の読み込み開始
        PlayerPhoto photo = player.photo;
        if (photo != null) {
            // The header's current size sets the crop target; before layout this can be 0.
            int width = view.headerImage.getWidth();
            int height = view.headerImage.getHeight();
            view.progressBar.setVisibility(View.VISIBLE);
            // Picassoのインスタンスを初回のみ生成する
            if (s.b_4 == null) {
                synchronized (s.class) {
                    if (s.b_4 == null) {
                        Context providerContext = PicassoProvider.b;
                        if (providerContext == null) {
                            // The provider context must already be set.
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        r downloader = new r(applicationContext);
                        n cache = new n(applicationContext);
                        u executor = new u();
                        s.e_2 requestTransformer = s.e_2.a;
                        z stats = new z(cache);
                        i_2 dispatcher = new i_2(applicationContext, executor, s.a_4, downloader, cache, stats);
                        s.b_4 = new s(applicationContext, dispatcher, cache, null, requestTransformer, null, stats, null, false, false);
                    }
                }
            }
            s mPicasso = s.b_4;
            String path = player.photo.url;
            Objects.requireNonNull(mPicasso);
            w requestCreator;
            if (path == null) {
                requestCreator = new w(mPicasso, null, 0);
            } else {
                // A blank path is rejected; a null path makes a request with no URI.
                if (path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                Uri uri = Uri.parse(path);
                requestCreator = new w(mPicasso, uri, 0);
            }
            requestCreator.d = true;
            v.b_2 data = requestCreator.c;
            data.e = true;
            FaceCropTransformation transformation = new FaceCropTransformation(width, height);
            // Every transformation needs a non-null key, which also makes it the cache key.
            if (transformation.b() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            }
            if (data.f == null) {
                // The transformation list is created on first use.
                data.f = new ArrayList<>(2);
            }
            data.f.add(transformation);
            requestCreator.a(view.headerImage, new PhotoLoadCallback(view, photo));
        }
    }
}
