// Stand-in for a type of the API bindings of package com.vmware.appliance.health, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.health;



/**
 * Constants and data types of the service {@code com.vmware.appliance.health.applmgmt}.
 */
public interface ApplmgmtTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.health.applmgmt";
}
