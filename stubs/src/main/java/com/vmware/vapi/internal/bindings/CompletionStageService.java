// Stand-in for the API runtime's client bindings: marks a service interface whose calls return CompletionStageFuture.
package com.vmware.vapi.internal.bindings;

public interface CompletionStageService {
}
