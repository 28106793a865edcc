/*
 * Defers a small piece of work to a thread: a runnable keeps an owner of type g9qqggg99gqq99g9q
 * and a Context. When run, it reads a string through access$3600 using the owner's
 * q9qq99qg9qqgqg9gqgg9 field. It passes the context and that string to three static methods in a
 * fixed order.
 */
package cn.tongdun.android.core.qgg9qgg9999g9g;

import android.content.Context;
import android.text.TextUtils;

class q9gg9qqqqggqggq implements Runnable {
    final g9qqggg99gqq99g9q qgg9qgg9999g9g;

    final Context gqg9qq9gqq9q9q;

    q9gg9qqqqggqggq(g9qqggg99gqq99g9q owner, Context context) {
        this.qgg9qgg9999g9g = owner;
        this.gqg9qq9gqq9q9q = context;
    }

    @Override
    public void run() {
        try {
            // Nothing runs when the string is null or empty, and any exception from the three
            // calls is caught and dropped.
            if (!TextUtils.isEmpty(g9qqggg99gqq99g9q.access$3600(qgg9qgg9999g9g, qgg9qgg9999g9g.q9qq99qg9qqgqg9gqgg9))) {
                String configUrl = g9qqggg99gqq99g9q.access$3600(qgg9qgg9999g9g, qgg9qgg9999g9g.q9qq99qg9qqgqg9gqgg9);
                g9qqggg99gqq99g9q.q9gqqq99999qq(this.gqg9qq9gqq9q9q, configUrl);
                g9qqggg99gqq99g9q.g9q9q9g9(this.gqg9qq9gqq9q9q, configUrl);
                g9qqggg99gqq99g9q.qqq9gg9gqq9qgg99q(this.gqg9qq9gqq9q9q, configUrl);
            }
        } catch (Exception e) {
        }
    }
}
