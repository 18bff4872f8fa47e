package com.valtaza.nettool.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system's ping once per TTL, from firstTtl up to maxTtl or until the host itself
 * replies. Callbacks come on the main thread.
 */
public class TraceRouter extends Thread {
    // "64 bytes from 1.2.3.4: ... time=0.05 ms" from the host, "From 1.2.3.4 icmp_seq=1 Time to
    // live exceeded" from a router on the way.
    private static final Pattern HOP = Pattern.compile("(?i)from (\\S+?):? ");
    private static final Pattern TIME = Pattern.compile("time[=<]([\\d.]+)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int firstTtl;
    private final int maxTtl;
    private final String host;
    private final Callback callback;

    public TraceRouter(int firstTtl, int maxTtl, String host, Callback callback) {
        this.firstTtl = firstTtl;
        this.maxTtl = maxTtl;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String ip = InetAddress.getByName(host).getHostAddress();
            for (int ttl = firstTtl; ttl <= maxTtl; ttl++) {
                long start = System.nanoTime();
                Process process = new ProcessBuilder("ping", "-n", "-c", "1", "-t", String.valueOf(ttl), "-W", "1", ip)
                    .redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String hop = null;
                float ms = 0;
                boolean reached = false;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = HOP.matcher(line);
                    if (hop == null && matcher.find()) {
                        hop = matcher.group(1);
                        // A router's answer carries no time, so the wait for it stands in.
                        ms = (System.nanoTime() - start) / 1e6f;
                        Matcher time = TIME.matcher(line);
                        reached = time.find();
                        if (reached) {
                            ms = Float.parseFloat(time.group(1));
                        }
                    }
                }
                // ping exits with 1 when nothing answered and 2 when it could not run.
                if (process.waitFor() > 1) {
                    throw new IOException("ping failed");
                }
                if (hop != null) {
                    TraceRouteInfo info = new TraceRouteInfo(hop, ms);
                    handler.post(() -> callback.onResult(info));
                }
                if (reached) {
                    break;
                }
            }
            handler.post(callback::onFinish);
        } catch (IOException | InterruptedException e) {
            handler.post(callback::onFailed);
        }
    }

    public interface Callback {
        void onResult(TraceRouteInfo traceRouteInfo);

        void onFailed();

        void onFinish();
    }
}
