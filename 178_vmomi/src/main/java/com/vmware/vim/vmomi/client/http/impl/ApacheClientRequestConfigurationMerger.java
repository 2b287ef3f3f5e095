package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.RequestConfiguration;

import org.apache.http.client.config.RequestConfig;

/**
 * Lays the settings of a single request over the client's default request settings.
 */
public class ApacheClientRequestConfigurationMerger {
   private final RequestConfig _defaultRequestConfig;

   public ApacheClientRequestConfigurationMerger(RequestConfig defaultRequestConfig) {
      // Required, because a request with no settings gets this object itself.
      if (defaultRequestConfig == null) {
         throw new IllegalArgumentException("Default request-configuration is required");
      }
      _defaultRequestConfig = defaultRequestConfig;
   }

   public RequestConfig mergeWithDefaultConfig(RequestConfiguration requestConfiguration) {
      if (requestConfiguration == null) {
         // Returned as is, with no copy.
         return _defaultRequestConfig;
      }
      // Copied, so the shared default is never changed.
      RequestConfig.Builder builder = RequestConfig.copy(_defaultRequestConfig);
      Integer connectTimeout = requestConfiguration.getConnectTimeoutMs();
      if (connectTimeout != null) {
         // Unset values keep the default's value.
         builder.setConnectTimeout(connectTimeout);
      }
      Integer timeout = requestConfiguration.getTimeoutMs();
      if (timeout != null) {
         // The per-call timeout becomes the socket timeout.
         builder.setSocketTimeout(timeout);
      }
      return builder.build();
   }
}
