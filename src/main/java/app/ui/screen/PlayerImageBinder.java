/*
 * Picasso load callback that, once the player image has loaded, fills the image-credit row of a
 * PlayerDetailFragment from a TeamInfo and hides the loading spinner. The title and license views
 * also get values in their link_url tags, which the fragment's onClick opens as URLs.
 */
package app.ui.screen;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

import f.a.a.c.model.TeamInfo;

import net.pelbera.npbd.R;

public class PlayerImageBinder implements Callback {

    /**
     * Both are fixed at construction; the binder only writes to views the fragment has already
     * bound.
     */
    public final PlayerDetailFragment detailView;
    public final TeamInfo image;

    public PlayerImageBinder(final PlayerDetailFragment detailView, final TeamInfo image) {
        this.detailView = detailView;
        this.image = image;
    }

    @Override
    public void onSuccess() {
        this.detailView.imageInfoRow.setVisibility(View.VISIBLE);

        this.detailView.imageTitleText.setText(this.image.name);
        this.detailView.imageTitleText.setTag(R.id.link_url, this.image.league);

        // The author line is a format string with the city value as its argument.
        final String author = this.detailView.getResources().getString(R.string.player_detail_image_author, this.image.city);
        this.detailView.imageAuthorText.setText(author);

        // ライセンスにリンク先がある場合のみ、リンク色を適用して表示する
        final String licenseLabel = this.detailView.getResources().getString(R.string.player_detail_image_license) + " ";
        // The span is set on licenseText alone, from 0 to its length, so after concat the label
        // stays uncolored and only the license part takes the link color.
        final SpannableString licenseText = new SpannableString(this.image.id);
        // TextUtils.isEmpty is true for both null and an empty string, and either leaves the
        // license in the default text color.
        if(!TextUtils.isEmpty(this.image.coachName)) {
            licenseText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.detailView.getContext(), R.color.textLink)), 0, licenseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.detailView.imageLicenseText.setText(TextUtils.concat(licenseLabel, licenseText));
        // The tag is set even when coachName is null; onClick needs a String tag, so a null value
        // leaves the license with no click action.
        this.detailView.imageLicenseText.setTag(R.id.link_url, this.image.coachName);
        this.detailView.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
    }

}
