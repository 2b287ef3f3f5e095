// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of {@code com.vmware.cis.authz.role}.
 */
public class RoleDefinitions {
    public static final StructType info = RoleTypes.Info.__initStructType();
    public static final StructType createSpec = RoleTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = RoleTypes.UpdateSpec.__initStructType();
}
