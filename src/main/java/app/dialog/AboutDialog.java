/*
 * Builds a modal about dialog. Its message is a string resource followed by a space and a fixed
 * version string. Callers show it through the public dialog field.
 */
package app.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import net.pelbera.npbd.R;

public class AboutDialog {
    public final MaterialDialog dialog;

    public AboutDialog(Context context) {
        // If the resource read "Version", the message would be "Version 1.8.16".
        String message = context.getString(R.string.dialog_about_content)
                .concat(" ")
                .concat("1.8.16");
        dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(Integer.valueOf(R.string.dialog_about_title), null);
        dialog.positiveButton(R.string.dialog_about_positive, null, null);
        dialog.message(null, message, null);
    }
}
