/*
 * Reads and updates the telemetry configuration and the telemetry agreement. It combines the two
 * to turn CEIP participation on or off.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.TelemetryAgreement;
import com.vmware.nsx.model.TelemetryConfig;
import com.vmware.nsx.telemetry.Agreement;
import com.vmware.nsx.telemetry.Config;

import lombok.NoArgsConstructor;

/**
 * force = true leaves both stubs null in the no-argument constructor, so only the connection
 * constructor gives a working instance.
 */
@NoArgsConstructor(force = true)
public class TelemetryOperations extends AbstractNsxtManagerOperations implements CustomOperation {

  private final Config config;
  private final Agreement agreement;

  protected TelemetryOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.config = apiConnection.getApiClient().createStub(Config.class);
    this.agreement = apiConnection.getApiClient().createStub(Agreement.class);
  }

  public TelemetryConfig get() {
    return ComplexHelpers.invoke(config.get());
  }

  public TelemetryConfig update(TelemetryConfig newRecord) {
    return ComplexHelpers.invoke(config.update(newRecord));
  }

  public TelemetryAgreement getTelemetryAgreement() {
    return ComplexHelpers.invoke(agreement.get());
  }

  public TelemetryAgreement updateTelemetryAgreement(TelemetryAgreement telemetryAgreement) {
    return ComplexHelpers.invoke(agreement.update(telemetryAgreement));
  }

  public void configureCeip(boolean enabled) {
    // The agreement is marked as displayed and saved before the CEIP flag is set. Each object is
    // read fresh, changed and written back.
    TelemetryAgreement telemetryAgreement = getTelemetryAgreement();
    telemetryAgreement.setTelemetryAgreementDisplayed(true);
    updateTelemetryAgreement(telemetryAgreement);

    TelemetryConfig telemetryConfig = get();
    telemetryConfig.setCeipAcceptance(enabled);
    update(telemetryConfig);
  }
}
