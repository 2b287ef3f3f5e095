/*
 * Base settings provider that supplies the phone-home client with its upload period, buffer
 * directory and audit-file settings, all read from properties with defaults. Subclasses supply the
 * instance id and the CEIP state, and can use isCeipStatusEnabled to map a status string to on or
 * off. getAuditFileConfig builds its path on getTelemetryLogDirPath, so the audit file is placed
 * relative to the same directory.
 */
package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.vcf.telemetry.vac.metric.model.CeipStatus;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Paths;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;

/**
 * Base class to provide the PH configuration to build the Upload Client.
 */
@Slf4j
@SuppressFBWarnings(value = "PATH_TRAVERSAL_IN",
        justification = "The paths are sanitized from internal embedded path "
                + "locations and not user specified")
public abstract class AbstractTelemetrySettingsProvider
        implements TelemetrySettingsProvider {

    public static final String BEAN_ID =
            "com.vmware.vcf.telemetry.vac.ph.client.VcfTelemetryProvider";

    /**
     * The default of 3600000 ms is one hour between buffered uploads.
     */
    @Getter
    @Value("${telemetry.metrics.upload.period.milliseconds:3600000}")
    private long uploadPeriod;

    /**
     * Directory used to store telemetry data.
     */
    @Value("${telemetry.path.logs:/var/log/vmware/vcf/ceip/}")
    private String telemetryLogDirPath;

    /**
     * File that stores audit history.
     */
    @Value("${telemetry.audit.filename:vac_ceip_audit.log}")
    private String ceipAuditFilename;

    /**
     * Maximum size of the audit file in bytes.
     */
    @Value("${telemetry.audit.file.max.size:10485760}")
    private int auditMaxFileSizeInBytes;

    @Value("${telemetry.audit.file.history.entry:1000}")
    private int auditMaxHistoryEntries;

    /**
     * Returns the instance id of this collector.
     */
    @Override
    public abstract String getInstanceId();

    /**
     * Directory used to store telemetry data.
     */
    @Override
    public String getTelemetryLogDirPath() {
        // Guarantees a trailing separator so a file name can be appended directly; for example, a
        // configured /data/ceip becomes /data/ceip/.
        return telemetryLogDirPath.endsWith(File.separator)
                ? telemetryLogDirPath : telemetryLogDirPath.concat(File.separator);
    }

    @Override
    public AuditFileConfig getAuditFileConfig() {
        try {
            // The URI is normalized before it is turned into a path
            File file = Paths.get(  // NOSONAR
                            new URI("file://" + getTelemetryLogDirPath() + ceipAuditFilename).normalize())
                    .toFile();
            return new AuditFileConfig(file.getAbsolutePath(), false,
                    auditMaxFileSizeInBytes, auditMaxHistoryEntries);
        } catch (URISyntaxException | IllegalArgumentException e) {
            log.error("Failed to configure audit file", e);
            throw new IllegalStateException(
                    "Failed to init CEIP Audit file config");
        }
    }

    protected boolean isCeipStatusEnabled(String status) {
        // Matching ignores case, so enable, ENABLING or Enabled count as on, as does
        // ENABLING_FAILED; a null status throws NullPointerException.
        return status.equalsIgnoreCase(CeipStatus.ENABLE.toString())
                || status.equalsIgnoreCase(CeipStatus.ENABLING.toString())
                || status.equalsIgnoreCase(CeipStatus.ENABLED.toString())
                || status.equalsIgnoreCase(
                CeipStatus.ENABLING_FAILED.toString());
    }
}
