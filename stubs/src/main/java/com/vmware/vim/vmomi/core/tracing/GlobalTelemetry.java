// Stand-in for the SOAP binding runtime's GlobalTelemetry: the process-wide tracer.
package com.vmware.vim.vmomi.core.tracing;

/**
 * Holds the tracer clients use when their configuration names none.
 */
public final class GlobalTelemetry {
   private static volatile Tracer _tracer = NoopTracer.INSTANCE;

   private GlobalTelemetry() {
   }

   public static Tracer getTracer() {
      return _tracer;
   }

   public static void setTracer(Tracer tracer) {
      _tracer = tracer == null ? NoopTracer.INSTANCE : tracer;
   }
}
