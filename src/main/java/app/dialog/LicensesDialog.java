/*
 * Builds a modal dialog that shows the bundled licenses HTML asset in a WebView used as its custom
 * view. The class registers itself as the dismiss listener, so the WebView is stopped and
 * destroyed when the dialog closes.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import net.pelbera.npbd.R;

public class LicensesDialog implements DialogInterface.OnDismissListener {
    public final MaterialDialog dialog;
    public WebView webView;

    public LicensesDialog(Context context) {
        dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.dialog_licenses_title, null);
        dialog.positiveButton(R.string.dialog_licenses_positive, null, null);

        webView = new WebView(context);
        webView.loadUrl("file:///android_asset/licenses.html");
        webView.getSettings().setJavaScriptEnabled(true);
        DialogCustomViewExtKt.customView(dialog, null, webView, true, false, false, false);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // webView is public and non-final, so it may have been cleared; the check keeps teardown
        // from failing on null.
        if (webView != null) {
            webView.stopLoading();
            // After destroy the WebView cannot load again, so a dismissed instance's content is
            // gone.
            webView.destroy();
        }
    }
}
