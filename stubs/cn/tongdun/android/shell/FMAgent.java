// Stand-in for the risk-control SDK's FMAgent. The SDK (device fingerprinting and its server) is
// not rebuilt: onEvent() hands out a token made locally, new for each call, that names this app
// install and the moment; it gathers and sends nothing.
package cn.tongdun.android.shell;

import android.content.Context;

import java.util.UUID;

public final class FMAgent {

    private FMAgent() {
    }

    public static String onEvent(Context context) {
        return context.getPackageName() + "-" + System.currentTimeMillis() + "-"
                + UUID.randomUUID().toString().replace("-", "");
    }
}
