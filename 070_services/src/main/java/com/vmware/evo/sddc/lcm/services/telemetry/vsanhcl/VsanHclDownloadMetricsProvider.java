/*
 * Supplies telemetry rows for the vcf_vsan_hcl_download table. getMetrics asks VsanHclService for
 * the attributes recorded since the given time and, only when they carry non-empty error text,
 * builds one row through getVsanHclDownloadRecord. That row pairs the error text with the SDDC
 * manager id read from InventoryClient. Both services are injected through the Lombok-generated
 * constructor.
 */
package com.vmware.evo.sddc.lcm.services.telemetry.vsanhcl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclService;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_vsan_hcl_download")
@RequiredArgsConstructor
@Slf4j
public class VsanHclDownloadMetricsProvider implements TelemetryProvider {

    private final VsanHclService vsanHclService;
    private final InventoryClient inventoryClient;

    /**
     * Returns at most one row and passes the time as whole epoch seconds. Any exception is logged
     * and yields an empty list instead of propagating, including the one a null date raises in the
     * first log call.
     */
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> records = new ArrayList<>();
        try {
            log.debug("Checking for HCL downloads since: {}", date.toString());
            Optional<VsanHclAttributes> hclAttributesOptional = vsanHclService.getVsanHclAttributesSince(date.toEpochSecond());
            // Attributes whose lastError is null or empty produce no row.
            if (hclAttributesOptional.isPresent() && !StringUtils.isEmpty(hclAttributesOptional.get().getLastError())) {
                VsanHclAttributes hclAttributes = hclAttributesOptional.get();
                log.debug("Getting HCL download details from attributes with id: {}", hclAttributes.getId());
                records.addAll(List.of(getVsanHclDownloadRecord(hclAttributes)));
            } else {
                log.info("No new HCL download task records found");
            }
        } catch (Exception e) {
            log.error("Failed to fetch HCL download records", e);
        }
        return records;
    }

    private Map<String, Object> getVsanHclDownloadRecord(VsanHclAttributes vsanHclAttributes) {
        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("error_details", vsanHclAttributes.getLastError());
        // The instance id is looked up again on every call rather than cached.
        dataMap.put("vcf_instance_id", inventoryClient.getVcfSddcManager().getId());
        return dataMap;
    }
}
