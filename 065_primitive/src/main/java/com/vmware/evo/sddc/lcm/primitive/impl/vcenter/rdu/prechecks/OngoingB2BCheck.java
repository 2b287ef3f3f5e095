/*
 * A readiness check that asks the vCenter appliance for its update status and reports, as a
 * ValidationResult, whether an appliance patching operation is under way. Only the UP_TO_DATE
 * state passes, producing an info notification that names the state. Every other state produces
 * one error notification. A failed request or a null state aborts the check with an LcmException
 * instead of a notification. Each call builds a fresh result with empty info, warning and error
 * lists, so the executor can merge them.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedMessage;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getMessage;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_STATE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VC_RDU_ONGOING_PATCHING_INFO;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes.VC_RDU_CURRENT_STATE_VCENTER_UPGRADE;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils.createNotification;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils.createNotificationFromLcmErrorCode;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;
import com.vmware.vcf.vapi.vsphere.model.response.UpdateInfo;

import java.util.ArrayList;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Fetch if there is ongoing appliance patching operation of VCSA
 * and report an error if it is already in progress.
 */
@Component
@Profile("vcenterprimitive")
@Slf4j
@NoArgsConstructor
public class OngoingB2BCheck implements ReadinessCheck {

    private VcApplianceRestClient vcApplianceRestClient;
    /**
     * The format for the log line; its single %s receives the state's enum name.
     */
    private String templateServiceState = "vCenter update is in state: %s";

    public OngoingB2BCheck(VcApplianceRestClient vcApplianceRestClient) {
        this.vcApplianceRestClient = vcApplianceRestClient;
    }

    @Override
    public ValidationResult execute() {
        return validateOngoingB2BOperation();
    }

    /**
     * Validates if any running b2b operation is running on VCSA.
     * Throws {@link LcmException} if fetch of status fails.
     *
     * @return {@link ValidationResult}
     */
    private ValidationResult validateOngoingB2BOperation() {
        // All three lists start empty and mutable, since this method adds to one of them and the
        // executor copies them with addAll.
        ValidationResult validationResult = ValidationResult.builder().build();
        Notifications notifications = Notifications.builder()
                .info(new ArrayList<>())
                .warnings(new ArrayList<>())
                .errors(new ArrayList<>())
                .build();
        validationResult.setNotifications(notifications);
        log.info("Invoking get update status API using rest client.");
        UpdateInfo updateInfo;
        try {
            log.info("Getting update status of VC appliance.");
            // Any exception from the appliance call, checked or not, is wrapped as
            // VC_RDU_FAILED_TO_GET_VCENTER_STATE, so the check never returns a partial result.
            updateInfo = vcApplianceRestClient.getApplianceUpdateStatus(10, 10);
        } catch (Exception e) {
            log.error("Unable to invoke update get API, Failed to get appliance update status due to - ", e);
            throw new LcmException(VC_RDU_FAILED_TO_GET_VCENTER_STATE, e);
        }

        log.info("Appliance update info {}", updateInfo);

        // A null state is treated as a failure to read the appliance, rather than as passing or
        // blocking.
        if (Objects.nonNull(updateInfo.getState())) {
            UpdateInfo.State state = updateInfo.getState();
            String message = String.format(templateServiceState, state.name());
            // Example: any state other than UP_TO_DATE logs "vCenter update is in state: <name>"
            // at error level. It also adds VC_RDU_ONGOING_PATCHING_INFO as an error with no
            // arguments, whichever non-up-to-date state it is.
            if (!UpdateInfo.State.UP_TO_DATE.equals(state)) {
                log.error(message);
                Notification errorNotification = createNotificationFromLcmErrorCode(VC_RDU_ONGOING_PATCHING_INFO.withArgs());
                validationResult.getNotifications().getErrors().add(errorNotification);
            } else {
                log.info(message);
                // The same state name fills both the default and the localized message built from
                // the VC_RDU_CURRENT_STATE_VCENTER_UPGRADE key.
                String defaultMessage = getMessage(VC_RDU_CURRENT_STATE_VCENTER_UPGRADE.name(),
                        new String[] {state.name()});
                String localisedMessage = getLocalizedMessage(VC_RDU_CURRENT_STATE_VCENTER_UPGRADE.name(),
                        new Object[] {state.name()});
                Notification infoNotification = createNotification(VC_RDU_CURRENT_STATE_VCENTER_UPGRADE.name(),
                        defaultMessage, localisedMessage);
                validationResult.getNotifications().getInfo().add(infoNotification);
            }
            log.info("Validation result from ongoing patching operation {}.", validationResult);
            return validationResult;
        } else {
            log.error("Found Appliance Update Info State as null. Received update info structure: {}", updateInfo);
            throw new LcmException(VC_RDU_FAILED_TO_GET_VCENTER_STATE);
        }
    }
}
