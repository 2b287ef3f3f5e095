package com.vmware.evo.sddc.lcm.primitive.util;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * Utility class for processing NSX precheck results and extracting error information.
 * This class provides methods to filter, aggregate, and format precheck errors.
 */
@Service
@Slf4j
public class NsxPrechekResultUtil {

    /**
     * Extracts and filters all ERROR-level notifications from a PrecheckResult.
     * This method traverses the hierarchical structure of precheck results to collect
     * all notifications with ERROR severity across all resources and validations.
     *
     * @param precheckResult the precheck result containing resource results and notifications
     * @return a list of ERROR-level notifications; empty list if precheckResult is null
     */
    public List<Notification> getErrorNotifications(PrecheckResult precheckResult) {
        // Only resource results, validation results and notification summaries are treated as
        // nullable; a null notification or a null severity inside the lists still reaches the
        // filter and is either thrown on or dropped by the equality test.
        if (nonNull(precheckResult)) {
            return Optional.ofNullable(precheckResult.getResourceResults())
                    .orElse(Collections.emptyList())
                    .stream()
                    .flatMap(this::extractValidationResults)
                    .flatMap(this::extractNotifications)
                    .filter(notification -> notification.getSeverity() == Notification.Severity.ERROR)
                    .collect(Collectors.toList());
        }
        // Returns an immutable empty list, so callers must not add to the result for a null input.
        log.debug("Provided PrecheckResult is null, returning empty list of error notifications.");
        return Collections.emptyList();
    }

    /**
     * Creates a map of error messages to their originators for aggregation purposes.
     * When multiple originators report the same error message, their originator names
     * are combined with commas to provide a comprehensive error reporting structure.
     *
     * @param errorNotifications list of ERROR-level notifications to process
     * @return a map where keys are error messages and values are comma-separated originator names
     */
    public Map<String, String> buildAggregatedErrorMap(List<Notification> errorNotifications) {
        // A HashMap gives no ordering, so the formatted output built from this map lists messages
        // in no fixed order.
        Map<String, String> aggregatedErrorMap = new HashMap<>();

        // A null list yields an empty, mutable map rather than an error.
        if (isNull(errorNotifications)) {
            return aggregatedErrorMap;
        }

        // A null element in the list throws a NullPointerException here, since only the message
        // and originator are checked.
        for (Notification notification : errorNotifications) {
            String messageContent = null;
            if (nonNull(notification.getMessage())) {
                messageContent = notification.getMessage().getLocalizedMessage();
            }
            String originator = notification.getOriginator();

            // Skip notifications with null or empty message/originator
            if (isNull(messageContent) || messageContent.isEmpty() || isNull(originator) || originator.isEmpty()) {
                // Dropped notifications are only logged, so a message without an originator never
                // appears in the aggregated result.
                log.warn("Skipping notification with null/empty message or originator Notification: {}", notification);
                continue;
            }

            // Add or update the originator for this message
            aggregatedErrorMap.merge(messageContent, originator,
                    (existingOriginators, newOriginator) -> existingOriginators + ", " + newOriginator);
        }

        // Duplicate originators are not removed; two notifications with message "X" from "A" and
        // one from "B" give "X" -> "A, A, B".
        return aggregatedErrorMap;
    }

    /**
     * Formats an error message map into a human-readable string representation.
     * Each entry is formatted as "message: originator" and entries are separated by newlines.
     *
     * @param aggregatedErrorMap map of error messages to their originators
     * @return formatted string with each error message and originator on separate lines
     */
    public String formatErrorMessageString(Map<String, String> aggregatedErrorMap) {
        // An empty map yields an empty string, not null.
        StringJoiner errorMessageJoiner = new StringJoiner("\n");
        for (Map.Entry<String, String> entry : aggregatedErrorMap.entrySet()) {
            // The originator value may itself contain ", " separators; for example {"X": "A, B"}
            // formats as "X: A, B".
            errorMessageJoiner.add(entry.getKey() + ": " + entry.getValue());
        }
        return errorMessageJoiner.toString();
    }

    /**
     * Builds a map of cluster-level error messages from ERROR-level notifications.
     * This method filters notifications that have an upgradeGroupId in their context map
     * and groups error messages by cluster. Multiple error messages for the same cluster
     * are combined with newline separators.
     *
     * @param errorNotifications list of ERROR-level notifications to process
     * @return a map where keys are cluster IDs (upgradeGroupId) and values are combined error messages
     */
    public Map<String, String> buildClusterLevelErrorMessage(List<Notification> errorNotifications) {
        // Keys are upgradeGroupId values from the notification context, so notifications without
        // that key never appear in the result.
        Map<String, String> clusterErrorMap = new HashMap<>();

        if (isNull(errorNotifications)) {
            return clusterErrorMap;
        }

        for (Notification notification : errorNotifications) {
            Map<String, String> context = notification.getContext();

            // Skip notifications without context
            if (isNull(context)) {
                // Null context is skipped before the upgradeGroupId lookup, which would otherwise
                // throw.
                log.warn("Skipping notification with null context: {}", notification);
                continue;
            }

            // Check if notification is from a cluster group (has upgradeGroupId in context)
            String upgradeGroupId = context.get("upgradeGroupId");
            // Empty ids are rejected as well, so "" never becomes a map key.
            if (isNull(upgradeGroupId) || upgradeGroupId.isEmpty()) {
                log.warn("Skipping notification with null/empty upgradeGroupId in context: {}", notification);
                continue;
            }

            // Get the error message
            String messageContent = null;
            if (nonNull(notification.getMessage())) {
                messageContent = notification.getMessage().getLocalizedMessage();
            }
            if (isNull(messageContent) || messageContent.isEmpty()) {
                // The upgradeGroupId is checked first so that this warning can name the cluster.
                log.warn("Skipping notification with null/empty message for cluster {}: {}", upgradeGroupId, notification);
                continue;
            }

            // Add or update the error message for this cluster (ID)
            clusterErrorMap.merge(upgradeGroupId, messageContent,
                    (existingMessages, newMessage) -> existingMessages + "\n" + newMessage);
        }

        // Messages for one cluster are joined in list order; two messages "m1" and "m2" for group
        // "g" give "g" -> "m1\nm2".
        return clusterErrorMap;
    }

    /**
     * Helper method to extract validation results from a resource result.
     * Handles null-safety by defaulting to an empty list when no validation results exist.
     */
    private Stream<ValidationResult> extractValidationResults(ResourceResult resourceResult) {
        // A null resource result or a null validation list both yield an empty stream, so flatMap
        // never sees null.
        return Optional.ofNullable(resourceResult)
                .map(ResourceResult::getValidationResults)
                .orElse(Collections.emptyList())
                .stream();
    }

    /**
     * Helper method to extract notifications from a validation result.
     * Handles null-safety by defaulting to an empty list when no notifications exist.
     */
    private Stream<Notification> extractNotifications(ValidationResult validationResult) {
        // A missing summary or a null notification list both collapse to an empty stream.
        return Optional.ofNullable(validationResult)
                .map(ValidationResult::getNotificationSummary)
                .map(NotificationSummary::getAllNotifications)
                .orElse(Collections.emptyList())
                .stream();
    }
}
