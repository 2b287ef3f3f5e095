/*
 * Owns one vAPI stub of type T for one service endpoint and runs calls on it, rebuilding the
 * connection when a call fails. The connection is opened lazily with the trusted-roots keystore,
 * and the stub is authenticated with the machine solution user's SAML holder-of-key token and
 * private key. Callers hand invokeStub a StubInvocation. Ordinary calls share the read lock, while
 * closing and recreating the connection happen under the write lock, and stubValid tells threads
 * whether the current stub may be used. A failing call is retried under the write lock and, if it
 * fails again, once more on a fresh connection.
 */
package com.vmware.vcenter.tokenservice.clients;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vcenter.tokenservice.providers.KeyStoreProvider;
import com.vmware.vcenter.tokenservice.providers.SolutionUserHokTokenProvider;
import com.vmware.vim.sso.client.SamlToken;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VapiClientConnection<T extends Service> implements AutoCloseable {
   protected final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VapiClientConnection.class);
   /**
    * Keystore loaded as the trust material for the protocol connection.
    */
   protected final static String VECS_TRUSTED_STORE_NAME = "TRUSTED_ROOTS";
   /**
    * Names the keystore that holds the private key, that key's alias, and the solution user whose
    * token is requested.
    */
   protected final static String SOLUTION_USER_STORE_NAME = "machine";

   /**
    * Lets testStubMethod report success as a boolean while the call's value comes back through
    * this holder; a failed attempt leaves the held value unchanged.
    */
   protected class StubInvocationResult<S> {
      protected S result = null;

      protected S get() { return result; }

      protected void set(S result) { this.result = result; }
   }

   /**
    * One call on the stub. It can run up to three times per invokeStub, so it must tolerate being
    * repeated.
    */
   interface StubInvocation<T extends Service, S> {
      S invoke(T stub) throws Exception;
   }

   protected Class<T> stubType;
   protected ProtocolConnection connection = null;
   protected T stub = null;
   /**
    * Set true only after createConnection succeeds inside refreshConnection, and set false when a
    * call also fails its retest in revalidateConnection.
    */
   protected boolean stubValid = false;

   /**
    * The read lock covers use of the stub; the write lock covers closing, creating and retesting
    * it.
    */
   ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

   protected SidecarServiceEndpoint serviceEndpoint;
   protected KeyStoreProvider keystoreProvider;
   protected SolutionUserHokTokenProvider solutionUserHokTokenProvider;

   VapiClientConnection(Class<T> stubType, SidecarServiceEndpoint serviceEndpoint,
         KeyStoreProvider keystoreProvider, SolutionUserHokTokenProvider solutionUserHokTokenProvider) {

      this.stubType = stubType;
      this.serviceEndpoint = serviceEndpoint;
      this.keystoreProvider = keystoreProvider;
      this.solutionUserHokTokenProvider = solutionUserHokTokenProvider;
   }

   @SuppressWarnings("unchecked")
   protected void createConnection() throws Exception {
      String apiUrl = serviceEndpoint.getUrl().toString();

      ProtocolFactory pf = new ProtocolFactory();
      connection = pf.getConnection("http", apiUrl, keystoreProvider.loadKeyStore(VECS_TRUSTED_STORE_NAME));
      if (connection==null) {
         throw new Exception(String.format("Failed to create connection for stub type %s", stubType.toString()));
      }

      ApiProvider provider = connection.getApiProvider();
      StubFactory stubFactory = new StubFactory(provider);

      SamlToken token = solutionUserHokTokenProvider.getToken(SOLUTION_USER_STORE_NAME);
      if (token == null) {
         throw new Exception("Could not get Saml HOK token for solution user " + SOLUTION_USER_STORE_NAME);
      }

      ExecutionContext.SecurityContext securityContext = SecurityContextFactory.createSamlSecurityContext(token, getPrivateKey(SOLUTION_USER_STORE_NAME));
      StubConfiguration stubConfig = new StubConfiguration(securityContext);
      stub = (T) stubFactory.createStub(stubType, stubConfig);
   }

   /**
    * Disconnect failures are logged and swallowed so that a refresh can go on to create the new
    * connection.
    */
   protected void closeConnection() {
      try {
         if (connection != null) {
            connection.disconnect();
         }
      } catch (Exception e) {
         log.warn("Could not disconnect VAPI connection: {}", e.getLocalizedMessage());
      }
   }

   /**
    * Looks up the key under the same alias as the store name; a missing alias makes getEntry
    * return null and the next line throw NullPointerException.
    */
   protected PrivateKey getPrivateKey(String storeName) throws Exception {
      KeyStore store = keystoreProvider.loadKeyStore(storeName);
      KeyStore.ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
      KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);
      return pkEntry.getPrivateKey();
   }


   /* Creates a new connection under a write lock */
   protected void refreshConnection(boolean holdReadLock) throws Exception {
      long startTimeOverall = System.currentTimeMillis(), startTime = startTimeOverall;
      rwLock.writeLock().lock();
      try {
         log.debug("[VapiClientConnection timing][{}] refreshConnection()/acquireWriteLock() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTime);

         // Rechecked under the write lock because another thread may have rebuilt the connection
         // while this one waited for the lock.
         if (!stubValid) {
            /* Close the existing connection - we will create a new connection */
            closeConnection();
            startTime = System.currentTimeMillis();
            createConnection();
            log.debug("[VapiClientConnection timing][{}] refreshConnection()/createConnection() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTime);
            // Not reached if createConnection throws: the flag stays false, so the next caller
            // tries again, and the exception propagates without the read lock being taken.
            stubValid = true;
         }

         // Taking the read lock while still holding the write lock downgrades the lock, so no
         // other writer can replace the stub between the refresh and the caller's use of it.
         if (holdReadLock) rwLock.readLock().lock();
      } finally {
         rwLock.writeLock().unlock();
         log.debug("[VapiClientConnection timing][{}] refreshConnection() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTimeOverall);
      }
   }

  /* Retests the stub under a write lock - we may have to refresh the stub.
     Note: The caller has already acquired a read lock, so we have to release it here
   */
  protected <S> void revalidateConnection(StubInvocationResult<S> stubTestResult, StubInvocation<T, S> stubInvoker) throws Exception {
     long startTime = System.currentTimeMillis();
     // A ReentrantReadWriteLock cannot upgrade a read lock, so the caller's read lock is dropped
     // first. Another writer may run in that gap, which is why the stub is retested before it is
     // rebuilt.
     rwLock.readLock().unlock();
     rwLock.writeLock().lock();
     try {
        log.debug("[VapiClientConnection timing][{}] invokeStub()/acquireWriteLock() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTime);

        // Example: the first attempt in invokeStub failed. If this retest succeeds, another thread
        // has already repaired the connection. Otherwise the flag is cleared and
        // refreshConnection, reentering the write lock this thread already holds, rebuilds it.
        if (!testStubMethod(stubInvoker, stubTestResult)) {
           /* Existing connection failed.
              So we may be holding on to a stale connection - renew it under a write lock */
           log.debug("Existing connection for stub type {} may be invalid. Refreshing connection ...",
                 stubType);
           stubValid = false;

           refreshConnection(false);

           /* We have a new connection - test again */

           startTime = System.currentTimeMillis();
           // Third attempt, on the new stub; any exception now propagates to the caller of
           // invokeStub.
           stubTestResult.set(stubInvoker.invoke(stub));
           log.debug("[VapiClientConnection timing][{}] invokeStub()/invokeStubAfterRefresh() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTime);
        }
     } finally {
        // The read lock is taken before the write lock is released so that invokeStub's finally
        // has a read lock to release, whether or not this method threw.
        rwLock.readLock().lock();
        rwLock.writeLock().unlock();
     }
  }

  /**
   * Runs the invocation once; any exception becomes false, logged at info, and result is stored
   * only on success.
   */
  protected <S> boolean testStubMethod(StubInvocation<T, S> stubInvoker, StubInvocationResult<S> result) {
     long startTime = System.currentTimeMillis();
     try {
        result.set(stubInvoker.invoke(stub));
        return true;
     } catch (Exception e) {
        log.info("Caught exception invoking stub type {}. Marking connection invalid so that it can be re-established. Exception was: {}", stubType, e.getLocalizedMessage());
     } finally {
        log.debug("[VapiClientConnection timing][{}] testStubMethod() - {}", stubType.getSimpleName(), System.currentTimeMillis() - startTime);
     }
     return false;
  }

  /**
   * Refreshes an invalid stub first, then retries through revalidateConnection if the first
   * attempt fails, and returns the value from whichever attempt succeeded.
   */
  public <S> S invokeStub(StubInvocation<T, S> stubInvoker) throws Exception {
     //  Hold a read lock on the connection, rather than a writelock as we may be able to reuse the connection
     rwLock.readLock().lock();
     boolean neededRefresh = !stubValid;
     if (!stubValid) {
        // To get a write lock, release the read lock and acquire the write lock
        rwLock.readLock().unlock();

        // We do hold a read-lock after refreshing the connection
        refreshConnection(true);
     }

     try {
        if (neededRefresh) {
           log.debug("Stub for {} is marked as invalid. Refreshing ...", stubType);
        } else {
           log.debug("Using cached stub for {}", stubType);
        }

        // We have a stub that we think is valid - test it by invoking a stub method
        StubInvocationResult<S> stubTestResult = new StubInvocationResult<S>();
        // The read lock is still held here; revalidateConnection trades it for the write lock and
        // takes it back before returning.
        if (!testStubMethod(stubInvoker, stubTestResult)) {
           revalidateConnection(stubTestResult, stubInvoker);
        } else {
           log.debug("Stub method invocation is successful using existing valid connection for {} ", stubType);
        }

        return stubTestResult.get();
     } finally {
        // Releases the read lock taken at entry, by refreshConnection, or by revalidateConnection.
        rwLock.readLock().unlock();
     }
  }

  // Return a connected stub
  public T getStub() throws Exception {
     // Same lock handling as invokeStub, but the stub is not tested. The read lock is released
     // before the caller uses the returned stub, so a refresh on another thread can disconnect it
     // in the meantime.
     rwLock.readLock().lock();
     if (!stubValid) {
        log.debug("Stub for {} is marked as invalid. Refreshing ...",stubType);

        // To get a write lock, release the read lock and acquire the write lock
        rwLock.readLock().unlock();

        // We do hold a read-lock still after refreshing the connection
        refreshConnection(true);
     } else {
        log.debug("Returning cached stub for {}", stubType);
     }
     try {
        return stub;
     } finally {
        rwLock.readLock().unlock();
     }
  }

   /**
    * Takes the write lock, so it waits for calls that are in progress.
    */
   @Override
   public void close() throws Exception {
      close(false);
   }

   /**
    * With force the connection is disconnected without taking the lock, so calls running on other
    * threads are not waited for; without force, the write lock waits for every reader to finish.
    */
   public void close(boolean force) throws Exception {
      if (force) {
         closeConnection();
      } else {
         rwLock.writeLock().lock();
         try {
            closeConnection();
         } finally {
            rwLock.writeLock().unlock();
         }
      }
   }
}
