package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.drafts}:
 * the input structure and the result type of each.
 */
public class DraftsDefinitions {
    /**
     * Structure types built eagerly at class load from DraftsTypes. This class declares no
     * operation inputs or outputs.
     */
    public static final StructType commitSpec = DraftsTypes.CommitSpec.__initStructType();
    public static final StructType filterSpec = DraftsTypes.FilterSpec.__initStructType();
    public static final StructType importSpec = DraftsTypes.ImportSpec.__initStructType();
    public static final StructType info = DraftsTypes.Info.__initStructType();
    public static final StructType summary = DraftsTypes.Summary.__initStructType();
    public static final StructType validateResult = DraftsTypes.ValidateResult.__initStructType();


}
