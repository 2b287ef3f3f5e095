package com.vmware.evo.sddc.lcm.tools.telemetry;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.vcf.telemetry.vac.metric.model.MetricDataDto;
import com.vmware.vcf.telemetry.vac.service.VcfMetricsCollectorService;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of BundleTelemetryService.
 * Service to collect bundle telemetry data and send it to VAC.
 */
@Slf4j
@Component
public class BundleTelemetryServiceImpl implements BundleTelemetryService {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private VcfMetricsCollectorService vcfMetricsCollectorService;

    @Autowired
    private BundleElementTelemetryProvider bundleElementTelemetryProvider;

    @Autowired
    private BundleTelemetryProvider bundleTelemetryProvider;

    /**
     * Collect bundle telemetry data.
     *
     * @param bundle the bundle for which to collect telemetry data
     * @param sendDataToVac boolean  to indicate if data should be sent to VAC
     * @return a List of MetricDataDto objects representing the bundle telemetry data
     * @throws IOException if an I/O error occurs
     */
    @Override
    public List<MetricDataDto> collectTelemetryData(Bundle bundle, boolean sendDataToVac) throws IOException {
        // A null bundle yields null, not an empty list, so callers must check.
        if (bundle == null) {
            return null;
        }
        // Both providers are loaded with the same single bundle before collection, because the
        // collector calls them by class, not with arguments; this shared state makes concurrent
        // calls overwrite each other's bundle.
        bundleElementTelemetryProvider.setBundles(Arrays.asList(bundle));
        bundleTelemetryProvider.setBundles(Arrays.asList(bundle));

        // Configure a file dump of the metrics
        Path metricsCollectionDump = Files.createTempFile("bundle-" + bundle.getBundleId(), "json");
        // Metrics are written to the temp file whether or not they are also sent to VAC, so the
        // result can always be read back below.
        vcfMetricsCollectorService.configureLocalFileDump(metricsCollectionDump.toString(), sendDataToVac);

        vcfMetricsCollectorService.triggerMetricsCollection(
                Arrays.asList(BundleElementTelemetryProvider.class, BundleTelemetryProvider.class));

        // The dump is read only after triggerMetricsCollection returns, relying on that call
        // having finished writing the file.
        final String metricsString = new String(Files.readAllBytes(metricsCollectionDump), "UTF-8");
        log.debug("file dump\n" + metricsString);

        // An anonymous subclass keeps the generic element type so Gson can build MetricDataDto
        // objects instead of maps.
        Type listType = new TypeToken<List<MetricDataDto>>() {
            private static final long serialVersionUID = 1L;
        }.getType();

        return gson.fromJson(metricsString, listType);
    }

    @Override
    public List<MetricDataDto> collectTelemetryData(Bundle bundle) throws IOException {
        // Sends to VAC by default.
        return collectTelemetryData(bundle, true);
    }
}
