// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    public static final StructType VCenter = com.vmware.vcenter.lcm.deployment.common.VCenter.__initStructType();
    public static final StructType applianceDeployment = ApplianceDeployment.__initStructType();
    public static final StructType applianceDeploymentConfig = ApplianceDeploymentConfig.__initStructType();
    public static final StructType connection = Connection.__initStructType();
    public static final StructType location = Location.__initStructType();
    public static final StructType network = Network.__initStructType();
    public static final StructType ovaInfo = OvaInfo.__initStructType();
    public static final StructType vcPlacementConfig = VcPlacementConfig.__initStructType();
}
