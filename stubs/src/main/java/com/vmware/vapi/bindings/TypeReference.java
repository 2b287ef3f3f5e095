// Stand-in for the API runtime's bindings: a lazily resolved reference (used for error types in throws clauses).
package com.vmware.vapi.bindings;

public interface TypeReference<T> {
    T resolve();
}
