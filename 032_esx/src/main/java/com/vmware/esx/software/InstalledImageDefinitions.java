package com.vmware.esx.software;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.software.installed_image}:
 * the input structure and the result type of each.
 */
public class InstalledImageDefinitions {
    /**
     * Each descriptor is built once, by its binding class, when this class initializes.
     */
    public static final StructType depotExtractInfo = InstalledImageTypes.DepotExtractInfo.__initStructType();
    public static final StructType info = InstalledImageTypes.Info.__initStructType();


}
