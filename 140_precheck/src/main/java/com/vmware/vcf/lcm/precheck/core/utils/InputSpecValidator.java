/*
 * Checks a task's payload and upgrade data before the task proceeds. Every failed check logs an
 * error with the task ID, adds one localized error notification to the context's task
 * notifications, and returns false; passing returns true. validateUpgradeData runs its checks in a
 * fixed order (null, component, version, then the optional upgrade ID) and stops at the first
 * failure, so one call adds at most one notification. Component and version count as valid only if
 * parsing them throws no exception.
 */
package com.vmware.vcf.lcm.precheck.core.utils;

import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class to validate inputs - task payload and upgrade data.
 */
@Slf4j
public class InputSpecValidator {

    /**
     * Keeps the class from being instantiated, since every member is static.
     */
    private InputSpecValidator() {}

    /**
     * Fails when the context has no payload or the payload is not an instance of clazz; the raw
     * Class type lets callers pass any type.
     */
    public static boolean validatePayload(ExecutionContext executionContext, Class clazz) {

        boolean isNoPayload = !executionContext.hasPayload();
        boolean isInvalidClassInstance = !executionContext.isPayloadInstanceOf(clazz);

        // Both failure cases raise the same INVALID_PAYLOAD_ERROR notification, so callers cannot
        // tell a missing payload from a wrong type.
        if (isNoPayload || isInvalidClassInstance) {
            log.error("Payload of type {} is not set or is of incorrect type for task {}",
                      clazz.getSimpleName(), executionContext.getTaskId());
            executionContext.getTaskNotifications().addNotification(
                    NotificationLocalizationTools.getNotification(PlatformErrorCode.INVALID_PAYLOAD_ERROR));
            return false;
        }

        return true;
    }

    /**
     * Helper method to validate the provided upgrade data
     * @param executionContext execution context
     * @param upgradeData upgrade data to validate
     * @param isValidateUpgradeId should the upgrade ID be validated
     * @return true if upgrade data is valid
     */
    public static boolean validateUpgradeData(ExecutionContext executionContext, UpgradeData upgradeData,
                                              boolean isValidateUpgradeId) {
        // This must run first because every later check dereferences upgradeData.
        if (Objects.isNull(upgradeData)) {
            log.error("The provided upgrade data {} is null for task {}", upgradeData,
                    executionContext.getTaskId());
            executionContext.getTaskNotifications().addNotification(
                    NotificationLocalizationTools.getNotification(PlatformErrorCode.INVALID_UPGRADE_DATA));
            return false;
        }

        // The component is checked before the version, so if both are invalid only
        // INVALID_UPGRADE_COMPONENT is reported.
        if (!isUpgradeComponentParseable(upgradeData.getUpgradeComponent())) {
            log.error("The provided upgrade component {} is invalid (unparseable) for task {}",
                    upgradeData.getUpgradeComponent(), executionContext.getTaskId());
            executionContext.getTaskNotifications().addNotification(
                    NotificationLocalizationTools.getNotification(PlatformErrorCode.INVALID_UPGRADE_COMPONENT));
            return false;
        }

        if (!isUpgradeVersionParseable(upgradeData.getUpgradeVersion())) {
            log.error("The provided upgrade version {} is invalid (unparseable) for task {}",
                    upgradeData.getUpgradeVersion(), executionContext.getTaskId());
            executionContext.getTaskNotifications().addNotification(
                    NotificationLocalizationTools.getNotification(PlatformErrorCode.INVALID_UPGRADE_VERSION));
            return false;
        }

        // The ID is checked only when the flag is set; isEmpty rejects null and "" but accepts a
        // blank string such as " ".
        if (isValidateUpgradeId && StringUtils.isEmpty(upgradeData.getUpgradeId())) {
            log.error("The provided upgrade ID {} is empty for task {}",
                    upgradeData.getUpgradeId(), executionContext.getTaskId());
            executionContext.getTaskNotifications().addNotification(
                    NotificationLocalizationTools.getNotification(PlatformErrorCode.INVALID_UPGRADE_ID));
            return false;
        }

        return true;
    }

    private static boolean isUpgradeComponentParseable(String upgradeComponent) {
        log.debug("Parsing provided upgrade component {}...", upgradeComponent);
        try {
            // Any exception from parsing is caught and reported as unparseable; the parsed value
            // is only logged and never returned.
            ResourceType parsedUpgradeComponent = ResourceType.fromString(upgradeComponent);
            log.debug("Upgrade component was parsed successfully to {}", parsedUpgradeComponent.name());
        } catch (Exception e) {
            log.error("Failed to parse upgrade component {}", upgradeComponent);
            return false;
        }

        return true;
    }

    private static boolean isUpgradeVersionParseable(String upgradeVersion) {
        log.debug("Parsing provided upgrade version {}...", upgradeVersion);
        try {
            // Validity depends only on the constructor not throwing; the resulting object is
            // logged and then discarded.
            VMwareProductVersion vmwareProductVersion = new VMwareProductVersion(upgradeVersion);
            log.debug("Upgrade version was parsed successfully to {}", vmwareProductVersion);
        } catch (Exception e) {
            log.error("Failed to parse upgrade version {}", upgradeVersion);
            return false;
        }

        return true;
    }
}
