/*
 * Stand-in for the networkbench monitoring agent (not served): page tracing.
 */
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    private NBSTraceEngine() {
    }

    public static void startTracingInFragment(String name) {
    }
}
