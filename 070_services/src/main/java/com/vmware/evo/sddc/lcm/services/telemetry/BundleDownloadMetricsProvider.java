/*
 * Reports completed bundle downloads to telemetry as one flat map per download, for the
 * "vcf_bundle_downloads" table. getMetrics asks the download service for downloads completed since
 * the given time. getBundleDownloadRecord then joins each download with its bundle to add type and
 * size, and formats times with the UTC formatter built once in init. Any failure is logged, and
 * the records built before it are still returned.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import jakarta.annotation.PostConstruct;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_bundle_downloads")
@Component
public class BundleDownloadMetricsProvider implements TelemetryProvider {

    @Autowired
    private BundleDownloadService bundleDownloadService;

    @Autowired
    private BundleService bundleService;

    @Autowired
    private InventoryClient inventoryClient;

    private SimpleDateFormat sdf;

    @PostConstruct
    public void init() {
        // The quoted Z is a literal suffix, not a zone pattern, so the output only reads correctly
        // because the time zone is forced to UTC on the next line.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        var records = new ArrayList<Map<String, Object>>();
        try {
            log.debug("Fetching bundle records since date {}", date.toString());

            // Seconds times 1000 gives epoch milliseconds with the sub-second part dropped, so a
            // time of 10:00:00.750 queries from 10:00:00.000.
            var bundleDownloads = this.bundleDownloadService.getCompletedBundleDownloadsSince(
                    date.toEpochSecond() * 1000L);

            if (bundleDownloads.isEmpty()) {
                log.debug("No new bundle download record found since date {}", date.toString());
            }

            for (BundleDownload bundleDownload: bundleDownloads) {
                records.add(getBundleDownloadRecord(bundleDownload));
            }

        } catch (Exception e) {
            // A failure on one download ends the loop, but rows already added stay in the returned
            // list.
            log.error("Failed to get records", e);
        }
        return records;
    }

    private Map<String, Object> getBundleDownloadRecord(BundleDownload bundleDownload) {
        var bundle = this.bundleService.getBundle(bundleDownload.getBundleId());
        var dataMap = new HashMap<String, Object>();
        dataMap.put("deployment_type", "VCF");
        dataMap.put("download_id", bundleDownload.getDownloadId());
        dataMap.put("bundle_id", bundleDownload.getBundleId());
        dataMap.put("bundle_type", bundle.getBundleType().name());
        dataMap.put("bundle_size", bundle.getBundleSize());
        // Date takes epoch milliseconds, so start and end times are read as millis and written out
        // in UTC.
        dataMap.put("start_time", sdf.format(new Date(bundleDownload.getStartTime())));
        dataMap.put("end_time", sdf.format(new Date(bundleDownload.getEndTime())));
        dataMap.put("download_status", bundleDownload.getStatus().toString());
        // The error and error_message keys appear only on downloads that carry an error; rows
        // without one omit them.
        if(bundleDownload.getDownloadError() != null) {
            dataMap.put("error", bundleDownload.getDownloadError().getErrorCode());
            dataMap.put("error_message", bundleDownload.getDownloadError().getErrorMessage());
        }
        return dataMap;

    }

}
