// Stand-in for the API runtime's type registry: the runtime's own structures (standard structures
// and errors) by canonical name, as the binding packages' StructTypeUtil classes give theirs.
package com.vmware.vapi.util;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

public final class StructTypeUtil {
    private StructTypeUtil() { }

    /** Adds one entry per standard structure and error; a name already in the map is refused. */
    public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> mapping) {
        Validate.notNull(mapping);
        for (Class<?> definitions : List.of(com.vmware.vapi.std.StructDefinitions.class,
                com.vmware.vapi.std.errors.StructDefinitions.class)) {
            for (Field f : definitions.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || !StructType.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                StructType type;
                try {
                    type = (StructType) f.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (mapping.containsKey(type.getName())) {
                    throw new IllegalArgumentException("Two structures with the same canonical name detected: "
                            + type.getName() + ". Unable to populate the map.");
                }
                mapping.put(type.getName(), type);
            }
        }
    }
}
