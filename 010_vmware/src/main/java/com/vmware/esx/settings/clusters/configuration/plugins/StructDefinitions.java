package com.vmware.esx.settings.clusters.configuration.plugins;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each binding class reads these fields from _getType. The first such call loads this class
     * and builds all five descriptors together.
     */
    public static final StructType applyRequest = ApplyRequest.__initStructType();
    public static final StructType getBootstrapConfigRequest = GetBootstrapConfigRequest.__initStructType();
    public static final StructType patchHostConfigRequest = PatchHostConfigRequest.__initStructType();
    public static final StructType request = Request.__initStructType();
    public static final StructType solutionsApplyRequest = SolutionsApplyRequest.__initStructType();
}
