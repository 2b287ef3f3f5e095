// Stand-in for the SOAP binding runtime's GlobalTracer: the process-wide OpenTracing tracer.
package com.vmware.vim.vmomi.core.tracing;

/**
 * Gives the OpenTracing tracer registered for the process (a no-op tracer until one is).
 */
public final class GlobalTracer {
   private GlobalTracer() {
   }

   public static io.opentracing.Tracer get() {
      return io.opentracing.util.GlobalTracer.get();
   }
}
