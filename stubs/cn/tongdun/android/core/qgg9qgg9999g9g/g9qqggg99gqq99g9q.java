// Stand-in for the risk-control SDK's core class, whose members q9gg9qqqqggqggq
// calls: it reads the configuration address from its owner and hands it to three set-up steps.
// The SDK is not rebuilt: the stand-in holds no settings, so no address is found and nothing is
// fetched; the steps do nothing.
package cn.tongdun.android.core.qgg9qgg9999g9g;

import android.content.Context;

public class g9qqggg99gqq99g9q {

    /** Name of the setting that holds the configuration address. */
    final String q9qq99qg9qqgqg9gqgg9 = "config_url";

    /** The value of the named setting of owner: none is held, so always null. */
    static String access$3600(g9qqggg99gqq99g9q owner, String name) {
        return null;
    }

    static void q9gqqq99999qq(Context context, String configUrl) {
    }

    static void g9q9q9g9(Context context, String configUrl) {
    }

    static void qqq9gg9gqq9qgg99q(Context context, String configUrl) {
    }
}
