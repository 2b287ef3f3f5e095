package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each descriptor is built once, when this class initializes, and its binding class reads it
     * back through _getType and _getClassType.
     */
    public static final StructType addOnCompliance = AddOnCompliance.__initStructType();
    public static final StructType addOnDetails = AddOnDetails.__initStructType();
    public static final StructType addOnInfo = AddOnInfo.__initStructType();
    public static final StructType addOnSpec = AddOnSpec.__initStructType();
    public static final StructType alternativeImageInfo = AlternativeImageInfo.__initStructType();
    public static final StructType alternativeImageSpec = AlternativeImageSpec.__initStructType();
    public static final StructType baseImageDetails = BaseImageDetails.__initStructType();
    public static final StructType baseImageInfo = BaseImageInfo.__initStructType();
    public static final StructType baseImageSpec = BaseImageSpec.__initStructType();
    public static final StructType componentInfo = ComponentInfo.__initStructType();
    public static final StructType dataProcessingUnitCompliance = DataProcessingUnitCompliance.__initStructType();
    public static final StructType dataProcessingUnitInfo = DataProcessingUnitInfo.__initStructType();
    public static final StructType dataProcessingUnitsCompliance = DataProcessingUnitsCompliance.__initStructType();
    public static final StructType hardwareModuleDetails = HardwareModuleDetails.__initStructType();
    public static final StructType hardwareSupportInfo = HardwareSupportInfo.__initStructType();
    public static final StructType hardwareSupportSpec = HardwareSupportSpec.__initStructType();
    public static final StructType hostCompliance = HostCompliance.__initStructType();
    public static final StructType memoryReservation = MemoryReservation.__initStructType();
    public static final StructType notification = Notification.__initStructType();
    public static final StructType notifications = Notifications.__initStructType();
    public static final StructType optionValue = OptionValue.__initStructType();
    public static final StructType remediationAction = RemediationAction.__initStructType();
    public static final StructType remediationDetails = RemediationDetails.__initStructType();
    public static final StructType softwareInfo = SoftwareInfo.__initStructType();
    public static final StructType softwareSpec = SoftwareSpec.__initStructType();
    public static final StructType solutionComponentSpec = SolutionComponentSpec.__initStructType();
    /**
     * While this initializer runs, a field not yet assigned reads as null. So an __initStructType
     * must not call _getType, _getClassType or createEmptyStructValue of a class that reads its
     * descriptor from here. Renaming a field also breaks every binding class that refers to it.
     */
    public static final StructType solutionDetails = SolutionDetails.__initStructType();
    public static final StructType solutionInfo = SolutionInfo.__initStructType();
    public static final StructType solutionSpec = SolutionSpec.__initStructType();
}
