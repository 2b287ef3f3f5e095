/*
 * Drives an HCX manager upgrade as a resumable sequence of stages, keeping progress as JSON
 * metadata so a later call can pick up where a run stopped. postUpgrade registers every stage name
 * and resumeUpgrade skips that step; both load or create the saved HcxManagerUpdateState and hand
 * it to runUpgrade. runUpgrade obtains a fresh stage runner and calls prepare. It then loops:
 * check for cancellation, run one stage through doStage, map the returned status to an overall
 * UpgradeStatus, and on step success advance and save the state through stateSaver. A success,
 * cancellation or failure status, or a thrown exception, ends the loop, and the runner's tearDown
 * runs before a PrimitiveUpgrade carrying the status and any UpgradeError is returned.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.hcx;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.hcx.HcxManagerUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.spi.hcx.HcxManagerPrimitive;

import java.util.Collection;
import java.util.List;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Slf4j
@Component
@Profile("hcxmanagerprimitive")
public class HcxManagerPrimitiveImpl extends HcxManagerPrimitive {

    /**
     * Manager-side log directory; it is passed to the runner in prepare and used as the last
     * remedy argument in failure details.
     */
    @Value("${lcm.hcx.manager.log.location:/common/logs}")
    private String hcxManagerLogLocation;

    private final HcxUpgradeUtils hcxUtils;

    @Autowired
    HcxManagerPrimitiveImpl(HcxUpgradeUtils hcxUtils) {
        this.hcxUtils = hcxUtils;
    }

    /**
     * saveState records the current stage name and stores the whole state as JSON, which
     * getHcxManagerUpdateState later reads back through retrieveMetadata to resume a run.
     * modifyBackupInfo throws UnsupportedOperationException on every call.
     */
    @Getter
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {
        @Override
        public void saveState(AbstractUpdateState state) {
            // The cast assumes each state passed here is an HcxManagerUpdateState; any other
            // subclass fails with ClassCastException.
            HcxManagerUpdateState updateState = (HcxManagerUpdateState)state;
            recordUpgradeStage(updateState.getPrimitiveSpec(), updateState.getStage().toString());
            saveMetadata(updateState.getPrimitiveSpec(), gson.toJson(updateState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            recordActivity(spec, activity);
        }

        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
            throw new UnsupportedOperationException("Not supported.");
        }

        @Override
        public String readMetadata(PrimitiveSpec spec) {
            return retrieveMetadata(spec);
        }
    };

    /**
     * Registers the names of all HcxManagerUpgradeStage values for this spec, then runs from
     * whatever state is stored; if metadata already holds a later stage, the run continues there
     * rather than restarting at PRECHECK.
     */
    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        log.debug("Starting HCX Manager update/upgrade");

        Collection<String> upgradeStages = getUpgradeStages(HcxManagerUpgradeStage.values());
        recordUpgradeStages(spec, upgradeStages);
        return startOrResumeUpgrade(spec);
    }

    /**
     * Loading or creating the saved state must come first, because runUpgrade takes the spec,
     * resource id and starting stage from that state rather than from the argument.
     */
    private PrimitiveUpgrade startOrResumeUpgrade(PrimitiveSpec primitiveSpec) {
        log.info("HCX manager update/upgrade called with spec {}", gson.toJson(primitiveSpec));
        HcxManagerUpdateState hcxManagerUpdateState = getHcxManagerUpdateState(primitiveSpec);
        Assert.notNull(hcxManagerUpdateState, "hcxManagerUpdateState is null");
        Assert.notNull(hcxManagerUpdateState.getPrimitiveSpec(), "Primitive spec in hcxManagerUpdateState is null");

        return runUpgrade(hcxManagerUpdateState);
    }

    private PrimitiveUpgrade runUpgrade(HcxManagerUpdateState hcxUpdateState) {
        log.info("Running HCX manager upgrade");
        Assert.notNull(hcxUpdateState, "hcxUpdateState is null");
        PrimitiveSpec primitiveSpec = hcxUpdateState.getPrimitiveSpec();
        String hcxManagerId = primitiveSpec.getResourceId();
        // A missing manager or blank FQDN makes the assertion throw IllegalArgumentException
        // before any runner is obtained, so the exception reaches the caller and nothing is torn
        // down; prepare also sits outside the try, so an exception it throws skips tearDown.
        String hcxManagerName =
                (inventoryClient.getHcxManagerById(hcxManagerId) != null
                        ? inventoryClient.getHcxManagerById(hcxManagerId).getFqdn()
                        : null);
        Assert.hasText(hcxManagerName, "hcxManagerName is empty");
        log.debug("Upgrading hcx manager {}({})", hcxManagerName, hcxManagerId);

        // Each call returns a runner from the Spring context through the @Lookup method below;
        // prepare must run before any doStage call on it.
        HcxManagerUpgradeStageRunner hcxManagerUpgradeStageRunner = getHcxManagerUpgradeStageRunner();
        UpgradeStatus overallUpgradeStatus = UpgradeStatus.INPROGRESS;
        UpgradeError upgradeError = null;
        String upgradeId = primitiveSpec.getUpgradeId();

        hcxManagerUpgradeStageRunner.prepare(stateSaver, hcxUpdateState, hcxManagerName, hcxManagerLogLocation, lcmHostAddress, lcmLogLocation);
        HcxManagerUpgradeStage upgradeStage = null;

        try {
            // UPGRADE_FAILED is a shared constant; clearing its message means text left on it by
            // an earlier run is not carried into this one.
            HcxManagerUpgradeStatus updateStepStatus = HcxManagerUpgradeStatus.UPGRADE_FAILED;
            updateStepStatus.setStatusMessage(null);
            upgradeStage = hcxUpdateState.getStage();
            // Any starting stage other than PRECHECK comes from saved metadata, meaning an earlier
            // run got at least that far.
            if (upgradeStage != HcxManagerUpgradeStage.HCX_MANAGER_PRECHECK) {
                log.info("This is a resumed upgrade");
            }
            log.debug("Upgrade starting at stage {}", upgradeStage);
            recordUpgradeStage(primitiveSpec, upgradeStage.toString());
            boolean done = false;
            while (!done) {
                // done is set before the stage runs, so POSTCHECK is the last stage executed; if
                // it returns UPGRADE_STEP_SUCCESS the state is still advanced and saved once more,
                // and the loop ends with overallUpgradeStatus INPROGRESS.
                done = upgradeStage == HcxManagerUpgradeStage.HCX_MANAGER_POSTCHECK;
                log.info("Executing upgrade stage: {}", upgradeStage);

                // Cancellation is polled once before each stage; a cancellable stage is skipped
                // and treated as UPGRADE_CANCELED, while a non-cancellable one runs anyway and its
                // result is handled as usual.
                if (upgradeClient.isCancelRequested(upgradeId, BundleSoftwareType.HCX, hcxManagerId)) {
                    if (upgradeStage.isCancellable()) {
                        String msg = String.format("Cancel is requested before executing upgrade stage %s", upgradeStage);
                        logAndRecord(upgradeId, hcxManagerId, msg);

                        updateStepStatus = HcxManagerUpgradeStatus.UPGRADE_CANCELED;
                    } else {
                        String msg = String.format("Cancel is requested before executing upgrade stage %s, but the stage " +
                                "cannot be cancelled. It will continue running the stage.", upgradeStage);
                        logAndRecord(upgradeId, hcxManagerId, msg);

                        updateStepStatus = hcxManagerUpgradeStageRunner.doStage(upgradeStage);
                    }
                } else {
                    updateStepStatus = hcxManagerUpgradeStageRunner.doStage(upgradeStage);
                }

                Assert.notNull(updateStepStatus, "HCX manager updateStepStatus is null");
                log.info("HCX manager updateStepStatus = {}", updateStepStatus);

                boolean endUpgrade = false;
                // Example: PRECHECK returns UPGRADE_STEP_SUCCESS, so the status stays INPROGRESS
                // and the loop moves to next(); a later UPGRADE_SUCCEEDED gives
                // COMPLETED_WITH_SUCCESS and stops without running the remaining stages.
                switch (updateStepStatus) {
                    case UPGRADE_STEP_SUCCESS:
                        overallUpgradeStatus = handleUpgradeStepSuccess(upgradeId, hcxManagerId, upgradeStage);
                        break;
                    case UPGRADE_SUCCEEDED:
                        overallUpgradeStatus = handleUpgradeSuccess(upgradeId, hcxManagerId);
                        endUpgrade = true;
                        break;
                    case UPGRADE_CANCELED:
                        overallUpgradeStatus = handleUpgradeCancellation(upgradeId, hcxManagerId, upgradeStage);
                        endUpgrade = true;
                        break;
                    // Every other status, UPGRADE_FAILED included, is a failure. The UpgradeError
                    // is built from the status first, then missing message and remedy args are
                    // filled with defaults before the notification is sent with them.
                    default:
                        log.info("HCX Manager stage upgrade status returned {} and argument details {}",
                                updateStepStatus, updateStepStatus.getArgumentDetails());
                        overallUpgradeStatus = handleUpgradeFailure(upgradeId, hcxManagerId, upgradeStage);
                        upgradeError = prepareUpgradeError(primitiveSpec, updateStepStatus, upgradeStage);
                        updateStepStatus.setArgumentDetails(
                                populateArgDetails(
                                        updateStepStatus.getArgumentDetails(),
                                        hcxManagerName,
                                        hcxManagerLogLocation)
                        );
                        hcxUtils.setUpgradeNotification(hcxUpdateState.getPrimitiveSpec(), upgradeStage, updateStepStatus);
                        endUpgrade = true;
                        break;
                }

                // A terminal status leaves the saved stage at the one that ended the run, so a
                // later resume starts at that stage.
                if (endUpgrade) {
                    break;
                }
                // Update upgrade stage
                upgradeStage = upgradeStage.next();
                hcxUpdateState.setStage(upgradeStage);
                stateSaver.saveState(hcxUpdateState);

                log.debug("Next stage = {}", upgradeStage);
                recordUpgradeStage(primitiveSpec, upgradeStage.toString());
            }
        } catch (Exception e) {
            log.error("Error occurred during HCX upgrade ", e);
            HcxManagerUpgradeStatus upgradeStatus = HcxManagerUpgradeStatus.UPGRADE_FAILED_WITH_EXCEPTION;
            if (e instanceof LcmException && ((LcmException) e).getErrorCode() instanceof HcxManagerUpgradeStatus) {
                upgradeStatus = (HcxManagerUpgradeStatus) ((LcmException) e).getErrorCode();
            }
            HcxManagerUpgradeStatus hcxManagerUpgradeStatus = setHcxManagerUpgradeStatus(upgradeStatus,
                    hcxManagerName, hcxManagerLogLocation,
                    StringUtils.defaultString(e.getMessage(), e.toString())
            );
            overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
            upgradeError = prepareUpgradeError(primitiveSpec, hcxManagerUpgradeStatus, upgradeStage);
            hcxUtils.setUpgradeNotification(hcxUpdateState.getPrimitiveSpec(), upgradeStage, hcxManagerUpgradeStatus);
        } finally {
            try {
                hcxManagerUpgradeStageRunner.tearDown();
            } catch (Exception e) {
                log.error("Exception occurred during post process and tear down stage of HCX Manager upgrade and logging and ignoring the failure", e);
            }
        }

        return new PrimitiveUpgradeBuilder().upgradeId(primitiveSpec.getUpgradeId())
                .resourceId(primitiveSpec.getResourceId())
                .upgradeStatus(overallUpgradeStatus)
                .upgradeError(upgradeError)
                .build();
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    /**
     * Only logs and returns true; it changes no state in this class.
     */
    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        log.warn("Canceling upgrade for upgrade id = {}, hcx manager id = {}", upgradeId, resourceId);
        return true;
    }

    /**
     * Same path as postUpgrade, without registering the stage list again.
     */
    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        log.info("HCX manager resume upgrade called with spec {}", gson.toJson(primitiveSpec));
        return startOrResumeUpgrade(primitiveSpec);
    }

    @Lookup
    public HcxManagerUpgradeStageRunner getHcxManagerUpgradeStageRunner() {
        return null;
    }

    /**
     * Three cases. No metadata creates a state at PRECHECK with the given spec and saves it.
     * Metadata without a stage is reset to PRECHECK with the given spec and saved. Otherwise the
     * stored state, including its stored spec, is returned unchanged.
     */
    private HcxManagerUpdateState getHcxManagerUpdateState(PrimitiveSpec primitiveSpec) {
        log.debug("Retrieving hcxManagerUpdateState from the upgrade element");
        String jsonMetadata = retrieveMetadata(primitiveSpec);
        HcxManagerUpdateState hcxManagerUpdateState;
        if (jsonMetadata == null) {
            log.warn("hcx primitive upgrade metadata is null, therefore hcxManagerUpdateState does not contain component information");
            hcxManagerUpdateState = HcxManagerUpdateState.builder()
                    .stage(HcxManagerUpgradeStage.HCX_MANAGER_PRECHECK)
                    .primitiveSpec(primitiveSpec)
                    .build();

            log.debug("Saving hcxManagerUpdateState");
            stateSaver.saveState(hcxManagerUpdateState);
        } else {
            log.debug("hcxManagerUpdateState exists");
            hcxManagerUpdateState = gson.fromJson(jsonMetadata, HcxManagerUpdateState.class);
            if (hcxManagerUpdateState.getStage() == null) {
                log.debug("Modifying hcxManagerUpdateState");
                hcxManagerUpdateState.setStage(HcxManagerUpgradeStage.HCX_MANAGER_PRECHECK);
                hcxManagerUpdateState.setPrimitiveSpec(primitiveSpec);
                log.debug("Saving hcxManagerUpdateState after modifying");
                stateSaver.saveState(hcxManagerUpdateState);
            } else {
                log.debug("Current stage = {} upgradeId = {}, resourceId = {}",
                        hcxManagerUpdateState.getStage(),
                        primitiveSpec.getUpgradeId(),
                        primitiveSpec.getResourceId());
            }
        }
        return hcxManagerUpdateState;
    }

    /**
     * Fills the shared status constant with a localized message and remedy built from
     * statusAttributes. The remedy args are always, in order, the LCM host, the LCM log location,
     * the manager FQDN and the manager log location. List.of throws if any attribute is null.
     */
    private HcxManagerUpgradeStatus setHcxManagerUpgradeStatus(HcxManagerUpgradeStatus hcxManagerUpgradeStatus,
                                                     String hcxManagerFQDN,
                                                     String hcxManagerLogLocation,
                                                     String... statusAttributes) {
        hcxManagerUpgradeStatus.setStatusMessage(
                LcmLocalizationTools.getLocalizedMessage(hcxManagerUpgradeStatus.getErrorCode(),
                        (Object[]) statusAttributes));

        hcxManagerUpgradeStatus.setHcxManagerResolution(
                LcmLocalizationTools.getLocalizedRemedy(hcxManagerUpgradeStatus.getErrorCode(),
                        (Object[]) statusAttributes));
        hcxManagerUpgradeStatus.setMessageArgs(List.of(statusAttributes));
        hcxManagerUpgradeStatus.setArgumentDetails(
                ArgumentDetails.builder()
                        .messageArgs(List.of(statusAttributes))
                        .remedyArgs(List.of(lcmHostAddress,
                                lcmLogLocation,
                                hcxManagerFQDN,
                                hcxManagerLogLocation)).build());

        return hcxManagerUpgradeStatus;
    }

    /**
     * Each of these handlers writes one message through hcxUtils at a matching severity and
     * returns the overall status for its outcome.
     */
    private UpgradeStatus handleUpgradeStepSuccess(String upgradeId, String hcxManagerId, HcxManagerUpgradeStage upgradeStage) {
        String message = "Successfully ran upgrade stage " + upgradeStage.toString();
        logAndRecord(upgradeId, hcxManagerId, message);

        return UpgradeStatus.INPROGRESS;
    }

    private UpgradeStatus handleUpgradeSuccess(String upgradeId, String hcxManagerId) {
        String message = "Upgrade succeeded";
        logAndRecord(upgradeId, hcxManagerId, message);

        return UpgradeStatus.COMPLETED_WITH_SUCCESS;
    }

    private UpgradeStatus handleUpgradeFailure(String upgradeId, String hcxManagerId, HcxManagerUpgradeStage upgradeStage) {
        String message = "Upgrade failed at stage " + upgradeStage.toString();
        logAndRecordError(upgradeId, hcxManagerId, message);

        return UpgradeStatus.COMPLETED_WITH_FAILURE;
    }

    private UpgradeStatus handleUpgradeCancellation(String upgradeId, String hcxManagerId, HcxManagerUpgradeStage upgradeStage) {
        String message = "Upgrade cancelled at stage " + upgradeStage.toString();
        logAndRecordWarning(upgradeId, hcxManagerId, message);

        return UpgradeStatus.CANCELLED;
    }

    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
    }

    /**
     * The description is the status message when it is non-empty, otherwise the default localized
     * message for the error code; metadataAttributes carry the LCM host address and log location.
     * Any Throwable while building, such as a null upgradeStage when the failure came before the
     * stage was read, is logged and yields a null error.
     */
    public UpgradeError prepareUpgradeError(PrimitiveSpec primitiveSpec, HcxManagerUpgradeStatus updateStepStatus,
                                    HcxManagerUpgradeStage upgradeStage) {
        try {
            log.debug("updateStepStatus = {}", updateStepStatus);

            StringBuilder remediateStepsStringBuilder = new StringBuilder();
            UpgradeErrorType upgradeErrorType = updateStepStatus.getUpgradeErrorType();

            UpgradeError error = UpgradeError.builder()
                    .stage(upgradeStage.toString())
                    .errorType(upgradeErrorType)
                    .errorCode(updateStepStatus.getErrorCode())
                    .errorDescription(!StringUtils.isEmpty(updateStepStatus.getStatusMessage())
                            ? updateStepStatus.getStatusMessage()
                            : LcmLocalizationTools.getMessage(updateStepStatus.getErrorCode()))
                    .metadata(remediateStepsStringBuilder.toString())
                    .metadataAttributes(new Pair[]{ImmutablePair.of(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress),
                            ImmutablePair.of(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation)
                    })
                    .build();

            log.debug("HCX Manager Upgrade Error: {}", error);
            return error;
        } catch (Throwable e) {
            log.error("updateStepStatus = {} has no translation", updateStepStatus);
            return null;
        }
    }

    private void logAndRecord(String upgradeId, String hcxManagerId, String message) {
        hcxUtils.logAndRecord(upgradeId, hcxManagerId, message);
    }

    private void logAndRecordWarning(String upgradeId, String hcxManagerId, String message) {
        hcxUtils.logAndRecordWarning(upgradeId, hcxManagerId, message);
    }

    private void logAndRecordError(String upgradeId, String hcxManagerId, String message) {
        hcxUtils.logAndRecordError(upgradeId, hcxManagerId, message);
    }

    /**
     * Fills only missing parts and keeps present ones. Example: null details become new details
     * with messageArgs ["Unknown"] and remedyArgs [lcmHostAddress, lcmLogLocation, FQDN, log
     * location], the same remedy order as setHcxManagerUpgradeStatus; non-null details are
     * modified in place.
     */
    private ArgumentDetails populateArgDetails(
            ArgumentDetails argumentDetails,
            String hcxManagerFQDN,
            String hcxLogLocation
    ) {
        final ArgumentDetails argDetails = argumentDetails == null ? ArgumentDetails.builder().build() : argumentDetails;

        argDetails.setMessageArgs(argDetails.getMessageArgs() == null ? List.of("Unknown") : argDetails.getMessageArgs());
        argDetails.setRemedyArgs(argDetails.getRemedyArgs() == null
                ? List.of(lcmHostAddress, lcmLogLocation, hcxManagerFQDN, hcxLogLocation)
                : argDetails.getRemedyArgs());

        return argDetails;
    }
}
