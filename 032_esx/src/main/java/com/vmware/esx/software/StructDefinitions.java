package com.vmware.esx.software;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each descriptor is built once, when this class is first initialized, and the same instance
     * is shared by every user of the field.
     */
    public static final StructType notifications = Notifications.__initStructType();
    public static final StructType softwareInfo = SoftwareInfo.__initStructType();
    public static final StructType softwareSpec = SoftwareSpec.__initStructType();
}
