/*
 * Holds the results of compiling an HTTP configuration for non-blocking clients: the Apache async
 * client, its pooling connection manager and the default RequestConfig. When keepAlivePeriod is
 * positive, the base class gets a pool hook that closes expired connections in that manager;
 * otherwise it gets null. shutdown closes the client, then the manager, then runs the base
 * shutdown.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.BaseCompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.ConnectionMonitor;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManager;

class CompiledHttpAsyncConfigurationImpl extends BaseCompiledHttpConfiguration {
   private static final Log LOG = LogFactory.getLog(CompiledHttpAsyncConfigurationImpl.class);

   private final PoolingAsyncClientConnectionManager _connManager;
   private final CloseableHttpAsyncClient _apacheClient;
   private final RequestConfig _defaultRequestConfig;

   public CompiledHttpAsyncConfigurationImpl(
           final CloseableHttpAsyncClient apacheClient,
           RequestConfig defaultRequestConfig,
           final PoolingAsyncClientConnectionManager connManager,
           HttpConfiguration.CompressionSupport compressionSupport,
           long keepAlivePeriod) {
      // The hook captures the connManager argument, the same manager stored below; keepAlivePeriod
      // 0 or below passes null, so no expired-connection hook exists.
      super(keepAlivePeriod > 0
            ? new ConnectionMonitor.CleanableConnectionPool() {
               @Override
               public void closeExpiredConnections() {
                  connManager.closeExpired();
               }
            }
            : null);

      this._connManager = connManager;
      this._apacheClient = apacheClient;
      this._defaultRequestConfig = defaultRequestConfig;
   }

   PoolingAsyncClientConnectionManager getConnectionManager() {
      return _connManager;
   }

   CloseableHttpAsyncClient getApacheClient() {
      return _apacheClient;
   }

   public RequestConfig getDefaultRequestConfig() {
      return _defaultRequestConfig;
   }

   @Override
   public void shutdown() {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Shutting down the async PoolingAsyncClientConnectionManager");
      }
      // A failed client close is only logged, so the manager close and the base shutdown still
      // run.
      try {
         _apacheClient.close();
      } catch (IOException e) {
         if (LOG.isErrorEnabled()) {
            LOG.error("Failed to shutdown apache httpclient", e);
         }
      }
      _connManager.close();
      super.shutdown();
   }
}
