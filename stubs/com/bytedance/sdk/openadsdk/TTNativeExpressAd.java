// Stand-in for a Pangle express (SDK-rendered) ad (ad SDK, not rebuilt): one blank ad; rendering
// gives a plain grey view and reports it rendered to the interaction listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {

    private static final int WIDTH = 300;
    private static final int HEIGHT = 250;

    private final Context context;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private ExpressAdInteractionListener listener;

    public TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The blank view has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        View view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        if (listener != null) {
            listener.onRenderSuccess(view, WIDTH, HEIGHT);
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
