/*
 * Adapts the AbstractPrimitiveStateSaver contract onto one AbstractPrimitive by forwarding each
 * call to that primitive's stage, activity, metadata or backup methods. Saved state is written as
 * pretty-printed JSON through the primitive's metadata store. readMetadata returns whatever text
 * that store holds for the spec.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.UpdateState;
import com.vmware.evo.sddc.lcm.primitive.spi.AbstractPrimitive;

import org.slf4j.Logger;

public class DefaultPrimitiveStateSaver extends AbstractPrimitiveStateSaver {

    private static final Logger logger = LcmLogger.getLogger(DefaultPrimitiveStateSaver.class);
    /**
     * A single Gson instance is shared by every saver. It pretty-prints, so the stored metadata is
     * indented JSON.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private AbstractPrimitive primitive;

    public DefaultPrimitiveStateSaver(AbstractPrimitive primitive) {
        this.primitive = primitive;
    }

    private void saveState(UpdateState state) {
        // The stage is recorded on its own before the whole state is stored as JSON metadata for
        // the same spec.
        primitive.recordUpgradeStage(state.getPrimitiveSpec(),
                state.getStage());

        primitive.saveMetadata(state.getPrimitiveSpec(), gson.toJson(state));
    }

    @Override
    public void saveState(AbstractUpdateState state) {
        // Only UpdateState instances are accepted. Any other AbstractUpdateState subtype fails
        // this cast with a ClassCastException.
        saveState((UpdateState) state);
    }

    @Override
    public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
        primitive.recordActivity(spec, activity);
    }

    @Override
    public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
        // Errors are logged and swallowed, so a failed backup update or removal does not fail the
        // caller.
        try {
            if (removeBackup) {
                primitive.removeBackupInfo(spec, backupInfo.getBackupType());
            } else {
                primitive.updateBackupInfo(spec, backupInfo);
            }
        } catch (Exception e) {
            logger.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
        }
    }

    @Override
    public String readMetadata(PrimitiveSpec spec) {
        return primitive.retrieveMetadata(spec);
    }
}
