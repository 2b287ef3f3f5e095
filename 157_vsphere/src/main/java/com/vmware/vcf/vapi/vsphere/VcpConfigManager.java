/*
 * Drives vSphere cluster configuration tasks through a vAPI client that this instance owns and
 * releases in close(). remediateAddedHosts starts the internal remediation task, polls it with
 * monitorTask and converts its result. If that result names a follow-up apply task, it polls that
 * task too. A non-success status at either step becomes a
 * VcpConfigManagerRemediateAddedHostsException carrying the remediation info. monitorTask treats a
 * task as stalled only when its reported last update time stays too old, then cancels it and
 * throws TimeoutException.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.cis.Tasks;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.clusters.enablement.Configuration;
import com.vmware.esx.settings.clusters.enablement.ConfigurationTypes;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.errors.ResourceInaccessible;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
@NoArgsConstructor(force = true)
public class VcpConfigManager implements Closeable {
    /**
     * Name of the dynamic field on task Info that is read to learn when the task last made
     * progress.
     */
    public static String LAST_UPDATE_TIME = "last_update_time";

    /**
     * Epoch sentinel: used as a last update time, it makes the stall check in monitorTask fail at
     * once and ends the loop.
     */
    public static final ZonedDateTime ZONED_DATE_TIME_OF_EPOCH = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
    /**
     * Null when the instance is built with the no-arg constructor, which close() allows for.
     */
    private final ApiClient vapiClient;

    /**
     * 30 minutes, that is 1800 seconds, without a newer reported update before a task is canceled.
     */
    private static final long VCP_MAX_STALL_SECONDS = TimeUnit.MINUTES.toSeconds(30);

    protected VcpConfigManager(ApiClient apiClient) {
        this.vapiClient = apiClient;
    }

    public boolean isEnabled(String clusterMor) {
        Configuration configuration = vapiClient.createStub(Configuration.class);
        ConfigurationTypes.Info info = VcenterVapiHelper.invoke(configuration.get(clusterMor));
        return info.getEnabled();
    }

    public Info remediateAddedHosts(String clusterMor,
            com.vmware.esx.settings.internal.ConfigurationTypes.RemediateAddedHostsSpec spec) throws TimeoutException {
        var internalConfigurationApi = vapiClient.createStub(com.vmware.esx.settings.internal.Configuration.class);
        var task = VcenterVapiHelper.invoke(internalConfigurationApi.remediateAddedHosts(clusterMor, spec));
        String taskId = task.getTaskId();
        // Polls until the task reaches SUCCEEDED or FAILED. A stall cancels the task and throws
        // TimeoutException out of this method.
        var remediateAddedHostsTaskInfo = monitorTask(taskId, VCP_MAX_STALL_SECONDS);
        // The result is converted before the status check so the failure path below can hand its
        // remediation info to the caller.
        var remediateTaskResult = typeConvertFromTaskId(remediateAddedHostsTaskInfo,
                com.vmware.esx.settings.internal.ConfigurationTypes.RemediateAddedHostsResult.class);
        log.info("remediateAddedHosts for cluster {} : {}", clusterMor, remediateTaskResult);

        if(remediateAddedHostsTaskInfo.getStatus() != Status.SUCCEEDED) {
            //Remediation didn't succeed, throw an exception so the client can access the remediation info
            throw new VcpConfigManagerRemediateAddedHostsException(remediateTaskResult.getInfo());
        }

        // A null or empty apply task id means no further task was started, so the remediation
        // task's own Info is returned.
        String configApplyTaskId = remediateTaskResult.getApplyTask();
        if(StringUtils.isEmpty(configApplyTaskId)) {
            // If there is no configApplyTask then the remediation was already successful.
            log.info("remediateAddedHosts for cluster {} : {}", clusterMor, remediateTaskResult);
            return remediateAddedHostsTaskInfo;
        }

        var configApplyTaskInfo = monitorTask(configApplyTaskId, VCP_MAX_STALL_SECONDS);
        if(configApplyTaskInfo.getStatus() != Status.SUCCEEDED) {
            log.info("configApplyTask for cluster {} did not succeed. Using remediationInfo from remediateAddedHosts task: {}",
                    clusterMor, remediateTaskResult.getInfo());
            //VCP task didn't succeed, throw an exception so the client can access the remediation info
            throw new VcpConfigManagerRemediateAddedHostsException(remediateTaskResult.getInfo());
        }
        // On this path the apply task's Info is returned, so the task id in the result depends on
        // which path was taken.
        return configApplyTaskInfo;
    }

    public Info getTaskInfo(String taskId) throws TimeoutException {
        return getTaskInfo(taskId, VCP_MAX_STALL_SECONDS);
    }

    /**
     * Uses the same polling as monitorTask but with a stall limit the caller chooses, and returns
     * the terminal Info.
     */
    public Info getTaskInfo(String taskId, Long maxTaskStallSeconds) throws TimeoutException {
        Info taskInfo  = monitorTask(taskId, maxTaskStallSeconds);
        log.debug("Update Solution for taskId {} timing out in {} sec with taskInfo {}", taskId, maxTaskStallSeconds, taskInfo);
        if(taskInfo == null) {
            throw new RuntimeException("Internal server error");
        }
        return taskInfo;
    }

    public void cancelTask(String taskId) {
        log.info("Canceling task id : {}", taskId);
        Tasks tasks = vapiClient.createStub(Tasks.class);
        // The returned future is not waited on here, unlike calls made through
        // VcenterVapiHelper.invoke, so a failing cancel does not throw from this method.
        tasks.cancel(taskId).invoke();
    }

    public Info monitorTask(String taskId, long maxTaskStallSeconds) throws TimeoutException {
        log.info("Monitoring task id : {}",taskId);
        Tasks taskService = vapiClient.createStub(Tasks.class);
        // The stall timer starts at call time, so a task gets the full limit before any reported
        // update time counts.
        ZonedDateTime lastKnownUpdateTime = ZonedDateTime.now();
        Info taskInfo = null;
        while(Duration.between(lastKnownUpdateTime, ZonedDateTime.now())
                .getSeconds() < maxTaskStallSeconds) {
            try {
                // The sleep comes before the first query, so even a task that has already finished
                // takes ten seconds to return.
                Thread.sleep(10000);
                // Failures other than ResourceInaccessible leave the loop as RuntimeExceptions
                // from invoke, without canceling the task.
                taskInfo = VcenterVapiHelper.invoke(taskService.get(taskId));
                log.info("Status of task :{}", taskInfo.toString());
                if (taskInfo.getStatus() == Status.SUCCEEDED) {
                    return taskInfo;
                } else if (taskInfo.getStatus() == Status.FAILED) {
                    log.info("Task failed : {}", taskInfo);
                    return taskInfo;
                }
            } catch (InterruptedException e) {
                // Keep polling until timeout
                log.error("Error: ", e);
            } catch (ResourceInaccessible res) {
                // Keep polling until timeout
                log.info("Caught resource inaccessible exception. Retrying after 10 seconds.");
            }
            // Only a newer last_update_time from vCenter moves the timer forward. After a caught
            // exception, taskInfo still holds the previous result or null, so the old time stands.
            // Example: with a limit of 1800 s and a last reported update at 10:00 with none after
            // it, the loop exits once the clock passes 10:30.
            lastKnownUpdateTime = getLastKnownUpdateTime(taskInfo, lastKnownUpdateTime);
        }
            // Connection to VC was lost, or there were VC connection issues for an extended period of time
        String exceptionMessage = "Task inactive for " + maxTaskStallSeconds + " seconds. Canceling the task: " + taskId;
        // The task is canceled before the throw so a stalled task is not left running on vCenter.
        cancelTask(taskId);
        throw new TimeoutException(exceptionMessage);
    }

    private ZonedDateTime getLastKnownUpdateTime(Info taskInfo, ZonedDateTime lastKnownUpdateTime) {
        if (taskInfo == null) {
            log.debug("TaskInfo is null, try again");
        } else if (taskInfo.getStatus() == Status.SUCCEEDED || taskInfo.getStatus() == Status.FAILED) {
            log.info("Task is in terminal state: {} state, ", taskInfo.getStatus());
            return ZONED_DATE_TIME_OF_EPOCH;
        } else {
            // We are on the monitoring loop, task must be in progress so check for the last update time
            ZonedDateTime lastUpdatedTime;
            try {
                DataValue dataValue = taskInfo._getDynamicField(LAST_UPDATE_TIME);
                TypeConverter converter = TypeConverterImpl.getZonedDateTimeInstance();
                // The field is read as an optional date-time, so an absent value converts to null
                // and the previous time is kept.
                Type zonedDateTimeType = new OptionalType(new DateTimeType());
                lastUpdatedTime = (ZonedDateTime) converter.convertToJava(dataValue, zonedDateTimeType);
                log.debug("Last updated time {}", lastUpdatedTime);
                if (lastUpdatedTime != null) {
                    lastKnownUpdateTime = lastUpdatedTime;
                }
            } catch (Exception e) {
                // There was an exception getting the task info. The VC could be in progress of updating itself/restarting
                log.error("Exception occurred while getting last update time, using lastKnownUpdateTime: {} ", lastKnownUpdateTime, e);
            }
        }
        return lastKnownUpdateTime;
    }

    /**
     * Converts the task's untyped result using the struct type bound to clazz. The cast is
     * unchecked, so clazz must match the task's real result type.
     */
    public <T extends StaticStructure> T typeConvertFromTaskId(Info taskInfo, Class<T> clazz) {
        TypeConverter converter = TypeConverterImpl.getZonedDateTimeInstance();
        DataValue result = taskInfo.getResult();
        StructType structType = BindingsUtil.extractBindingType(clazz);
        return (T)converter.convertToJava(result, structType);
    }

    @Override
    public void close() {
        // An IOException from closing is logged and suppressed, so close() never throws.
        if (vapiClient != null) {
            try {
                vapiClient.close();
            } catch (IOException e) {
                log.warn("Exception closing vAPI client. Suppressing.", e);
            }
        }
    }
}
