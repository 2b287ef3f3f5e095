/*
 * Builds the rows of the vcf_stage telemetry table from completed upgrades. getMetrics loads the
 * upgrades finished since the given time and a set of sensitive strings. getStagesFromUpgrade then
 * parses each upgrade element's stage list into one row per stage, and getStageRecord supplies the
 * fields the rows share. Stage times come from upgrade activity entries whose text names the
 * element and the stage. A stage with no entry is SKIPPED; otherwise its status, error code and
 * message come from the element's error and its stage-tagged notifications. The sensitiveDataset
 * field is written by getMetrics before getStagesFromUpgrade reads it, so that order must be kept.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeActivityService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.telemetry.VacTableDetails.Vcf_Stage_Table;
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
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Telemetry(
    service = VacTableDetails.LCM_SERVICE_NAME,
    vertical = VacTableDetails.LCM_SERVICE_NAME,
    tablename = VacTableDetails.Vcf_Stage_Table.TABLE_NAME)
public class VcfStageProvider implements TelemetryProvider {

    /**
     * Instance state on the component. It is replaced only when a getMetrics call finds upgrades,
     * and getStagesFromUpgrade uses it when passing error text through lcmTelemetryUtil.
     */
    private Set<String> sensitiveDataset;

    @Autowired
    private UpgradeService upgradeService;

    @Autowired
    private UpgradeActivityService upgradeActivityService;

    @Autowired
    private LcmTelemetryUtil lcmTelemetryUtil;

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> records = new ArrayList<>();
        try {
            log.debug("Fetching upgrade records for vcf_stages since {}", date.toString());
            // Upgrades are queried with epoch milliseconds (epoch seconds times 1000, so the
            // sub-second part is dropped). getStagesFromUpgrade below is given plain epoch
            // seconds.
            Collection<Upgrade> upgrades = upgradeService.getCompletedUpgradesSince(date.toEpochSecond() * 1000);
            if (upgrades == null || upgrades.isEmpty()) {
                log.debug("No new upgrade records for vcf_stages found since {}", date.toString());
                return records;
            }

            // Loaded only after the empty check, so the lookup is skipped when there is nothing to
            // report.
            sensitiveDataset = lcmTelemetryUtil.getAllSensitiveData();
            for (Upgrade upgrade : upgrades) {
                log.debug("Fetching vcf_stage records for upgradeId {}", upgrade.getUpgradeId());
                records.addAll(getStagesFromUpgrade(upgrade, date.toEpochSecond()));
            }
        } catch (Exception e) {
            // Rows built for earlier upgrades are kept and returned despite the failure.
            log.error("Failed to collect all vcf_stage telemetry records", e);
        }

        return records;
    }

    /**
     * Loads the upgrade's activities once and filters them separately for each element. Elements
     * with no stage list add no rows; every other element adds exactly one row per listed stage.
     */
    private Collection<Map<String, Object>> getStagesFromUpgrade(Upgrade upgrade, Long time) {
        Collection<Map<String, Object>> records = new ArrayList<>();
        Collection<UpgradeActivity> upgradeActivities =
            upgradeActivityService.getUpgradeActivitiesAfter(upgrade.getUpgradeId(), time);

        for (UpgradeElement element : upgrade.getUpgradeElements()) {
            if (element.getUpgradeStages() ==  null) {
                continue;
            }

            String stagesRaw = element.getUpgradeStages();
            // Drops the first and last characters, removes the quotes and splits on commas. For
            // example, ["A", "B"] becomes A and " B", and the trim further down removes the
            // leading space.
            String[] allStages = stagesRaw.substring(1, stagesRaw.length() - 1)
                .replace("\"", "")
                .split(",");
            // Counts the entries in the element's current stage value; "A,B" gives 2, so index 1
            // is treated as the last recorded stage for error reporting.
            int completedStagesLen = element.getUpgradeStage().split(",").length;

            // A stage's lookup key is this prefix plus the stage name, so an activity counts only
            // if its text matches the prefix and name exactly.
            String activityText = "Upgrade element resourceType: " + element.getResourceType().name()
                + " resourceId: " + element.getResourceId() + " recorded stage ";
            // Keys are the full activity text. If the same stage was recorded twice, the latest
            // recorded time is kept.
            Map<String, Long> activityMap = upgradeActivities.stream()
                .filter(x -> x.getActivity()
                    .startsWith(activityText))
                .collect(Collectors.toMap(UpgradeActivity::getActivity, UpgradeActivity::getActivityTime,
                    Math::max));
            for (int i = 0; i < allStages.length; i++) {
                String stageName = allStages[i].trim();
                String key = activityText + stageName;
                Map<String, Object> record = getStageRecord(element);
                record.put(Vcf_Stage_Table.STAGE_NAME, stageName);

                Long startTime;
                Long endTime;
                // With no matching activity the row has no start time, end time or duration.
                if (!activityMap.containsKey(key)) {
                    record.put(Vcf_Stage_Table.STATUS, UpgradeStatus.SKIPPED.toString());
                } else {
                    // Because of the merge above, this is the latest time the stage was recorded.
                    startTime = activityMap.get(key);
                    record.put(Vcf_Stage_Table.START_TIME, lcmTelemetryUtil.getSimpleDateFormat()
                        .format(new Date(startTime)));
                    // Report the error against the last recorded stage if no notifications are recorded.
                    if (element.getUpgradeError() != null && i == (completedStagesLen - 1)
                        && CollectionUtils.isEmpty(element.getUpgradeError().getNotifications())) {
                        record.put(Vcf_Stage_Table.STATUS, element.getUpgradeStatus().toString());
                        endTime = element.getEndTime();
                        // A null error code is written as an empty string.
                        record.put(Vcf_Stage_Table.ERROR, element.getUpgradeError().getErrorCode() == null ? ""
                            : element.getUpgradeError().getErrorCode());
                        // When the description is null or empty, the error metadata text is used
                        // instead.
                        String errorDescription = element.getUpgradeError().getErrorDescription();
                        if (errorDescription == null || errorDescription.isEmpty()) {
                            errorDescription = element.getUpgradeError().getMetadata();
                        }
                        record.put(Vcf_Stage_Table.ERROR_MESSAGE, lcmTelemetryUtil.obfuscateMessage(
                            errorDescription, sensitiveDataset));
                    } else { // Stage is reported as successful unless its notifications say otherwise
                        record.put(Vcf_Stage_Table.STATUS, UpgradeStatus.COMPLETED_WITH_SUCCESS.toString());
                        if (i == allStages.length - 1) { // Reached the last stage
                            endTime = element.getEndTime();
                        } else {
                            // A stage ends when the next stage was recorded; if the next stage has
                            // no activity, the element's end time is used. For example, A at 1000
                            // ms and B at 4000 ms gives A an end time of 4000.
                            String nextStageKey = activityText + allStages[i + 1].trim();
                            endTime = activityMap.containsKey(nextStageKey)
                                ? activityMap.get(nextStageKey) : element.getEndTime();
                        }
                    }
                    // Runs for successful and failed stages alike. When the element has any
                    // notifications, ERROR and ERROR_MESSAGE are overwritten, becoming empty
                    // strings for a stage that none of them names.
                    UpgradeError upgradeError = element.getUpgradeError();
                    if (upgradeError != null && CollectionUtils.isNotEmpty(upgradeError.getNotifications())) {
                        // Only notifications whose stage equals this stage name exactly are kept;
                        // notifications with no stage are ignored.
                        List<Notification> filteredStageNotifications = upgradeError.getNotifications().stream()
                            .filter(notification -> StringUtils.isNotEmpty(notification.getStage()) &&
                                notification.getStage().equals(stageName)).toList();

                        // filteredStageNotifications contains span of notifications for the specific stage.
                        // we need to concatenate the notification codes and descriptions for each notification
                        StringBuilder concatenatedErrorCode = new StringBuilder();
                        StringBuilder concatenatedErrorDescription = new StringBuilder();
                        for (Notification notification : filteredStageNotifications) {
                            // A null message contributes no code.
                            String errorCode = notification.getMessage() != null ? notification.getMessage().getId() : "";
                            if (StringUtils.isNotEmpty(errorCode)) {
                                concatenatedErrorCode.append(notification.getMessage().getId()).append(";");
                            }

                            // The description is taken from the first non-empty of three sources:
                            // the localized message, a lookup by id and attributes through
                            // LcmLocalizationTools, then the default message.
                            String errorDescription = notification.getMessage() != null ?
                                notification.getMessage().getLocalizedMessage() : "";
                            if (StringUtils.isEmpty(errorDescription)) {
                                errorDescription = notification.getMessage() != null ?
                                    LcmLocalizationTools.getLocalizedMessage(notification.getMessage().getId(),
                                        notification.getMessage().getMessageAttributes()) : "";

                                if (StringUtils.isEmpty(errorDescription)) {
                                    errorDescription = notification.getMessage() != null ?
                                        notification.getMessage().getDefaultMessage() : "";
                                }
                            }
                            if (StringUtils.isNotEmpty(errorDescription)) {
                                concatenatedErrorDescription.append(errorDescription).append(";");
                            }
                        }
                        // Removes the trailing separator: "E1;E2;" becomes "E1;E2".
                        record.put(Vcf_Stage_Table.ERROR, StringUtils.isNotEmpty(
                            concatenatedErrorCode.toString()) ? StringUtils.substring(concatenatedErrorCode.toString(), 0,
                                concatenatedErrorCode.length() - 1) : "");

                        record.put(Vcf_Stage_Table.ERROR_MESSAGE,
                            lcmTelemetryUtil.obfuscateMessage(StringUtils.isNotEmpty(concatenatedErrorDescription.toString()) ?
                                StringUtils.substring(concatenatedErrorDescription.toString(), 0,
                                concatenatedErrorDescription.length() - 1) : "", sensitiveDataset));

                        // In stage level if any notification is found at the stage level which has severity as error then
                        // report the status as completed with failure.
                        if (filteredStageNotifications.stream().anyMatch(notification -> {
                            return (notification.getSeverity() != null &&
                                Notification.Severity.ERROR.equals(notification.getSeverity()));
                        }) && !UpgradeStatus.CANCELLED.equals(element.getUpgradeStatus())) {
                            record.put(Vcf_Stage_Table.STATUS, UpgradeStatus.COMPLETED_WITH_FAILURE.toString());
                        }
                    }
                    // Times are epoch milliseconds. Integer division truncates the duration: 1000
                    // to 4500 ms gives "3".
                    record.put(Vcf_Stage_Table.END_TIME, lcmTelemetryUtil.getSimpleDateFormat().format(new Date(endTime)));
                    record.put(Vcf_Stage_Table.DURATION, Long.toString((endTime - startTime) / 1000));
                }
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Builds the fields shared by every stage row of an element: the task name, the ids, the
     * subtask name and a two-entry resources list holding the target resource and its bundle
     * element.
     */
    private Map<String, Object> getStageRecord(UpgradeElement element) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(Vcf_Stage_Table.TASK_NAME, "com.vmware.vcf.lcm.upgrade");
        // The upgrade id serves as task id and the element id as subtask id, so stage rows group
        // under their element and then their upgrade.
        dataMap.put(Vcf_Stage_Table.TASK_ID, element.getUpgradeId());
        List<Map<String, String>> resourceList = new LinkedList<>();
        Map<String, String> targetResourceMap = new HashMap<>();
        try {
            // Only a UUID resource id is sent. Anything else, including a null id, is masked as
            // asterisks.
            UUID.fromString(element.getResourceId());
            targetResourceMap.put("resource_id", element.getResourceId());
        } catch (IllegalArgumentException | NullPointerException exception) {
            targetResourceMap.put("resource_id", "*****");
        }
        // resource_type is left out of the entry when the element has none.
        if (element.getResourceType() != null) {
            targetResourceMap.put("resource_type", element.getResourceType().toString());
        }
        resourceList.add(targetResourceMap);
        Map<String, String> bundleElementResourceMap = new HashMap<>();
        bundleElementResourceMap.put("resource_id", element.getBundleElementId());
        bundleElementResourceMap.put("resource_type", "BUNDLE_ELEMENT");
        resourceList.add(bundleElementResourceMap);
        dataMap.put(Vcf_Stage_Table.RESOURCES, resourceList);
        dataMap.put(Vcf_Stage_Table.SUBTASK_ID, element.getId());
        // Formats the task name and resource type with %s, so a null resource type appears as the
        // text null at the end.
        dataMap.put(Vcf_Stage_Table.SUBTASK_NAME, String.format("%s.%s",
            "com.vmware.vcf.lcm.upgrade", element.getResourceType()));
        return dataMap;
    }
}
