/*
 * Builds one telemetry row for each UMDS sync task returned for the period since the given time.
 * getMetrics fetches the tasks by epoch milliseconds, and getUmdsSyncRecord maps each one, adding
 * the SDDC Manager id from the inventory client to every row. An empty or null result returns an
 * empty list early. Any other failure is logged, and the rows built so far are returned.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UmdsSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTask;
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

@Slf4j
@RequiredArgsConstructor
@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_umds_sync_task")
public class UmdsSyncTaskProvider implements TelemetryProvider {

    private final UmdsSyncTaskClient umdsSyncTaskClient;

    private final InventoryClient inventoryClient;

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        var records = new ArrayList<Map<String, Object>>();
        try {
            log.debug("Start collecting Umds sync task records for VAC since {}", date.toString());
            // toEpochMilli keeps the millisecond part of the cutoff, whereas the other providers
            // multiply epoch seconds.
            List<UmdsSyncTask> syncTasks = this.umdsSyncTaskClient.getAllSyncTasksSince(date.toInstant().toEpochMilli());
            if (CollectionUtils.isEmpty(syncTasks)) {
                log.info("No new Umds sync task records found");
                return records;
            }

            for (UmdsSyncTask umdsSyncTask : syncTasks) {
                log.debug("Fetching Umds sync task for sync Id {}", umdsSyncTask.getUmdsSyncId());
                records.add(getUmdsSyncRecord(umdsSyncTask));
            }

        } catch (Exception e) {
            log.error("Failed to fetch Umds sync task records", e);
        }
        return records;
    }

    private Map<String, Object> getUmdsSyncRecord(UmdsSyncTask umdsSyncTask) {
        var dataMap = new HashMap<String, Object>();
        // The id is looked up once per task, so every row repeats the same instance id, and a
        // failure here ends the loop.
        dataMap.put("vcf_instance_id", this.inventoryClient.getVcfSddcManager().getId());
        dataMap.put("task_id", umdsSyncTask.getUmdsSyncId());
        // Start and end times are stored raw rather than formatted as date strings.
        dataMap.put("task_start_time", umdsSyncTask.getStartTime());
        dataMap.put("task_end_time", umdsSyncTask.getEndTime());
        // Both checks avoid dereferencing a missing result or error; error_details is omitted when
        // either one is absent.
        if (umdsSyncTask.getUmdsSyncResult() != null
                && umdsSyncTask.getUmdsSyncResult().getError() != null) {
            dataMap.put("error_details", umdsSyncTask.getUmdsSyncResult().getError().getErrorDescription());
        }
        dataMap.put("task_status", umdsSyncTask.getStatus().toString());
        return dataMap;
    }
}
