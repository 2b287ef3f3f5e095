// Stand-in for the API runtime's binding type descriptors: a lazily resolved type, so definitions may refer to each other in any order.
package com.vmware.vapi.bindings.type;

public interface TypeReference<T extends Type> extends Type, com.vmware.vapi.bindings.TypeReference<T> {
    T resolve();
}
