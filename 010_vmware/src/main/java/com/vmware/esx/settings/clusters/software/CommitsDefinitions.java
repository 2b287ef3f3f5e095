package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.commits}:
 * the input structure and the result type of each.
 */
public class CommitsDefinitions {
    public static final StructType info = CommitsTypes.Info.__initStructType();


}
