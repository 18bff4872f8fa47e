/*
 * Static shortcut that starts a traceroute thread for a range of TTLs.
 */
package com.valtaza.nettool.lib;

public class NetToolBox {

    public static void traceRoute(int firstTtl, int maxTtl, String host, TraceRouter.Callback callback) {
        new TraceRouter(firstTtl, maxTtl, host, callback).start();
    }
}
