package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images}:
 * the input structure and the result type of each.
 */
public class AlternativeImagesDefinitions {
    /**
     * Struct types of the data classes, built once at class initialization; no operation inputs
     * are declared here.
     */
    public static final StructType createSpec = AlternativeImagesTypes.CreateSpec.__initStructType();
    public static final StructType listResult = AlternativeImagesTypes.ListResult.__initStructType();


}
