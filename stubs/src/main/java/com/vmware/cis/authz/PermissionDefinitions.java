// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of {@code com.vmware.cis.authz.permission}.
 */
public class PermissionDefinitions {
    public static final StructType info = PermissionTypes.Info.__initStructType();
    public static final StructType createSpec = PermissionTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = PermissionTypes.UpdateSpec.__initStructType();
    public static final StructType querySpec = PermissionTypes.QuerySpec.__initStructType();
}
