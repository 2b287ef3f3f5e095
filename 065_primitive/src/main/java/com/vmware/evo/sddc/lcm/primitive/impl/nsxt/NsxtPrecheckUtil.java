/*
 * Runs the NSX bundle prechecks against an upgrade coordinator (UC) and turns each outcome into
 * PrecheckTask entries appended to a list the caller supplies. It has three phases. The first
 * finds the .pub bundle and uploads it: uploadPUBPrecheckTask validates the path, uploadPayload
 * sends the file, and waitForCompletionOfPayloadUpload polls until the upload succeeds, fails or
 * times out. The second, performPUBPrecheck, triggers the coordinator checks, waits for them, and
 * folds the per-group results into one task per distinct check. The third, performUCRollback,
 * rolls the coordinator back. Every result goes through setGenericPrecheckResult or
 * setAggregatePrecheckTasks. Timeouts, poll intervals and result filters come from Spring
 * properties, and uploadPayload also raises upgrade notifications when given a PrimitiveSpec and
 * stage.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedImpact;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedMessage;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedPrecheckHeader;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedRemedy;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_EXECUTION_FAILED_WITH_EXCEPTION;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_PAYLOAD_UPLOAD_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_AS_UC_NOT_UPGRADED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_WITH_EXCEPTION;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_UC_ROLLBACK_TIMED_OUT;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_BUNDLE_PUB_VALIDATION_FAILED_DUE_TO_EXCEPTION;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_TIMED_OUT;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_ROLLBACK_COMPLETED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus.PRECHECK_SUCCESS;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSX_PAYLOAD_VERIFICATION_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSX_PAYLOAD_VERIFICATION_TIMEDOUT;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName.NSX_BUNDLE_PRECHECK_PUB_BUNDLE_UPLOAD;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName.NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName.NSX_BUNDLE_PRECHECK_UC_ROLLBACK;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName.NSX_BUNDLE_PRECHECK_VALIDATE_PUB_BUNDLE;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.nsxt.NsxtBundleUploadOperations;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError.PrecheckErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtBundleUploadOperationsFactory;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UcUpgradeStatus;
import com.vmware.nsx.model.UpgradeCheck;
import com.vmware.nsx.model.UpgradeCheckFailureMessage;
import com.vmware.nsx.model.UpgradeCheckListResult;
import com.vmware.nsx.model.UpgradeCheckListResults;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.text.similarity.LevenshteinDistance;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;

@Component
@Profile("nsxtprimitive")
public class NsxtPrecheckUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtPrecheckUtil.class);

    /**
     * Upper bound in milliseconds on polling the bundle upload status in
     * waitForCompletionOfPayloadUpload. The default 3600000 is 60 minutes, counted from the moment
     * that method starts.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.upload.payload.timeout:3600000}")
    Long nsxtUcUploadPayloadTimeout;

    /**
     * Only the first pause between upload-status polls. waitForCompletionOfPayloadUpload lengthens
     * the pause after every successful poll.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.uc.upload.payload.sleep:5000}")
    Long sleepTimeInMillisForUploadPayload;

    /**
     * Pause after each round of coordinator check-status calls in waitForCompletionOfPrecheck. It
     * is taken after every round, including the round that sees completion.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress:15000}")
    int sleepTimeInMillisForUpgradeCoordinatorChecksInProgress;

    /**
     * Number of rollback attempts tryUCRollback makes. With 0 the loop never runs, and the task is
     * recorded with the initial UNKNOWN_PRECHECK_TASK status.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.uc.rollback.retries:2}")
    int nsxtUcRollbackRetries;

    /**
     * Time each rollback attempt may spend waiting for completion. The default 1500000 ms is 25
     * minutes, so two default attempts can wait about 50 minutes in total.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.uc.rollback.timeout:1500000}")
    Long nsxtUcRollbackTimeout;

    /**
     * Pause between polls of the upgrade summary while waiting for a rollback to finish.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.upgrade.coordinator.rollback.sleep.inprogress:15000}")
    int sleepTimeInMillisForUpgradeCoordinatorRollbackInProgress;

    /**
     * Overall wait for the coordinator checks. The default 5400000 ms is 90 minutes, which is the
     * figure the timeout log prints after dividing by 60000.
     */
    @VisibleForTesting
    @Value("${lcm.nsxt.precheck.timeout:5400000}")
    Long nsxtPrecheckTimeout;
    /**
     * Used instead of the catalog lookup only when usePubFilePath is true and this value is
     * non-empty. It is checked as a file whose name ends in .pub.
     */
    @Value("${lcm.nsxt.upgrade.pub.filepath:/nfs/vmware/vcf/nfs-mount/bundle/bundle.pub}")
    String filePath;
    /**
     * Root directory under which the bundle catalog's relative path is resolved when searching for
     * the .pub file.
     */
    @Value("${lcm.pub.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
    String pubRepoDir;
    @Value("${lcm.nsxt.upgrade.pub.usefilepath:false}")
    boolean usePubFilePath;

    @Value("${lcm.nsxt.upgrade.skip.pub.upload:false}")
    boolean skipPubUpload;
    /**
     * When true, successful checks also go into aggregation, so each becomes a GREEN task in
     * setAggregatePrecheckTasks instead of being dropped.
     */
    @Value("${lcm.nsxt.upgrade.pub.report.precheck.success:false}")
    private boolean pubReportSuccessfulChecks;
    /**
     * When true, the warnings list of each unit is skipped before aggregation, so no YELLOW tasks
     * are produced.
     */
    @Value("${lcm.nsxt.upgrade.pub.suppress.prechecks.warnings:false}")
    private boolean supressPUBPrecheckWarning;

    /**
     * Suffix that both the configured file and the files found in the catalog directory must have.
     */
    private static final String PUB_FILE_EXTENSION = ".pub";
    /**
     * JSON key read from an HTTP error body by extractErrorCode.
     */
    private static final String TOTAL_ERRORS_FIELD = "error_code";
    /**
     * UC upgrade state that isUcUpgradeOrRollbackInProgress counts as in progress, alongside
     * IN_PROGRESS.
     */
    private static final String ROLLBACK_IN_PROGRESS = "ROLLBACK_IN_PROGRESS";

    /**
     * With an HTTP 400, either of these codes makes uploadPayload return success. The int parsed
     * from the body is compared with them numerically by unboxing.
     */
    private static final Long ERROR_CODE_SAME_VERSION_PUB_ALREADY_INSTALLED = 30996L;
    private static final Long ERROR_CODE_SAME_VERSION_MUB_ALREADY_INSTALLED = 30997L;
    /**
     * Length limit for a merged error message. setAggregatePrecheckTasks shortens longer messages
     * and puts the full component list in the log under a tag.
     */
    private static final int MAX_PRECHECK_ERR_LENGTH = 1000;
    @Autowired
    BundleClient bundleClient;
    @Autowired
    BundleCatalogClient bundleCatalogClient;
    @Autowired
    protected UpgradeClient upgradeClient;
    @Autowired
    protected InventoryClient inventoryClient;
    @Autowired
    NsxtBundleUploadOperationsFactory nsxtBundleUploadOperationsFactory;
    /**
     * Supplies UC connections and FQDNs, converts exceptions to text, extracts NsxtError, looks up
     * group ids and raises the upgrade notifications used throughout.
     */
    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Records one UC rollback task and returns true only when the rollback is confirmed. A null
     * connection fails the task at once. Any exception that escapes tryUCRollback is caught and
     * recorded as NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_WITH_EXCEPTION with the converted
     * message. The spec argument is not read here.
     */
    boolean performUCRollback(
            NsxtManagerConnection ucConnection,
            PrimitivePrecheckSpec spec,
            List<PrecheckTask> pubPrecheckTasks
    ) {
        PrecheckTask precheckTask = new PrecheckTask(getLocalizedPrecheckHeader(
                NSX_BUNDLE_PRECHECK_UC_ROLLBACK.name()),
                getLocalizedMessage(NSX_BUNDLE_PRECHECK_UC_ROLLBACK.name()));
        precheckTask.setStartTime(System.currentTimeMillis());
        try {
            if (ucConnection == null) {
                logger.error("Failed to get Orchestrator UC connection. UC might not be running/active");
                String err = getLocalizedMessage(NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED.name());
                setGenericPrecheckResult(
                        pubPrecheckTasks,
                        precheckTask,
                        NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED,
                        err
                );
                return false;
            }
            // tryUCRollback adds the task on every outcome except its two early-return error
            // codes. In those cases the task never reaches the list and only false comes back.
            return tryUCRollback(ucConnection, pubPrecheckTasks, precheckTask);
        } catch (Exception ex) {
            logger.error("Exception got when rolling back UC", ex);
            setGenericPrecheckResult(
                    pubPrecheckTasks,
                    precheckTask,
                    NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_WITH_EXCEPTION,
                    getLocalizedMessage(NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_WITH_EXCEPTION.name(),
                            nsxtUpgradeUtil.handleNsxtExceptions(ex))
            );
            logger.debug("Pub prechecks UC Rollback after exception: {}", pubPrecheckTasks);
            return false;
        } finally {
            // Runs on every path, including after setGenericPrecheckResult has added the task. The
            // object already in the list therefore gets this later end time.
            precheckTask.setEndTime(System.currentTimeMillis());
        }

    }

    /**
     * Calls the coordinator rollback API up to nsxtUcRollbackRetries times and stops at the first
     * rollback confirmed by waitForCompletionOfUCRollback. If the call throws, the attempt still
     * goes on to the wait, unless the extracted NSX error code is one of the four handled below.
     * If no attempt confirms completion, the status of the last wait is recorded, either a timeout
     * or an exception.
     */
    boolean tryUCRollback(
            NsxtManagerConnection ucConnection,
            List<PrecheckTask> pubPrecheckTasks,
            PrecheckTask precheckTask
    ) {
        // Fetched once and reused by every attempt.
        UpgradeCoordinatorOperations ucOperations = ucConnection.getUpgradeCoordinatorOperations();
        // Stays UNKNOWN_PRECHECK_TASK only when the loop body never runs. Otherwise every attempt
        // overwrites it with its wait result.
        NsxtPrecheckStatus nsxtPrecheckStatus = NsxtPrecheckStatus.UNKNOWN_PRECHECK_TASK;
        for (int rollbackRetries = 0; rollbackRetries < nsxtUcRollbackRetries; rollbackRetries++) {
            logger.debug(
                    "Initiating NSX UC Rollback with current attempt {}/{}",
                    rollbackRetries + 1,
                    nsxtUcRollbackRetries
            );
            NsxtError nsxtError = null;
            try {
                ucOperations.rollback(UpgradeUnitType.UC.name());
            } catch (Exception ex) {
                logger.debug(
                        "Exception while calling NSX UC rollback API at {}/{} attempt",
                        rollbackRetries + 1,
                        nsxtUcRollbackRetries,
                        ex
                );
                // Null when the exception carries no NSX error. The attempt then goes straight on
                // to the completion wait below.
                nsxtError = nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex);
                if (nsxtError != null) {
                    logger.debug("nsxtError errorCode: {}, httpStatus: {}, errorMsg: {}",
                            nsxtError.getErrorCode(),
                            nsxtError.getHttpStatus(),
                            nsxtError.getErrorMessage());

                    // Codes 31518 and 31515 return false without adding the task, so the list
                    // shows no rollback entry for them.
                    if (nsxtError.getErrorCode() == 31518L) {
                        logger.info("UC is updated using MUB and hence UC rollback is not required.");
                        return false;
                    } else if (nsxtError.getErrorCode() == 31515L) {
                        logger.info("Component upgrade has started and hence UC rollback is not required.");
                        return false;
                    } else if (nsxtError.getErrorCode() == 31514L || nsxtError.getErrorCode() == 269L) {
                        if (rollbackRetries == 0) {
                            logger.error("NSX UC Rollback failed as UC is not upgraded.");
                            setGenericPrecheckResult(
                                    pubPrecheckTasks,
                                    precheckTask,
                                    NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_AS_UC_NOT_UPGRADED,
                                    getLocalizedMessage(
                                            NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_AS_UC_NOT_UPGRADED.name()
                                    )
                            );
                            return false;
                        } else {
                            logger.debug("NSX UC rollback invoked in the previous try"
                                    + " and must be finished before the subsequent try");
                            setGenericPrecheckResult(
                                    pubPrecheckTasks,
                                    precheckTask,
                                    PRECHECK_SUCCESS,
                                    ""
                            );
                            return true;
                        }
                    }
                }
            }
            logger.debug(
                    "Invoked NSX UC Rollback with current attempt {}/{}",
                    rollbackRetries + 1,
                    nsxtUcRollbackRetries
            );
            // Reached after a successful call and after a call that threw an unhandled error. A
            // completed rollback counts as success either way.
            nsxtPrecheckStatus = waitForCompletionOfUCRollback(ucConnection);
            if (nsxtPrecheckStatus.equals(NSX_T_UPGRADE_COORDINATOR_ROLLBACK_COMPLETED)) {
                setGenericPrecheckResult(
                        pubPrecheckTasks,
                        precheckTask,
                        PRECHECK_SUCCESS,
                        ""
                );
                return true;
            }
        }
        // Reached only when every attempt failed to confirm completion. For example, with two
        // default attempts that each exceed 25 minutes, the recorded status is
        // NSX_BUNDLE_PRECHECK_UC_ROLLBACK_TIMED_OUT.
        setGenericPrecheckResult(
                pubPrecheckTasks,
                precheckTask,
                nsxtPrecheckStatus,
                getLocalizedMessage(nsxtPrecheckStatus.name())
        );
        return false;
    }

    /**
     * Triggers the coordinator's pre-upgrade checks, waits for them, then reads the results of
     * each selected component type and turns them into tasks. The execution task is added only on
     * failure: a null connection, a wait that did not complete, or an exception. When the checks
     * complete, the per-component tasks from evaluateNsxtPUBChecksResults stand in for it.
     * startTime is taken before the checks are triggered and endTime after the wait, and these two
     * values stamp the result tasks.
     */
    void performPUBPrecheck(
            NsxtManagerConnection ucConnection,
            PrimitivePrecheckSpec spec,
            List<PrecheckTask> pubPrecheckTasks,
            NsxtCluster auditedNsxtCluster
    ) {
        PrecheckTask precheckTask = new PrecheckTask(getLocalizedPrecheckHeader(
                NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION.name()),
                getLocalizedMessage(NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION.name()));
        Long startTime = System.currentTimeMillis();
        precheckTask.setStartTime(System.currentTimeMillis());
        try {
            if (ucConnection == null) {
                logger.error("Failed to get Orchestrator UC connection. UC might not be running/active");
                String err = getLocalizedMessage(NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED.name());
                setGenericPrecheckResult(
                        pubPrecheckTasks,
                        precheckTask,
                        NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED,
                        err
                );
                return;
            }

            // we need to access the operations for the upgrade coordinator
            UpgradeCoordinatorOperations ucOperations = ucConnection.getUpgradeCoordinatorOperations();

            logger.debug("Pub prechecks before invoking precheck : {}", pubPrecheckTasks);
            // Only starts the checks. Completion is detected by polling in
            // waitForCompletionOfPrecheck.
            ucOperations.performPrechecks();

            logger.debug("Invoked prechecks");

            // get target NSX version
            String bundleTargetVersion = bundleClient.getBundle(spec.getBundleId()).getBundleElements().get(0)
                    .getBundleElementVersion();
            // A missing bundle or an empty element list makes the lookup above throw, and the
            // outer catch records an execution failure. The flag below controls HOST evaluation,
            // except when the spec has no upgrade id: getComponentTypeToSelectedGroupIdMap then
            // adds HOST regardless.
            boolean isHostComponentPrecheckResultRequired = isHostComponentPrecheckRequired(bundleTargetVersion);

            Pair<NsxtPrecheckStatus, String> nsxtPrecheckStatusErrorPair = waitForCompletionOfPrecheck(ucConnection);
            Long endTime = System.currentTimeMillis();
            // After a timeout or an exception during the wait, the execution task fails with the
            // pair's message and no component results are read.
            if (nsxtPrecheckStatusErrorPair.getLeft() != NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED) {
                String err = nsxtPrecheckStatusErrorPair.getRight();
                setGenericPrecheckResult(
                        pubPrecheckTasks,
                        precheckTask,
                        nsxtPrecheckStatusErrorPair.getLeft(),
                        err
                );
                logger.debug("Pub prechecks after invoking precheck and failed: {}", pubPrecheckTasks);
            } else {
                // Keys are the component types to evaluate. A null value makes
                // evaluateNsxtPUBChecksResults query that type once with a null group id instead
                // of once per group.
                Map<UpgradeUnitType, List<String>> componentTypeToSelectedGroupIdMap
                        = getComponentTypeToSelectedGroupIdMap(ucConnection, auditedNsxtCluster, spec.getUpgradeId(),
                        isHostComponentPrecheckResultRequired);
                logger.debug("Component group list is as follows: {}", componentTypeToSelectedGroupIdMap);
                // The map is a HashMap, so the order of the per-component tasks in the list is not
                // fixed.
                for (UpgradeUnitType component : componentTypeToSelectedGroupIdMap.keySet()) {
                    // A failure for one component type is recorded as its own RED task, and the
                    // loop goes on with the next type.
                    try {
                        logger.debug("Evaluating pub precheck results for component {}", component);
                        evaluateNsxtPUBChecksResults(
                                pubPrecheckTasks,
                                component,
                                ucConnection,
                                startTime,
                                endTime,
                                componentTypeToSelectedGroupIdMap.get(component)
                        );
                    } catch (Exception ex) {
                        PrecheckTask componentExceptionPrecheckTask = new PrecheckTask(
                                getLocalizedMessage("NSX_BUNDLE_PRECHECK_FOR_COMPONENT_NAME", component),
                                getLocalizedMessage("NSX_BUNDLE_PRECHECK_FOR_COMPONENT_DESCRIPTION", component)
                        );
                        // Only the start time is set here; setGenericPrecheckResult sets the end
                        // time.
                        componentExceptionPrecheckTask.setStartTime(startTime);
                        logger.debug("Exception {} got when running precheck for component {}", ex, component);
                        setGenericPrecheckResult(
                                pubPrecheckTasks,
                                componentExceptionPrecheckTask,
                                NSX_BUNDLE_PRECHECK_EXECUTION_FAILED_WITH_EXCEPTION,
                                nsxtUpgradeUtil.handleNsxtExceptions(ex)
                        );
                        logger.debug("Pub prechecks after component exception: {}", pubPrecheckTasks);
                    }
                }
            }
        } catch (Exception ex) {
            // Covers a failing connection call, the bundle lookup, the group-id map and the
            // trigger call. The execution task records the converted message.
            logger.error("Exception got when running precheck", ex);
            setGenericPrecheckResult(
                    pubPrecheckTasks,
                    precheckTask,
                    NSX_BUNDLE_PRECHECK_EXECUTION_FAILED_WITH_EXCEPTION,
                    nsxtUpgradeUtil.handleNsxtExceptions(ex)
            );
            logger.debug("Pub prechecks after exception: {}", pubPrecheckTasks);

        }
    }

    /**
     * Polls the upgrade summary until the rollback is reported done or nsxtUcRollbackTimeout
     * passes, and returns a status instead of throwing. isUCRollbackCompleted swallows its own
     * exceptions as "not done". Only a failing getUpgradeOperations call or an interrupted sleep
     * reaches the catch below. The deadline is checked before each poll, so the last sleep can run
     * past it.
     */
    NsxtPrecheckStatus waitForCompletionOfUCRollback(final NsxtManagerConnection nsxtManagerConnection) {
        try {
            final long timeout = System.currentTimeMillis() + this.nsxtUcRollbackTimeout;
            while (System.currentTimeMillis() < timeout) {
                logger.debug("NSX UC Rollback is in progress");
                if (isUCRollbackCompleted(nsxtManagerConnection.getUpgradeOperations())) {
                    logger.debug("NSX UC Rollback completed Successfully");
                    return NSX_T_UPGRADE_COORDINATOR_ROLLBACK_COMPLETED;
                }
                Thread.sleep(sleepTimeInMillisForUpgradeCoordinatorRollbackInProgress);
            }
            logger.error("NSX UC Rollback timed out");
            return NSX_BUNDLE_PRECHECK_UC_ROLLBACK_TIMED_OUT;
        } catch (Exception ex) {
            logger.error("NSX UC rollback failed with Exception", ex);
            return NSX_BUNDLE_PRECHECK_UC_ROLLBACK_FAILED_WITH_EXCEPTION;
        }

    }

    /**
     * Counts the rollback as finished unless the summary says the coordinator was updated and its
     * system version still differs from the pre-upgrade bundle version. A coordinator that is not
     * updated, or whose system version equals the pre-upgrade version, therefore reads as rolled
     * back. Any exception returns false, so the caller keeps polling until its deadline.
     */
    public boolean isUCRollbackCompleted(final UpgradeOperations upgradeOperations) {
        try {
            final UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();

            if (upgradeSummary.getUpgradeCoordinatorUpdated() && !upgradeSummary.getSystemVersion()
                    .equals(upgradeSummary.getPreUpgradeBundleVersion())) {
                return false;
            }
            logger.info("Upgrade coordinator successfully rolled back");
            return true;
        } catch (final Exception exc) {
            logger.info("Ignoring Exception while waiting for UC rollback to finish:", exc);
            return false;
        }
    }

    /**
     * Polls HOST, EDGE and MP until each reports COMPLETED or ABORTED, or until
     * nsxtPrecheckTimeout passes. Each round sleeps between 15 and 21 seconds with the defaults.
     * That is the 15-second configured pause plus one 2-second pause for each type checked before
     * the first one that is not done.
     */
    Pair<NsxtPrecheckStatus, String> waitForCompletionOfPrecheck(NsxtManagerConnection nsxtManagerConnection) {
        boolean isUpgradeCoordinatorChecksCompleted = false;
        try {
            final long pubPrecheckTimeout = System.currentTimeMillis() + this.nsxtPrecheckTimeout;
            // The deadline is checked only between rounds, so the wait can overrun it by up to one
            // round.
            while (!isUpgradeCoordinatorChecksCompleted && System.currentTimeMillis() < pubPrecheckTimeout) {
                logger.debug("Upgrade Coordinator Checks are in progress");
                isUpgradeCoordinatorChecksCompleted = isUpgradeCoordinatorChecksAtDesiredStatus(
                        nsxtManagerConnection, null, "COMPLETED");

                Thread.sleep(sleepTimeInMillisForUpgradeCoordinatorChecksInProgress);
            }
            if (!isUpgradeCoordinatorChecksCompleted) {
                // Logs the timeout in whole minutes, e.g. 5400000 / (60 * 1000) = 90.
                logger.error("Upgrade Coordinator Checks timed out after waiting for {} minutes",
                        this.nsxtPrecheckTimeout / (60 * 1000));
                return Pair
                        .of(NSX_T_UPGRADE_COORDINATOR_CHECKS_TIMED_OUT, "NSX Upgrade Coordinator Checks timed out");
            }
            logger.info("Upgrade Coordinator Checks are complete");
            return Pair.of(NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED, "");
        } catch (Exception ex) {
            logger.error("NSX Upgrade Coordinator Checks failed with Exception", ex);
            return Pair.of(
                    NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION,
                    nsxtUpgradeUtil.handleNsxtExceptions(ex)
            );
        }
    }

    /**
     * True while the coordinator's own upgrade or rollback is running, judged only by the UC
     * status state. Exceptions from the status call propagate to the caller.
     */
    public boolean isUcUpgradeOrRollbackInProgress(final UpgradeOperations upgradeOperations) throws
            Exception {
        final UcUpgradeStatus ucUpgradeStatus = upgradeOperations.getUcUpgradeStatus();
        return "IN_PROGRESS".equals(ucUpgradeStatus.getState()) || ROLLBACK_IN_PROGRESS
                .equals(ucUpgradeStatus.getState());
    }

    /**
     * Returns true only if every requested type's pre-upgrade check status satisfies
     * desiredStatus, and stops at the first type that does not. With a null unitType it checks
     * HOST, EDGE and MP in that order. For "COMPLETED", ABORTED also passes. For "IN_PROGRESS", a
     * type fails when its status is IN_PROGRESS or ABORTING. Any other non-null desiredStatus
     * passes every type. A null desiredStatus throws at the COMPLETED comparison.
     */
    public boolean isUpgradeCoordinatorChecksAtDesiredStatus(
            final NsxtManagerConnection nsxtManagerConnection,
            UpgradeUnitType unitType,
            String desiredStatus
    ) throws InterruptedException {

        final List<String> componentTypeList = new ArrayList<>();
        if (unitType != null) {
            componentTypeList.add(unitType.name());
        } else {
            componentTypeList.add(UpgradeUnitType.HOST.name());
            componentTypeList.add(UpgradeUnitType.EDGE.name());
            componentTypeList.add(UpgradeUnitType.MP.name());
        }
        final UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        for (String componentType : componentTypeList) {
            final UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(
                    componentType,
                    "ALL",
                    false
            );
            List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
            // Reads only the first entry of the component status list. An empty list throws
            // IndexOutOfBoundsException to the caller.
            UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = componentUpgradeStatusList.get(0)
                    .getPreUpgradeStatus();
            final String upgradeCheckStatus = upgradeChecksExecutionStatus.getStatus();
            logger.debug("NSX Upgrade Coordinator Check status for {}, is {}", componentType, upgradeCheckStatus);
            if ("IN_PROGRESS".equals(desiredStatus)) {
                if ("IN_PROGRESS".equals(upgradeCheckStatus) || "ABORTING".equals(upgradeCheckStatus)) {
                    return false;
                }
            }
            if (desiredStatus.equals("COMPLETED")) {
                if (!"COMPLETED".equals(upgradeCheckStatus) && !"ABORTED".equals(upgradeCheckStatus)) {
                    return false;
                }
            }

            // short pause between status requests
            Thread.sleep(2000);
        }
        return true;
    }

    /**
     * Gathers the upgrade-unit aggregate info for one component type, keeps each unit's warning,
     * failed and optionally successful checks, merges checks that share a key and have similar
     * messages, and records the result as tasks. With group ids, one request is made per group
     * with a 2-second pause after each, so 10 groups add 20 seconds. A null or empty list makes a
     * single request with a null group id.
     */
    void evaluateNsxtPUBChecksResults(
            List<PrecheckTask> pubPrecheckTasks,
            UpgradeUnitType componentType,
            NsxtManagerConnection ucConnection,
            Long startTime,
            Long endTime,
            List<String> groupIds
    ) throws InterruptedException {
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult = new ArrayList<>();

        if (groupIds != null && !groupIds.isEmpty()) {
            for (String groupId : groupIds) {
                upgradeUnitAggregateInfoListResult.addAll(
                        ucConnection.getUpgradeUnitGroupOperations()
                                .getUpgradeUnitAggregateInfo(componentType, groupId));

                // short pause between group requests
                Thread.sleep(2000);
            }
        } else {
            upgradeUnitAggregateInfoListResult = ucConnection.getUpgradeUnitGroupOperations()
                    .getUpgradeUnitAggregateInfo(componentType, null);
        }
        logger.debug("Formed upgradeUnitAggregateInfoListResult");

        // Shared across all groups, so the same check reported by several units can collapse into
        // one entry.
        Map<String, Pair<String, StringBuilder>> precheckIdToCompositeMessageComponentPair = new HashMap<>();
        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {

            logger.debug("Inside component group: {}", upgradeUnitAggregateInfo.getDisplayName());

            // consider all components of precheck results
            List<UpgradeCheck> preUpgradechecks = new ArrayList<>();
            // A unit without pre-upgrade results contributes an empty list, which leaves the map
            // unchanged.
            final UpgradeCheckListResults preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
            if (preUpgradeChecks != null) {
                UpgradeCheckListResult checksWithWarnings = preUpgradeChecks.getChecksWithWarnings();
                UpgradeCheckListResult failedChecks = preUpgradeChecks.getFailedChecks();
                UpgradeCheckListResult successfulChecks = preUpgradeChecks.getSuccessfulChecks();
                if (checksWithWarnings != null && !supressPUBPrecheckWarning) {
                    preUpgradechecks.addAll(checksWithWarnings.getChecks());
                }
                if (failedChecks != null) {
                    preUpgradechecks.addAll(failedChecks.getChecks());
                }
                if (successfulChecks != null && pubReportSuccessfulChecks) {
                    preUpgradechecks.addAll(successfulChecks.getChecks());
                }
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            // The helper mutates the map it is given and returns that same map.
            precheckIdToCompositeMessageComponentPair
                    = getComponentAggregatePrecheckErrorMap(
                    precheckIdToCompositeMessageComponentPair,
                    preUpgradechecks,
                    unitDisplayName
            );
        }

        setAggregatePrecheckTasks(
                pubPrecheckTasks,
                componentType,
                precheckIdToCompositeMessageComponentPair,
                startTime,
                endTime
        );
    }

    /**
     * Keys each check as status_componentType_displayName, e.g. FAILURE_EDGE_Tunnel_status, and
     * maps it to the joined failure message plus the names of the units that reported it. MP
     * checks overwrite any earlier entry and keep an empty unit list. Other types merge into an
     * existing entry only when the messages are more than 80 percent similar, appending ",
     * unitName". A less similar message replaces the entry, and the earlier units of that key are
     * dropped.
     */
    Map<String, Pair<String, StringBuilder>> getComponentAggregatePrecheckErrorMap(
            Map<String, Pair<String, StringBuilder>> precheckIdToCompositeMessageComponentPair,
            List<UpgradeCheck> preUpgradeChecks,
            String unitDisplayName
    ) {
        logger.debug("Fetching component aggregate precheck error map");
        for (UpgradeCheck precheck : preUpgradeChecks) {
            String precheckId = precheck.getStatus() + "_" + precheck.getComponentType() + "_"
                    + precheck.getDisplayName();
            String compositeFailureMessage = getCompositeFailureMessage(precheck);

            // The component type must not be null, because equals is called on it.
            if (precheck.getComponentType().equals("MP")) {
                precheckIdToCompositeMessageComponentPair
                        .put(precheckId, Pair.of(compositeFailureMessage, new StringBuilder()));
                continue;
            }

            precheckIdToCompositeMessageComponentPair.compute(precheckId, (k, existingPrecheckError) -> {
                if (existingPrecheckError != null && getPercentageSimilarity(
                        existingPrecheckError.getLeft(),
                        compositeFailureMessage
                ) > 80) {
                    existingPrecheckError.getRight().append(", ");
                    existingPrecheckError.getRight().append(unitDisplayName);
                    return existingPrecheckError;
                }
                return Pair.of(compositeFailureMessage, new StringBuilder(unitDisplayName));
            });
        }
        return precheckIdToCompositeMessageComponentPair;
    }

    /**
     * Turns the merged map into one task per key. When the map is null or empty, because no checks
     * were kept for this component type, it records one GREEN component task instead. Result tasks
     * use the shared start and end times from performPUBPrecheck.
     */
    void setAggregatePrecheckTasks(
            List<PrecheckTask> pubPrecheckTasks,
            UpgradeUnitType componentType,
            Map<String, Pair<String, StringBuilder>> precheckIdToCompositeMessageComponentPair,
            Long startTime,
            Long endTime
    ) {
        logger.debug("Setting pub precheck task results");
        if (precheckIdToCompositeMessageComponentPair == null || precheckIdToCompositeMessageComponentPair.isEmpty()) {
            logger.debug("{} component bundle level checks are successful", componentType);
            PrecheckTask componentSuccessPrecheckTask = new PrecheckTask(
                    getLocalizedMessage(
                            "NSX_BUNDLE_PRECHECK_FOR_COMPONENT_NAME",
                            componentType
                    ),
                    getLocalizedMessage(
                            "NSX_BUNDLE_PRECHECK_FOR_COMPONENT_DESCRIPTION",
                            componentType
                    )
            );
            // The success task gets only the shared start time. Its end time comes from
            // setGenericPrecheckResult, not from endTime.
            componentSuccessPrecheckTask.setStartTime(startTime);

            setGenericPrecheckResult(
                    pubPrecheckTasks,
                    componentSuccessPrecheckTask,
                    PRECHECK_SUCCESS,
                    ""
            );
            return;
        }

        for (Map.Entry<String, Pair<String, StringBuilder>> precheckEntry
                : precheckIdToCompositeMessageComponentPair.entrySet()) {
            String precheckKey = precheckEntry.getKey();
            // The limit of 3 keeps underscores inside the display name. FAILURE_EDGE_Tunnel_status
            // splits into FAILURE, EDGE and Tunnel_status.
            String[] fusedText = precheckKey.split("_", 3);

            String precheckStatus = fusedText[0];
            String precheckComponent = fusedText.length > 1 ? fusedText[1] : "";
            String precheckName = fusedText.length > 2 ? fusedText[2] : "";
            // Drops the status. Two keys that differ only in status, WARNING versus FAILURE,
            // therefore produce tasks with the same error id.
            String precheckId = precheckComponent + "_" + precheckName;
            String precheckDisplayName = getLocalizedMessage(
                    "NSX_BUNDLE_PRECHECK_NAME",
                    precheckComponent,
                    precheckName
            );

            Pair<String, StringBuilder> precheckErrorMsgComponents = precheckEntry.getValue();
            String basePrecheckErrorMsg = precheckErrorMsgComponents.getLeft();
            // Empty for MP entries, because their unit list is never filled.
            String otherComponentsWithSameError = precheckErrorMsgComponents.getRight().toString();

            String completedPrecheckError = getLocalizedMessage(
                    "NSX_BUNDLE_PRECHECK_FAILED_FOR_COMPONENT",
                    basePrecheckErrorMsg,
                    otherComponentsWithSameError
            );
            // Shortening happens only when the full text exceeds 1000 characters and the base
            // message alone fits. The full unit list is logged under a random five-character
            // alphanumeric tag, and the shortened message is built from the base message and that
            // tag.
            if (completedPrecheckError.length() > MAX_PRECHECK_ERR_LENGTH
                    && basePrecheckErrorMsg.length() <= MAX_PRECHECK_ERR_LENGTH) {
                String generatedString = RandomStringUtils.secureStrong().nextAlphanumeric(5);
                logger.debug(getLocalizedMessage(
                        "NSX_BUNDLE_PRECHECK_FAILED_LIST_OF_COMPONENTS",
                        generatedString,
                        precheckDisplayName,
                        otherComponentsWithSameError
                ));

                completedPrecheckError = getLocalizedMessage(
                        "NSX_BUNDLE_PRECHECK_FAILED_FOR_COMPONENT_SHORTENED_ERROR",
                        basePrecheckErrorMsg,
                        generatedString
                );
            }

            // With no unit names the plain base message is used, and the completed text, shortened
            // or not, is discarded.
            String compositePrecheckErrorMsg = otherComponentsWithSameError.isEmpty()
                    ? basePrecheckErrorMsg
                    : completedPrecheckError;

            PrecheckTask precheckTask = new PrecheckTask(precheckDisplayName, precheckName);
            precheckTask.setStartTime(startTime);
            precheckTask.setEndTime(endTime);
            // WARNING maps to YELLOW and FAILURE to RED, both with a PrecheckError of type
            // WARNING. Any other status gives a GREEN task with no error.
            if (precheckStatus.equals("WARNING")
                || precheckStatus.equals("FAILURE")) {
                ResourceHealth precheckResourceHealth = precheckStatus.equals("WARNING")
                        ? ResourceHealth.YELLOW
                        : ResourceHealth.RED;

                PrecheckError error = new PrecheckError(
                        precheckId + "_error",
                        compositePrecheckErrorMsg,
                        PrecheckErrorType.WARNING,
                        null,
                        getLocalizedImpact(NSX_BUNDLE_PRECHECK_FAILED.name()),
                        getLocalizedRemedy(NSX_BUNDLE_PRECHECK_FAILED.name())
                );
                precheckTask.setError(error);
                precheckTask.setHealthStatus(precheckResourceHealth);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }

            pubPrecheckTasks.add(precheckTask);
        }
    }

    /**
     * Returns a whole-number similarity percentage from the Levenshtein edit distance divided by
     * the longer length. For "abcd" and "abce" the distance is 1 and the length 4, giving round((1
     * - 1/4) * 100) = 75, which is below the merge threshold. Two 10-character strings one edit
     * apart give 90, which merges.
     */
    int getPercentageSimilarity(String errorMsg1, String errorMsg2) {
        int distance = LevenshteinDistance.getDefaultInstance().apply(errorMsg1, errorMsg2);
        int maxLength = Math.max(errorMsg1.length(), errorMsg2.length());
        return (int) Math.round((1.0 - (double) distance / maxLength) * 100);
    }

    /**
     * Joins the messages of all failures with ", " and strips only the separator at the very end,
     * so "A, B, " becomes "A, B". A null check or a null failure list gives an empty string.
     */
    public String getCompositeFailureMessage(UpgradeCheck upgradeCheck) {
        StringBuilder failureMessage = new StringBuilder();
        if (upgradeCheck != null && upgradeCheck.getFailures() != null) {
            for (UpgradeCheckFailureMessage upgradeCheckFailureMessage : upgradeCheck.getFailures()) {
                failureMessage.append(upgradeCheckFailureMessage.getMessage());
                failureMessage.append(", ");
            }
        }
        return failureMessage.toString().replaceAll(", $", "");
    }

    /**
     * Resolves the .pub file to upload and records a task only when a check fails. With
     * usePubFilePath true and a non-empty filePath, the configured path is returned directly.
     * Otherwise the bundle is found by the spec's id, its catalog path is appended to pubRepoDir,
     * and the first .pub file in that directory is returned as an absolute path. A missing bundle
     * or a directory without .pub files returns the matching failure status.
     */
    public Pair<NsxtPrecheckStatus, String> validateAndFetchPUBBundleFilePath(
            PrimitivePrecheckSpec spec,
            List<PrecheckTask> pubPrecheckTasks
    ) {
        logger.debug("Inside get pub bundle file path precheck task {}",
                getLocalizedPrecheckHeader(NSX_BUNDLE_PRECHECK_VALIDATE_PUB_BUNDLE.name()));
        PrecheckTask precheckTask = new PrecheckTask(getLocalizedPrecheckHeader(
                NSX_BUNDLE_PRECHECK_VALIDATE_PUB_BUNDLE.name()),
                getLocalizedMessage(NSX_BUNDLE_PRECHECK_VALIDATE_PUB_BUNDLE.name()));
        precheckTask.setStartTime(System.currentTimeMillis());
        String bundleFilePath = "";
        try {
            String bundleId = spec.getBundleId();
            if (this.usePubFilePath && !this.filePath.isEmpty()) {
                URI upgradeBundleURI = GetNormalized.getNormalizedURI(this.filePath);
                final File upgradeBundleFile = Paths.get(upgradeBundleURI).toFile();

                if (!upgradeBundleFile.isFile() || !upgradeBundleFile.getName()
                        .endsWith(PUB_FILE_EXTENSION)) {
                    String err = getLocalizedMessage(
                            NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND.name());
                    logger.debug("usePubFilePath is true and provided bundle path {} is not valid", this.filePath);
                    setGenericPrecheckResult(
                            pubPrecheckTasks,
                            precheckTask,
                            NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND,
                            err
                    );
                }
                return Pair.of(PRECHECK_SUCCESS, this.filePath);
            }

            Bundle bundle = bundleClient.getBundle(bundleId);
            if (bundle == null) {
                logger.debug("Bundle not found for bundleId {}", bundleId);

                String err = getLocalizedMessage(
                        NSX_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID.name(),
                        bundleId
                );
                setGenericPrecheckResult(
                        pubPrecheckTasks,
                        precheckTask,
                        NSX_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID,
                        err
                );
                return Pair.of(
                        NSX_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID,
                        bundleFilePath
                );
            }

            BundleCatalog bundleCatalog = bundleCatalogClient.getBundleCatalog(bundle.getBundleId());
            if (bundleCatalog != null) {
                // With pubRepoDir /repo and a catalog path of nsx/1, this is /repo/nsx/1/ before
                // the directory is listed.
                bundleFilePath = pubRepoDir + File.separator + bundleCatalog.getBundleFilePath() + File.separator;

                final File bundleDirectory = GetNormalized.getNormalizedFile(bundleFilePath);
                // listFiles returns null when the path is not a readable directory. The check
                // below treats that like finding no .pub file.
                final File[] bundleFiles = bundleDirectory
                        .listFiles((d, name) -> name.endsWith(PUB_FILE_EXTENSION));

                if (bundleFiles == null || bundleFiles.length <= 0) {
                    logger.debug("Valid path to bundle not found {}", bundleFilePath);
                    String err = getLocalizedMessage(
                            NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND.name());
                    logger.debug(
                                    "usePubFilePath is {} and provided bundle path {} is not valid",
                                    this.usePubFilePath,
                                    this.filePath);
                    setGenericPrecheckResult(
                            pubPrecheckTasks,
                            precheckTask,
                            NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND,
                            err
                    );
                    return Pair.of(
                            NSX_BUNDLE_PRECHECK_FAILED_FOR_BUNDLE_PATH_NOT_FOUND,
                            bundleFilePath
                    );
                }

                // File.listFiles gives no ordering guarantee, so with several .pub files present
                // the chosen one is not fixed.
                bundleFilePath = bundleFiles[0].getAbsolutePath();
                logger.debug("Bundle file path: {}", bundleFilePath);
            }
            return Pair.of(PRECHECK_SUCCESS, bundleFilePath);
        } catch (Exception ex) {
            logger.error("Encountered error when trying to validate and fetch NSX PUB Bundle path", ex);
            String err = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            setGenericPrecheckResult(
                    pubPrecheckTasks,
                    precheckTask,
                    NSX_BUNDLE_PUB_VALIDATION_FAILED_DUE_TO_EXCEPTION,
                    err
            );
            return Pair.of(
                    NSX_BUNDLE_PUB_VALIDATION_FAILED_DUE_TO_EXCEPTION,
                    ""
            );
        }
    }

    /**
     * Validates the .pub path, then uploads it as a PUB bundle and returns the first status that
     * is not success. Path validation records its own failure task, so this method adds a task
     * only when the upload fails. No PrimitiveSpec or stage is passed, so uploadPayload raises no
     * upgrade notifications on this path.
     */
    NsxtPrecheckStatus uploadPUBPrecheckTask(
            NsxtCluster cluster,
            PrimitivePrecheckSpec spec,
            List<PrecheckTask> pubPrecheckTasks
    ) {
        PrecheckTask precheckTask = new PrecheckTask(
                getLocalizedMessage(NSX_BUNDLE_PRECHECK_PUB_BUNDLE_UPLOAD.name()),
                getLocalizedPrecheckHeader(NSX_BUNDLE_PRECHECK_PUB_BUNDLE_UPLOAD.name()));
        precheckTask.setStartTime(System.currentTimeMillis());
        precheckTask.setHealthStatus(ResourceHealth.GREEN);

        Pair<NsxtPrecheckStatus, String> precheckStatusPubBundlePathPair
                = validateAndFetchPUBBundleFilePath(spec, pubPrecheckTasks);
        if (!precheckStatusPubBundlePathPair.getLeft().equals(PRECHECK_SUCCESS)) {
            logger.debug("Failed to validate and fetch bundle path");
            return precheckStatusPubBundlePathPair.getLeft();
        }
        Pair<NsxtUpgradeStatus, String> uploadPayloadStatusErrorPair = uploadPayload(
                cluster,
                precheckStatusPubBundlePathPair.getRight(),
                true,
                null,
                null
        );
        // Covers a failed upload, a failed verification, a verification timeout and a missing UC
        // connection. Each becomes NSX_BUNDLE_PRECHECK_PAYLOAD_UPLOAD_FAILED with the detailed
        // message.
        if (!uploadPayloadStatusErrorPair.getLeft().equals(NSXT_UPGRADE_STAGE_SUCCESS)) {
            String detailedBundleUploadErr = uploadPayloadStatusErrorPair.getRight();
            setGenericPrecheckResult(
                    pubPrecheckTasks,
                    precheckTask,
                    NSX_BUNDLE_PRECHECK_PAYLOAD_UPLOAD_FAILED,
                    detailedBundleUploadErr
            );
            return NSX_BUNDLE_PRECHECK_PAYLOAD_UPLOAD_FAILED;
        }
        return PRECHECK_SUCCESS;
    }

    /**
    * Below method will be used to upload both MUB bundle and PUB bundle
    */
    public Pair<NsxtUpgradeStatus, String> uploadPayload(
            final NsxtCluster nsxtCluster,
            String payloadPath,
            Boolean isPubBundle,
            PrimitiveSpec primitiveSpec,
            NsxtUpgradeStage currentStage

    ) {
        // Upload payload using NSX Bundle Upload Operations
        logger.debug("Invoking upload payload from {}, isPub {}", payloadPath, isPubBundle);
        // Carries the message on the failure paths. Success returns either an empty string, for
        // the accepted 400 codes, or the detailed status text from the poll.
        String detailedErrorMsg = "";
        UpgradeCoordinatorOperations ucOperations;
        String bundleId;
        try {
            // Get NSX-T Manager Connection
            NsxtManagerConnection ucConnection = nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster);

            // A null connection returns NSXT_UC_NOT_ENABLED rather than an upload failure. Here,
            // as on every failure path below, a notification is raised only when both
            // primitiveSpec and currentStage are given.
            if (ucConnection == null) {
                logger.error("Failed to get Orchestrator UC connection. UC might not be running/active");
                detailedErrorMsg = getLocalizedMessage(NSX_BUNDLE_PRECHECK_GET_UC_CONNECTION_FAILED.name());
                if (primitiveSpec != null && currentStage != null) {
                    nsxtUpgradeUtil.setUpgradeNotification(primitiveSpec, currentStage,
                            NSXT_UC_NOT_ENABLED);
                }
                return Pair.of(NSXT_UC_NOT_ENABLED, detailedErrorMsg);
            }
            logger.debug("Obtained orchestrator node info");
            ucOperations = ucConnection.getUpgradeCoordinatorOperations();
            // The upload client targets the UC FQDN resolved from the cluster's resource id and
            // the UC location, using the same connection's credentials.
            String ucLocation = nsxtUpgradeUtil.getUcLocation(nsxtCluster.getVcfId());
            NsxtBundleUploadOperations nsxtBundleUploadOperations = nsxtBundleUploadOperationsFactory
                    .getNsxtBundleUploadOperations(
                            nsxtUpgradeUtil.getNsxtUcFqdn(nsxtCluster.getResourceId(), ucLocation),
                            ucConnection.getUserName(),
                            ucConnection.getPassword()
                    );
            // Invoke bundle upload using API.
            bundleId = nsxtBundleUploadOperations.uploadUpgradeBundle(payloadPath, isPubBundle);
            logger.debug("NSX Bundle upload triggerd");

        } catch (HttpClientErrorException e) {
            final HttpStatusCode statusCode = e.getStatusCode();
            final String responseBody = e.getResponseBodyAsString();
            // An empty or non-JSON body yields 0, which matches neither accepted code and so falls
            // through to failure.
            int errorCode = this.extractErrorCode(responseBody);
            logger.debug("Bundle upload failed - Http status code: {}, Response Body: {}, Error code: {}, "
                    + "Exception: {}", statusCode, responseBody, errorCode, e.getResponseBodyAsString());

            // A 400 carrying either ERROR_CODE_SAME_VERSION constant counts as success with an
            // empty message, and the status wait is skipped.
            if (statusCode.is4xxClientError() && HttpStatus.BAD_REQUEST == statusCode
                    && (errorCode == ERROR_CODE_SAME_VERSION_MUB_ALREADY_INSTALLED
                    || errorCode == ERROR_CODE_SAME_VERSION_PUB_ALREADY_INSTALLED)) {
                return Pair.of(NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS, "");
            }

            detailedErrorMsg = nsxtUpgradeUtil.handleNsxtExceptions(e);
            if (primitiveSpec != null && currentStage != null) {
                nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(primitiveSpec, currentStage,
                        nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(e),
                        NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED);
            }

            return Pair.of(NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED, detailedErrorMsg);
        } catch (Exception exc) {
            logger.error("Payload upload failed: {}", exc.toString());
            detailedErrorMsg = nsxtUpgradeUtil.handleNsxtExceptions(exc);
            if (primitiveSpec != null && currentStage != null) {
                nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(primitiveSpec, currentStage,
                        nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(exc),
                        NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED);
            }
            return Pair.of(NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED, detailedErrorMsg);
        }
        logger.info("Uploaded Bundle ID: {}", bundleId);
        // A null id from the upload call counts as an upload failure, because no status can be
        // polled without it.
        if (bundleId == null) {
            logger.debug("BUNDLE ID NULL!!");
            detailedErrorMsg = getLocalizedMessage(
                    NSX_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID.name(),
                    "NULL"
            );
            if (primitiveSpec != null && currentStage != null) {
                nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(primitiveSpec, currentStage,
                        NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED, detailedErrorMsg);
            }
            return Pair.of(NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED, detailedErrorMsg);
        }
            /* Wait for the bundle upload to finish */
        return waitForCompletionOfPayloadUpload(ucOperations, bundleId, primitiveSpec, currentStage);
    }

    /**
     * Polls the upload status by bundle id until it is FAILED or SUCCESS or
     * nsxtUcUploadPayloadTimeout passes. It then fetches the detailed status text once and maps
     * the last status it saw to a result. Any other final status is reported as a verification
     * timeout. That includes IN_PROGRESS, and also the case where every poll threw so no status
     * was ever read.
     */
    Pair<NsxtUpgradeStatus, String> waitForCompletionOfPayloadUpload(UpgradeCoordinatorOperations ucOperations,
                                                                     String bundleId, PrimitiveSpec primitiveSpec, NsxtUpgradeStage currentStage) {
        String bundleUploadStatus = "IN_PROGRESS";
        List<String> endStatus = Arrays.asList("FAILED", "SUCCESS");
        long timeout = System.currentTimeMillis() + this.nsxtUcUploadPayloadTimeout;
        // Growth of the delay per poll. With the default 5000 ms base the sleeps run 5000, 10000
        // and 15000 ms; the increment then becomes 10000, so they go on 25000, 35000 and so on.
        long delayIncrementMillis = 5000;

        // Start with normal retry interval
        long currentDelayMillis = this.sleepTimeInMillisForUploadPayload;

        // use a larger increment once the delay reaches three times the base interval
        long fastRetryThreshold = this.sleepTimeInMillisForUploadPayload * 3;

        // The deadline is checked before each sleep, so the final sleep can carry the loop past it
        // by up to one delay.
        while (!endStatus.contains(bundleUploadStatus) && System.currentTimeMillis() < timeout) {
            try {
                Thread.sleep(currentDelayMillis);
                logger.info("Waited for {} ms before invoking upload-status api, delayIncrementMillis: {} ms",
                        currentDelayMillis, delayIncrementMillis);
                bundleUploadStatus = ucOperations.getBundleUploadStatus(bundleId);
                // After a couple initial check in less duration, start waiting for higher duration
                currentDelayMillis += delayIncrementMillis;
                // The increment changes only if the delay equals three times the base exactly.
                // With a 4000 ms base the delays go 4000, 9000, 14000 and never hit 12000, so the
                // increment stays 5000.
                if (currentDelayMillis == fastRetryThreshold) {
                    delayIncrementMillis = 10000;
                }
            } catch (Exception exc) {
                // A failed poll keeps the previous status and the current delay, and polling goes
                // on until the deadline.
                logger.error("Failed to get bundle upload status", exc);
            }
        }
        String detailedBundleUploadStatus = "";
        NsxtError nsxtError = null;
        try {
            // Fetched after the loop on every outcome, so its text goes with success, failure and
            // timeout alike. If the fetch throws, the converted exception text replaces it, and
            // any NsxtError is kept for the notification.
            detailedBundleUploadStatus = ucOperations.getDetailedBundleUploadStatus(bundleId);
        } catch (Exception exc) {
            logger.error(
                    "Fetching detailed bundle upload status resulted in exception for bundle id {}",
                    bundleId,
                    exc
            );
            detailedBundleUploadStatus = nsxtUpgradeUtil.handleNsxtExceptions(exc);
            nsxtError = nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(exc);
        }

        switch (bundleUploadStatus) {
            case "SUCCESS":
                logger.debug(
                        "Payload verification for bundle Id {} succeeded: {}",
                        bundleId,
                        detailedBundleUploadStatus
                );
                return Pair.of(
                        NSXT_UPGRADE_STAGE_SUCCESS,
                        detailedBundleUploadStatus
                );
            case "FAILED":
                logger.error("Payload verification for bundle Id {} failed: {}", bundleId, detailedBundleUploadStatus);
                if (primitiveSpec != null && currentStage != null) {
                    // With an NsxtError from the detailed-status call, the notification is built
                    // from that error; otherwise only the status is reported.
                    if (nsxtError != null) {
                        nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(primitiveSpec, currentStage,
                                nsxtError, NSX_PAYLOAD_VERIFICATION_FAILED);
                    } else {
                        nsxtUpgradeUtil.setUpgradeNotification(primitiveSpec, currentStage,
                                NSX_PAYLOAD_VERIFICATION_FAILED);
                    }
                }
                return Pair.of(
                        NSX_PAYLOAD_VERIFICATION_FAILED,
                        detailedBundleUploadStatus
                );
            default:
                logger.error("Payload verification for bundle Id {} timed out: {}",
                        bundleId, detailedBundleUploadStatus);
                if (primitiveSpec != null && currentStage != null) {
                    if (nsxtError != null) {
                        nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(primitiveSpec, currentStage,
                                nsxtError, NSX_PAYLOAD_VERIFICATION_TIMEDOUT);
                    } else {
                        nsxtUpgradeUtil.setUpgradeNotification(primitiveSpec, currentStage,
                                NSX_PAYLOAD_VERIFICATION_TIMEDOUT);
                    }
                }
                return Pair.of(
                        NSX_PAYLOAD_VERIFICATION_TIMEDOUT,
                        detailedBundleUploadStatus
                );
        }
    }

    /**
     * Chooses which component types' check results to read and, for each type, which upgrade group
     * ids to limit the query to. Without an upgrade id or a cluster, EDGE and MP are mapped to
     * null. HOST is added too when the upgrade id is missing or addHostComponent is set. Otherwise
     * MP is always present, and EDGE and HOST are narrowed by the user's cluster selections or,
     * for a partial upgrade, by the clusters still marked upgrade-available.
     */
    public Map<UpgradeUnitType, List<String>> getComponentTypeToSelectedGroupIdMap(
            NsxtManagerConnection nsxtManagerConnection,
            NsxtCluster nsxtCluster,
            String upgradeId,
            boolean addHostComponent
    ) {
        logger.debug("In getComponentTypeToSelectedGroupIdMap. upgradeId: {}, addHostComponent: {}",
                upgradeId, addHostComponent);
        Map<UpgradeUnitType, List<String>> componentTypeToSelectedGroupIdMap = new HashMap<>();

        // Covers bundle-level prechecks that have no upgrade context.
        if (upgradeId == null || nsxtCluster == null) {
            logger.debug("Adding EDGE, MP for evaluating NSX bundle level precheck results");
            componentTypeToSelectedGroupIdMap.put(UpgradeUnitType.EDGE, null);
            if (upgradeId == null || addHostComponent) {
                componentTypeToSelectedGroupIdMap.put(UpgradeUnitType.HOST, null);
                logger.debug("Added HOST for evaluating NSX bundle level precheck results");
            }
            componentTypeToSelectedGroupIdMap.put(UpgradeUnitType.MP, null);
            return componentTypeToSelectedGroupIdMap;
        }

        // From here on MP is always present and mapped to null.
        componentTypeToSelectedGroupIdMap.put(
                UpgradeUnitType.MP,
                null
        );

        // Get the group list
        boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
        logger.debug("Is partial NSX upgrade? : {}", isPartialUpgradeDone);
        // An unknown id or a missing user input spec throws here. performPUBPrecheck then records
        // an execution failure.
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = upgrade.getNsxtUpgradeUserInputSpec();
        boolean isEdgeOnlyUpgrade = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() != null
                && nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isEdgeOnlyUpgrade();
        logger.debug("Is edge only NSX upgrade? : {}", isEdgeOnlyUpgrade);

        // check if the edge selection was done
        Collection<NsxtEdgeCluster> selectedEdgeClusters = null;
        // Any explicit edge selection forces edge-only mode, so HOST is never added when edge
        // clusters were chosen, even if addHostComponent is true.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())) {
            selectedEdgeClusters = nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs().stream()
                    .map(edgeClusterUpgradeSpec -> nsxtCluster.getEdgeClusterById(
                            edgeClusterUpgradeSpec.getEdgeClusterId()))
                    .collect(Collectors.toList());
            isEdgeOnlyUpgrade = true;
            logger.debug("Edge cluster selection for NSX upgrade was done. Set isEdgeOnlyUpgrade to true. "
                    + "selectedEdgeClusters: {}", selectedEdgeClusters);
        } else {
            logger.debug("Edge cluster selection for NSX upgrade was empty");
            // On a full upgrade without a selection, selectedEdgeClusters stays null and EDGE is
            // mapped to null below.
            if (isPartialUpgradeDone) {
                // if no edge selection was done, fetch only those edge clusters for which upgrade is available
                selectedEdgeClusters = nsxtCluster.getNsxtEdgeClusters().stream()
                        .filter(edgeCluster -> edgeCluster.getUpgradeAvailable()).collect(Collectors.toList());
                logger.debug("For partial upgrade, selectedEdgeClusters: {}", selectedEdgeClusters);
            }
        }
        List<String> edgeGroupIds = null;
        if (CollectionUtils.isNotEmpty(selectedEdgeClusters)) {
            edgeGroupIds = selectedEdgeClusters.stream()
                    .map(edgeCluster -> nsxtUpgradeUtil.getEdgeUpgradeGroupIdForResourceId(
                            edgeCluster.getResourceId()))
                    .collect(Collectors.toList());
        }
        logger.debug("Selected edge groupIds: {}", edgeGroupIds);
        // For partial upgrade, consider only the selected edge groups
        if (!isPartialUpgradeDone || CollectionUtils.isNotEmpty(edgeGroupIds)) {
            componentTypeToSelectedGroupIdMap.put(
                    UpgradeUnitType.EDGE,
                    edgeGroupIds
            );
        }
        // Edge-only mode, set by the upgrade options or by an edge selection, returns before HOST
        // is considered.
        if (isEdgeOnlyUpgrade) {
            return componentTypeToSelectedGroupIdMap;
        }
        if (addHostComponent) {
            // check if the host cluster selection was done
            Collection<NsxtHostCluster> selectedHostClusters = null;
            if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())) {
                selectedHostClusters = nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs().stream()
                        .map(hostClusterUpgradeSpec -> nsxtCluster.getHostClusterByVcfId(
                                hostClusterUpgradeSpec.getHostClusterId()))
                        .collect(Collectors.toList());
                logger.debug("Host cluster selection for NSX upgrade was done. selectedHostClusters: {}"
                        , selectedHostClusters);
            } else {
                logger.debug("Host cluster selection for NSX upgrade was empty");
                if (isPartialUpgradeDone) {
                    // if no host selection was done, fetch only those host clusters for which upgrade is available
                    selectedHostClusters = nsxtCluster.getNsxtHostClusters().stream()
                            .filter(hostCluster -> hostCluster.getUpgradeAvailable()).collect(Collectors.toList());
                    logger.debug("For partial upgrade, selectedHostClusters: {}", selectedHostClusters);
                }
            }

            List<String> hostGroupIds = null;
            if (CollectionUtils.isNotEmpty(selectedHostClusters)) {
                // Unlike the edge ids, host group ids are resolved through the live manager
                // connection.
                hostGroupIds = selectedHostClusters.stream()
                        .map(hostCluster -> nsxtUpgradeUtil.getHostUpgradeGroupIdForResourceId(
                                nsxtManagerConnection, hostCluster.getResourceId()))
                        .collect(Collectors.toList());
            }

            logger.debug("Selected host groupIds: {}", hostGroupIds);
            // For partial upgrade, consider only the selected host groups
            if (!isPartialUpgradeDone || CollectionUtils.isNotEmpty(hostGroupIds)) {
                componentTypeToSelectedGroupIdMap.put(
                        UpgradeUnitType.HOST,
                        hostGroupIds
                );
            }
        }
        return componentTypeToSelectedGroupIdMap;
    }

    /**
    * Records the result of the given precheck task based on the precheck status
    */
    public void setGenericPrecheckResult(
            List<PrecheckTask> pubPrecheckTasks,
            PrecheckTask preCheckTask,
            NsxtPrecheckStatus nsxtPrecheckStatus,
            String errorDescription
    ) {
        // Every call stamps the end time and appends the task, so calling this twice for one task
        // adds it to the list twice.
        preCheckTask.setEndTime(System.currentTimeMillis());
        if (nsxtPrecheckStatus == PRECHECK_SUCCESS) {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            // The error id is the status's toString, and impact and remedy are looked up by the
            // status name. Only PRECHECK_SUCCESS gives GREEN; every other status gives RED.
            PrecheckError preCheckError = new PrecheckError(
                    nsxtPrecheckStatus.toString(),
                    errorDescription,
                    null,
                    getLocalizedImpact(nsxtPrecheckStatus.name()),
                    getLocalizedRemedy(nsxtPrecheckStatus.name())
            );
            preCheckTask.setError(preCheckError);
            preCheckTask.setHealthStatus(ResourceHealth.RED);
        }
        pubPrecheckTasks.add(preCheckTask);
    }


    /**
     * Returns false only when NsxtUpgradeUtil reports that the DPO feature applies to this version
     * and its performHostUpgrade flag is off. In every other case HOST results are evaluated.
     */
    public boolean isHostComponentPrecheckRequired(String version) {
        boolean skipPrecheckResult = false;
        if (nsxtUpgradeUtil.isNsxDpoFeatureApplicable(version)) {
            if (!nsxtUpgradeUtil.performHostUpgrade) {
                skipPrecheckResult = true;
            }
        }
        logger.debug("skipNsxtHostComponentPrecheckResult is : {}", skipPrecheckResult);
        return !skipPrecheckResult;
    }

    /**
     * Reads the integer error_code field from an HTTP error body. An empty body, malformed JSON,
     * or a missing or non-integer field all give 0.
     */
    private Integer extractErrorCode(final String errorMessage) {
        try {
            if (StringUtils.isEmpty(errorMessage)) {
                return 0;
            }
            final JSONObject jsonObject = new JSONObject(errorMessage);
            return jsonObject.getInt(TOTAL_ERRORS_FIELD);
        } catch (JSONException e) {
            logger.error("Failed to extract the error code", e);
            return 0;
        }
    }
}
