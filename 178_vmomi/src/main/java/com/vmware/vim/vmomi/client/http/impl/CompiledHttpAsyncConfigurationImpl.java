/*
 * Compiled configuration for non-blocking clients that holds the Apache async client, its default
 * RequestConfig and the NIO connection manager for the async factory path. When the keep-alive
 * period is positive, the base class registers a pool that closes expired connections on this
 * manager. Shutdown closes the manager first and then marks the configuration inactive.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.nio.conn.NHttpClientConnectionManager;

class CompiledHttpAsyncConfigurationImpl extends BaseCompiledHttpConfiguration {
   private static final Log LOG = LogFactory.getLog(CompiledHttpAsyncConfigurationImpl.class);

   private final NHttpClientConnectionManager _connManager;
   private final CloseableHttpAsyncClient _apacheClient;
   private final RequestConfig _defaultRequestConfig;

   // Disable AssignmentInOperand
   @SuppressWarnings("PMD.AssignmentInOperand")
   public CompiledHttpAsyncConfigurationImpl(
         CloseableHttpAsyncClient apacheClient,
         RequestConfig defaultRequestConfig,
         final NHttpClientConnectionManager connManager,
         HttpConfiguration.CompressionSupport compressionSupport,
         long keepAlivePeriod) {
      // A positive keep-alive period registers a pool with ConnectionMonitor, while zero or a
      // negative value passes null and registers nothing. The pool captures the connManager
      // parameter because fields cannot be used before super returns.
      super(keepAlivePeriod > 0
            ? new ConnectionMonitor.CleanableConnectionPool() {
               @Override
               public void closeExpiredConnections() {
                  connManager.closeExpiredConnections();
               }
            } : null);

      this._connManager = connManager;
      this._apacheClient = apacheClient;
      this._defaultRequestConfig = defaultRequestConfig;
   }

   NHttpClientConnectionManager getConnectionManager() {
      return _connManager;
   }

   CloseableHttpAsyncClient getApacheClient() {
      return _apacheClient;
   }

   /**
    * Request settings to apply when a request supplies none of its own.
    */
   public RequestConfig getDefaultRequestConfig() {
     return _defaultRequestConfig;
   }

   @Override
   public void shutdown() {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Shutting down the async NHttpClientConnectionManager");
      }
      // An IOException from the manager's shutdown is logged and not rethrown, so super.shutdown
      // still runs and the configuration always ends up inactive.
      try {
         this._connManager.shutdown();
      } catch (IOException e) {
         if (LOG.isErrorEnabled()) {
            LOG.error("Exception thrown in NHttpClientConnectionManager.shutdown()", e);
         }
      }
      super.shutdown();
   }
}
