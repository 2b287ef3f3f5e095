/*
 * Runs one step of updating an ESX host through VUM per call: doStage logs the requested stage,
 * hands it to the matching abstract step method and returns that method's status. Subclasses
 * supply every step, plus prepare, which takes the host name and shared update state, and a query
 * on the bundle upload lock. doStage enforces no order between stages; each call runs just the
 * stage it is given.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.EsxVumUpdateStateObjects;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives a fresh instance for each container lookup, so the spec and state fields
 * are not shared between lookups; the bean exists only under the esxvumprimitive profile.
 */
@Component
@Scope("prototype")
@Profile("esxvumprimitive")
public abstract class EsxVumUpdateStageRunner {
    private static final Logger logger = LcmLogger.getLogger(EsxVumUpdateStageRunner.class);

    /**
     * Read from lcm.primitive.backup.skip, false when that property is unset; filled only when
     * Spring injects this instance.
     */
    @Value("${lcm.primitive.backup.skip:false}")
    boolean skipBackup;

    /**
     * Package-private, so subclasses in this package can read and write it directly; nothing in
     * this class assigns it.
     */
    EsxVumUpdateStateObjects esxVumUpdateStateObjects;

    @Setter
    @Getter
    protected PrimitiveSpec primitiveSpec;

    protected abstract EsxHostUpgradeStatus doPrecheck();

    /**
     * Not reached from doStage, so callers must invoke it directly; it returns a PrecheckTask
     * rather than a status.
     */
    protected abstract PrecheckTask doBundlePrecheck(
            PrecheckTask precheckTask, ResourceType resourceType, Cluster cluster);

    protected abstract EsxHostUpgradeStatus doScanCustomImageSpec();

    protected abstract EsxHostUpgradeStatus doAddToVCenterInventory();

    protected abstract EsxHostUpgradeStatus doDisableDrsRules();

    protected abstract EsxHostUpgradeStatus doBackup();

    protected abstract EsxHostUpgradeStatus doUpload();

    protected abstract EsxHostUpgradeStatus doRegister();

    protected abstract EsxHostUpgradeStatus doBaselineGroupCreation();

    protected abstract EsxHostUpgradeStatus doBaselineCreation();

    protected abstract EsxHostUpgradeStatus doBaselineGroupAttach();

    protected abstract EsxHostUpgradeStatus doScan();

    /**
     * Also outside doStage's dispatch; it receives the cluster name and the hosts to upgrade as
     * arguments.
     */
    protected abstract EsxHostUpgradeStatus doScanClusterLevel(String clusterName, List<String> hostsToUpgrade);

    protected abstract EsxHostUpgradeStatus doRemediate();

    protected abstract EsxHostUpgradeStatus doCleanup();

    protected abstract EsxHostUpgradeStatus doEnableDrsRules();

    protected abstract EsxHostUpgradeStatus doRemoveFromVCenterInventory();

    protected abstract EsxHostUpgradeStatus doPostcheck();

    /**
     * A null stage throws NullPointerException at the toString call, before the switch is reached.
     */
    public EsxHostUpgradeStatus doStage(final EsxHostVumUpgradeStage upgradeStage) {

        logger.info("Doing ESX Upgrade stage {}", upgradeStage.toString());

        // Matching is by enum constant, so case order carries no meaning: CREATE_BASELINES is
        // checked before CREATE_BASELINE_GROUP here although their methods are declared the other
        // way round.
        switch (upgradeStage) {
            case ESX_UPGRADE_VUM_STAGE_PRECHECK:
                return doPrecheck();
            case ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC:
                return doScanCustomImageSpec();
            case ESX_UPGRADE_VUM_STAGE_ADD_HOST_TO_VC_INVENTORY:
                return doAddToVCenterInventory();
            case ESX_UPGRADE_VUM_STAGE_DISABLE_DRS_RULES:
                return doDisableDrsRules();
            case ESX_UPGRADE_VUM_STAGE_TAKE_BACKUP:
                return doBackup();
            case ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES:
                return doUpload();
            case ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES:
                return doRegister();
            case ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES:
                return doBaselineCreation();
            case ESX_UPGRADE_VUM_STAGE_CREATE_BASELINE_GROUP:
                return doBaselineGroupCreation();
            case ESX_UPGRADE_VUM_STAGE_ATTACH_BASELINE_GROUP:
                return doBaselineGroupAttach();
            case ESX_UPGRADE_VUM_STAGE_SCAN_HOST:
                return doScan();
            case ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE:
                return doRemediate();
            case ESX_UPGRADE_VUM_STAGE_CLEANUP:
                return doCleanup();
            case ESX_UPGRADE_VUM_STAGE_ENABLE_DRS_RULES:
                return doEnableDrsRules();
            case ESX_UPGRADE_VUM_STAGE_REMOVE_HOST_FROM_VC_INVENTORY:
                return doRemoveFromVCenterInventory();
            case ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE:
                return doNsxFinalizeUpgrade();
            case ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC:
                return doNsxtHostsSync();
            case ESX_UPGRADE_VUM_STAGE_POSTCHECK:
                return doPostcheck();
            // The terminal stage calls no subclass method and just reports step success.
            case ESX_UPGRADE_VUM_STAGE_SUCCESS:
                logger.debug("ESX Host update is successful!");
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            // Any enum constant without a case ends here as an invalid-stage failure status rather
            // than an exception.
            default:
                logger.error("Invalid upgrade stage: {}", upgradeStage);
                return EsxHostUpgradeStatus.ESX_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
        }
    }

    protected abstract EsxHostUpgradeStatus doNsxtHostsSync();

    protected abstract EsxHostUpgradeStatus doNsxFinalizeUpgrade();

    /**
     * How the host name and state are kept is left to each subclass.
     */
    public abstract void prepare(final String hostName, final EsxVumUpdateStateObjects state);

    public abstract boolean isVumBundleUploadLockHeld();
}
