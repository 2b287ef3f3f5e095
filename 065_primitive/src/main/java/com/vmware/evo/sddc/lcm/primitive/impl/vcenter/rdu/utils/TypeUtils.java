/*
 * Static converters that turn vCenter upgrade status and notification payloads into this module's
 * output models, and that build notifications from message keys or error codes.
 * convertRestStatusToOutputStatus is the main path. It maps the overall status, upgrade info,
 * states, notifications, subtasks, times and progress, then applies two corrections: the precheck
 * subtask is rewritten on early failure, and a finished cancellation is reported as canceled. The
 * smaller private helpers handle nested values (errors, messages, params, progress) and return
 * null for null input, so absent parts stay absent in the result. All methods are static and keep
 * no state between calls. Every converted notification is stamped with the time of conversion
 * rather than a time from the source.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduWarnings;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.ApplianceSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.DeploymentSizeDetails;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.RecommendedCapacityInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.StorageSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Error;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizationParam;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Progress;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Task;
import com.vmware.vcf.vapi.vsphere.model.response.Info;
import com.vmware.vcf.vapi.vsphere.model.response.UpgradeInfo;
import com.vmware.vcf.vapi.vsphere.model.response.VcStatusTypes;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Contains methods to convert all the classes from the vapi library to the response classes.
 */
@Profile("vcenterprimitive")
@Component
@Slf4j
public class TypeUtils {

    /**
     * Returns an empty Optional for a null list and an Optional of an empty list for an empty one.
     * Each source notification becomes one output notification with its id kept. Each entry's
     * message must be non-null because it is dereferenced directly, while the resolution is
     * optional and stays null when absent.
     */
    public static Optional<List<Notification>> convertLcmNotificationsToOutputNotifications(List<com.vmware.vcenter.lcm.Notification> notifications) {
        if (Objects.isNull(notifications)) {
            return Optional.empty();
        }
        List<Notification> output_notifications = new ArrayList<>();
        for (com.vmware.vcenter.lcm.Notification notification : notifications) {
            // Only id, default message and localized text are copied; this converter carries no
            // params or args.
            LocalizableMessage message = LocalizableMessage.builder()
                    .id(notification.getMessage().getId())
                    .defaultMessage(notification.getMessage().getDefaultMessage())
                    .localized(notification.getMessage().getLocalized()).build();
            LocalizableMessage resolution = null;
            if (Objects.nonNull(notification.getResolution())) {
                resolution = LocalizableMessage.builder()
                        .id(notification.getResolution().getId())
                        .defaultMessage(notification.getResolution().getDefaultMessage())
                        .localized(notification.getResolution().getLocalized()).build();
            }
            // The time is ZonedDateTime.now() at conversion, so a list converted later gets later
            // timestamps than the source events.
            Notification output_notification = Notification.builder()
                    .id(notification.getId())
                    .message(message)
                    .resolution(resolution)
                    .time(ZonedDateTime.now()).build();
            output_notifications.add(output_notification);
        }
        return Optional.of(output_notifications);
    }

    /**
     * Collapses the whole list into one notification: element 0 becomes the message and element 1,
     * if present, the resolution. Later elements are ignored. For example, three messages give one
     * notification with message [0], resolution [1], and [2] dropped. A null list gives an empty
     * Optional, but an empty list makes get(0) throw IndexOutOfBoundsException. The notification
     * gets no id.
     */
    public static Optional<List<Notification>> convertErrorToOutputNotifications(List<com.vmware.vapi.std.LocalizableMessage> errors) {
        if (Objects.isNull(errors)) {
            return Optional.empty();
        }
        LocalizableMessage message = LocalizableMessage.builder()
                .id(errors.get(0).getId())
                .defaultMessage(errors.get(0).getDefaultMessage())
                .localized(errors.get(0).getLocalized()).build();
        LocalizableMessage resolution = null;
        // With a single message the resolution stays null.
        if (errors.size() >= 2) {
            resolution = LocalizableMessage.builder()
                    .id(errors.get(1).getId())
                    .defaultMessage(errors.get(1).getDefaultMessage())
                    .localized(errors.get(1).getLocalized()).build();
        }
        Notification notification = Notification.builder()
                .message(message)
                .resolution(resolution)
                .time(ZonedDateTime.now()).build();
        List<Notification> notifications = new ArrayList<>();
        notifications.add(notification);
        return Optional.of(notifications);
    }

    /**
     * Same two-element collapse as the method above, for the vSphere response message type. Only
     * id, default and localized text are copied, not args or params. An empty list throws on
     * get(0).
     */
    public static Optional<List<Notification>> convertLcmErrorToOutputNotifications(List<com.vmware.vcf.vapi.vsphere.model.response.LocalizableMessage> errors) {
        if (Objects.isNull(errors)) {
            return Optional.empty();
        }
        LocalizableMessage message = LocalizableMessage.builder()
                .id(errors.get(0).getId())
                .defaultMessage(errors.get(0).getDefaultMessage())
                .localized(errors.get(0).getLocalized()).build();
        LocalizableMessage resolution = null;
        if (errors.size() >= 2) {
            resolution = LocalizableMessage.builder()
                    .id(errors.get(1).getId())
                    .defaultMessage(errors.get(1).getDefaultMessage())
                    .localized(errors.get(1).getLocalized()).build();
        }
        Notification notification = Notification.builder()
                .message(message)
                .resolution(resolution)
                .time(ZonedDateTime.now()).build();
        List<Notification> notifications = new ArrayList<>();
        notifications.add(notification);
        return Optional.of(notifications);
    }

    /**
     * Same per-entry mapping as the lcm notification converter, applied to appliance
     * notifications. A null list gives an empty Optional, and each entry needs a non-null message.
     */
    public static Optional<List<Notification>> convertApplianceNotificationsToOutputNotifications(List<com.vmware.appliance.Notification> notifications) {
        if (Objects.isNull(notifications)) {
            return Optional.empty();
        }
        List<Notification> output_notifications = new ArrayList<>();
        for (com.vmware.appliance.Notification notification : notifications) {
            LocalizableMessage message = LocalizableMessage.builder()
                    .id(notification.getMessage().getId())
                    .defaultMessage(notification.getMessage().getDefaultMessage())
                    .localized(notification.getMessage().getLocalized()).build();
            LocalizableMessage resolution = null;
            if (Objects.nonNull(notification.getResolution())) {
                resolution = LocalizableMessage.builder()
                        .id(notification.getResolution().getId())
                        .defaultMessage(notification.getResolution().getDefaultMessage())
                        .localized(notification.getResolution().getLocalized()).build();
            }
            Notification output_notification = Notification.builder()
                    .id(notification.getId())
                    .message(message)
                    .resolution(resolution)
                    .time(ZonedDateTime.now()).build();
            output_notifications.add(output_notification);
        }
        return Optional.of(output_notifications);
    }

    /**
     * Converts the Rest Model information to StatusResult(output class).
     * @param rduStatus
     * @return Converted Output StatusResult for the REST class Info
     */
    public static StatusResult convertRestStatusToOutputStatus(Info rduStatus) {
        StatusResult.StatusResultBuilder builder = StatusResult.builder();
        // upgradeInfo is dereferenced unconditionally below and in the state helpers, so the
        // source Info must carry it.
        UpgradeInfo upgradeInfo = rduStatus.getUpgradeInfo();

        // valueOf matches by enum name, so every source status name must also exist in
        // StatusResult.Status, or an IllegalArgumentException is thrown.
        builder.status(StatusResult.Status.valueOf(rduStatus.getStatus().toString()));
        builder.upgradeInfo(com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.UpgradeInfo.builder()
                .startSwitchover(upgradeInfo.getStartSwitchover())
                .remainingReplicationData(upgradeInfo.getRemainingReplicationData())
                .error(convertRestErrorToOutputError(upgradeInfo.getError()))
                .build());

        // The desired state may come from Info or fall back to upgradeInfo. When both are absent
        // the builder field is left unset.
        VcStatusTypes.State desiredState = getDesiredState(rduStatus);
        if (Objects.nonNull(desiredState)) {
            builder.desiredState(StatusResult.UpgradeState.valueOf(desiredState.toString()));
        }
        // The current state may likewise fall back to the upgradeInfo upgrade-state string. Its
        // name must also exist in StatusResult.UpgradeState.
        VcStatusTypes.State currentState = getCurrentState(rduStatus);
        if (Objects.nonNull(currentState)) {
            builder.currentState(StatusResult.UpgradeState.valueOf(currentState.toString()));
        }

        if (Objects.nonNull(rduStatus.getError())) {
            builder.error(convertRestErrorToOutputError(rduStatus.getError()));
        }
        // desiredState and the upgrade-to version are passed through so the notification converter
        // can decide whether warnings are reported as errors.
        builder.notifications(convertRestNotificationsToOutputNotifications(rduStatus.getNotifications(), desiredState, upgradeInfo.getUpgradeTo()));

        // convert subtasks for output class
        Map<String, Task> subtasks = new HashMap<>();
        if (Objects.nonNull(rduStatus.getSubtasks())) {
            // The flag starts true, so a subtask map that holds only "cancel" (or nothing else)
            // still counts as all pending.
            boolean allSubTasksExceptCancelInPendingState = true;
            for (Map.Entry<String, com.vmware.vcf.vapi.vsphere.model.response.Task> entry : rduStatus.getSubtasks().entrySet()) {
                // Each subtask is converted with the same helpers as the top level. Its
                // notifications go into the result field, using the top-level desired state and
                // upgrade-to version.
                Task t = Task.builder()
                        .status(StatusResult.Status.valueOf(entry.getValue().getStatus().toString()))
                        .description(convertRestLocalizableMessageToOutputLocalizableMessage(entry.getValue().getDescription()))
                        .startTime(entry.getValue().getStartTime())
                        .endTime(entry.getValue().getEndTime())
                        .operation(entry.getValue().getOperation())
                        .result(convertRestNotificationsToOutputNotifications(entry.getValue().getNotifications(), desiredState, upgradeInfo.getUpgradeTo()))
                        .error(convertRestErrorToOutputError(entry.getValue().getError()))
                        .progress(convertRestProgressToOutputProgress(entry.getValue().getProgress())).build();
                // Subtask keys are kept as-is, so lookups below such as "precheck" depend on the
                // exact key text.
                subtasks.put(entry.getKey(), t);

                // The cancel subtask is skipped, and &= keeps the flag false once any other
                // subtask is not PENDING. Example: precheck PENDING, upgrade PENDING, cancel
                // RUNNING gives true; adding upgrade RUNNING gives false.
                if (!"cancel".equalsIgnoreCase(entry.getKey())) {
                    allSubTasksExceptCancelInPendingState &= VcStatusTypes.TaskStatus.PENDING.equals(entry.getValue().getStatus());
                }
            }

            // If every non-cancel subtask is still pending yet upgradeInfo reports an error, the
            // failure happened before any subtask started. In that case the precheck subtask is
            // marked FAILED so the failure is attached to a visible step.
            Task precheckTask = subtasks.get("precheck");
            if (Objects.nonNull(precheckTask)) {
                boolean failureHappened = Objects.nonNull(rduStatus.getUpgradeInfo().getError());
                if (allSubTasksExceptCancelInPendingState && failureHappened) {
                    log.debug("All the subtasks are in pending status except cancel subtask and failure occurred. Changing precheck subtask status to failed.");
                    precheckTask.setStatus(StatusResult.Status.FAILED);
                    // Start and end are both set to the overall start time, giving the failed
                    // precheck a zero duration.
                    precheckTask.setStartTime(rduStatus.getStartTime());
                    precheckTask.setEndTime(rduStatus.getStartTime());
                    precheckTask.setError(convertRestErrorToOutputError(rduStatus.getUpgradeInfo().getError()));
                    // This is pending task, so we set the progress to 1
                    precheckTask.setProgress(Progress.builder().completed(1L).total(100L).build());
                }
            }
        }

        // Subtasks are always set, as an empty map when the source has none.
        builder.subtasks(subtasks);

        // convert subtask order to output list
        if (Objects.nonNull(rduStatus.getSubtaskOrder())) {
            // Copying into a new ArrayList keeps the output order list separate from the source
            // list object.
            List<String> subtasksOrder = new ArrayList<>(rduStatus.getSubtaskOrder());
            builder.subtaskOrder(subtasksOrder);
        }

        // These null checks leave the builder's default in place instead of writing null
        // explicitly.
        if (Objects.nonNull(rduStatus.getLastUpdateTime())) {
            builder.lastUpdateTime(rduStatus.getLastUpdateTime());
        }

        if (Objects.nonNull(rduStatus.getStartTime())) {
            builder.startTime(rduStatus.getStartTime());
        }

        if (Objects.nonNull(rduStatus.getEndTime())) {
            builder.endTime(rduStatus.getEndTime());
        }

        // Description and progress go through helpers that return null for null input, so missing
        // values stay null.
        builder.description(convertRestLocalizableMessageToOutputLocalizableMessage(rduStatus.getDescription()));
        builder.progress(convertRestProgressToOutputProgress(rduStatus.getProgress()));

        // A successfully completed cancellation is reported as canceled
        if (VcStatusTypes.Status.SUCCEEDED == rduStatus.getStatus()
                && VcStatusTypes.State.CANCELED == rduStatus.getCurrentState()
                && VcStatusTypes.State.CANCELED == rduStatus.getDesiredState()) {
            // This check runs last so it overrides the status set from the source status earlier.
            // It reads the raw Info states, not the upgradeInfo fallbacks, so both states must be
            // CANCELED on Info itself.
            builder.status(StatusResult.Status.CANCELED);
            if (rduStatus.getUpgradeInfo().getError() != null) {
                // When upgradeInfo has an error, it replaces any top-level error set earlier from
                // Info.
                builder.error(convertRestErrorToOutputError(rduStatus.getUpgradeInfo().getError()));
            }
        }

        return builder.build();
    }

    /**
     * A null source yields an empty RecommendedCapacityInfo rather than null. An empty or null
     * size list leaves availableSizes unset rather than set to an empty list.
     */
    public static RecommendedCapacityInfo convertRestRecommendedCapacityInfoToOutputCapacityInfo(com.vmware.vcf.vapi.vsphere.model.response.RecommendedCapacityInfo recommendedCapacityInfo) {
        RecommendedCapacityInfo.RecommendedCapacityInfoBuilder recommendedCapacityInfoBuilder = RecommendedCapacityInfo.builder();
        if (Objects.nonNull(recommendedCapacityInfo)) {
            List<DeploymentSizeDetails> availableSizes = new ArrayList<>();
            if (!CollectionUtils.isEmpty(recommendedCapacityInfo.getAvailableSizes())) {
                // Each available size is mapped through the same helper as the recommended size,
                // in source order.
                recommendedCapacityInfo.getAvailableSizes().forEach(availableSize -> {
                    DeploymentSizeDetails detail = getUpdatedDeploymentSizeDetails(availableSize);
                    availableSizes.add(detail);
                });
                recommendedCapacityInfoBuilder.availableSizes(availableSizes);

            }
            if (Objects.nonNull(recommendedCapacityInfo.getRecommendedSize())) {
                com.vmware.vcf.vapi.vsphere.model.response.DeploymentSizeDetails recommendedSize = recommendedCapacityInfo.getRecommendedSize();
                recommendedCapacityInfoBuilder.recommendedSize(getUpdatedDeploymentSizeDetails(recommendedSize));
            }
        }
        return recommendedCapacityInfoBuilder.build();
    }

    /**
     * Size and storage size are mapped by enum name, so both must be non-null and have names that
     * exist in ApplianceSize and StorageSize; otherwise valueOf throws.
     */
    private static DeploymentSizeDetails getUpdatedDeploymentSizeDetails(com.vmware.vcf.vapi.vsphere.model.response.DeploymentSizeDetails deploymentSizeDetails) {
        return DeploymentSizeDetails.builder()
                .requiredStorage(deploymentSizeDetails.getRequiredStorage())
                .requiredCpu(deploymentSizeDetails.getRequiredCpu())
                .requiredMemory(deploymentSizeDetails.getRequiredMemory())
                .size(ApplianceSize.valueOf(deploymentSizeDetails.getSize().name()))
                .storageSize(StorageSize.valueOf(deploymentSizeDetails.getStorageSize().name()))
                .hostCount(deploymentSizeDetails.getHostCount())
                .vmCount(deploymentSizeDetails.getVmCount())
                .build();
    }

    /**
     * Gets the desired state from the REST Model information. If the Info class has the desired state
     * then take it from there. Otherwise, take it from the upgrade info.
     * @param rduStatus
     * @return Desired state as VcStatusTypes.State, or null if none is set
     */
    private static VcStatusTypes.State getDesiredState(Info rduStatus) {
        // The value on Info takes precedence over upgradeInfo. Returning null lets callers skip
        // setting the state.
        if (Objects.nonNull(rduStatus.getDesiredState())) {
            return rduStatus.getDesiredState();
        }
        if (Objects.nonNull(rduStatus.getUpgradeInfo().getDesiredState())) {
            return rduStatus.getUpgradeInfo().getDesiredState();
        }
        return null;
    }

    /**
     * Gets the current state from the REST Model information. If the Info class has the current state
     * then take it from there. Otherwise, parse it from the upgrade state of the upgrade info.
     * @param rduStatus
     * @return Current state as VcStatusTypes.State, or null if none is set
     */
    private static VcStatusTypes.State getCurrentState(Info rduStatus) {
        // The fallback parses the upgradeInfo state string by exact enum name. An empty string is
        // treated as absent, while an unknown name makes valueOf throw.
        if (Objects.nonNull(rduStatus.getCurrentState())) {
            return rduStatus.getCurrentState();
        }
        if (Objects.nonNull(rduStatus.getUpgradeInfo().getUpgradeState()) && !rduStatus.getUpgradeInfo().getUpgradeState().isEmpty()) {
            return VcStatusTypes.State.valueOf(rduStatus.getUpgradeInfo().getUpgradeState());
        }
        return null;
    }

    /**
     * Returns null for null input. Errors, warnings and info are each converted only when present,
     * so a missing category stays unset on the builder.
     */
    private static Notifications convertRestNotificationsToOutputNotifications(com.vmware.vcf.vapi.vsphere.model.response.Notifications restNotifications,
                                                                              VcStatusTypes.State desiredState, String upgradeToVersion) {
        if (Objects.isNull(restNotifications)) {
            return null;
        }

        Notifications.NotificationsBuilder notificationsBuilder = Notifications.builder();

        if (Objects.nonNull(restNotifications.getErrors())) {
            notificationsBuilder.errors(convertRestNotificationListToOutputNotificationList(restNotifications.getErrors()));
        }
        if (Objects.nonNull(restNotifications.getWarnings())) {
            // Warnings are split into errors and warnings only when no upgrade-to version is given
            // and the desired state is CANCELED. In every other case they pass through unchanged.
            if (Objects.isNull(upgradeToVersion) && VcStatusTypes.State.CANCELED == desiredState) {
                log.debug("Detected that RDU is either canceling/canceled and the vc vlcm version is less than 9.0. Hence, " +
                        "converting the relevant notification warnings to errors.");
                // This branch can set errors on the builder a second time. The errors from
                // restNotifications.getErrors() are then kept ahead of the converted warnings.
                convertNotificationWarningsToErrors(restNotifications.getWarnings(), notificationsBuilder, restNotifications.getErrors());
            } else {
                notificationsBuilder.warnings(convertRestNotificationListToOutputNotificationList(restNotifications.getWarnings()));
            }
        }
        // Info notifications are never reclassified.
        if (Objects.nonNull(restNotifications.getInfo())) {
            notificationsBuilder.info(convertRestNotificationListToOutputNotificationList(restNotifications.getInfo()));
        }

        return notificationsBuilder.build();
    }

    /**
     * Converts warning notifications into errors, except known RDU warnings, which stay warnings.
     * @param warningsList - List with warnings inside the notifications
     * @param notificationsBuilder - Builder that is used to update the errors/warnings lists
     * @param sourceErrors - Errors of the source, when non-null kept ahead of the converted warnings
     */
    private static void convertNotificationWarningsToErrors(List<com.vmware.vcf.vapi.vsphere.model.response.Notification> warningsList,
                                                                                    Notifications.NotificationsBuilder notificationsBuilder,
                                                                                    List<com.vmware.vcf.vapi.vsphere.model.response.Notification> sourceErrors) {
        // The errors list is seeded with the source errors so they come first. When it is
        // non-empty it replaces the errors field that was set earlier from the same source.
        List<com.vmware.vcf.vapi.vsphere.model.response.Notification> warnings = new ArrayList<>();
        List<com.vmware.vcf.vapi.vsphere.model.response.Notification> errors = new ArrayList<>();
        if (Objects.nonNull(sourceErrors)) {
            errors.addAll(sourceErrors);
        }
        // Classification is by notification id: ids in the RDU warning set stay warnings and every
        // other id becomes an error.
        Set<String> rduWarningsList = RduWarnings.getRduWarningsList();
        // Example: source errors [E] and warnings [A, B], where only A is in the RDU set, give
        // warnings [A] and errors [E, B].
        for (com.vmware.vcf.vapi.vsphere.model.response.Notification notification : warningsList) {
            if (rduWarningsList.contains(notification.getId())) {
                warnings.add(notification);
            } else {
                errors.add(notification);
            }
        }
        // When every warning is reclassified, the warnings field is left unset rather than set to
        // an empty list.
        if (!warnings.isEmpty()) {
            notificationsBuilder.warnings(convertRestNotificationListToOutputNotificationList(warnings));
        }
        // When errors is empty, the errors field keeps whatever the caller set before, which came
        // from the same source errors.
        if (!errors.isEmpty()) {
            notificationsBuilder.errors(convertRestNotificationListToOutputNotificationList(errors));
        }
    }

    /**
     * Returns null for null input. Unlike the earlier converters it also copies message and
     * resolution params. Each entry needs a non-null message; the resolution is optional.
     */
    public static List<Notification> convertRestNotificationListToOutputNotificationList(List<com.vmware.vcf.vapi.vsphere.model.response.Notification> notifications) {
        if (Objects.isNull(notifications)) {
            return null;
        }
        List<Notification> outputNotifications = new ArrayList<>();

        for (com.vmware.vcf.vapi.vsphere.model.response.Notification notification : notifications) {
            LocalizableMessage message = LocalizableMessage.builder()
                    .id(notification.getMessage().getId())
                    .defaultMessage(notification.getMessage().getDefaultMessage())
                    .localized(notification.getMessage().getLocalized())
                    .params(convertRestParamsToOutputParams(notification.getMessage().getParams()))
                    .build();

            LocalizableMessage resolution = null;
            if (Objects.nonNull(notification.getResolution())) {
                resolution = LocalizableMessage.builder()
                        .id(notification.getResolution().getId())
                        .defaultMessage(notification.getResolution().getDefaultMessage())
                        .localized(notification.getResolution().getLocalized())
                        .params(convertRestParamsToOutputParams(notification.getResolution().getParams()))
                        .build();
            }

            Notification outputNotification = Notification.builder()
                    .id(notification.getId())
                    .message(message)
                    .resolution(resolution)
                    .time(ZonedDateTime.now())
                    .build();

            outputNotifications.add(outputNotification);
        }

        return outputNotifications;
    }

    /**
     * Total and completed are copied as-is, and the progress message goes through the shared
     * message converter.
     */
    private static Progress convertRestProgressToOutputProgress(com.vmware.vcf.vapi.vsphere.model.response.Progress restProgress) {
        if (Objects.isNull(restProgress)) {
            return null;
        }

        Progress.ProgressBuilder progressBuilder = Progress.builder();

        progressBuilder.total(restProgress.getTotal());
        progressBuilder.message(convertRestLocalizableMessageToOutputLocalizableMessage(
                restProgress.getMessage()));
        progressBuilder.completed(restProgress.getCompleted());

        return progressBuilder.build();
    }

    /**
     * Returns null for null input. Otherwise it keeps the error type and converts each message in
     * order.
     */
    public static Error convertRestErrorToOutputError(com.vmware.vcf.vapi.vsphere.model.response.Error restError) {
        if (Objects.isNull(restError)) {
            return null;
        }

        Error.ErrorBuilder errorBuilder = Error.builder();

        errorBuilder.errorType(restError.getErrorType());
        errorBuilder.messages(convertRestMessageListToOutputMessageList(restError.getMessages()));

        return errorBuilder.build();
    }

    /**
     * Returns null for null input and otherwise keeps list order one-to-one.
     */
    private static List<LocalizableMessage> convertRestMessageListToOutputMessageList(List<com.vmware.vcf.vapi.vsphere.model.response.LocalizableMessage> restMessages) {
        if (Objects.isNull(restMessages)) {
            return null;
        }

        List<LocalizableMessage> messages = new ArrayList<>();

        for (com.vmware.vcf.vapi.vsphere.model.response.LocalizableMessage lm : restMessages) {
            messages.add(convertRestLocalizableMessageToOutputLocalizableMessage(lm));
        }

        return messages;
    }

    /**
     * The only message converter that also copies args besides id, texts and params.
     */
    private static LocalizableMessage convertRestLocalizableMessageToOutputLocalizableMessage(com.vmware.vcf.vapi.vsphere.model.response.LocalizableMessage restMessage) {
        if (Objects.isNull(restMessage)) {
            return null;
        }

        LocalizableMessage.LocalizableMessageBuilder lmBuilder = LocalizableMessage.builder();

        lmBuilder.id(restMessage.getId());
        lmBuilder.localized(restMessage.getLocalized());
        lmBuilder.defaultMessage(restMessage.getDefaultMessage());
        lmBuilder.args(restMessage.getArgs());
        lmBuilder.params(convertRestParamsToOutputParams(restMessage.getParams()));

        return lmBuilder.build();
    }

    /**
     * Keys are kept, and each value's s, i and dt fields are copied. Entry values must be non-null
     * because they are dereferenced directly.
     */
    private static Map<String, LocalizationParam> convertRestParamsToOutputParams(Map<String, com.vmware.vcf.vapi.vsphere.model.response.LocalizationParam> restParams) {
        if (Objects.isNull(restParams)) {
            return null;
        }

        Map<String, LocalizationParam> params = new HashMap<>();

        for (Map.Entry<String, com.vmware.vcf.vapi.vsphere.model.response.LocalizationParam> entry : restParams.entrySet()) {
            LocalizationParam.LocalizationParamBuilder builder = LocalizationParam.builder();
            builder.s(entry.getValue().getS());
            builder.i(entry.getValue().getI());
            builder.dt(entry.getValue().getDt());

            params.put(entry.getKey(), builder.build());
        }

        return params;
    }

    /**
     * The same messageId serves as both notification id and message id. The notification has no
     * resolution.
     */
    public static Notification createNotification(String messageId, final String defaultMessage,
            final String localisedMessage) {
        final LocalizableMessage localizableMessage = LocalizableMessage.builder()
                .id(messageId)
                .defaultMessage(
                        defaultMessage)
                .localized(localisedMessage)
                .build();
        return Notification.builder()
                .id(messageId)
                .message(localizableMessage)
                .time(ZonedDateTime.now())
                .build();
    }

    /**
     * Texts are looked up by infoMessageId and resolutionMessageId with no arguments, while both
     * the message and the resolution carry messageId as their id.
     */
    public static Notification createNotificationWithResolution(final String messageId, final String infoMessageId,
            String resolutionMessageId) {
        // Get default and localized message for info component
        final String defaultMessage = LcmLocalizationTools.getMessage(infoMessageId);

        final String localisedMessage = LcmLocalizationTools.getLocalizedMessage(infoMessageId, new Object[0]);

        final LocalizableMessage localizableMessage = LocalizableMessage.builder()
                .id(messageId)
                .defaultMessage(defaultMessage)
                .localized(localisedMessage)
                .build();

        // Get default and localized message for resolution component
        final String resolutionDefaultMessage = LcmLocalizationTools.getMessage(resolutionMessageId);

        final String resolutionLocalisedMessage = LcmLocalizationTools.getLocalizedMessage(resolutionMessageId, new Object[0]);

        final LocalizableMessage resolutionMessage = LocalizableMessage.builder()
                .id(messageId)
                .defaultMessage(resolutionDefaultMessage)
                .localized(resolutionLocalisedMessage)
                .build();
        // Return the object notification with Info and Resolution
        return Notification.builder()
                .id(messageId)
                .message(localizableMessage)
                .resolution(resolutionMessage)
                .time(ZonedDateTime.now())
                .build();
    }

    /**
     * The message and resolution are resolved from the error code and from the code with ".remedy"
     * appended. Default texts use the string arguments and localized texts use the raw arguments.
     */
    public static Notification createNotificationFromLcmErrorCode(ErrorCodePack errorCodePack) {
        // Get default and localized message for info component
        final String defaultMessage = LcmLocalizationTools.getMessage(errorCodePack.getCode(), errorCodePack.getStringArguments());

        final String localisedMessage = LcmLocalizationTools.getLocalizedMessage(errorCodePack.getCode(), errorCodePack.getArguments());

        final LocalizableMessage localizableMessage = LocalizableMessage.builder()
                .id(errorCodePack.getCode())
                .defaultMessage(defaultMessage)
                .localized(localisedMessage)
                .build();

        // Get default and localized message for resolution component
        final String resolutionDefaultMessage = LcmLocalizationTools.getMessage(errorCodePack.getCode() + ".remedy",
                errorCodePack.getStringArguments());

        final String resolutionLocalisedMessage = LcmLocalizationTools.getLocalizedMessage(errorCodePack.getCode() + ".remedy",
                errorCodePack.getArguments());

        LocalizableMessage resolutionMessage = null;
        // A resolution is attached only when the remedy lookup gives a non-null default message;
        // otherwise the notification's resolution stays null.
        if (Objects.nonNull(resolutionDefaultMessage)) {
            resolutionMessage = LocalizableMessage.builder()
                    .id(errorCodePack.getCode() + ".remedy")
                    .defaultMessage(resolutionDefaultMessage)
                    .localized(resolutionLocalisedMessage)
                    .build();
        }
        // Return the object notification with Info and Resolution
        return Notification.builder()
                .id(errorCodePack.getCode())
                .message(localizableMessage)
                .resolution(resolutionMessage)
                .time(ZonedDateTime.now())
                .build();
    }

}
