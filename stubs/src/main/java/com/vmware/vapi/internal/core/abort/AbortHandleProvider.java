// Stand-in for the API runtime's core: an async handle that carries the abort handle of its invocation.
package com.vmware.vapi.internal.core.abort;

public interface AbortHandleProvider {
    AbortHandle getAbortHandle();
}
