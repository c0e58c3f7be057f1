package app.ad.cpu;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.session.model.TaskDescriptor;
import app.main.common.data.config.model.ViewBindInfo;
import app.download.Callback2;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.TextDecoder;
import support.runtime.checks.Preconditions;

public final class CpuAdViewBinder implements Callback2 {
    public final IBasicCPUData cpuData;
    public final TaskDescriptor callback;

    @Override
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        TaskDescriptor taskDescriptor = this.callback;
        ViewBindInfo viewBindInfo = (ViewBindInfo) obj;
        Preconditions.checkNotNull(iBasicCPUData, TextDecoder.decode(new byte[]{}, 230));
        Preconditions.checkNotNull(taskDescriptor, StringDecoder.decode(new byte[]{}, 141));
        View view = viewBindInfo.view;
        List<View> clickViews = viewBindInfo.clickViews;
        List<View> creativeViews = viewBindInfo.creativeViews;
        Context context = view.getContext();
        Preconditions.checkArgument(context, TextDecoder.decode(new byte[]{}, 221));
        iBasicCPUData.registerViewForInteraction(view, clickViews, creativeViews, new CpuAdManager.CpuNativeStatusListener(context, viewBindInfo.placementId, taskDescriptor));
    }

    public CpuAdViewBinder(IBasicCPUData cpuData, TaskDescriptor taskDescriptor) {
        this.cpuData = cpuData;
        this.callback = taskDescriptor;
    }
}
