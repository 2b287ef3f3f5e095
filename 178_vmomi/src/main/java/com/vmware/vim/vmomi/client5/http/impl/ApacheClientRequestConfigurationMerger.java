/*
 * Builds the Apache RequestConfig for one call by laying per-request timeout overrides over a
 * fixed default.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.RequestConfiguration;

import java.util.concurrent.TimeUnit;

import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.core5.util.Timeout;

/**
 * IMMUTABLE CLASS. Offers ability to merge default request configuration and persist.
 */
public class ApacheClientRequestConfigurationMerger {

   private final RequestConfig defaultRequestConfig;

   public ApacheClientRequestConfigurationMerger(RequestConfig defaultRequestConfig) {
      if (defaultRequestConfig == null) {
         throw new IllegalArgumentException("Default request-configuration is required");
      }
      this.defaultRequestConfig = defaultRequestConfig;
   }

   /**
    * With no per-request configuration, the default object itself is returned. Otherwise a copy is
    * made and only the non-null timeouts are overridden: connectTimeoutMs 5000 with timeoutMs null
    * gives a 5-second connect timeout and the default response timeout.
    */
   public RequestConfig mergeWithDefaultConfig(RequestConfiguration requestConfiguration) {
      if (requestConfiguration == null) {
         return this.defaultRequestConfig;
      }

      RequestConfig.Builder builder = RequestConfig.copy(this.defaultRequestConfig);

      Integer connectTimeout = requestConfiguration.getConnectTimeoutMs();
      if (connectTimeout != null) {
         builder.setConnectTimeout(Timeout.of(connectTimeout, TimeUnit.MILLISECONDS));
      }
      Integer timeout = requestConfiguration.getTimeoutMs();
      if (timeout != null) {
         // The general per-request timeout becomes Apache's response timeout.
         builder.setResponseTimeout(Timeout.of(timeout, TimeUnit.MILLISECONDS));
      }
      return builder.build();
   }
}
