// Stand-in for the API runtime's bindings: finds the type descriptor of a structure by its name.
package com.vmware.vapi.internal.bindings.convert;

import com.vmware.vapi.bindings.type.Type;

public interface NameToTypeResolver {
    /** The type of the given name, or null. */
    Type resolve(String name);
}
