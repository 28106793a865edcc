// Stand-in for the Luban library's OnCompressListener: told on the main thread when a compression
// starts, and then of the compressed file or of the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
