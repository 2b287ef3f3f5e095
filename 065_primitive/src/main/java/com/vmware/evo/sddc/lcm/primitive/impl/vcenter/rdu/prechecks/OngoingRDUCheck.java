/*
 * A readiness check that reads the current upgrade status through RduStatus and reports whether
 * another upgrade is under way or a cancel failed. The status is matched by name against the
 * deployment Status values. RUNNING, _UNKNOWN and BLOCKED give an error, and FAILED with a desired
 * state of CANCELED gives a cancel-failed error. Anything else gives an info notification naming
 * the state. A failed status fetch or a null status aborts with an LcmException. Each call returns
 * a fresh result whose lists the executor merges.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedMessage;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getMessage;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_STATE;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes.VC_RDU_CANCEL_FAILED_RESOLUTION;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes.VC_RDU_CURRENT_STATE_VCENTER_UPGRADE;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes.VC_RDU_VCENTER_UPGRADE_IS_ALREADY_RUNNING;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils.createNotification;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils.createNotificationWithResolution;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcenter.lcm.deployment.common.Status;
import com.vmware.vcenter.lcm.deployment.migration_upgrade.StatusTypes;

import java.util.ArrayList;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Fetch if there is ongoing RDU operation of VCSA
 * and report an error if it is already in progress.
 */
@Component
@Profile("vcenterprimitive")
@Slf4j
@NoArgsConstructor
public class OngoingRDUCheck implements ReadinessCheck {

    private RduStatus rduStatus;

    public OngoingRDUCheck(RduStatus rduStatus) {
        this.rduStatus = rduStatus;
    }

    @Override
    public ValidationResult execute() {
        return validateOngoingRDUOperation();
    }

    /**
     * Validates if any running RDU operation is running on VCSA.
     * Throws {@link LcmException} if fetch of status fails.
     *
     * @return {@link ValidationResult}
     */
    private ValidationResult validateOngoingRDUOperation() {
        ValidationResult validationResult = ValidationResult.builder().build();
        Notifications notifications = Notifications.builder()
                .info(new ArrayList<>())
                .warnings(new ArrayList<>())
                .errors(new ArrayList<>())
                .build();
        validationResult.setNotifications(notifications);
        log.info("Invoking RduClient get status");
        StatusResult info;
        try {
            // RduStatus already wraps its failures in LcmException; wrapping again here reports
            // them under VC_RDU_FAILED_TO_GET_VCENTER_STATE. Only the exception message, not the
            // stack trace, is logged.
            info = rduStatus.getStatus();
        } catch (Exception e) {
            log.error("Unable to invoke RduClient get status, Failed to get RDU Status. Exception {}",
                e.getMessage());
            throw new LcmException(VC_RDU_FAILED_TO_GET_VCENTER_STATE, e);
        }

        log.info(" Fetched RDU Upgrade Info {} ", info.getUpgradeInfo());
        StatusResult.Status currentRduStatus = info.getStatus();

        // Without a status none of the branches below can decide, so the check fails instead of
        // passing.
        if (Objects.isNull(currentRduStatus)) {
            log.error("Found currentRduStatus as null");
            throw new LcmException(VC_RDU_FAILED_TO_GET_VCENTER_STATE,
                    "Unable to fetch vCenter RDU Status", new Object[]{});
        } else if (currentRduStatus.name().equals(Status.Values.RUNNING.name())
                || currentRduStatus.name().equals(Status.Values._UNKNOWN.name())
                || currentRduStatus.name().equals(Status.Values.BLOCKED.name())) {
            // Names are compared because StatusResult.Status and Status.Values are separate types.
            // _UNKNOWN and BLOCKED block the upgrade just as RUNNING does, so a state that cannot
            // be determined also stops it.
            log.error(" Found that RDU Operation is {}. Creating error notification ", currentRduStatus);
            Notification errorNotification = createNotificationWithResolution("VC_RDU_ONGOING_OPERATION",
                    VC_RDU_VCENTER_UPGRADE_IS_ALREADY_RUNNING.name(),
                    LcmErrorCode.VC_RDU_ONGOING_RDU_INFO_RESOLUTION.name());
            validationResult.getNotifications().getErrors().add(errorNotification);
        } else if (Status.Values.FAILED.name().equals(currentRduStatus.name())
                && Objects.nonNull(info.getDesiredState())
                && StatusTypes.State.CANCELED.name().equals(info.getDesiredState().name())) {
            // Example: status FAILED with desired state CANCELED means a requested cancel did not
            // complete, and it is reported with the cancel-failed resolution. FAILED with a null
            // or any other desired state falls to the info branch instead.
            log.error("RDU Cancel operation failed");
            Notification cancelFailedErrorNotification =
                    createNotificationWithResolution("VC_RDU_CANCEL_FAILED",
                            VC_RDU_VCENTER_UPGRADE_IS_ALREADY_RUNNING.name(),
                            VC_RDU_CANCEL_FAILED_RESOLUTION.name());
            validationResult.getNotifications().getErrors().add(cancelFailedErrorNotification);
        } else {
            log.info(" Found that RDU Operation is {}. Creating info notification ", currentRduStatus);
            // The info branch covers every remaining status name, which is passed as the single
            // argument of both the default and the localized VC_RDU_CURRENT_STATE_VCENTER_UPGRADE
            // message.
            String defaultMessage = getMessage(VC_RDU_CURRENT_STATE_VCENTER_UPGRADE.name(),
                    new String[] {currentRduStatus.name()});
            String infoLocalisedMessage = getLocalizedMessage(VC_RDU_CURRENT_STATE_VCENTER_UPGRADE.name(),
                    new Object[] {currentRduStatus.name()});
            Notification infoNotification = createNotification("VC_RDU_ONGOING_OPERATION",
                    defaultMessage, infoLocalisedMessage);
            validationResult.getNotifications().getInfo().add(infoNotification);
        }

        // Exactly one notification has been added on every path that reaches this return.
        log.info(" Validation result from ongoing RDU operation {} ", validationResult);
        return validationResult;
    }
}
