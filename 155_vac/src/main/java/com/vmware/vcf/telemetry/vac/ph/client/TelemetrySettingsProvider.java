/*
 * Extends the CEIP config contract with what the phone-home client builder needs: instance id,
 * upload period, buffer directory and audit file settings.
 */
package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.ph.config.ceip.CeipConfigProvider;

/**
 * Provider for CEIP configuration.
 *
 */

public interface TelemetrySettingsProvider extends CeipConfigProvider {

    String getInstanceId();

    long getUploadPeriod();

    String getTelemetryLogDirPath();

    AuditFileConfig getAuditFileConfig();

}
