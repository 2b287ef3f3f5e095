/*
 * Supplies rows for the precheck task telemetry table as a Spring component registered through
 * @Telemetry. On each getMetrics call it asks GenericTaskDalClient for the metadata of tasks
 * completed since the given time, and getTaskRecord turns each entry into a map keyed by
 * Vcf_Precheck_Task_Table columns. Any exception is logged and swallowed, so the caller gets back
 * the rows built before the failure.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.lcm.services.telemetry.VacTableDetails.Vcf_Precheck_Task_Table;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskMetadata;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Slf4j
@Component
@Telemetry(
    service = VacTableDetails.LCM_SERVICE_NAME,
    vertical = VacTableDetails.LCM_SERVICE_NAME,
    tablename = VacTableDetails.Vcf_Precheck_Task_Table.TABLE_NAME)
public class VcfPrecheckTaskProvider implements TelemetryProvider {

    @Autowired
    private GenericTaskDalClient genericTaskDalClient;

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        // Created before the try block so that the catch path can still return it.
        List<Map<String, Object>> records = new ArrayList<>();
        try {
            log.debug("Fetching completed precheck tasks since {}", date.toString());
            // Only the instant is kept; the zone of the incoming ZonedDateTime plays no part in
            // the query.
            Date sinceTime = Date.from(date.toInstant());
            Optional<List<GenericTaskMetadata>> completedTasks =
                genericTaskDalClient.getCompletedTasksMetadataSince(sinceTime);

            // An empty Optional, a null list and an empty list all lead to the same empty result.
            if (completedTasks.isEmpty() || CollectionUtils.isEmpty(completedTasks.get())) {
                log.info("No new precheck task records found since {}", date.toString());
                return records;
            }

            log.debug("Found {} completed precheck tasks since {}", completedTasks.get().size(), date.toString());
            // Rows come out in the order the DAL client returns the tasks, one row per task.
            for (GenericTaskMetadata metadata : completedTasks.get()) {
                log.debug("Fetching precheck task record for task ID {}", metadata.getTaskId());
                Map<String, Object> taskRecord = getTaskRecord(metadata);
                records.add(taskRecord);
            }
        } catch (Exception e) {
            // Rows already added stay in the list: if the third of five tasks throws, the first
            // two rows are still returned.
            log.error("Failed to fetch precheck task records", e);
        }
        return records;
    }

    /**
     * Task ids become strings, and a missing id is stored as a null value, so its key is still
     * there. Times become epoch milliseconds and are left out when null; a task that never started
     * has no start_time key. Name, type and status are passed through unchanged.
     */
    private Map<String, Object> getTaskRecord(GenericTaskMetadata metadata) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(Vcf_Precheck_Task_Table.TASK_ID, metadata.getTaskId() != null ?
            metadata.getTaskId().toString() : null);
        dataMap.put(Vcf_Precheck_Task_Table.PARENT_TASK_ID, metadata.getParentTaskId() != null ?
            metadata.getParentTaskId().toString() : null);
        dataMap.put(Vcf_Precheck_Task_Table.TASK_NAME, metadata.getTaskName());
        dataMap.put(Vcf_Precheck_Task_Table.TASK_TYPE, metadata.getTaskType());
        if (metadata.getCreationTime() != null) {
            dataMap.put(Vcf_Precheck_Task_Table.CREATION_TIME, metadata.getCreationTime().getTime());
        }
        if (metadata.getStartTime() != null) {
            dataMap.put(Vcf_Precheck_Task_Table.START_TIME, metadata.getStartTime().getTime());
        }
        if (metadata.getEndTime() != null) {
            dataMap.put(Vcf_Precheck_Task_Table.END_TIME, metadata.getEndTime().getTime());
        }
        dataMap.put(Vcf_Precheck_Task_Table.STATUS, metadata.getStatus());
        return dataMap;
    }
}
