package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.alternative_images.software}:
 * the input structure and the result type of each.
 */
public class SoftwareDefinitions {
    /**
     * Each type is built once, at class load, from the matching __initStructType.
     */
    public static final StructType exportSpec = SoftwareTypes.ExportSpec.__initStructType();
    public static final StructType exportType = SoftwareTypes.ExportType.__initStructType();


}
