// Stand-in for the Pangle ad SDK's self-rendered native ad (ad SDK, not rebuilt): a blank ad (no
// title, texts, logo, icon or images) unless an implementation gives them. Registering the ad's
// views reports the show (once the main thread is free, as the views are then on screen); a tap
// on a registered view reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface TTNativeAd {

    default String getTitle() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getButtonText() {
        return null;
    }

    default Bitmap getAdLogo() {
        return null;
    }

    default TTImage getIcon() {
        return null;
    }

    default List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    default Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    default TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    default void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), Collections.<View>emptyList(), listener);
    }

    default void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                            final AdInteractionListener listener) {
        final TTNativeAd ad = this;
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, ad);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdCreativeClick(v, ad);
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(ad);
            }
        });
    }

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
