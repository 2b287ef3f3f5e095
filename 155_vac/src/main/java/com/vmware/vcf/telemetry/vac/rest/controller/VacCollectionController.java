package com.vmware.vcf.telemetry.vac.rest.controller;

import com.cronutils.utils.StringUtils;
import com.vmware.vcf.telemetry.vac.rest.model.CollectorAction;
import com.vmware.vcf.telemetry.vac.service.VcfMetricsCollectorService;

import java.io.IOException;
import java.nio.file.Paths;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController(VacCollectionController.BEAN_ID)
@RequestMapping("/internal/telemetry/")
public class VacCollectionController {
    public static final String BEAN_ID = "com.vmware.vcf.telemetry.vac.rest.controller.VacCollectionController";

    @Autowired
    private VcfMetricsCollectorService vcfMetricsCollectorService;

    @Value("${telemetry.metrics.local.dump.path:/tmp/metrics_dump.json}")
    private String localDumpPath;

    /**
     * Controller method trigger vac collection.
     * <pre>
     * <b>PATH:</b>
     *
     *          /internal/telemetry/collector
     *
     * <b>BODY:</b>
     *
     * {
     *  "localDumpPath": "",
     *  "dumpLocal": true/false,
     *  "cancelMetricsCollection": true/false
     * }
     *
     * <b>Notes:</b>
     *
     *  localDumpPath: File path in the vac service, where all the collected metrics by vac will be dumped in the file.
     *                 If the file is outside the folder of the configured default path or cannot be configured at
     *                 this path, then the configured default path is used.
     *  dumpLocal: This is optional param, its default value is false. If it is set as true, then collected metrics will be
     *             written to the file.
     *  cancelMetricsCollection: This is also optional param, its default value is false. It is passed on when the
     *                           local file dump is configured.
     *
     * All the attributes in the above request are optional
     *
     * <b>OUTPUT:</b>
     *
     * {
     *  "localDumpPath": "file which will be used for dumping collected metrics by vac in json string",
     *  "dumpLocal": true/false,
     *  "cancelMetricsCollection": true/false
     * }
     *
     *
     * Eg1: To trigger metrics collection
     *
     * {
     * }
     *
     * OUTPUT:
     *
     * {
     *  "localDumpPath": "/tmp/metrics_dump.json",
     *  "dumpLocal": false,
     *  "cancelMetricsCollection": false
     * }
     *
     * Eg2: To trigger metrics collection and also dump the collected metrics in the file "/tmp/vac_metrics.json".
     *
     * {
     *  "localDumpPath": "/tmp/vac_metrics.json",
     *  "dumpLocal": true
     * }
     *
     * OUTPUT:
     *
     * {
     *  "localDumpPath": "/tmp/vac_metrics.json",
     *  "dumpLocal": true,
     *  "cancelMetricsCollection": false
     * }
     *
     * Eg3: To set the cancel flag and also dump the collected metrics
     *
     * {
     *  "localDumpPath": "/tmp/vac_metrics.json",
     *  "dumpLocal": true,
     *  "cancelMetricsCollection": true
     * }
     *
     * OUTPUT:
     *
     * {
     *  "localDumpPath": "/tmp/vac_metrics.json",
     *  "dumpLocal": true,
     *  "cancelMetricsCollection": true
     * }
     *
     * </pre>
     */
    @RequestMapping(value="/collector", method = RequestMethod.PATCH, consumes = {MediaType.APPLICATION_JSON_VALUE},
            produces = {MediaType.APPLICATION_JSON_VALUE})
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody ResponseEntity<CollectorAction> triggerTelemetryMetricsCollection(
            @RequestBody final CollectorAction action) throws SecurityException, IOException {
        log.info("Trigger metrics collection and dump collected metrics in the local path: {}", localDumpPath);

        String dumpPath = StringUtils.isEmpty(action.getLocalDumpPath()) ? localDumpPath : action.getLocalDumpPath();

        if (action.isDumpLocal()) {
            try {
                if (!Paths.get(dumpPath).normalize().startsWith(Paths.get(localDumpPath).getParent())) {
                    throw new IOException("The dump file is outside the folder of " + localDumpPath);
                }
                vcfMetricsCollectorService.configureLocalFileDump(dumpPath,
                        !action.isCancelMetricsCollection());
                log.info("local dump file {} is configured successfully", dumpPath);
            } catch (Exception e) {
                log.warn("Unable to create file at {}, using default file path {}", dumpPath, localDumpPath);
                vcfMetricsCollectorService.configureLocalFileDump(localDumpPath,
                        !action.isCancelMetricsCollection());
                dumpPath = localDumpPath;
            }
        }
        log.info("Trigger metrics collection for VAC");
        vcfMetricsCollectorService.triggerMetricsCollection();
        CollectorAction result = CollectorAction.builder()
                .isDumpLocal(action.isDumpLocal())
                .localDumpPath(dumpPath)
                .cancelMetricsCollection(action.isCancelMetricsCollection())
                .build();
        return new ResponseEntity(result, HttpStatus.OK);
    }
}
