/*
 * Maps each HCX manager upgrade stage to one abstract step and leaves the work, plus setup and
 * cleanup, to subclasses. HcxManagerPrimitiveImpl calls prepare with the state saver, saved state,
 * names and log locations, then doStage once per stage, then tearDown. Each step reports its
 * outcome as an HcxManagerUpgradeStatus.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.hcx;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.hcx.HcxManagerUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class HcxManagerUpgradeStageRunner {

    protected abstract HcxManagerUpgradeStatus doPrecheck();

    protected abstract HcxManagerUpgradeStatus doBackup();

    protected abstract HcxManagerUpgradeStatus doBinaryUpload();

    protected abstract HcxManagerUpgradeStatus doPerformUpgrade();

    protected abstract HcxManagerUpgradeStatus doPostCheck();

    /**
     * A null stage throws NullPointerException at the log call. A stage outside the five cases
     * returns UPGRADE_FAILED_INVALID_UPGRADE_STAGE, with the stage name as its only message
     * argument and no remedy args.
     */
    public HcxManagerUpgradeStatus doStage(HcxManagerUpgradeStage upgradeStage) {
        log.info("Doing HCX manager Upgrade stage {}", upgradeStage.toString());
        switch (upgradeStage) {
            case HCX_MANAGER_PRECHECK:
                return doPrecheck();
            case HCX_MANAGER_PERFORM_CONFIG_BACKUP:
                return doBackup();
            case HCX_MANAGER_UPLOAD_BINARY:
                return doBinaryUpload();
            case HCX_MANAGER_PERFORM_UPGRADE:
                return doPerformUpgrade();
            case HCX_MANAGER_POSTCHECK:
                return doPostCheck();
            default:
                log.error("Invalid upgrade stage: {}", upgradeStage);
                return populateHcxManagerUpgradeStatusWithArgs(
                        HcxManagerUpgradeStatus.UPGRADE_FAILED_INVALID_UPGRADE_STAGE,
                        List.of(upgradeStage.name()),
                        null
                );
        }
    }

    protected abstract void prepare(
            AbstractPrimitiveStateSaver stateSaver,
            HcxManagerUpdateState updateState,
            String hcxManagerName,
            String hcxManagerLogLocation,
            String lcmHostAddress,
            String lcmLogLocation);

    /**
     * Replaces the argument details on the given status and returns the same object. Null lists
     * are stored as given, and the primitive's failure path later fills null remedy args with
     * defaults.
     */
    protected HcxManagerUpgradeStatus populateHcxManagerUpgradeStatusWithArgs(
            HcxManagerUpgradeStatus hcxManagerUpgradeStatus, List<String> messageArgs, List<String> remedyArgs) {
        hcxManagerUpgradeStatus.setArgumentDetails(
                ArgumentDetails.builder()
                        .messageArgs(messageArgs)
                        .remedyArgs(remedyArgs)
                        .build()
        );
        return hcxManagerUpgradeStatus;
    }

    protected abstract void tearDown();

}
