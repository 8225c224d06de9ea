// Stand-in for Luban (top.zibin.luban, not served): compression callbacks, written from the app's calls.
package top.zibin.luban;

import java.io.File;

/** All three run on the main looper. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
