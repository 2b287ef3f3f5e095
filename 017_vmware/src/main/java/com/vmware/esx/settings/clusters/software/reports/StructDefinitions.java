package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Assigned in textual order during class initialisation. A descriptor read directly, not
     * through a TypeReference, before its own line runs would still be null.
     */
    public static final StructType checkResult = CheckResult.__initStructType();
    public static final StructType driverFirmwareVersion = DriverFirmwareVersion.__initStructType();
    public static final StructType pciDevice = PciDevice.__initStructType();
    public static final StructType pciDeviceCompliance = PciDeviceCompliance.__initStructType();
    public static final StructType pciDeviceComplianceInfo = PciDeviceComplianceInfo.__initStructType();
    public static final StructType storageDeviceCompliance = StorageDeviceCompliance.__initStructType();
}
