package app.dialog;

import a.a.a.d_2;
import a.a.a.f_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import e.j.c.g_2;

import java.util.Objects;

import net.pelbera.npbd.R;

/**
 * Builds the about dialog, whose message is the about text followed by a space and the version
 * string, for example "... 1.8.16".
 */
public class AboutDialog {
    public final d_2 dialog;

    public AboutDialog(Context context) {
        String message = context.getString(R.string.dialog_about_content)
                .concat(" ")
                .concat("1.8.16");
        dialog = new d_2(context, a.a.a.a_2.a_4);
        dialog.c(Integer.valueOf(R.string.dialog_about_title), null);
        dialog.a(R.string.dialog_about_positive, null, null);

        a.a.a.i.b_2 messageHelper = a.a.a.i.b_2.a_4;
        messageHelper.a("message", message, null);
        DialogContentLayout layout = dialog.i.getContentLayout();
        Typeface typeface = dialog.f;
        Objects.requireNonNull(layout);
        g_2.f(dialog, "dialog");
        layout.a(false);
        // The message view is created lazily: it is inflated into the container and kept in
        // layout.d only on first use, so a second call reuses it.
        if (layout.d == null) {
            ViewGroup container = layout.c;
            // A null container ends in g_2.j() then throw null, so this path never continues with
            // a missing view.
            if (container == null) {
                g_2.j();
                throw null;
            }
            TextView layoutView = (TextView) f_2.j(layout, R.layout.md_dialog_stub_message, container);
            ViewGroup viewGroup = layout.c;
            if (viewGroup == null) {
                g_2.j();
                throw null;
            }
            viewGroup.addView(layoutView);
            layout.d = layoutView;
        }
        TextView messageView = layout.d;
        if (messageView == null) {
            g_2.j();
            throw null;
        }
        g_2.f(dialog, "dialog");
        g_2.f(messageView, "messageTextView");
        TextView textView = layout.d;
        if (textView != null) {
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            a.a.a.i.b_2.c(messageHelper, textView, dialog.n, R.attr.md_color_content, null, 4);
            Context dialogContext = dialog.n;
            g_2.f(dialogContext, "context");
            // Reads the theme's body line spacing; 1.1 is kept when the attribute is absent.
            TypedArray typedArray = dialogContext.getTheme().obtainStyledAttributes(new int[]{R.attr.md_line_spacing_body});
            float defaultFloat = 1.1F;
            try {
                defaultFloat = typedArray.getFloat(0, defaultFloat);
            } finally {
                typedArray.recycle();
            }
            // Only the multiplier is applied, with no extra spacing; with the default, lines are
            // 1.1 times the font height.
            messageView.setLineSpacing(0.0F, defaultFloat);
            if (message == null) {
                message = null;
            }
            String text = null;
            // The message is never null here, so the text is always the built string.
            if (message != null) {
                text = message;
            } else {
                g_2.f(dialog, "materialDialog");
                g_2.f(dialog.n, "context");
            }
            messageView.setText(text);
        }
    }
}
