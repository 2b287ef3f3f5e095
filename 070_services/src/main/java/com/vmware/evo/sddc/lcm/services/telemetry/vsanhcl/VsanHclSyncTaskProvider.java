/*
 * Builds telemetry rows for the vcf_vsan_hcl_sync_task table, one per subtask of each sync task
 * that VsanHclSyncTaskClient reports since a given time. getMetrics walks the tasks and their
 * subtasks and passes each pair to getVsanHclSyncRecord. That method flattens ids, times, error
 * details and both statuses into a map and adds the SDDC manager id from InventoryClient. The
 * vcenter_id column comes from extractVCenterId, which parses the subtask's input spec as JSON.
 */
package com.vmware.evo.sddc.lcm.services.telemetry.vsanhcl;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTarget;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_vsan_hcl_sync_task")
@RequiredArgsConstructor
@Slf4j
public class VsanHclSyncTaskProvider implements TelemetryProvider {
    private final InventoryClient inventoryClient;
    private final VsanHclSyncTaskClient vsanHclSyncTaskClient;

    /**
     * This provider passes epoch milliseconds rather than seconds. The whole loop sits in one try
     * block, so an exception on a later task is logged and the rows already added are still
     * returned, which means the result can be partial.
     */
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> records = new ArrayList<>();
        try {
            log.debug("Start collecting HCL sync task records for VAC since {}", date.toString());
            List<VsanHclSyncTask> syncTasks = vsanHclSyncTaskClient.getAllSyncTasksSince(date.toInstant().toEpochMilli());

            // A null list and an empty list both end here with an empty result.
            if (CollectionUtils.isEmpty(syncTasks)) {
                log.info("No new HCL sync task records found");
                return records;
            }

            for (VsanHclSyncTask vsanHclSyncTask : syncTasks) {
                log.debug("Fetching HCL sync info for sync Id {}", vsanHclSyncTask.getId());

                // A task with no subtasks adds no rows. A null subtask list throws, and the catch
                // below handles it.
                for (VsanHclSyncSubTask vsanHclSyncSubTask : vsanHclSyncTask.getSubTasks()) {
                    records.add(getVsanHclSyncRecord(vsanHclSyncTask, vsanHclSyncSubTask));
                }
            }

        } catch (Exception e) {
            log.error("Failed to fetch HCL sync task records", e);
        }
        return records;
    }

    private Map<String, Object> getVsanHclSyncRecord(VsanHclSyncTask vsanHclSyncTask, VsanHclSyncSubTask vsanHclSyncSubTask) {
        final Map<String, Object> dataMap = new HashMap<>();

        String vcenterId = extractVCenterId(vsanHclSyncSubTask.getInputSpec());

        dataMap.put("vcf_instance_id", inventoryClient.getVcfSddcManager().getId());
        dataMap.put("task_id", vsanHclSyncTask.getId());
        dataMap.put("subtask_id", vsanHclSyncSubTask.getId());
        dataMap.put("vcenter_id", vcenterId);

        dataMap.put("subtask_start_time", vsanHclSyncSubTask.getStartTime());
        dataMap.put("subtask_end_time", vsanHclSyncSubTask.getEndTime());
        dataMap.put("error_details", vsanHclSyncSubTask.getErrorDetails());

        // Calling toString on a null status throws, which ends collection through the catch in
        // getMetrics.
        dataMap.put("subtask_status", vsanHclSyncSubTask.getStatus().toString());
        dataMap.put("task_status", vsanHclSyncTask.getStatus().toString());

        return dataMap;
    }

    /**
     * Returns the parsed target's id, or an empty string when parsing or reading fails. For
     * example, malformed JSON is logged and gives "" instead of an exception.
     */
    public static String extractVCenterId(String jsonString) {
        try {
            VsanHclSyncTarget synctarget = GsonUtil.fromJson(jsonString, VsanHclSyncTarget.class);
            return synctarget.getVCenterId();
        } catch (Exception e){
            log.error("Failed to get value of vCenter id", e);
            return "";
        }
    }
}
