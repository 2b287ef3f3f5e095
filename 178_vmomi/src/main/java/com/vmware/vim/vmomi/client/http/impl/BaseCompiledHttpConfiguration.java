/*
 * Holds the lifecycle shared by the compiled HTTP configurations: a synchronized active flag, the
 * set of clients currently using the configuration, and a client SSL token that can be set only
 * once. Clients call reserve when created and release when done, and when the last client is
 * released the configuration shuts itself down. An optional connection pool passed in by a
 * subclass is registered with ConnectionMonitor at construction.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;

import java.security.Principal;
import java.util.WeakHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains shared between client 4 and client 5 CompiledHttpConfiguration logic
 */
public abstract class BaseCompiledHttpConfiguration implements CompiledHttpConfiguration {
   private static final Log LOG = LogFactory.getLog(BaseCompiledHttpConfiguration.class);

   /**
    * Starts true and is cleared by shutdown; once it is false, reserve refuses new clients.
    */
   private boolean _active = true;
   /**
    * Used as a set of clients, with Boolean.TRUE only as a marker value; weak keys let a client
    * that is never released be garbage collected, but only release can trigger shutdown.
    */
   private WeakHashMap<Client, Boolean> _usage = new WeakHashMap<>();
   private Principal _clientSSLToken;

   private final ConnectionMonitor.CleanableConnectionPool pool;

   protected BaseCompiledHttpConfiguration(ConnectionMonitor.CleanableConnectionPool pool) {
      this.pool = pool;
      // Subclasses pass null when the keep-alive period is not positive, and then nothing is
      // registered with ConnectionMonitor.
      if (pool != null) {
         ConnectionMonitor.register(pool);
      }
   }

   @Override
   public synchronized boolean isActive() {
      return _active;
   }

   @Override
   public synchronized void reserve(Client client) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Reserving CompiledHttpConfiguration@" + hashCode() + " to Client@"
               + client.hashCode());
      }

      if (!_active) {
         throw new IllegalStateException("HTTP configuration already shutdown!");
      }
      _usage.put(client, Boolean.TRUE);
   }

   @Override
   public synchronized void release(Client client) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Removing Client@" + client.hashCode() + " reference from CompiledHttpConfiguration@"
               + hashCode() + ", " + (_usage.size() - 1) + " active clients left.");
      }

      _usage.remove(client);
      // Worked case: reserve A, reserve B, release A leaves one client and nothing happens;
      // release B empties the map and calls shutdown. The _active check stops a further release on
      // an empty map from shutting down again.
      if (_usage.isEmpty() && _active) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Shutting down CompiledHttpConfiguration@" + hashCode()
                  + " as there are no more clients.");
         }
         shutdown();
      }
   }

   protected synchronized void setActive(boolean active) {
      this._active = active;
   }

   @Override
   public Principal getClientSSLToken() {
      return _clientSSLToken;
   }

   @Override
   public void setClientSSLToken(Principal clientSSLToken) {
      // The first call stores the given token; a later call with an equal token does nothing, and
      // one with a different token throws. If the stored token is still null, the next call sets
      // it.
      if (_clientSSLToken != null) {
         if (!_clientSSLToken.equals(clientSSLToken)) {
            throw new InternalException("Trying to override already set SSL user token with different one.");
         }
      } else {
         this._clientSSLToken = clientSSLToken;
      }
   }

   @Override
   public void shutdown() {
      // Only clears the flag; subclasses close their connection managers first and then call this.
      setActive(false);
   }
}
