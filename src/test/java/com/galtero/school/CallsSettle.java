package com.galtero.school;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: after each test (its Robolectric tear-down done) it waits until no HTTP call of that test is
 * still running. A call that ended later would hand its result to the finished screens while the next test is being
 * set up, before Robolectric has an application again (their layout pass then fails on the missing ActivityThread).
 * OkHttp names a thread after the call it runs ("OkHttp http://..."), so this needs no class of the sandbox.
 */
public class CallsSettle extends RunListener {

    @Override
    public void testFinished(Description description) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (callRunning() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    private static boolean callRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }
}
