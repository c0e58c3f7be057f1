/*
 * Binds one CPU content ad item to views supplied later in a ViewSnapshot. On accept it registers
 * the snapshot's root view, click views and creative views with the captured IBasicCPUData. It
 * attaches a CpuNativeStatusListener built from the view's context, the snapshot's transition name
 * and the captured task descriptor.
 */
package app.ad.cpu;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.session.model.TaskDescriptor;
import app.session.model.ViewSnapshot;
import app.download.Callback2;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.TextDecoder;
import support.runtime.checks.Preconditions;

public final class CpuAdViewBinder implements Callback2<ViewSnapshot> {
    public final IBasicCPUData cpuData;
    public final TaskDescriptor callback;

    @Override
    public final void accept(ViewSnapshot obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        TaskDescriptor taskDescriptor = this.callback;
        ViewSnapshot viewBindInfo = obj;
        Preconditions.checkNotNull(iBasicCPUData, TextDecoder.decode(new byte[]{}, 230));
        Preconditions.checkNotNull(taskDescriptor, StringDecoder.decode(new byte[]{}, 141));
        View view = viewBindInfo.view;
        // sourceViews become the click views and targetViews the creative views, matching the
        // argument order of registerViewForInteraction.
        List<View> clickViews = viewBindInfo.sourceViews;
        List<View> creativeViews = viewBindInfo.targetViews;
        // The context is taken from the bound view, not from the constructor, so the status
        // listener gets the context of whichever view is bound.
        Context context = view.getContext();
        Preconditions.checkArgument(context, TextDecoder.decode(new byte[]{}, 221));
        iBasicCPUData.registerViewForInteraction(view, clickViews, creativeViews, new CpuAdManager.CpuNativeStatusListener(context, viewBindInfo.transitionName, taskDescriptor));
    }

    public CpuAdViewBinder(IBasicCPUData cpuData, TaskDescriptor taskDescriptor) {
        this.cpuData = cpuData;
        this.callback = taskDescriptor;
    }
}
