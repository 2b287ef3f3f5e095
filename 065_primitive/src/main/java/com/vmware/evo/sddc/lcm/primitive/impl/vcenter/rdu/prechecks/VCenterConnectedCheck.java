/*
 * Checks that vCenter is reachable by opening a vSphere client with the SSO credentials and then
 * asking vCenter for its current time. A successful connection adds an info notification and then
 * delegates to checkVcCurrentTime. A failed time fetch adds an error with resolution but still
 * returns the result, while a failed connection, or any other exception inside the try, throws
 * LcmException with VC_RDU_UNABLE_TO_CONNECT_TO_VCENTER. The client stays open during the time
 * check and is closed when execute leaves the try block.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;

import java.util.ArrayList;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("vcenterprimitive")
@NoArgsConstructor
public class VCenterConnectedCheck implements ReadinessCheck {
    /**
     * Supplies the hostname and SSO credentials for login; the VIM endpoint is only used in the
     * failure log.
     */
    private VIMConnection vCenterVIMConnection;
    private VsphereUtils  vsphereUtils;

    public VCenterConnectedCheck(VIMConnection vCenterVIMConnection, VsphereUtils vsphereUtils) {
        this.vCenterVIMConnection = vCenterVIMConnection;
        this.vsphereUtils = vsphereUtils;
    }

    @Override
    public ValidationResult execute() {
        // initialize
        ValidationResult validationResult = ValidationResult.builder().build();
        // Notifications are added directly to these lists, so each one must be mutable.
        Notifications notifications = Notifications.builder().info(new ArrayList<>()).warnings(new ArrayList<>()).errors(new ArrayList<>()).build();
        validationResult.setNotifications(notifications);

        // validation
        try (VsphereClient vcClient =
                vsphereUtils.getVsphereClient(vCenterVIMConnection.getHostname(),vCenterVIMConnection.getSsoUser(), vCenterVIMConnection.getSsoPassword())) {
            log.info("vCenter server is connected");
            final String defaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_VIM_ENDPOINT_CONNECTION_SUCCESSFUL.name());
            final String localisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_VIM_ENDPOINT_CONNECTION_SUCCESSFUL.name());
            validationResult.getNotifications().getInfo().add(TypeUtils.createNotification("VC_RDU_VCENTER_CONNECTED", defaultMessage, localisedMessage));
            // Runs inside the try-with-resources so the client is still open; an exception thrown
            // while closing it also lands in the catch below.
            return checkVcCurrentTime(validationResult, vcClient);
        } catch (Exception e) {
            // The catch takes any exception, so a failure while building the success notification
            // is also reported as a connection failure.
            log.error("VC Connected Check failed: Cannot connect to the VC VIM endpoint {}", vCenterVIMConnection.getVimEndPoint(), e);
            throw new LcmException(LcmErrorCode.VC_RDU_UNABLE_TO_CONNECT_TO_VCENTER, "Cannot connect to the VC VIM endpoint", e);
        }
    }

    /**
     * The fetched time is discarded; only whether the call succeeds matters. A failure becomes an
     * error notification rather than an exception, so execute still returns normally.
     */
    private ValidationResult checkVcCurrentTime(ValidationResult validationResult, VsphereClient vsphereClient) {
        try {
            vsphereUtils.getCurrentTime(vsphereClient);
        } catch (Exception e) {
                log.error("Failed to get vc current time. Exception : ", e);
                validationResult.getNotifications().getErrors().add(TypeUtils
                        .createNotificationWithResolution(
                                "VC_RDU_VCENTER_FETCH_TIME",
                                LcmErrorCode.VC_RDU_UNABLE_TO_CONNECT_TO_VCENTER.name(),
                                RduClientOperationCodes.VC_RDU_UNABLE_TO_FETCH_VC_TIME_RESOLUTION.name()));
                // Returns early so that no success notification is added alongside the error.
                return validationResult;
        }
        log.info("Successfully completed get current time invocation on vCenter");
        // The success notification reuses the id "VC_RDU_VCENTER_FETCH_TIME" from the error case,
        // so exactly one notification with that id is produced either way.
        final String defaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_SUCCESSFULLY_FETCHED_VC_TIME.name());
        final String localisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_SUCCESSFULLY_FETCHED_VC_TIME.name());
        validationResult.getNotifications().getInfo().add(TypeUtils
                .createNotification("VC_RDU_VCENTER_FETCH_TIME", defaultMessage, localisedMessage));
        return validationResult;
    }
}
