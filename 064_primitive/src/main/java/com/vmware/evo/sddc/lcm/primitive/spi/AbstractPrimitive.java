/*
 * Overrides activity recording, upgrade-stage recording, metadata reads and writes, and
 * backup-info updates and removals of Primitive, each passing its arguments straight to the
 * Primitive version, so behaviour is unchanged for subclasses such as BundlePrimitive.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;

public abstract class AbstractPrimitive extends Primitive {
    @Override
    public void recordActivity(PrimitiveSpec primitiveSpec, String message) {
        super.recordActivity(primitiveSpec, message);
    }

    /**
     * Flagged deprecated at this level, so calls through AbstractPrimitive or its subclasses are
     * marked deprecated, yet it still delegates to Primitive.
     */
    @Deprecated
    @Override
    public void recordUpgradeStage(PrimitiveSpec primitiveSpec, String stage) {
        super.recordUpgradeStage(primitiveSpec, stage);
    }

    @Override
    public String retrieveMetadata(PrimitiveSpec primitiveSpec) {
        return super.retrieveMetadata(primitiveSpec);
    }

    @Override
    public void saveMetadata(PrimitiveSpec primitiveSpec, String jsonMetaData) {
        super.saveMetadata(primitiveSpec, jsonMetaData);
    }

    @Override
    public void updateBackupInfo(PrimitiveSpec primitiveSpec, BackupInfo backupInfo) {
        super.updateBackupInfo(primitiveSpec, backupInfo);
    }

    @Override
    public void removeBackupInfo(PrimitiveSpec primitiveSpec, String backupFileType) {
        super.removeBackupInfo(primitiveSpec, backupFileType);
    }
}
