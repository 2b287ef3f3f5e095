package com.vmware.cis.data.internal.adapters.vmomi.impl;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

/**
 * Makes the HTTP settings of the connections to a management server endpoint: its trust store
 * or certificate thumbprint, and the timeouts of the data service.
 */
public class HttpConfigurationFactory {

   private final int _timeoutMs;
   private final int _connectTimeoutMs;

   public HttpConfigurationFactory() {
      // 180000 ms is three minutes for a call, and 60000 ms is one minute to connect.
      this(180000, 60000);
   }

   public HttpConfigurationFactory(int timeoutMs, int connectTimeoutMs) {
      _timeoutMs = timeoutMs;
      _connectTimeoutMs = connectTimeoutMs;
   }

   public HttpConfiguration createConfiguration(ServiceEndpointInfo endpoint) {
      HttpConfiguration configuration = HttpConfiguration.Factory.newInstance();
      configuration.setTimeoutMs(_timeoutMs);
      configuration.setConnectTimeoutMs(_connectTimeoutMs);
      // Either, both or neither of the trust store and the thumbprint may be set. A null one
      // leaves that setting of the new configuration untouched.
      if (endpoint.getTrustStore() != null) {
         configuration.setTrustStore(endpoint.getTrustStore());
      }
      if (endpoint.getThumbprint() != null) {
         // Only the endpoint's one known thumbprint is accepted.
         configuration.setThumbprintVerifier(ThumbprintVerifier.Factory
               .createAllowKnownThumbprintVerifier(new String[] { endpoint.getThumbprint() }));
      }
      return configuration;
   }
}
