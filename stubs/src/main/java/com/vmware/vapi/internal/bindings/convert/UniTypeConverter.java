// Stand-in for the API runtime's bindings: a converter of one kind of wire value (V) described by one
// kind of type descriptor (T), as a converter factory hands it out.
package com.vmware.vapi.internal.bindings.convert;

public interface UniTypeConverter<V, T> {
}
