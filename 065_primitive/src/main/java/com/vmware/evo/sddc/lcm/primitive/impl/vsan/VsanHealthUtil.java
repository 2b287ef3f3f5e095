/*
 * Tracks asynchronous vSAN health-check queries and turns a vSAN cluster health summary into
 * localized check results. A caller creates an IN_PROGRESS query result under a random id, later
 * replaces it with updateQueryResult, and reads it with getQueryResult. Health check tasks live in
 * a separate map with its own lock. getVsanHealthCheckOverallResult keeps only the requested tests
 * from each summary group and maps each test's health string to a result. It then appends one
 * group built from an evacuation precheck task and folds the group results into an overall status:
 * any RED wins, then any YELLOW, otherwise GREEN.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckQueryResult;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckTask;
import com.vmware.evo.sddc.lcm.model.vsan.QueryStatus;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheck;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckOverallResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VsanHealthUtil {
    public static final String TASK_DESCRIPTION = ".description";
    public static final String TASK_ERROR = ".error";
    public static final String TASK_REMEDY = ".remedy";
    public static final String VSAN_TASK = "com.vmware.vsan.health.test";

    /**
     * Shared map of query results keyed by result id. Methods of this class touch it only while
     * holding rtLock, and only createQueryResult adds new keys.
     */
    public final Map<String, HealthCheckQueryResult> resultMap = new HashMap<>();
    /**
     * Tasks keyed by their own id and guarded by taskLock. Storing a task with an existing id
     * replaces the earlier entry.
     */
    private Map<String, HealthCheckTask> healthCheckTaskMap = new HashMap<>();

    /**
     * Query results and tasks each have their own lock, so work on one map does not block readers
     * or writers of the other.
     */
    private final ReadWriteLock rtLock = new ReentrantReadWriteLock();
    private final ReadWriteLock taskLock = new ReentrantReadWriteLock();

    public HealthCheckQueryResult createQueryResult() {
        log.debug("Creating Query Object");
        try {
            rtLock.writeLock().lock();
            String resultId = UUID.randomUUID().toString();
            HealthCheckQueryResult result = HealthCheckQueryResult.builder()
                    .status(QueryStatus.IN_PROGRESS)
                    .resultId(resultId).build();

            // The returned object is the same instance that was stored, and it stays there until
            // updateQueryResult replaces it.
            this.resultMap.put(resultId, result);
            return result;
        } finally {
            rtLock.writeLock().unlock();
        }
    }

    public void updateQueryResult(final String resultId, final HealthCheckQueryResult result) {
        log.debug("Update Query Result for Id" + resultId);
        try {
            rtLock.writeLock().lock();

            // Unknown ids are ignored without error, so this method can replace an existing entry
            // but never create a new one.
            if (this.resultMap.containsKey(resultId)) {
                log.debug("Updated Result for Id" + resultId);
                this.resultMap.put(resultId, result);
            }
        } finally {
            rtLock.writeLock().unlock();
        }

    }

    public void updateHealthTaskMap(HealthCheckTask healthCheckTask) {
        log.debug("Update HealthCheckTask Object, taskId :" + healthCheckTask.getId());

        try {
            taskLock.writeLock().lock();
            this.healthCheckTaskMap.put(healthCheckTask.getId(), healthCheckTask);
        } finally {
            taskLock.writeLock().unlock();
        }
    }

    public HealthCheckTask getHealthTaskMap(String taskId) {
        log.debug("get Health Check Task : " + taskId);

        try {
            taskLock.readLock().lock();
            // Returns null for an unknown task id, whereas getQueryResult throws for an unknown
            // result id.
            return this.healthCheckTaskMap.get(taskId);

        } finally {
            taskLock.readLock().unlock();
        }
    }

    public HealthCheckQueryResult getQueryResult(final String resultId) throws LcmException {
        log.debug("get query result for queryId : " + resultId);

        try {
            rtLock.readLock().lock();
            HealthCheckQueryResult result = this.resultMap.get(resultId);
            log.debug("Health query Result: " + result);
            // A missing id becomes an LcmException with INVALID_HEALTH_CHECK_QUERY_ID that carries
            // the id. The read lock is still released by the finally block.
            if (result == null) {
                log.error("Invalid vsan health check query id {}", resultId);
                throw new LcmException(LcmErrorCode.INVALID_HEALTH_CHECK_QUERY_ID.withArgs(resultId));
            }
            return result;
        } finally {
            rtLock.readLock().unlock();
        }
    }

    public VsanHealthCheckOverallResult getVsanHealthCheckOverallResult(final List<String> healthTests,
                                                                        final VsanClusterHealthSummary summary,
                                                                        List<String> silencedChecks,
                                                                        PrecheckTask precheckVsanEvacuation,
                                                                        long startTime) {
        log.debug("Geting vSAN health check overall result, healthTests: {}, summary: {}, silencedChecks: {}, vsan evacuation task is {}",
                healthTests, summary, silencedChecks, precheckVsanEvacuation);
        VsanClusterHealthGroup[] groups = summary.getGroups();
        List<VsanHealthGroup> healthGroups = getGroupResult(groups, healthTests, silencedChecks, startTime);

        VsanHealthGroup vsanEvacuation = createVsanEvacuationGroup(precheckVsanEvacuation, startTime, silencedChecks);
        log.debug("vsan evacuation group is {}", vsanEvacuation);

        // The evacuation group is always appended last, even when no summary group kept any
        // checks, so its result always feeds the overall status.
        healthGroups.add(vsanEvacuation);

        // The overall status is folded from group results, not from individual checks, so one
        // YELLOW group makes the whole result YELLOW unless some group is RED.
        VsanHealthCheckResult overallHealthResult = getOverallHealthResult(healthGroups);

        return VsanHealthCheckOverallResult.builder()
                .groups(healthGroups)
                .overallStatus(overallHealthResult)
                .build();
    }

    public List<VsanHealthGroup> getGroupResult(VsanClusterHealthGroup[] groups, List<String> healthTests,
                                                List<String> silencedChecks, long startTime) {
        List<VsanHealthGroup> healthGroups = new ArrayList<>();
        for(VsanClusterHealthGroup group: groups) {
            log.debug("vSAN Health group : {}", group.getGroupName());
            List<VsanHealthCheck> checks = getGroupChecks(group, healthTests, silencedChecks, startTime);

            VsanHealthCheckResult groupResult = getGroupHealthResult(checks);
            VsanHealthGroup vsanHealthGroup = VsanHealthGroup.builder()
                    .checks(checks)
                    .name(LcmLocalizationTools.getLocalizedMessage(group.groupId))
                    .groupResult(groupResult)
                    .build();

            // skip groups without any supported checks; the vSAN evacuation group is added separately
            if (!checks.isEmpty()) {
                healthGroups.add(vsanHealthGroup);
            }
        }
        return healthGroups;
    }

    public List<VsanHealthCheck> getGroupChecks(final VsanClusterHealthGroup group,
                                                final List<String> healthTests, List<String> silencedChecks, long startTime) {
        List<VsanHealthCheck> checks = new ArrayList<>();
        for (VsanClusterHealthTest test: group.getGroupTests()) {
            log.debug("VsanCluster Health Test {}", test.getTestName());
            // The filter matches on the full test id. Tests whose ids are not in healthTests are
            // dropped entirely, not reported as SKIPPED.
            if(healthTests.contains(test.getTestId())) {
                log.debug("vcf supported vSAN Health Test {}", test.getTestName());
                String testId = test.getTestId();
                // The test's short description text is used as a localization key with
                // ".description" appended, and the result is localized a second time.
                String description = LcmLocalizationTools.getLocalizedMessage(getLocalizatedDescription(test.getTestShortDescription()));
                VsanHealthCheck check = VsanHealthCheck.builder()
                        .checkId(test.getTestId())
                        .checkName(LcmLocalizationTools.getLocalizedMessage(testId))
                        .shortDescription(description)
                        .startTime(startTime)
                        .endTime(System.currentTimeMillis())
                        .checkResult(getHealthResult(test.getTestHealth(), test.getTestId(), silencedChecks))
                        .build();
                // Only RED checks get error, remediation and impact text; YELLOW and SKIPPED
                // checks carry none. The error and impact use the generic VSAN_TASK key, while the
                // remediation is parameterized by this test id.
                if(check.getCheckResult() == VsanHealthCheckResult.RED) {
                    check.setErrMessage(getLocalizatedError(VSAN_TASK));
                    check.setRemediation(getLocalizatedRemedy(testId));
                    check.setImpact(LcmLocalizationTools.getLocalizedImpact(VSAN_TASK));
                }
                checks.add(check);
            }
        }
        log.debug("Health tests {}", checks);
        return checks;
    }

    private VsanHealthCheckResult getHealthResult(String health, String testId, List<String> silencedChecks) {
        // Silencing matches only the last dot-separated segment of the id, so "a.b.diskSpace" is
        // silenced by "diskSpace". An id with no dots is matched whole. A silenced test is SKIPPED
        // even when its health is red.
        String testShortId = testId.split("\\.")[testId.split("\\.").length - 1];
        if(silencedChecks.contains(testShortId)) {
            return VsanHealthCheckResult.SKIPPED;
        }
        VsanHealthCheckResult vsanHealthCheckResult = null;
        // The match is case-sensitive. Any other string, such as "Green" or "info", falls through
        // to SKIPPED.
        switch (health) {
            case "green":
                vsanHealthCheckResult = VsanHealthCheckResult.GREEN;
                break;
            case "red":
                vsanHealthCheckResult = VsanHealthCheckResult.RED;
                break;
            case "yellow":
                vsanHealthCheckResult = VsanHealthCheckResult.YELLOW;
                break;
            default:
                log.debug("health result {} marked as skipped ", health);
                vsanHealthCheckResult = VsanHealthCheckResult.SKIPPED;
                break;
        }
        return  vsanHealthCheckResult;
    }

    /**
     * The first RED ends the scan at once. SKIPPED counts like GREEN, and an empty list gives
     * GREEN. For example, [GREEN, YELLOW, SKIPPED] gives YELLOW and [YELLOW, RED] gives RED.
     */
    private VsanHealthCheckResult  getVsanHealthResult(List<VsanHealthCheckResult> checkResults) {
        boolean isYellow = false;
        VsanHealthCheckResult groupResult = VsanHealthCheckResult.GREEN;
        for(VsanHealthCheckResult result: checkResults) {
            if(VsanHealthCheckResult.RED.equals(result)) {
                return VsanHealthCheckResult.RED;
            } else if(VsanHealthCheckResult.YELLOW.equals(result)) {
                isYellow = true;
            }
        }
        // groupResult is never reassigned, so the non-yellow outcome is always GREEN.
        return isYellow ? VsanHealthCheckResult.YELLOW : groupResult;
    }

    /**
     * Collects each check's result and applies the RED-then-YELLOW-then-GREEN fold shared with
     * getOverallHealthResult.
     */
    public VsanHealthCheckResult getGroupHealthResult(List<VsanHealthCheck> checks) {
        List<VsanHealthCheckResult> checkResults = new ArrayList<>();
        for(VsanHealthCheck check: checks) {
            checkResults.add(check.getCheckResult());
        }
        return getVsanHealthResult(checkResults);
    }

    public VsanHealthCheckResult getOverallHealthResult(List<VsanHealthGroup> healthGroups) {
        List<VsanHealthCheckResult> checkResults = new ArrayList<>();
        for(VsanHealthGroup group: healthGroups) {
            checkResults.add(group.getGroupResult());
        }
        return getVsanHealthResult(checkResults);
    }

    /**
     * Wraps the evacuation precheck task as a group of exactly one check, so the group result
     * equals that check's result.
     */
    public VsanHealthGroup createVsanEvacuationGroup(
            PrecheckTask precheckVsanEvacuation, long startTime, List<String> silencedChecks) {

        List<VsanHealthCheck> checks = new ArrayList<>();

        VsanHealthCheck check = VsanHealthCheck.builder()
                .checkId(precheckVsanEvacuation.getId())
                .checkName(LcmLocalizationTools.getLocalizedMessage("VSAN_HEALTH_EVACUATION_STATUS_TASK"))
                .shortDescription(getLocalizatedDescription("VSAN_HEALTH_EVACUATION_STATUS_TASK"))
                .startTime(startTime)
                .endTime(System.currentTimeMillis())
                .checkResult(getHealthResult(precheckVsanEvacuation.getHealthStatus().toString().toLowerCase(), precheckVsanEvacuation.getId(), silencedChecks))
                .build();

        if (check.getCheckResult() == VsanHealthCheckResult.RED) {
            check.setErrMessage(getLocalizatedError(VSAN_TASK));
            // Remediation for this check is keyed by the fixed evacuation name rather than by the
            // task id.
            check.setRemediation(getLocalizatedRemedy("VSAN_HEALTH_EVACUATION_STATUS_TASK"));
            check.setImpact(LcmLocalizationTools.getLocalizedImpact(VSAN_TASK));
        }

        checks.add(check);

        return VsanHealthGroup.builder()
                .checks(checks)
                .name(precheckVsanEvacuation.getName())
                .groupResult(getGroupHealthResult(checks))
                .build();
    }

    public String getLocalizatedDescription(String name) {
        // Builds the localization key by appending ".description" to the given name.
        return LcmLocalizationTools.getLocalizedMessage(name + TASK_DESCRIPTION);

    }
    public String getLocalizatedError(String name) {
        // Appends ".error" to the name. Within this class it is only called with VSAN_TASK, so
        // every RED check shares one error message.
        return LcmLocalizationTools.getLocalizedMessage(name + TASK_ERROR);

    }

    public String getLocalizatedRemedy(String name) {
        // Every remediation uses the single key VSAN_TASK + ".remedy", with the given name passed
        // as an extra argument to getLocalizedMessage.
        return LcmLocalizationTools.getLocalizedMessage(VSAN_TASK + TASK_REMEDY, name);

    }
}
