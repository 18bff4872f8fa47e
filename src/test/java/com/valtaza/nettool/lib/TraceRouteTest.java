/*
 * Checks that a trace route to a host that cannot be resolved reports only a failure. The trace
 * helper passes 1 and 30 with the host to NetToolBox.traceRoute and collects callback events in
 * order. It then blocks in waitFor until onFailed or onFinish marks the run as done.
 */
package com.valtaza.nettool.lib;

import static com.valtaza.playphone.lib.LockServiceTest.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceRouteTest {

    private static List<String> trace(String host) {
        List<String> events = new ArrayList<>();
        // Stays null until a terminal callback sets it, and null is the condition waitFor polls
        // on. onResult never sets it, so hop results alone do not end the wait.
        AtomicReference<Boolean> done = new AtomicReference<>();
        NetToolBox.traceRoute(1, 30, host, new TraceRouter.Callback() {
            @Override
            public void onResult(TraceRouteInfo info) {
                // Each hop adds its IP, so a successful trace would give IPs followed by "finish".
                events.add(info.getIp());
            }

            @Override
            public void onFailed() {
                events.add("failed");
                done.set(true);
            }

            @Override
            public void onFinish() {
                events.add("finish");
                done.set(true);
            }
        });
        // waitFor idles the main looper between checks, which lets callbacks posted there run. It
        // fails the test after 60 s.
        waitFor(() -> done.get() != null);
        return events;
    }

    @Test
    public void unresolvedHostFails() {
        // Names under .invalid never resolve, so the only expected event is "failed", with no hop
        // IPs and no "finish".
        assertEquals(Arrays.asList("failed"), trace("no-such-host.invalid"));
    }
}
