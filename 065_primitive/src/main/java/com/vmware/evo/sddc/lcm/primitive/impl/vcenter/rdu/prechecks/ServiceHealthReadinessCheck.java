/*
 * Runs a readiness precheck against the vCenter appliance. It collects the health of a fixed set
 * of services and of the appliance as a whole into one ValidationResult, whose notifications are
 * split into info, warnings and errors lists. execute builds the empty result, then checks vmon
 * services, systemd services and appliance health in that order, and each step appends to the same
 * shared result. Every remote call goes through RETRY_TEMPLATE; once its attempts are used up, the
 * failure is rethrown as an LcmException with VC_RDU_FAILED_TO_GET_VCENTER_SERVICES_HEALTH and the
 * whole check aborts. Healthy states become info, warning states become warnings, and anything
 * else becomes an error that carries a resolution message.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientOperationCodes;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("vcenterprimitive")
@NoArgsConstructor
public class ServiceHealthReadinessCheck implements  ReadinessCheck {

    /**
     * Names looked up in the map that a single getServicesList call returns; their order here sets
     * the order of the resulting notifications. Static, so every instance shares the same list.
     */
    private static ArrayList<String> vmonServices = new ArrayList<>(Arrays.asList("vpxd", "vmware-vpostgres", "sts", "vsan-health"));
    /**
     * Queried one at a time by name, so each entry costs its own remote call, retries included.
     */
    private static ArrayList<String> systemdServices = new ArrayList<>(Arrays.asList("vmdird", "vmafdd"));
    /**
     * Used only for log lines; the notification text itself comes from the localization codes.
     */
    private String templateServiceNameState = "The health status of vCenter service %s is %s";
    private VcApplianceClient vcApplianceClient;

    private static final int MAX_ATTEMPTS = 3;
    private static final long BACKOFF = 2000;
    /**
     * maxAttempts counts the first call, so a call is made at most three times with two 2000 ms
     * waits between them, about 4 seconds of waiting before the exception escapes.
     * retryOn(Exception.class) makes every exception retryable. Static and built once, so all
     * instances and threads share it.
     */
    private static final RetryTemplate RETRY_TEMPLATE = RetryTemplate.builder().maxAttempts(MAX_ATTEMPTS).fixedBackoff(BACKOFF).retryOn(Exception.class).build();
    /**
     * These are matched against enum name() strings in case-sensitive switches, so they must equal
     * the constant names exactly.
     */
    private static final String HEALTHY = "HEALTHY";
    private static final String HEALTHY_WITH_WARNINGS = "HEALTHY_WITH_WARNINGS";
    private static final String STARTED = "STARTED";

    /**
     * Used for injection; the Lombok no-arg constructor leaves vcApplianceClient null.
     */
    public ServiceHealthReadinessCheck(VcApplianceClient vcApplianceClient) {
        this.vcApplianceClient = vcApplianceClient;
    }

    @Override
    public ValidationResult execute() {
        // initialize
        ValidationResult validationResult = ValidationResult.builder().build();
        // The verify methods call add and addAll on these lists directly, so each one must be a
        // fresh mutable list.
        Notifications notifications = Notifications.builder().info(new ArrayList<>()).warnings(new ArrayList<>()).errors(new ArrayList<>()).build();
        validationResult.setNotifications(notifications);

        log.info("Executing check : {}", ServiceHealthReadinessCheck.class.getSimpleName());
        // A failure in any step throws out of execute, so later steps never run and notifications
        // already added are not returned.
        verifyVmonServicesHealth(validationResult);
        verifySystemdServicesHealth(validationResult);
        verifyApplianceHealth(validationResult);
        log.info("Validation result :  {} :  ", validationResult);
        return validationResult;
    }

    /**
     * The health string is compared case-insensitively with ResourceHealth.GREEN's string, so
     * "green" or "GREEN" gives an info notification. Any other value, null included, gives an
     * error with resolution, and both use the fixed id "vcenter-appliance".
     */
    private void verifyApplianceHealth(ValidationResult validationResult) {
        String applianceHealth = null;
        try {
            applianceHealth = getVcApplianceHealthWithRetry(vcApplianceClient);
        } catch (Exception e) {
            log.error("Received exception during get of appliance health. Exception : {}", e.getMessage());
            // Reached only after all retry attempts have failed; the original exception is kept as
            // the cause.
            throw new LcmException(LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_SERVICES_HEALTH, e);
        }

        log.info("Found Appliance health : {}", applianceHealth);
        if(ResourceHealth.GREEN.toString().equalsIgnoreCase(applianceHealth))
            validationResult.getNotifications().getInfo().add(convertServiceStateToNotification("vcenter-appliance", applianceHealth, false));
        else
            validationResult.getNotifications().getErrors().add(convertServiceStateToNotification("vcenter-appliance", applianceHealth, true));
    }

    /**
     * Fetches every service in one call, then picks out each vmon name from the map, so the retry
     * cost is paid once and not per service.
     */
    private void verifyVmonServicesHealth(ValidationResult validationResult) {
        Map<String, ServiceTypes.Info> vcServicesMap = null;

        try {
            vcServicesMap = getVcServiceInfoWithRetry(vcApplianceClient);
        } catch (Exception e) {
            log.error("Found exception during get Service info list for vmon services. Exception {}", e.getMessage());
            throw new LcmException(LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_SERVICES_HEALTH, e);
        }
        for (String serviceName : vmonServices) {

            ServiceTypes.Info serviceTypesInfo = vcServicesMap.get(serviceName);
            log.info("Found vmon Service Type Info for service {} -->", serviceTypesInfo);

            // A STOPPED state, or a missing health value in any state, sends every notification
            // for the service to errors with a resolution.
            if (ServiceTypes.State.STOPPED.equals(serviceTypesInfo.getState()) || Objects.isNull(serviceTypesInfo.getHealth())) {
                // a stopped service may report no health, so the notification falls back to its state
                validationResult.getNotifications().getErrors().addAll(convertServiceTypesInfoToListOfNotification(serviceTypesInfo, true));
            } else {
                // A service that reports no health takes the branch above, so health is non-null
                // on this path.
                log.info("Service {} reported with health {} and state {} ", serviceTypesInfo.getNameKey(), serviceTypesInfo.getHealth().name(), serviceTypesInfo.getState().name());
                // HEALTHY goes to info and HEALTHY_WITH_WARNINGS goes to warnings, both without a
                // resolution. Any other health name goes to errors with a resolution.
                switch (serviceTypesInfo.getHealth().name()) {
                case HEALTHY:
                    validationResult.getNotifications().getInfo().addAll(convertServiceTypesInfoToListOfNotification(serviceTypesInfo, false));
                    break;
                case HEALTHY_WITH_WARNINGS:
                    validationResult.getNotifications().getWarnings().addAll(convertServiceTypesInfoToListOfNotification(serviceTypesInfo, false));
                    break;
                default:
                    validationResult.getNotifications().getErrors().addAll(convertServiceTypesInfoToListOfNotification(serviceTypesInfo, true));
                    break;
                }
            }
        }
    }

    /**
     * Each name is fetched separately, so a failure on the second service throws after the first
     * one's notification has already been added to the discarded result.
     */
    private void verifySystemdServicesHealth(ValidationResult validationResult) {
        for(String serviceName : systemdServices) {
            String serviceState;
            try {
                serviceState = getApplianceServiceStateWithRetry(serviceName, vcApplianceClient);
                log.info("Service {} reported with state {} ", serviceName, serviceState);
            } catch (Exception e) {
                log.error("Found exception during fetch of systemd service state. Exception : {} ", e.getMessage());
                throw new LcmException(LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_SERVICES_HEALTH, e);
            }
            // Only the exact state name "STARTED" counts as good; every other state, whatever its
            // case or meaning, becomes an error with a resolution.
            switch (serviceState) {
            case STARTED:
                validationResult.getNotifications().getInfo().add(convertServiceStateToNotification(serviceName, serviceState, false));
                break;
            default:
                validationResult.getNotifications().getErrors().add(convertServiceStateToNotification(serviceName, serviceState, true));
                break;
            }
        }
    }

    /**
     * Builds one notification whose message is the VC_RDU_VCENTER_SERVICE_HEALTH_STATE text filled
     * with the service name and state. The notification and its messages all use serviceName as
     * their id, and it is stamped with the current time.
     */
    private Notification convertServiceStateToNotification(String serviceName, String serviceState, boolean isResolutionRequired) {
        log.info(String.format(templateServiceNameState, serviceName, serviceState));

        // The same code and arguments are resolved twice, once as the default text and once as the
        // localized text.
        final String defaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE.name(), serviceName, serviceState);
        final String localisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE.name(), serviceName, serviceState);
        LocalizableMessage localizableMessage = LocalizableMessage.builder().id(serviceName).defaultMessage(defaultMessage).localized(localisedMessage).build();

        if(isResolutionRequired) {
            // The resolution code takes no arguments, so every failing service gets the same
            // resolution text.
            String resolutionDefaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
            String resolutionLocalisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
            LocalizableMessage resolutionMessage = LocalizableMessage.builder().id(serviceName).defaultMessage(resolutionDefaultMessage).localized(resolutionLocalisedMessage).build();
            return Notification.builder().id(serviceName).message(localizableMessage).resolution(resolutionMessage).time(ZonedDateTime.now()).build();
        }
        return Notification.builder().id(serviceName).message(localizableMessage).time(ZonedDateTime.now()).build();
    }

    /**
     * Returns one notification per health message the service reports. When it reports none (null
     * or empty), it returns a single notification built from its health name, or from its state
     * name when health is null. For example, a STOPPED service with no health and no messages
     * yields one error filled with its name key and "STOPPED".
     */
    private List<Notification> convertServiceTypesInfoToListOfNotification(ServiceTypes.Info serviceTypesInfo, boolean isResolutionRequired) {
        List<Notification> notificationList = new ArrayList<>();
        if(Objects.nonNull(serviceTypesInfo.getHealthMessages()) && !serviceTypesInfo.getHealthMessages().isEmpty()) {

            for (com.vmware.vapi.std.LocalizableMessage healthMessage : serviceTypesInfo.getHealthMessages()) {
                if (isResolutionRequired) {
                    String defaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
                    String localisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
                    // The localized field takes the service's default message as well, so both
                    // fields carry the same text, and the message keeps the service's own message
                    // id and args.
                    LocalizableMessage localizableMessage = LocalizableMessage.builder()
                            .id(healthMessage.getId())
                            .defaultMessage(healthMessage.getDefaultMessage())
                            .localized(healthMessage.getDefaultMessage())
                            .args(healthMessage.getArgs())
                            .build();
                    // Pairs the shared resolution text with this health message's id and args, so
                    // each resolution can be matched to its message.
                    LocalizableMessage resolutionMessage = LocalizableMessage.builder()
                            .id(healthMessage.getId())
                            .defaultMessage(defaultMessage)
                            .localized(localisedMessage)
                            .args(healthMessage.getArgs())
                            .build();
                    // The notification id is the service name key, so several notifications from
                    // one service share the same id.
                    Notification notification = Notification.builder()
                            .id(serviceTypesInfo.getNameKey())
                            .message(localizableMessage)
                            .resolution(resolutionMessage)
                            .time(ZonedDateTime.now())
                            .build();
                    notificationList.add(notification);
                }
                else {
                    LocalizableMessage localizableMessage = LocalizableMessage.builder()
                            .id(healthMessage.getId())
                            .defaultMessage(healthMessage.getDefaultMessage())
                            .localized(healthMessage.getDefaultMessage())
                            .args(healthMessage.getArgs())
                            .build();
                    Notification notification = Notification.builder()
                            .id(serviceTypesInfo.getNameKey())
                            .message(localizableMessage)
                            .time(ZonedDateTime.now())
                            .build();
                    notificationList.add(notification);
                }
            }
        } else {
            String health;
            // Health is null only on the STOPPED-or-no-health error path, where the state name
            // stands in for it.
            if( Objects.isNull(serviceTypesInfo.getHealth()))
                health = serviceTypesInfo.getState().name();
            else
                health = serviceTypesInfo.getHealth().name();
            log.info(String.format(templateServiceNameState, serviceTypesInfo.getNameKey(), health));
            String defaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE.name(), serviceTypesInfo.getNameKey(), health);
            String localisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE.name(), serviceTypesInfo.getNameKey(), health);
            LocalizableMessage localizableMessage = LocalizableMessage.builder().id(serviceTypesInfo.getNameKey()).defaultMessage(defaultMessage).localized(localisedMessage).build();
            if(isResolutionRequired) {
                String resolutionDefaultMessage = LcmLocalizationTools.getMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
                String resolutionLocalisedMessage = LcmLocalizationTools.getLocalizedMessage(RduClientOperationCodes.VC_RDU_VCENTER_SERVICE_HEALTH_STATE_RESOLUTION.name());
                LocalizableMessage resolutionLocalisableMessage = LocalizableMessage.builder().id(serviceTypesInfo.getNameKey()).defaultMessage(resolutionDefaultMessage).localized(resolutionLocalisedMessage).build();
                Notification notification = Notification.builder().id(serviceTypesInfo.getNameKey()).message(localizableMessage).resolution(resolutionLocalisableMessage).time(ZonedDateTime.now()).build();
                notificationList.add(notification);
            } else {
                Notification notification = Notification.builder().id(serviceTypesInfo.getNameKey()).message(localizableMessage).time(ZonedDateTime.now()).build();
                notificationList.add(notification);
            }
        }
        return notificationList;
    }

    /**
     * These retry methods are private and called on this, so Spring's proxy-based retry does not
     * wrap them; each call is retried through RETRY_TEMPLATE instead.
     */
    @Retryable(retryFor = Exception.class, maxAttempts = MAX_ATTEMPTS, backoff = @Backoff(delay = BACKOFF))
    private String getApplianceServiceStateWithRetry(final String serviceName, final VcApplianceClient vcApplianceClient) {
        // The inner catch logs and rethrows so that the template still sees the failure and
        // retries. getRetryCount reports the number of failed attempts so far, starting at 0 on
        // the first call.
        return RETRY_TEMPLATE.execute(context -> {
            try {
                // The enum name is returned so that verifySystemdServicesHealth can compare it
                // with STARTED.
                return vcApplianceClient.getApplianceServiceState(serviceName).name();
            } catch (Exception e) {
                log.error("Got exception during fetch of appliance service state. Exception : {}. Current retry count : {}, Total Retries : {} ", e.getMessage(), context.getRetryCount(), MAX_ATTEMPTS);
                throw e;
            }
        });

    }

    @Retryable(retryFor = Exception.class, maxAttempts = MAX_ATTEMPTS, backoff = @Backoff(delay = BACKOFF))
    private Map<String, ServiceTypes.Info> getVcServiceInfoWithRetry(VcApplianceClient vcApplianceClient) {
        return RETRY_TEMPLATE.execute(context -> {
            try {
                // The returned map is keyed by service name, which is how vmonServices entries are
                // looked up.
                return vcApplianceClient.getServicesList();
            } catch (Exception e) {
                log.error("Got exception during fetch of appliance service list. Exception : {}. Current retry count : {}, Total Retries : {} ", e.getMessage(), context.getRetryCount(), MAX_ATTEMPTS);
                throw e;
            }
        });
    }

    @Retryable(retryFor = Exception.class, maxAttempts = MAX_ATTEMPTS, backoff = @Backoff(delay = BACKOFF))
    private String getVcApplianceHealthWithRetry(VcApplianceClient vcApplianceClient) {
        return RETRY_TEMPLATE.execute(context -> {
            try {
                // The raw health string is returned unchanged and compared with GREEN by the
                // caller.
                return vcApplianceClient.getHealthStatus();
            } catch (Exception e) {
                log.error("Got exception during fetch of appliance health. Exception : {} . Current retry count : {}, Total Retries : {} ", e.getMessage(), context.getRetryCount(), MAX_ATTEMPTS);
                throw e;
            }
        });
    }
}
