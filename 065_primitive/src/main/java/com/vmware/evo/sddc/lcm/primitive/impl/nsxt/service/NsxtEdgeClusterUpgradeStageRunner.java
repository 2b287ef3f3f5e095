/*
 * Runs one edge cluster stage of an upgrade. doUpgradeStage looks up the edge upgrade group for
 * the primitive spec's resource id and stores it in a field. It then dispatches to precheck,
 * upgrade or postcheck, each of which calls a base class helper with the EDGE unit type and that
 * group id. Prototype scope gives each injection its own instance, so the stored group id belongs
 * to one runner.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;

import org.slf4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class NsxtEdgeClusterUpgradeStageRunner extends NsxtUpgradeStageRunner {
    private static final Logger logger = LcmLogger.getLogger(NsxtEdgeClusterUpgradeStageRunner.class);
    private String edgeUpgradeGroupId;

    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
        logger.info("Doing NSX edge cluster upgrade stage {}", upgradeStage.toString());
        // The stage must be an NsxtEdgeUpgradeStage; any other stage type throws
        // ClassCastException before any work is done.
        NsxtEdgeUpgradeStage nsxtEdgeUpgradeStage = (NsxtEdgeUpgradeStage) upgradeStage;
        // Recomputed on every call. The public perform methods read this field, so calling them
        // without going through doUpgradeStage leaves them with the last stored value, or null on
        // a fresh instance.
        edgeUpgradeGroupId =
                nsxtUpgradeUtil.getEdgeUpgradeGroupIdForResourceId(getPrimitiveSpec().getResourceId());
        switch (nsxtEdgeUpgradeStage) {
            case NSX_UPGRADE_STAGE_EDGE_PRECHECK:
                return performEdgeUpgradePrecheck();
            case NSX_UPGRADE_STAGE_UPGRADE_EDGE:
                return performUpgradeForEdgeCluster();
            case NSX_UPGRADE_STAGE_EDGE_POSTCHECK:
                return performEdgeUpgradePostcheck();
            // Any other edge stage constant returns the invalid stage status instead of throwing.
            default:
                logger.error("Invalid upgrade stage: {}", upgradeStage);
                return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
        }
    }

    /**
     * Backup is paused before the checks start, and checks run only when pauseBackup returns true.
     * A thrown exception also sets the error description, while a plain false return leaves it
     * untouched; both paths return the suspend-backup failure.
     */
    public NsxtUpgradeStatus performEdgeUpgradePrecheck() {
        boolean isBackupPaused = false;
        try {
            isBackupPaused = pauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not paused due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }
        if (!isBackupPaused) {
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }
        return performUpgradePrecheckForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, edgeUpgradeGroupId);
    }

    public NsxtUpgradeStatus performUpgradeForEdgeCluster() {
        PrimitiveSpec spec = getPrimitiveSpec();
        logger.info("The resource id {} of type {} has the group id as {} ", spec.getResourceId(),
                spec.getResourceType(), edgeUpgradeGroupId);
        return performUpgradeForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, edgeUpgradeGroupId);
    }

    /**
     * Unlike the finalize postcheck, this step makes no call to resume backup.
     */
    public NsxtUpgradeStatus performEdgeUpgradePostcheck() {
        return performPostcheckForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, edgeUpgradeGroupId);
    }
}
