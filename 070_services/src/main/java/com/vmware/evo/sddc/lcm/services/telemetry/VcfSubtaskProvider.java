/*
 * Builds the vcf_subtask telemetry rows, one per upgrade element of each upgrade returned by the
 * upgrade service for the requested time. getMetrics fetches those upgrades, loads the
 * sensitive-data set into a field, and hands each upgrade to getSubtasksFromUpgrade, which turns
 * every element into a map through getUpgradeElementRecord. Each map carries the task, a two-entry
 * resource list (the target resource and the bundle element), the status, the timings and any
 * error code and message. The error message is masked against the sensitive-data field, so that
 * field must be set before any record is built.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.LcmTelemetryUtil;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_subtask")
public class VcfSubtaskProvider implements TelemetryProvider {

    private static final Logger log = LoggerFactory.getLogger(VcfSubtaskProvider.class);

    /**
     * Written by getMetrics only when upgrades are found and read by getUpgradeElementRecord for
     * masking; it keeps the set from the last call that found upgrades.
     */
    private Set<String> sensitiveDataset;

    @Autowired
    private UpgradeService upgradeService;

    @Autowired
    private LcmTelemetryUtil lcmTelemetryUtil;

    /**
     * Return the vcf_subtask telemetry records.
     *
     * @param date the date from which the telemetry is required
     * @return the vcf_subtask telemetry records
     */
    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> records = new ArrayList<>();
        try {
            log.debug("Fetching upgrade records for vcf_subtasks since {}", date.toString());
            // The service takes epoch milliseconds, so epoch seconds are scaled by 1000: 1000 s
            // becomes 1,000,000 ms.
            Collection<Upgrade> upgrades = upgradeService.getCompletedUpgradesSince(date.toEpochSecond() * 1000L);
            if (upgrades != null && !upgrades.isEmpty()) {
                // Loaded once per call and only when there is at least one upgrade whose messages
                // may need masking.
                sensitiveDataset = lcmTelemetryUtil.getAllSensitiveData();
                for (Upgrade upgrade : upgrades) {
                    log.debug("Fetching vcf_subtask records for upgradeId {}", upgrade.getUpgradeId());
                    records.addAll(getSubtasksFromUpgrade(upgrade));
                }
            } else {
                log.debug("No new upgrade record for vcf_subtasks found since {}", date.toString());
            }
        } catch (Exception e) {
            // The failure is only logged, so the caller gets the records collected before it,
            // possibly an empty or partial list, instead of an exception.
            log.error("Failed to collect all vcf_subtask telemetry records", e);
        }
        return records;
    }

    /**
     * One record per upgrade element, in the element collection's iteration order.
     */
    private Collection<Map<String, Object>> getSubtasksFromUpgrade(Upgrade upgrade) {
        Collection<Map<String, Object>> records = new ArrayList<>();
        for (UpgradeElement element : upgrade.getUpgradeElements()) {
            records.add(getUpgradeElementRecord(element));
        }

        return records;
    }

    private Map<String, Object> getUpgradeElementRecord(UpgradeElement element) {
        Map<String, Object> dataMap = new HashMap<>();
        // LCM Upgrade task details
        dataMap.put("task_name", "com.vmware.vcf.lcm.upgrade");
        dataMap.put("task_id", element.getUpgradeId());
        // target resource list details
        List<Map<String, String>> resourceList = new LinkedList<>();
        // Resource ids that are not UUIDs are masked
        Map<String, String> targetResourceMap = new HashMap<>();
        // The parse serves only as a check: an id such as "host-01" throws
        // IllegalArgumentException and a null id throws NullPointerException, and both are
        // reported as "*****".
        try {
            UUID.fromString(element.getResourceId());
            targetResourceMap.put("resource_id", element.getResourceId());
        } catch (IllegalArgumentException | NullPointerException exception) {
            targetResourceMap.put("resource_id", "*****");
        }
        if (element.getResourceType() != null) {
            targetResourceMap.put("resource_type", element.getResourceType().toString());
        }
        resourceList.add(targetResourceMap);
        // This second entry is always added, even when the bundle element id is null.
        Map<String, String> bundleElementResourceMap = new HashMap<>();
        bundleElementResourceMap.put("resource_id", element.getBundleElementId());
        bundleElementResourceMap.put("resource_type", "BUNDLE_ELEMENT");
        resourceList.add(bundleElementResourceMap);
        // add resources records to data map
        dataMap.put("resources", resourceList);
        // upgrade element details
        dataMap.put("subtask_id", element.getId());
        // A null resource type is formatted as the text "null", giving
        // "com.vmware.vcf.lcm.upgrade.null".
        dataMap.put("subtask_name", String.format("%s.%s", "com.vmware.vcf.lcm.upgrade", element.getResourceType()));
        dataMap.put("status", element.getUpgradeStatus().toString());
        // No skipped timings are captured
        if (!UpgradeStatus.SKIPPED.equals(element.getUpgradeStatus())) {
            dataMap.put("start_time", lcmTelemetryUtil.getSimpleDateFormat().format(
                    new Date(element.getStartTime())));
            dataMap.put("end_time", lcmTelemetryUtil.getSimpleDateFormat().format(
                    new Date(element.getEndTime())));
            // Duration is in whole seconds with the remainder dropped: start 1000 ms and end 62500
            // ms give 61500 / 1000 = 61.
            dataMap.put("duration", Long.toString((element.getEndTime() - element.getStartTime())/1000));
        }

        if (element.getUpgradeError() != null) {
            // Without notifications the error code is used directly (empty string when null), and
            // the description falls back to the metadata when null or empty.
            if (CollectionUtils.isEmpty(element.getUpgradeError().getNotifications())) {
                // When there is no error description, the metadata is used as the error message
                dataMap.put("error", element.getUpgradeError().getErrorCode() == null ? "" : element.getUpgradeError().getErrorCode());
                String errorDescription = element.getUpgradeError().getErrorDescription();
                if (errorDescription == null || errorDescription.isEmpty()) {
                    errorDescription = element.getUpgradeError().getMetadata();
                }
                dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage(errorDescription, sensitiveDataset));
            } else {
                // Each notification adds its message id and one description, each followed by ";",
                // and the trailing separator is removed afterwards.
                StringBuilder concatenatedErrorCode = new StringBuilder();
                StringBuilder concatenatedErrorDescription = new StringBuilder();
                for (Notification notification : element.getUpgradeError().getNotifications()) {
                    String errorCode = notification.getMessage() != null ? notification.getMessage().getId() : "";
                    if (StringUtils.isNotEmpty(errorCode)) {
                        concatenatedErrorCode.append(notification.getMessage().getId()).append(";");
                    }
                    // A notification without a message adds neither a code nor a description.
                    if (notification.getMessage() == null) {
                        continue;
                    }
                    // Descriptions are taken from the localized message first, then from a lookup
                    // by message id and attributes, then from the default message; if all are
                    // empty nothing is appended.
                    String errorDescription = notification.getMessage().getLocalizedMessage();
                    if (StringUtils.isEmpty(errorDescription)) {
                        errorDescription = LcmLocalizationTools.getLocalizedMessage(notification.getMessage().getId(),
                                notification.getMessage().getMessageAttributes());
                        if (StringUtils.isEmpty(errorDescription)) {
                            errorDescription = notification.getMessage().getDefaultMessage();
                        }
                    }
                    if (StringUtils.isNotEmpty(errorDescription)) {
                        concatenatedErrorDescription.append(errorDescription).append(";");
                    }
                }
                // Removes the final separator: ids "A" and "B" build "A;B;" and are stored as
                // "A;B"; with no ids the value is "".
                dataMap.put("error", StringUtils.isNotEmpty(concatenatedErrorCode.toString()) ? StringUtils.substring(concatenatedErrorCode.toString(),
                        0, concatenatedErrorCode.length() - 1) : "");
                // The same trimming applies to the descriptions, and the joined text is masked
                // before it is stored.
                dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage((StringUtils.isNotEmpty(concatenatedErrorDescription.toString()) ?
                        StringUtils.substring(concatenatedErrorDescription.toString(), 0, concatenatedErrorDescription.length() - 1) : ""), sensitiveDataset));
            }
        }
        return dataMap;
    }

}
