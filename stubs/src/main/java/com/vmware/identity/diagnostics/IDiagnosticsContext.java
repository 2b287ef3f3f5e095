// Stand-in for the identity libraries' diagnostics context: what identifies the current request in logs.
package com.vmware.identity.diagnostics;

public interface IDiagnosticsContext {

   String getCorrelationId();
}
