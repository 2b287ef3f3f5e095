// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.depots.offline}:
 * the input structure and the result type of each.
 */
public class OfflineDefinitions {
    public static final StructType connectionSpec = OfflineTypes.ConnectionSpec.__initStructType();


}
