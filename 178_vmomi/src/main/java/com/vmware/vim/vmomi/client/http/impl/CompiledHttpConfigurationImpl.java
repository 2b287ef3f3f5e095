/*
 * Compiled configuration for blocking clients that wraps an Apache HttpClient 4 connection
 * manager. A positive keep-alive period makes the base class register a pool that closes expired
 * connections on this manager. Shutdown closes the manager and then clears the active flag.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.HttpClientConnectionManager;

public class CompiledHttpConfigurationImpl extends BaseCompiledHttpConfiguration {
   private static final Log LOG = LogFactory.getLog(CompiledHttpConfigurationImpl.class);

   private HttpClientConnectionManager _connectionManager;

   CompiledHttpConfigurationImpl(final HttpClientConnectionManager connectionManager,
                                 HttpConfiguration.CompressionSupport compressionSupport,
                                 long keepAlivePeriod) {
      // Captures the constructor parameter because the field is not yet assigned when super runs;
      // zero or a negative period passes null.
      super(keepAlivePeriod > 0
            ? new ConnectionMonitor.CleanableConnectionPool() {
               @Override
               public void closeExpiredConnections() {
                  connectionManager.closeExpiredConnections();
               }
            } : null);
      this._connectionManager = connectionManager;
   }

   HttpClientConnectionManager getConnectionManager() {
      return _connectionManager;
   }

   @Override
   public void shutdown() {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Shutting down the sync HttpClientConnectionManager");
      }
      // The manager is closed before the flag is cleared, so isActive still reports true until its
      // connections are shut down.
      this._connectionManager.shutdown();
      super.shutdown();
   }
}
