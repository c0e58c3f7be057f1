// Stand-in for Luban's compress callback (top.zibin:Luban, not served here).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
