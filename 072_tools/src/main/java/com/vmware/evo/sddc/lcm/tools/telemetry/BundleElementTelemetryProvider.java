/*
 * Turns every element of the held bundles into one flat row of metric values for the bundle
 * element telemetry table. A caller first hands in bundles through setBundles, and the telemetry
 * framework later calls getMetrics, which walks each bundle and each element inside it and emits
 * one map per element. The stored bundles collection is the only state linking those calls.
 * Release dates go through a UTC formatter that exists only once init has run.
 */
package com.vmware.evo.sddc.lcm.tools.telemetry;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import jakarta.annotation.PostConstruct;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Telemetry(service = "bmp", vertical = "bundle_management", tablename = "vcf_bundle_elements")
@Component
public class BundleElementTelemetryProvider implements TelemetryProvider {
    /**
     * Pretty-printing Gson used only to render the finished metric list into the debug log.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Value("${vcf.lcm.tools.instance.id:com.vmware.vcf.bmp.instance.1}")
    private String vcfLcmToolsInstanceId;

    private SimpleDateFormat sdf;

    @PostConstruct
    public void init() {
        // Created here rather than at declaration, so getMetrics must not run before init; the
        // literal Z in the pattern is only accurate because the zone is pinned to UTC on the next
        // line.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Starts empty so getMetrics returns an empty list when no bundles were ever set.
     */
    private Collection<Bundle> bundles = Lists.newArrayList();

    public void setBundles(Collection<Bundle> bundles) {
        // A null argument is ignored, leaving the previous bundles in place rather than clearing
        // them.
        if (bundles != null)
            this.bundles = bundles;
    }

    public Collection<Bundle> getBundles() {
        return bundles;
    }

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        List<Map<String, Object>> metricsList = new ArrayList<>();

        for (Bundle bundle : bundles) {
            for (BundleElement record : bundle.getBundleElements()) {
                Map<String, Object> metric = new HashMap<>();
                metric.put("vcf_lcm_tools_instance_id", vcfLcmToolsInstanceId);
                metric.put("bundle_element_id", record.getId());
                metric.put("bundle_id", bundle.getBundleId());
                metric.put("software_type", record.getBundleSoftwareType().toString());
                // A missing image type is reported as PATCH, so this column is never null.
                metric.put("image_type",
                        record.getImageType() == null ? ImageType.PATCH.toString() : record.getImageType().toString());
                metric.put("version", record.getBundleElementVersion());
                metric.put("previous_version", record.getBundleElementPreviousVersion());
                metric.put("file_name", record.getFile());
                // The release date is taken as epoch milliseconds and formatted in UTC, so 0
                // becomes 1970-01-01T00:00:00Z.
                metric.put("release_date", sdf.format(new Date(record.getReleaseDate())));
                metricsList.add(metric);
            }
        }
        log.debug("List of metrics {}", gson.toJson(metricsList));
        return metricsList;
    }
}
