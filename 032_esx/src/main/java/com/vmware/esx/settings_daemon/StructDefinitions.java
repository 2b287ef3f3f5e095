package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    public static final StructType baseImageDetails = BaseImageDetails.__initStructType();
    public static final StructType baseImageInfo = BaseImageInfo.__initStructType();
    public static final StructType baseImageSpec = BaseImageSpec.__initStructType();
    public static final StructType hardwareModuleDetails = HardwareModuleDetails.__initStructType();
    public static final StructType optionValue = OptionValue.__initStructType();
    public static final StructType remediationAction = RemediationAction.__initStructType();
    public static final StructType remediationDetails = RemediationDetails.__initStructType();
}
