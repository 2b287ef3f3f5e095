package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Summary reads this summary field as its type, so renaming it means changing Summary too.
     */
    public static final StructType commonInfo = CommonInfo.__initStructType();
    public static final StructType summary = Summary.__initStructType();
}
