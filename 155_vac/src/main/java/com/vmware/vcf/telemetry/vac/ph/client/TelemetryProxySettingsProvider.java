package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.ph.common.net.ProxySettings;

/**
 * This interface provides the required proxy settings to talk to PH upload APIs.
 */
public interface TelemetryProxySettingsProvider {

  /**
   * get Proxy settings to initialize the phClient.
   *
   * @return proxy settings.
   */
  ProxySettings getProxySettings();


}
