/*
 * Stand-in for the networkbench monitoring agent (not served): one traced unit of work.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
