package com.vmware.vcenter.namespaces.util;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

/**
 * Internal helper class providing access to the mapping between canonical
 * names and the type definitions for the namespaces API structures.
 */
public final class StructTypeUtil {

    /**
     * The map must not already hold any of these names. A duplicate throws
     * IllegalArgumentException, and any entries added before it stay in the map.
     */
    public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> mapping) {
        Validate.notNull(mapping);

        add(mapping, "com.vmware.vcenter.namespaces.instances.create_spec", com.vmware.vcenter.namespaces.InstancesDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.namespaces.instances.update_spec", com.vmware.vcenter.namespaces.InstancesDefinitions.updateSpec);
        add(mapping, "com.vmware.vcenter.namespaces.access.create_spec", com.vmware.vcenter.namespaces.AccessDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.namespaces.access.set_spec", com.vmware.vcenter.namespaces.AccessDefinitions.setSpec);
    }

    private static void add(Map<String, StructType> mapping, String key, StructType structType) {
        // Checked before put, so an existing entry is never overwritten.
        if (mapping.containsKey(key)) {
            throw new IllegalArgumentException("Two structures "
                    + "with the same canonical name detected: " + key + ". "
                    + "Unable to populate the map.");
        }
        mapping.put(key, structType);
    }
}
