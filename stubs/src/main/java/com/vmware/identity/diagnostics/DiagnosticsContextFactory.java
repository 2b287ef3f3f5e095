// Stand-in for the identity libraries' diagnostics context of the current thread: a correlation id per thread, new unless one was set.
package com.vmware.identity.diagnostics;

import java.util.UUID;

public final class DiagnosticsContextFactory {

   private static final ThreadLocal<String> CORRELATION_ID = ThreadLocal.withInitial(() -> UUID.randomUUID().toString());

   private DiagnosticsContextFactory() {
   }

   public static IDiagnosticsContext getCurrentDiagnosticsContext() {
      String id = CORRELATION_ID.get();
      return () -> id;
   }

   public static void setCorrelationId(String correlationId) {
      CORRELATION_ID.set(correlationId);
   }
}
