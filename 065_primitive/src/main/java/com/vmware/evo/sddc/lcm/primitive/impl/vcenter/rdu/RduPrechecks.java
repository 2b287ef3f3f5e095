/*
 * Runs the vCenter RDU precheck through the vLCM REST client and reshapes the outcome into the
 * primitive's ValidationResult. It starts a check task and polls it until it leaves the running,
 * pending and blocked states or the attempt limit from Constants runs out. It then merges errors
 * from the task's validation result with any errors attached to the task itself. Failures while
 * starting or polling, and a timed-out task, all surface as the same LcmException code.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.VcUpgradeInitSpec;
import com.vmware.vcf.vapi.vsphere.model.response.CheckResponseTaskInfo;
import com.vmware.vcf.vapi.vsphere.model.response.Notifications;
import com.vmware.vcf.vapi.vsphere.model.response.VcStatusTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Service
@Profile("vcenterprimitive")
@Slf4j
@NoArgsConstructor
public class RduPrechecks {

    /**
     * Returns errors, warnings and infos, each defaulting to an empty list when absent. Example: a
     * result with 2 errors, plus a task error that converts to 1 notification, yields 3 errors.
     */
    public ValidationResult runPreCheck(VcUpgradeInitSpec vcUpgradeInitSpec, VcVlcmRestClient vcVlcmRestClient) {
        CheckResponseTaskInfo taskInfo = null;
        try {
            String taskId = vcVlcmRestClient.check(vcUpgradeInitSpec);
            log.info("Precheck task id: {}", taskId);
            // Counts the polls made; it is logged before being incremented, so the first poll logs
            // attempt 0 of 60.
            int retryCount = 0;
            // polling 60 times for get taskInfo API
            while (retryCount < Constants.RDU_PRECHECK_ATTEMPTS) {
                log.info("Check API taskDetails  Retry Status: Attempt {} of {}",
                        retryCount, Constants.RDU_PRECHECK_ATTEMPTS);
                // Each poll fetches the task afresh, and only the last response is kept for use
                // after the loop.
                taskInfo = vcVlcmRestClient.getTaskInfo(taskId);
                retryCount++;
                // Any status other than RUNNING, PENDING or BLOCKED ends polling, FAILED included;
                // a null task or null status keeps polling.
                if (Objects.nonNull(taskInfo) && Objects.nonNull(taskInfo.getStatus()) &&
                        (!taskInfo.getStatus().equals(VcStatusTypes.TaskStatus.RUNNING)) &&
                        (!taskInfo.getStatus().equals(VcStatusTypes.TaskStatus.PENDING)) &&
                        (!taskInfo.getStatus().equals(VcStatusTypes.TaskStatus.BLOCKED))) {
                    break;
                } else {
                    // taskInfo or its status may still be null here; the log line below tolerates both.
                    sleepIgnoringInterruptions(Constants.POLLING_INTERVAL);
                    log.info("Status received is - {}. Retrying task status.",
                            Objects.nonNull(taskInfo) ? taskInfo.getStatus() : null);
                }
            }
            log.info("Precheck task info: {}", taskInfo);
        } catch (Exception e) {
            // Any exception from starting or polling the task is reduced to the precheck-failed
            // code, and its detail survives only in this log line.
            log.error("Exception while checking RDU Check.", e);
            throw new LcmException(LcmErrorCode.VC_RDU_PRECHECK_FAILED);
        }
        VcStatusTypes.TaskStatus status = taskInfo.getStatus();
        // A status still running, pending or blocked here means the attempts ran out. A FAILED
        // task passes on, so its notifications still reach the caller.
        if (status != null && status != VcStatusTypes.TaskStatus.SUCCEEDED && status != VcStatusTypes.TaskStatus.FAILED) {
            log.error("Could not get pre-check report. Timed out. Status - {}", taskInfo.getStatus());
            throw new LcmException(LcmErrorCode.VC_RDU_PRECHECK_FAILED);
        }

        Optional<List<Notification>> output_infos = Optional.empty();
        Optional<List<Notification>> output_errors = Optional.empty();
        Optional<List<Notification>> output_warnings = Optional.empty();
        if (taskInfo.getResult() != null) {
            com.vmware.vcf.vapi.vsphere.model.response.ValidationResult validationResult = taskInfo.getResult();
            log.info("RDU Validation result: {}", validationResult);

            // infos, warnings, and errors are present in validation result
            Notifications notifications = validationResult.getNotifications();
            // Optional.ofNullable makes a null converted list count as absent rather than as an
            // empty list.
            output_errors = Optional.ofNullable(TypeUtils.convertRestNotificationListToOutputNotificationList(notifications.getErrors()));
            output_warnings = Optional.ofNullable(TypeUtils.convertRestNotificationListToOutputNotificationList(notifications.getWarnings()));
            output_infos = Optional.ofNullable(TypeUtils.convertRestNotificationListToOutputNotificationList(notifications.getInfo()));
        }

        Optional<List<Notification>> errorList = Optional.empty();
        com.vmware.vcf.vapi.vsphere.model.response.Error error = taskInfo.getError();
        if(Objects.nonNull(error)) {
            errorList = TypeUtils.convertLcmErrorToOutputNotifications(error.getMessages());
        }
        // When the validation result gave no errors, the task's error list is used as is;
        // otherwise its entries are appended to the converted error list.
        if(output_errors.isEmpty()){
            output_errors = errorList;
        }else if(errorList.isPresent()){
            output_errors.get().addAll(errorList.get());
        }

        // Missing lists become new empty lists, so none of the three lists in the returned result
        // is null.
        return ValidationResult.builder()
                .notifications(com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications.builder()
                        .errors(output_errors.orElse(new ArrayList<>()))
                        .warnings(output_warnings.orElse(new ArrayList<>()))
                        .info(output_infos.orElse(new ArrayList<>()))
                        .build())
                .build();
    }

    /**
     * Helper method to ignore {@link InterruptedException}s and sleep threads.
     *
     * @param period Sleep period.
     */
    public void sleepIgnoringInterruptions(long period) {
        try {
            Thread.sleep(period);
        } catch (
                InterruptedException ignored) {
            // Catching the exception clears the thread's interrupt status and nothing sets it
            // again, so the polling loop keeps running as if it was never interrupted.
            log.info("Ignoring interruptions.");
        }
    }
}
