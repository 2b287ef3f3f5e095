/*
 * Turns stored upgrade telemetry metrics into telemetry rows, then deletes the reported rows from
 * the store so a metric is not picked up again once its delete succeeds. getMetrics loads the
 * metrics created after the given instant, converts each one and records its id. After conversion,
 * the collected ids go to deleteConsumedTelemetry. If conversion fails partway, only the ids of
 * metrics already converted are deleted, which leaves the rest in the store.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.lcm.dal.client.spi.OobUpgradeTelemetryMetricClient;
import com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_nsx_oob_upgrades")
public class OobUpgradeTelemetryMetricProvider implements TelemetryProvider {

    @Autowired
    private OobUpgradeTelemetryMetricClient oobUpgradeTelemetryMetricClient;

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        var instant = date.toInstant();
        log.debug("Fetching oob upgrade telemetry metric records since {}", date);
        // This query sits outside the try, so a failure here propagates to the caller instead of
        // yielding an empty list.
        var metrics = this.oobUpgradeTelemetryMetricClient.findOobUpgradeTelemetryMetricCreatedAfter(instant);
        List<Map<String, Object>> res = new ArrayList<>();
        List<Long> idOfConsumedTelemetry = new ArrayList<>();
        try {
            metrics.forEach((metric) -> {
                log.debug("Converting the oob upgrade telemetry metric - {}", metric);
                res.add(getOobUpgradeTelemetryMetricRecord(metric));
                // The id is added only after its row is built, which keeps the delete list in step
                // with the rows returned.
                idOfConsumedTelemetry.add(metric.getId());
                });
        }
        catch (Exception e) {
            log.error("Failed to push oob upgrade telemetry metric records", e);
        }
        if (!idOfConsumedTelemetry.isEmpty()) {
            this.deleteConsumedTelemetry(idOfConsumedTelemetry);
        }
        return res;

    }

    private Map<String, Object> getOobUpgradeTelemetryMetricRecord(OobUpgradeTelemetryMetric metric) {
        var res = new HashMap<String, Object>();
        // The composite id joins type, resource id and target version with dashes: type T, id r1
        // and version 2.0 give "T-r1-2.0".
        res.put("telemetry_id", String.format("%s-%s-%s", metric.getResourceType(), metric.getResourceId(),
                metric.getTargetVersion()));
        res.put("domain_id", metric.getDomainId());
        res.put("source_version", metric.getSourceVersion());
        res.put("target_version", metric.getTargetVersion());
        res.put("resource_type", metric.getResourceType());
        res.put("resource_id", metric.getResourceId());
        res.put("resource_name", metric.getResourceName());
        return res;
    }

    private void deleteConsumedTelemetry(List<Long> idOfConsumedTelemetry) {
        // A failed delete is only logged, and the rows remain in the store.
        try {
            var cnt = this.oobUpgradeTelemetryMetricClient.deleteOobUpgradeTelemetryMetricByIds(idOfConsumedTelemetry);
            log.debug("Successfully clean up {} oob upgrade telemetry records from db", cnt);
        }
        catch (Exception e) {
            log.error("Failed to clean up oob upgrade telemetry metric records");
        }
    }
}
