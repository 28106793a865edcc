package com.obmelix.beauty;

import java.security.Permission;

/**
 * Keeps the test run on this machine: outside SDKs on the class path (Alipay's, AMap's, Umeng's)
 * try to reach their makers' servers, and only loopback may be reached here, so any other
 * connection or name lookup fails at once, as it would offline.
 */
final class LoopbackOnly extends SecurityManager {

    private LoopbackOnly() {
    }

    static synchronized void install() {
        if (!(System.getSecurityManager() instanceof LoopbackOnly)) {
            System.setSecurityManager(new LoopbackOnly());
        }
    }

    @Override
    public void checkConnect(String host, int port) {
        if (!host.startsWith("127.") && !host.equals("localhost") && !host.equals("::1") && !host.equals("[::1]")) {
            throw new SecurityException("no network outside loopback: " + host);
        }
    }

    @Override
    public void checkConnect(String host, int port, Object context) {
        checkConnect(host, port);
    }

    @Override
    public void checkPermission(Permission perm) {
    }
}
