/*
 * Wraps a synchronous pooling connection manager as a compiled HTTP configuration and ties the
 * manager's lifetime to the base class's connection monitor. When keep-alive is enabled, the base
 * receives a pool adapter whose expired-connection sweep calls the manager's closeExpired.
 * Otherwise it receives null, so no such adapter is registered.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.BaseCompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.ConnectionMonitor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;

@SuppressWarnings("deprecation")
public class CompiledHttpConfigurationImpl extends BaseCompiledHttpConfiguration {
   private static final Log  LOG                   = LogFactory.getLog(CompiledHttpConfigurationImpl.class);

   private PoolingHttpClientConnectionManager _connectionManager;

   CompiledHttpConfigurationImpl(final PoolingHttpClientConnectionManager connectionManager, HttpConfiguration.CompressionSupport compressionSupport,
            long keepAlivePeriod) {
      // A keepAlivePeriod of 0 or less yields null here, so expired connections are swept only
      // when keep-alive is on, for example with a period of 30000.
      super(keepAlivePeriod > 0 ? new ConnectionMonitor.CleanableConnectionPool() {
                                        @Override
                                        public void closeExpiredConnections() {
                                           connectionManager.closeExpired();
                                        }
                                     } : null);
      _connectionManager = connectionManager;
   }

   PoolingHttpClientConnectionManager getConnectionManager() {
      return _connectionManager;
   }

   @Override
   public void shutdown() {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Shutting down the sync PoolingHttpClientConnectionManager");
      }
      // The pool is closed before super.shutdown(), so by the time the base stops its monitor no
      // further sweeps can reach an open manager.
      _connectionManager.close();

      // Eventually stop the ConnectionMonitor by calling super.shutdown()
      super.shutdown();
   }

}
