package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;

/**
 * Persists the state of update primitives.
 */
public abstract class AbstractPrimitiveStateSaver {
    /**
     * Saves the given update state.
     *
     * @param viaCommonModelStore
     */
    public abstract <T extends AbstractUpdateState> void saveState(T viaCommonModelStore);

    /**
     * Method records the upgrade activity.
     * @param viaCommonModelStore
     */
    public abstract void recordUpgradeActivity(PrimitiveSpec viaCommonModelStore, String activityId);

    /**
     * Method modifies the backup info.
     * @param viaCommonModelStore
     */
    public abstract void modifyBackupInfo(PrimitiveSpec viaCommonModelStore, BackupInfo backupInfo, boolean canUpgradeProceed);

    /**
     * Returns the stored metadata of the given primitive as a string; the format is up to the
     * implementation.
     */
    public abstract String readMetadata(PrimitiveSpec viaCommonModelStore);
}
