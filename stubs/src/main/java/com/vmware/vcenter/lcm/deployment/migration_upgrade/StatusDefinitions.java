// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.migration_upgrade, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.migration_upgrade;



/**
 * Type descriptors of the service {@code com.vmware.vcenter.lcm.deployment.migration_upgrade.status}: its structures and the input
 * structure and result type of each operation.
 */
public class StatusDefinitions {

}
