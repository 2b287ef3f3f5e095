/*
 * Builds one metric row per held bundle for the bundle telemetry table, carrying bundle-level
 * fields such as type, version, size and the drift and cumulative flags. Bundles are handed in
 * through setBundles and read back by getMetrics when the telemetry framework collects, so the
 * stored collection is the state linking the two calls.
 */
package com.vmware.evo.sddc.lcm.tools.telemetry;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Telemetry(service = "bmp", vertical = "bundle_management", tablename = "vcf_bundles")
@Component
public class BundleTelemetryProvider implements TelemetryProvider {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Value("${vcf.lcm.tools.instance.id:com.vmware.vcf.bmp.instance.1}")
    private String vcfLcmToolsInstanceId;

    /**
     * Empty by default, so getMetrics yields an empty list until bundles are set.
     */
    private Collection<Bundle> bundles = Lists.newArrayList();

    public void setBundles(Collection<Bundle> bundles) {
        // Null is ignored, keeping whatever bundles were set before.
        if (bundles != null) {
            this.bundles = bundles;
        }
    }

    public Collection<Bundle> getBundles() {
        return bundles;
    }

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> metricsList = new ArrayList<>();
        for (Bundle record : bundles) {
            Map<String, Object> metric = new HashMap<>();
            metric.put("vcf_lcm_tools_instance_id", vcfLcmToolsInstanceId);
            metric.put("bundle_id", record.getBundleId());
            metric.put("bundle_type", record.getBundleType().toString());
            // Version is turned into a string here, while release_date below is stored exactly as
            // returned, unlike the element provider, which formats it.
            metric.put("bundle_version", record.getBundleVersion().toString());
            // Missing SKU and severity become empty strings instead of null; description gets no
            // such default.
            metric.put("sku", record.getSku() == null ? "" : record.getSku());
            metric.put("severity", record.getSeverity() == null ? "" : record.getSeverity());
            metric.put("description", record.getDescription());
            metric.put("size", record.getBundleSize());
            metric.put("release_date", record.getReleaseDate());
            metric.put("is_drift_bundle", record.isDriftBundle());
            metric.put("is_cumulative_bundle", record.isCumulative());
            // Logged per bundle before it is added, so each row appears in the debug log on its
            // own.
            log.debug("Adding bundle info: {} to list of metrics", gson.toJson(metric));
            metricsList.add(metric);
        }
        return metricsList;
    }
}
