package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the service {@code com.vmware.vcenter.lcm.deployment.migration_upgrade_internal}: its structures and the input
 * structure and result type of each operation.
 */
public class MigrationUpgradeInternalDefinitions {
    /**
     * Each descriptor is built once, while this class initializes, and these shared instances are
     * what later readers receive.
     */
    public static final StructType upgradeReadinessSpec = MigrationUpgradeInternalTypes.UpgradeReadinessSpec.__initStructType();
    public static final StructType precheckResult = MigrationUpgradeInternalTypes.PrecheckResult.__initStructType();
    public static final StructType validationResult = MigrationUpgradeInternalTypes.ValidationResult.__initStructType();
}
