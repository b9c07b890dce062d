package app.dialog;

import a.a.a.d_2;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import e.j.c.g_2;

import net.pelbera.npbd.R;

/**
 * Shows the bundled licenses page in a WebView inside a dialog and frees the WebView when the
 * dialog closes.
 */
public class LicensesDialog implements DialogInterface.OnDismissListener {
    public final d_2 dialog;
    public WebView webView;

    public LicensesDialog(Context context) {
        dialog = new d_2(context, a.a.a.a_2.a_4);
        dialog.c(R.string.dialog_licenses_title, null);
        dialog.a(R.string.dialog_licenses_positive, null, null);

        webView = new WebView(context);
        webView.loadUrl("file:///android_asset/licenses.html");
        webView.getSettings().setJavaScriptEnabled(true);
        WebView customView = webView;
        g_2.f(dialog, "$this$customView");
        g_2.f("customView", "method");
        if (customView == null) {
            throw new IllegalArgumentException("customView" + ": You must specify a resource ID" +
                    " or literal value");
        }
        // Set before the custom view is attached.
        dialog.c.put("md.custom_view_no_vertical_padding", false);
        dialog.i.getContentLayout().b(null, customView, true, false, false);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops any page load and destroys the WebView on dismiss so it does not outlive the
        // dialog.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }
}
