/*
 * Runs a vSAN upgrade precheck for one cluster resource and records each step as a task in a
 * PrecheckResourceResult; the upgrade operations are not implemented and throw. precheck first
 * confirms the cluster has vSAN through VsanHealthService, then turns every check in the health
 * service's overall result into a task, then runs standalone tasks such as license validity. The
 * overall health status is shared state across these steps: each standalone task can raise it, and
 * it becomes the resource's final health. licenseValidityPrecheck skips clusters whose primary
 * datastore is VSAN_REMOTE and otherwise delegates to PrimitiveHelper, while setResult closes out
 * the result on the early failure path.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheck;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckOverallResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthGroup;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanHealthStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanPrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.spi.VsanPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.DataStoreType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The bean is only created when the "vsanprimitive" Spring profile is active.
 */
@Profile("vsanprimitive")
@Component
@Slf4j
public class VsanPrimitiveImpl extends VsanPrimitive {

    /**
     * Read from vsan.precheck.enabled, defaulting to false when the property is absent.
     */
    @Value("${vsan.precheck.enabled:false}")
    private boolean enableVsanPreCheck;
    private static final String impactAndRemediationDelimeter = "%%%";
    private static final String clusterName = "domainLevelClusterId";
    @Autowired
    VsanHealthService vsanHealthService;
    @Autowired
    LicenseManagerUtils licenseManagerUtils;
    @Autowired
    LicenseService licenseSevice;
    @Autowired
    private PrimitiveHelper primitiveHelper;
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    /**
     * Passed unchanged to PrimitiveHelper.checkLicenseExpiry as the expiry threshold; defaults to
     * 90 when the property is absent.
     */
    @Value("${lcm.precheck.vsan.license.expiration.threshold:90}")
    private long licenseExpirationThreshold;


    /**
     * Each upgrade operation in this class throws NotImplementedException, so callers can only use
     * precheck and its helpers.
     */
    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        throw new NotImplementedException("Method not implemented");
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        throw new NotImplementedException("Method not implemented");
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        throw new NotImplementedException("Method not implemented");
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        throw new NotImplementedException("Method not implemented");
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        throw new NotImplementedException("Method not implemented");
    }


    /**
     * Fills the caller's result in place rather than returning one, so every exit path must leave
     * it with an end time, health status and COMPLETED status itself.
     */
    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        ResourceType resourceType = spec.getResource().getResourceType();
        spec.getResource().getName();
        PrecheckResource precheckResource = spec.getResource();

        // A non-VSAN resource is only logged; the result is returned untouched, with no task,
        // status or end time set.
        if (resourceType != ResourceType.VSAN) {
            log.error("Invalid resource type passed to precheck {}", resourceType);
            return;
        }

        int completedTaskNum = 0;
        // The cluster-validity task is counted in totalTasks before the check runs, so it is
        // accounted for even when precheck stops here.
        PrecheckTask preCheckTask = new PrecheckTask(PrecheckTaskName.VSAN_HEALTH_VALID_CLUSTER.name(), LcmLocalizationTools.getLocalizedMessage(PrecheckTaskName.VSAN_HEALTH_VALID_CLUSTER.name()));
        preCheckTask.setStartTime(System.currentTimeMillis());
        result.setTotalTasks(result.getTotalTasks() + 1);
        try {
            // A cluster without vSAN is a warning, not a failure: the task and result both end
            // YELLOW with an error carrying only the localized description, completedTaskNum
            // becomes 1, and no health checks are fetched.
            if (!vsanHealthService.isVsanEnabledCluster(precheckResource.getResourceId())) {
                String errorDescription = LcmLocalizationTools.getLocalizedMessage(VsanHealthStatus.VSAN_HEALTH_CLUSTER_NO_VSAN_DATASTORE.toString());
                log.debug(errorDescription);
                preCheckTask.setHealthStatus(ResourceHealth.YELLOW);
                preCheckTask.setEndTime(System.currentTimeMillis());
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
                PrecheckError preCheckError = new PrecheckError(null, errorDescription, null,null, null);
                preCheckTask.setError(preCheckError);
                result.setTask(preCheckTask);
                result.setEndTime(System.currentTimeMillis());
                result.setHealthStatus(ResourceHealth.YELLOW);
                result.setPrecheckStatus(PrecheckStatus.COMPLETED);
                return;
            }
        } catch (Exception ex) {
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(VsanHealthStatus.VSAN_HEALTH_IS_VSAN_ENALBED_CLUSTER_CHECK_FAILED_EXCEPTION.toString());
            log.error(errorDescription + "with id {}", precheckResource.getResourceId(), ex);
            // completedTaskNum++ passes the current value 0, and setResult adds one to its own
            // copy, so the result records 1 completed task with RED health.
            setResult(result, preCheckTask, VsanHealthStatus.VSAN_HEALTH_IS_VSAN_ENALBED_CLUSTER_CHECK_FAILED_EXCEPTION, completedTaskNum++, ResourceHealth.RED, errorDescription);
            return;
        }

        log.info("Starting upgrade precheck, precheck spec: {}",  spec);
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
        result.setStartTime(System.currentTimeMillis());



        String clusterId = precheckResource.getResourceId();
        // The overall result's status is the starting point for the final health, which the
        // standalone tasks below may raise to YELLOW or RED.
        VsanHealthCheckOverallResult vsanCheckResult = vsanHealthService
                .getVsanHealthCheckOverallResult(clusterId, false, null);

        // With no groups there are no checks to record, so the result ends right away with the
        // overall status mapped by constant name onto ResourceHealth.
        if (vsanCheckResult.getGroups() == null) {
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(ResourceHealth.valueOf(vsanCheckResult.getOverallStatus().name()));
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
            return;
        }


        // Counts checks across all groups, e.g. groups holding 3 and 4 checks give 7; this value
        // replaces the totalTasks set for the validity task.
        int totalChecks = vsanCheckResult
                .getGroups()
                .stream()
                .map(VsanHealthGroup::getChecks)
                .mapToInt(List::size)
                .sum();
        log.debug("total tasks: {}", totalChecks);
        result.setTotalTasks(totalChecks);



        // Pull up groups from the VSAN Health API results
        Set<String> unSilenceableChecks = getUnsilenceableTestIds();

        for (VsanHealthGroup group : vsanCheckResult.getGroups()) {
            for (VsanHealthCheck check : group.getChecks()) {
                // Make sure the group name comes before the check name
                String precheckName = String.format("%s - %s", group.getName(), check.getCheckName());
                // Strip out everything but the last part of the string
                String[] testIdFullPath = check.getCheckId().split("\\.");
                // Keeps the last dotted segment, e.g.
                // "com.vmware.vsan.health.test.datamigration.evacstatus" gives "evacstatus"; an id
                // with no dots is kept whole.
                String testShortId = testIdFullPath[testIdFullPath.length - 1];

                // The short id becomes the task name and the "group - check" label fills both
                // remaining fields.
                preCheckTask = new PrecheckTask(testShortId, precheckName, precheckName);
                preCheckTask.setStartTime(check.getStartTime());
                preCheckTask.setEndTime(check.getEndTime());
                // valueOf maps by constant name, so every VsanHealthCheckResult a check can carry
                // must also exist in ResourceHealth or an IllegalArgumentException is thrown.
                preCheckTask.setHealthStatus(ResourceHealth.valueOf(check.getCheckResult().name()));

                // Only RED checks get an error, using the vSAN message as both message and
                // description; YELLOW checks are recorded without one.
                if (check.getCheckResult() == VsanHealthCheckResult.RED) {

                    log.info("precheck in error : " + check.getCheckName());
                    preCheckTask.setError(new PrecheckError(check.getErrMessage(), check.getErrMessage(),
                            "", check.getImpact(), check.getRemediation()));
                }

                // The full dotted check id is compared here, not the short id, so only checks
                // listed in getUnsilenceableTestIds stay unsilenceable.
                if (!unSilenceableChecks.contains(check.getCheckId())) {
                    preCheckTask.markSilenceable();
                }

                result.setTask(preCheckTask);

                // Because a passing validity check did not increment the counter, after this loop
                // completedTaskNum equals totalChecks.
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
            }
        }

        try {

            //Running vSAN prechecks only if the cluster is vSAN enabled.
            Set<PrecheckTaskName> precheckTasks = new HashSet<>();
            // Returning here still runs the finally block, which completes the result with the
            // health service's overall status.
            boolean isVsanEnabledCluster = vsanHealthService.isVsanEnabledCluster(spec.getResource().getResourceId());

            if (!isVsanEnabledCluster) {
                log.debug("Cluster: {}, is not vSAN enabled", clusterId);
                return;
            }

            log.debug("Running vSAN precheck tasks for vsan enabled cluster types only");
            precheckTasks = VsanPrecheckTask.getStandaloneVsanPrecheckTasks();
            // Standalone tasks are added on top of the health-check count so completed and total
            // counts can meet.
            result.setTotalTasks(result.getTotalTasks() + precheckTasks.size());

            for (PrecheckTaskName task : precheckTasks) {

                log.debug("VSAN Precheck task: " + task);
                final PrecheckTask precheckTask = new PrecheckTask(task.name(), LcmLocalizationTools.getLocalizedMessage(task.name()));
                precheckTask.setStartTime(System.currentTimeMillis());


                // Only VSAN_LICENSE_VALIDITY_CHECK does any work; other task names are recorded
                // with whatever status the new task already holds.
                switch (PrecheckTaskName.valueOf(precheckTask.getName())) {
                    case VSAN_LICENSE_VALIDITY_CHECK:
                        licenseValidityPrecheck(precheckTask, spec.getResource().getResourceType(), spec.getResource().getName(), spec.getResource().getDomainId(), clusterId);
                        break;
                    default:
                        break;
                }

                // Each task keeps the worst overall status. A YELLOW task never lowers an
                // overall status that is already RED.
                if (precheckTask.getHealthStatus() == ResourceHealth.RED) {
                    vsanCheckResult.setOverallStatus(VsanHealthCheckResult.RED);
                } else if (precheckTask.getHealthStatus() == ResourceHealth.YELLOW
                        && vsanCheckResult.getOverallStatus() != VsanHealthCheckResult.RED) {
                    vsanCheckResult.setOverallStatus(VsanHealthCheckResult.YELLOW);
                }
                precheckTask.setEndTime(System.currentTimeMillis());
                result.setTask(precheckTask);
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
            }

        } catch (Exception e) {
            // After this return the finally block still runs, so the RED overall status set here
            // becomes the result's health.
            log.error("Failed while running vSAN precheck tasks", e);
            vsanCheckResult.setOverallStatus(VsanHealthCheckResult.RED);
            return;
        } finally {
            // Runs on every exit from the try, so the result always ends COMPLETED with health
            // mapped from the final overall status.
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(ResourceHealth.valueOf(vsanCheckResult.getOverallStatus().name()));
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
            log.info("Precheck completed successfully, result: {}", result);
        }

    }

    /**
     * Sets the outcome on the given task rather than returning it; precheck reads the task's
     * health afterwards to update the overall status.
     */
    public void licenseValidityPrecheck(PrecheckTask precheckTask,
                                                ResourceType resourceType,
                                                String resourceName,
                                                String domainId,
                                                String clusterId) {


        log.debug("Checking vSAN license expiry for: {}", resourceName);
        // Only a VSAN_REMOTE primary datastore skips the check; a cluster with no datastore type
        // recorded is treated as vSAN.
        if (!isPrimaryDatastoreTypeVSAN(clusterId)) {
            log.debug("Skipping License Validity for cluster: {} as primary datastore type is VSAN_REMOTE", clusterId);

            // If it's not VSANx, skip this Check all together.
            precheckTask.setHealthStatus(ResourceHealth.SKIPPED);
            return;
        }

        try {
            // On success the task's status and error are left to checkLicenseExpiry, which
            // receives the task to fill in.
            primitiveHelper.checkLicenseExpiry(domainId, resourceType, resourceName, licenseExpirationThreshold, precheckTask);

        } catch (Exception e) {
            log.error("License validation precheck: validation failed in VSAN ", e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            // The error code keys both the localized impact and remedy, while the exception's own
            // message and root-cause message fill the description fields.
            PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                    e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
    }

    /**
     * Returns false when the primary datastore of the cluster is VSAN_REMOTE, true otherwise.
     */
    private boolean isPrimaryDatastoreTypeVSAN(String clusterId) {
        Cluster cluster = inventoryClient.getClusterEntityByResourceId(clusterId);
        // A null datastore type falls through to true, the same as any type other than
        // VSAN_REMOTE.
        if (cluster.getPrimaryDatastoreType() != null) {
            if (cluster.getPrimaryDatastoreType() == DataStoreType.VSAN_REMOTE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set up a list of Test IDs that can't be silenced.
     *
     * @return the IDs of the checks that can't be silenced
     */
    private Set<String> getUnsilenceableTestIds() {
        // Entries must be full dotted check ids, since precheck compares them against the
        // untrimmed check id.
        Set<String> unSilenceableChecks = new HashSet<String>(Arrays.asList(
                "com.vmware.vsan.health.test.datamigration.evacstatus"
        ));

        return unSilenceableChecks;

    }

    /**
     * Returns the vSAN precheck task names.
     *
     * @param spec precheck spec
     * @return the vSAN precheck task names
     */
    Set<PrecheckTaskName> getPrecheckTaskMap(PrimitivePrecheckSpec spec) {
        // The spec is not consulted; precheck itself draws its task list from
        // getStandaloneVsanPrecheckTasks.
        Set<PrecheckTaskName> precheckTasks = VsanPrecheckTask.getVsanPrecheckTask();
        return precheckTasks;
    }

    /**
     * On RED, records the failed task, counts it as completed and closes the whole result as RED
     * and COMPLETED; any other health marks the task GREEN and records it without ending the
     * result or changing the count.
     */
    private void setResult(PrecheckResourceResult result, PrecheckTask preCheckTask, VsanHealthStatus vsanHealthStatus, int completedTaskNum, ResourceHealth resourceHealth, String errorDescription) {
        if (resourceHealth.equals(ResourceHealth.RED)) {
            preCheckTask.setHealthStatus(ResourceHealth.RED);
            preCheckTask.setEndTime(System.currentTimeMillis());
            // The increment changes only the parameter copy, so the caller's counter is unchanged.
            completedTaskNum++;
            result.setCompletedTasks(completedTaskNum);

            // The status name serves as the error code and as the key for the localized impact and
            // remedy.
            PrecheckError preCheckError = new PrecheckError(vsanHealthStatus.toString(), errorDescription, null,
                    LcmLocalizationTools.getLocalizedImpact(vsanHealthStatus.toString()),
                    LcmLocalizationTools.getLocalizedRemedy(vsanHealthStatus.toString()));
            preCheckTask.setError(preCheckError);

            result.setTask(preCheckTask);
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(ResourceHealth.RED);
            result.setCompletedTasks(completedTaskNum);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } else {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
            preCheckTask.setEndTime(System.currentTimeMillis());
            result.setTask(preCheckTask);
            result.setCompletedTasks(completedTaskNum);
        }
    }

}
