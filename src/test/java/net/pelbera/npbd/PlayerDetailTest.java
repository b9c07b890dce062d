/*
 * Checks the player detail screen, reached by tapping list rows, against a seeded player. It
 * covers the toolbar title and subtitle, the team colour on the photo background and scrim, the
 * profile texts, the links stored as view tags under R.id.link_url, and the photo credits. A
 * sparser player checks that empty sections, links and image rows are hidden and that an untagged
 * link opens nothing. Two more cases build the fragment directly: one feeds its presenter a loader
 * result to check name formatting and the age around a birthday. The other runs the image binder's
 * success callback with and without a licence URL.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.screen.PlayerDetailFragment;
import app.ui.screen.PlayerImageBinder;

import f.a.a.c.loader.PlayerDetailLoader;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Player;
import f.a.a.c.model.TeamInfo;

import java.util.Calendar;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerDetailTest {

    /**
     * Expects the detail screen to be the first child of the screen container; the cast fails if
     * another screen is shown.
     */
    static PlayerDetailFragment shown(MainActivity activity) {
        return (PlayerDetailFragment) activity.screenContainer.getChildAt(0);
    }

    /**
     * Returns null when the view carries no link tag, which is how hidden or inert links are
     * asserted.
     */
    static Object link(TextView view) {
        return view.getTag(R.id.link_url);
    }

    @Test
    public void playerScreenShowsProfileLinksAndPhotoAndHidesWhatIsMissing() throws Exception {
        MainActivity activity = AppStart.start();
        // Row 0 opens the first team's roster; in it, row 2 follows the pitcher header and one
        // player, and is the player checked below.
        AppStart.perform(activity, "0");
        AppStart.perform(activity, "2");
        PlayerDetailFragment view = shown(activity);
        assertEquals("山田 太郎", view.collapsingToolbar.getTitle());
        assertEquals("ヤマダ タロウ", view.collapsingToolbar.subtitle);
        assertEquals(0xFF1B3F8B, ((ColorDrawable) view.image.getBackground()).getColor());
        // The scrim colour is compared with its alpha masked off, so only its RGB part has to
        // equal the team colour.
        assertEquals(0x1B3F8B, ((ColorDrawable) view.collapsingToolbar.getContentScrim()).getColor() & 0xFFFFFF);
        String[] texts = {"やまだ たろう", "東京スターズ", "18", "投手", "右投右打", "183cm / 85kg", "A型",
                "最多勝2回。速球と縦のスライダーが武器。", "2013年ドラフト1位", "9年", "東京都八王子市"};
        TextView[] views = {view.kanaText, view.teamText, view.numberText, view.positionText, view.typeText,
                view.heightAndWeightText, view.bloodText, view.bioText, view.draftText, view.careerText, view.birthplaceText};
        // texts and views are paired by index, so both arrays must keep the same order and length.
        for (int i = 0; i < texts.length; i++) assertEquals(texts[i], views[i].getText().toString());
        // The bracketed age depends on today's date, so only its digits are matched by pattern.
        assertTrue(view.birthText.getText().toString().matches("1995年4月2日（\\d+歳）"));
        assertEquals("https://ja.wikipedia.org/wiki/山田太郎_(野球)", link(view.wikipediaText));
        assertEquals("https://twitter.com/yamada_taro18", link(view.twitterText));
        assertEquals("https://instagram.com/taro.yamada18", link(view.instagramText));
        assertEquals("https://www.google.co.jp/search?q=%E5%B1%B1%E7%94%B0+%E5%A4%AA%E9%83%8E", link(view.googleSearchText));
        assertEquals(View.VISIBLE, view.imageInfoRow.getVisibility());
        assertEquals(View.GONE, view.progressBar.getVisibility());
        assertNotNull(view.image.getDrawable());
        assertEquals("山田太郎投手", view.imageTitleText.getText().toString());

        AppStart.perform(activity, "click:player_detail_wikipedia");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ja.wikipedia.org/wiki/山田太郎_(野球)", started.getData().toString());

        AppStart.perform(activity, "back");
        // Row 4 of the same roster, under the catcher header, is a player with no kana, blood
        // type, draft, career, birthplace, links or photo credits.
        AppStart.perform(activity, "4");
        view = shown(activity);
        assertEquals("佐藤 健", view.collapsingToolbar.getTitle());
        assertNull(view.collapsingToolbar.subtitle);
        for (int id : new int[] {R.id.player_detail_section_blood, R.id.player_detail_section_draft,
                R.id.player_detail_section_career, R.id.player_detail_section_birthplace, R.id.player_detail_wikipedia,
                R.id.player_detail_twitter, R.id.player_detail_instagram, R.id.player_detail_image_info_container,
                R.id.player_detail_image_progress}) {
            assertEquals(View.GONE, view.findViewById(id).getVisibility());
        }
        // The twitter view has no link tag for this player, so onClick must start no activity.
        view.onClick(view.twitterText); // untagged: nothing opens
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds a player born 30 years plus the given number of days before today: 0 puts the
     * birthday on today, and -1 puts it on tomorrow.
     */
    static Player player(int daysFromBirthday) {
        Player player = new Player();
        player.name = "マイケル・ブラウン";
        player.fullName = "マイケル・ブラウン\u3000(Michael Brown)";
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        birthday.add(Calendar.DAY_OF_MONTH, -daysFromBirthday);
        player.birthday = birthday.getTime();
        return player;
    }

    @Test
    public void presenterFormatsTheNameAndCountsTheAgeFromTheBirthday() throws Exception {
        MainActivity activity = AppStart.start();
        CoachFilter team = new CoachFilter();
        team.name = "T";
        team.position = "#C62828";
        // With days 0 the 30th birthday is today, so the age is 30; with -1 it falls tomorrow, so
        // the age is still 29.
        for (int days : new int[] {0, -1}) {
            PlayerDetailFragment view = new PlayerDetailFragment(activity, player(days));
            view.presenter.onGetPlayerUseCaseCompleted(new PlayerDetailLoader.PlayerDetailResult(team, player(days)));
            // Expected from fullName, with the middle dot shown as a space and the U+3000 space
            // shown as a line break.
            assertEquals("マイケル ブラウン\n(Michael Brown)", view.kanaText.getText().toString());
            assertTrue(view.birthText.getText().toString().endsWith(days == 0 ? "（30歳）" : "（29歳）"));
        }
    }

    @Test
    public void imageCreditsLinkTheLicenceOnlyWhenItHasAUrl() throws Exception {
        MainActivity activity = AppStart.start();
        // One licence URL and one null, so both the linked and the plain licence paths of the
        // binder run.
        for (String licenseUrl : new String[] {"https://creativecommons.org/licenses/by/4.0/", null}) {
            PlayerDetailFragment view = new PlayerDetailFragment(activity, new Player());
            TeamInfo image = new TeamInfo();
            // The TeamInfo fields carry image data: id is the licence name, name the title, city
            // the author, league the info URL and coachName the licence URL, as the assertions
            // below show.
            image.id = "CC BY 4.0";
            image.name = "title";
            image.city = "author";
            image.league = "https://example.org/info";
            image.coachName = licenseUrl;
            new PlayerImageBinder(view, image).onSuccess();
            assertEquals(View.VISIBLE, view.imageInfoRow.getVisibility());
            assertEquals("https://example.org/info", link(view.imageTitleText));
            assertEquals("作者：author", view.imageAuthorText.getText().toString());
            assertEquals("ライセンス： CC BY 4.0", view.imageLicenseText.getText().toString());
            Spanned licence = (Spanned) view.imageLicenseText.getText();
            ForegroundColorSpan[] spans = licence.getSpans(0, licence.length(), ForegroundColorSpan.class);
            // The licence text gets one colour span only when it has a URL; with null there is no
            // span and the tag stays null.
            assertEquals(licenseUrl == null ? 0 : 1, spans.length);
            assertEquals(licenseUrl, link(view.imageLicenseText));
            assertEquals(View.GONE, view.progressBar.getVisibility());
        }
    }
}
