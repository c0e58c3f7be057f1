/*
 * Passes each WebView download to another app: the download URL is wrapped in an Intent and
 * started through the context from AppContextHolder.
 */
package app.web.browser.actions;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.keyboard.AppContextHolder;
import tools.text.codec.decoder.ByteArrayStringDecoder;

public final class DownloadIntentListener implements DownloadListener {
    public static final DownloadIntentListener INSTANCE = new DownloadIntentListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int defaultValue = WebViewModel.DEFAULT_VALUE;
        try {
            Intent intent = new Intent(ByteArrayStringDecoder.decode(new byte[]{}, 246), Uri.parse(str));
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an Activity.
            intent.addFlags(268435456);
            intent.addCategory(ByteArrayStringDecoder.decode(new byte[]{}, 141));
            AppContextHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app handling the Intent are only printed, and the download is
            // skipped.
            e.printStackTrace();
        }
    }
}
