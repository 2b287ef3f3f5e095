package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each binding class returns its field here from _getType and _getClassType, so renaming a
     * field means changing those classes as well.
     */
    public static final StructType connection = Connection.__initStructType();
    public static final StructType deploymentInfo = DeploymentInfo.__initStructType();
    public static final StructType notification = Notification.__initStructType();
    public static final StructType notifications = Notifications.__initStructType();
}
