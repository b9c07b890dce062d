// Stand-in for SubtitleCollapsingToolbarLayout (not served): material's CollapsingToolbarLayout
// with a subtitle.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only stores the subtitle; the real layout draws it.
 */
public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public CharSequence subtitle;

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }
}
