// Stand-in for the SOAP binding runtime's TracingFeature switch.
package com.vmware.vim.vmomi.core.tracing;

/**
 * Whether request tracing is on: set by the system property "vmomi.tracing" (off by default).
 */
public final class TracingFeature {
   public static final boolean ON = Boolean.getBoolean("vmomi.tracing");

   private TracingFeature() {
   }
}
