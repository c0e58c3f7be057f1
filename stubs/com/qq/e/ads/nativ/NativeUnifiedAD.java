// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). It fetches nothing and answers as a
// network with blank self-rendered ads in stock (no texts, no images) on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(final int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeUnifiedADData());
                }
                listener.onADLoaded(ads);
            }
        });
    }
}
