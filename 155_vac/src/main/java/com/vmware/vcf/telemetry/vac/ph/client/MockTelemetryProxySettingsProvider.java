/*
 * Proxy provider that reports no proxy, so the phone-home client is built without proxy settings.
 */
package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.ph.common.net.ProxySettings;

public class MockTelemetryProxySettingsProvider
    implements TelemetryProxySettingsProvider {
  @Override
  public ProxySettings getProxySettings() {
    return null;
  }
}
