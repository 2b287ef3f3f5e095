package com.vmware.vise.util.concurrent.client;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A client monitor over one client: calls hold a read lock while the client is checked out,
 * authentication and shutdown take the write lock so they never run under a call.
 *
 * @param <C> the client type
 */
public class ClientMonitorImpl<C> implements ClientMonitor<C> {
   private static final Log _logger = LogFactory.getLog(ClientMonitorImpl.class);

   private final C _client;
   private final ClientAuthenticator<C> _authenticator;
   private final ReadWriteLock _lock = new ReentrantReadWriteLock();
   private volatile boolean _shutdown;

   public ClientMonitorImpl(C client, ClientAuthenticator<C> authenticator) {
      if (client == null || authenticator == null) {
         throw new IllegalArgumentException("client and authenticator are required");
      }
      _client = client;
      _authenticator = authenticator;
   }

   @Override
   public C checkoutClient() throws InterruptedException {
      // Interruptible, so a caller waiting behind authentication or shutdown can be cancelled.
      _lock.readLock().lockInterruptibly();
      // Checked after locking: shutdown sets the flag under the write lock, so no checkout
      // succeeds once shutdown has returned.
      if (_shutdown) {
         // Released before throwing, because the caller gets no client to release.
         _lock.readLock().unlock();
         throw new IllegalStateException("The client has been shut down");
      }
      return _client;
   }

   @Override
   public void releaseClient(C client) {
      if (client == null) {
         return;
      }
      // Identity check; without a matching checkout, unlock would throw
      // IllegalMonitorStateException.
      if (client != _client) {
         throw new IllegalArgumentException("The client was not checked out from this monitor");
      }
      _lock.readLock().unlock();
   }

   @Override
   public void authenticate() throws Exception {
      // a call that re-authenticates from inside a checkout (a retry callback) already holds the
      // read lock: it cannot wait for the write lock, so it logs in under its own checkout
      ReentrantReadWriteLock lock = (ReentrantReadWriteLock) _lock;
      if (lock.getReadHoldCount() > 0) {
         _authenticator.authenticate(_client);
         return;
      }
      lock.writeLock().lock();
      try {
         // Checked under the write lock, so no login follows a completed logout.
         if (_shutdown) {
            throw new IllegalStateException("The client has been shut down");
         }
         _authenticator.authenticate(_client);
      } finally {
         lock.writeLock().unlock();
      }
   }

   @Override
   public void shutdown() throws Exception {
      _lock.writeLock().lock();
      try {
         // A second shutdown returns without logging out again.
         if (_shutdown) {
            return;
         }
         // Set before logout, so the monitor stays shut down even when logout throws.
         _shutdown = true;
         _logger.debug("Logging out the monitored client");
         _authenticator.logout(_client);
      } finally {
         _lock.writeLock().unlock();
      }
   }
}
