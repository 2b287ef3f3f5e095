package com.vmware.vcenter.trustmanagement.vapi.util;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProvider;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Assists with making requests to vAPI service stubs.
 * Each instance of this class is specific to one vAPI service defined by
 * the type of Stub.
 *
 * The access to the stub is synchronized using a read/write lock
 * Multiple readers are allowed provided they are making use of the same stub
 * in parallel.
 * When the stub is invalid, the write lock is acquired to ensure existence
 * of a single writer.
 */
/**
 * Represents a vAPI service client connection mapped to a specific stub type.
 *
 * @param <T> Parameter derived from the vapi Services type and must correspond
 * to the vAPI service that this connection maps to.
 */
public class VapiClientConnection<T extends Service> implements AutoCloseable {

    public interface StubInvocation<T extends Service, S> {
        S invoke(T stub) throws Exception;
    }


    protected class StubInvocationResult<S> {
        protected S result = null;

        protected S get() {
            return result;
        }

        protected void set(S result) {
            this.result = result;
        }
    }

    /**
     * Names for some keystores used commonly by clients of the vAPI framework
     */
    protected final static String VECS_TRUSTED_STORE_NAME = "TRUSTED_ROOTS";
    protected final static String SOLUTION_USER_STORE_NAME = "machine";

    private static final Log log = LogFactory.getLog(VapiClientConnection.class);

    /**
     * Type of the stub used by this connection
     */
    protected Class<T> stubType;

    
    /**
     * The connection object can be initalized based on the subclass while
     * the stub is initialized based on the Stub type.
     */
    protected ProtocolConnection connection = null;
    protected T stub = null;
    protected boolean stubValid = false;
    ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    
    /**
     * Fields used to initialize the connection for this specific stubType.
     * These are set by the constructor.
     */
    protected KeyStoreProvider keystoreProvider;
    protected String endpointUriString;

    public VapiClientConnection (Class<T> stubType, String endpointUriString, KeyStoreProvider keystoreProvider) {
        this.stubType = stubType;
        this.endpointUriString = endpointUriString;
        this.keystoreProvider = keystoreProvider;
    }

    
    /**
     * Creates the VAPI connection for this vAPI service stub
     * @throws Exception
     */
    protected void createConnection() throws Exception {
        if (endpointUriString == null) {
            throw new Exception("Endpoint URI cannot be null");
        }

        ProtocolFactory pf = new ProtocolFactory();

        // The trusted roots store is passed as the trust material for the endpoint connection.
        this.connection = pf.getConnection("http", endpointUriString, keystoreProvider.loadKeyStore(VECS_TRUSTED_STORE_NAME));
        if (this.connection == null) {
            throw new Exception(String.format("Failed to create connection for stub type %s", this.stubType.toString()));
        }

        ApiProvider provider = this.connection.getApiProvider();

        final StubFactory stubFactory = new StubFactory(provider);

        /** Get a SAML token during authentication **/
        SamlToken token  = getToken();

        if (token  == null) {
            throw new Exception("Could not get Saml HOK token for solution user " + SOLUTION_USER_STORE_NAME);
        }

        ExecutionContext.SecurityContext securityContext = SecurityContextFactory.createSamlSecurityContext(token , getPrivateKey(SOLUTION_USER_STORE_NAME));
        StubConfiguration stubConfig = new StubConfiguration(securityContext);

        // This replaces the stub; callers must hold the write lock.
        this.stub = stubFactory.createStub(this.stubType, stubConfig);
    }

    /**
     * Close the VAPI connection with the stub
     */
    protected void closeConnection() {
        try {
            if (this.connection != null) {
                // disconnect failures are logged and swallowed, so a refresh can still build a new
                // connection.
                this.connection.disconnect();
            }
        } catch (Exception e) {
            // The old connection field is not cleared, so a failed createConnection leaves it
            // pointing at the disconnected one.
            log.warn(String.format("Could not disconnect VAPI connection: %s", e.getLocalizedMessage()));
        }
    }

    /**
     * Obtain the stored private key for the given solution user
     * @param storeName
     * @return
     * @throws Exception
     */
    protected PrivateKey getPrivateKey(String storeName) throws Exception {
        KeyStore store = this.keystoreProvider.loadKeyStore(storeName);
        // The entry is read with an empty password. The alias equals the store name, and a
        // non-private-key entry fails the cast.
        KeyStore.PasswordProtection pass = new KeyStore.PasswordProtection("".toCharArray());

        // For solution users, the store name and the alias is the same
        KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);

        return pkEntry.getPrivateKey();
    }

    /**
     * Refresh the connection object for this stubType
     * @throws Exception
     */
    protected void refreshConnection(boolean holdReadLock) throws Exception {
        final long startTimeOverall = System.currentTimeMillis();
        long startTime = startTimeOverall;

        this.rwLock.writeLock().lock();

        try {
            log.debug(String.format("[VapiClientConnection timing][%s] refreshConnection()/acquireWriteLock() - %d",
                    this.stubType.getSimpleName(), System.currentTimeMillis() - startTime));

            
            // Another thread may have refreshed while this one waited for the write lock. The
            // rebuild is skipped then, so a stub that was just created is not replaced.
            if (!this.stubValid) {
                closeConnection();
                startTime = System.currentTimeMillis();
                createConnection();
                log.debug(String.format("[VapiClientConnection timing][%s] refreshConnection()/createConnection() - %d",
                        this.stubType.getSimpleName(), System.currentTimeMillis() - startTime));
                // This is set only after createConnection succeeds. On an exception the stub stays
                // invalid, and the next caller retries.
                this.stubValid = true;
            }

            if (holdReadLock) {
                // Taking the read lock while the write lock is still held is a downgrade. The
                // caller returns in read mode, with no gap in which another writer could
                // invalidate the new stub. Callers passing true must release this read lock
                // themselves.
                this.rwLock.readLock().lock();
            }
        } finally {
            this.rwLock.writeLock().unlock();
            log.debug(String.format("[VapiClientConnection timing][%s] refreshConnection() - %d",
                    this.stubType.getSimpleName(), System.currentTimeMillis() - startTimeOverall));
        }
    }

    
    protected <S> void revalidateConnection(StubInvocationResult<S> stubTestResult,
            StubInvocation<T, S> stubInvoker) throws Exception {
        long startTime = System.currentTimeMillis();

        /**
         * Switch from the read lock to the write lock. The read lock is
         * released first since ReentrantReadWriteLock does not allow
         * upgrading a held read lock to a write lock.
         * There should only be one writer.
         */
        this.rwLock.readLock().unlock();
        // Taking the write lock waits until every reader has released, so no other thread holds
        // the stub while it is tested and replaced. Between the read unlock and this lock, another
        // writer may run first; that is why the stub is retested below.
        this.rwLock.writeLock().lock();
        try {
            log.debug(String.format("[VapiClientConnection timing][%s] invokeStub()/acquireWriteLock() - %d",
                    this.stubType.getSimpleName(), System.currentTimeMillis() - startTime));

            
            /**
             * Retest, since another writer may have refreshed the connection.
             */
            if (!testStubMethod(stubInvoker, stubTestResult)) {
                log.info(String.format("Existing connection for stub type %s may " +
                        "be invalid. Refreshing connection ...", this.stubType));
                // This forces refreshConnection to close and rebuild instead of skipping on the
                // stale flag.
                this.stubValid = false;

                // Refresh the connection while staying in the write lock mode
                refreshConnection(false);

                // Invoke the stub method
                startTime = System.currentTimeMillis();
                // The stub is invoked once more after the refresh, under the write lock. An
                // exception here propagates to the caller, not a retry.
                stubTestResult.set(stubInvoker.invoke(this.stub));
                log.debug(String.format("[VapiClientConnection timing][%s] invokeStub()/invokeStubAfterRefresh() - %d",
                        this.stubType.getSimpleName(), System.currentTimeMillis() - startTime));
            }
        } finally {
            // Return to the read lock mode
            this.rwLock.readLock().lock();
            this.rwLock.writeLock().unlock();
        }
    }

    /**
     * Invokes the stub method, which also checks the validity of the connection
     */
    protected <S> boolean testStubMethod(StubInvocation<T, S> stubInvoker,
    		StubInvocationResult<S> result) {
        boolean status = false;
        long startTime = System.currentTimeMillis();
        try {
            // The stub's result is kept, so a successful test invocation is also the real call and
            // is not repeated.
            result.set(stubInvoker.invoke(this.stub));
            status = true;
        } catch (Exception e) {
            log.warn(String.format("Caught exception invoking stub type %s. " +
                    "Marking connection invalid so that it can be re-established. " +
                    "Exception was: %s", this.stubType, e.getLocalizedMessage()));
        } finally {
            log.debug(String.format("[VapiClientConnection timing][%s] testStubMethod() - %d",
                    this.stubType.getSimpleName(), System.currentTimeMillis() - startTime));
        }

        return status;
    }

    /**
     * Invokes the stub method after ensuring the connection is available
     * @return
     * @throws Exception
     */
    public <S> S invokeStub(StubInvocation<T, S> stubInvoker) throws Exception {
        boolean neededRefresh = false;

        // Acquire a read lock
        this.rwLock.readLock().lock();

        // This is read before any refresh, so the log below reports whether this call found the
        // stub invalid.
        neededRefresh = !this.stubValid;

        /**
         * If needed, refresh the connection with write lock.
         */
        if (!this.stubValid) {
            // A held read lock cannot be upgraded, so it is dropped before refreshConnection takes
            // the write lock. With true, refreshConnection returns with a read lock held again,
            // and the finally below releases it.
            this.rwLock.readLock().unlock();
            refreshConnection(true);
        }

        try {
            /**
             * We should now have a valid connection in the read lock mode
             */
            if (neededRefresh) {
                log.info(String.format("Stub for %s is marked as invalid. Refreshing ...",
                        this.stubType));
            } else {
                log.info(String.format("Using cached stub for %s", this.stubType));
            }

            /**
             * Test the stub. If the test fails, then acquire the write lock,
             * refresh and return stub. The stub is re-tested with
             * the write lock held
             */
            StubInvocationResult<S> stubTestResult = new StubInvocationResult<S>();
            // On a first failure the call is retried once under the write lock. The result is
            // returned from stubTestResult, which stays null if the invocation returned null.
            if (!testStubMethod(stubInvoker, stubTestResult)) {
                revalidateConnection(stubTestResult, stubInvoker);
            } else {
                log.info(String.format("Stub method invocation is successful using existing " +
                        "valid connection for %s ", this.stubType));
            }

            /**
             * Return the result of the stub invocation
             */
            return stubTestResult.get();
        } finally {
          // Release the held lock
          this.rwLock.readLock().unlock();
        }
    }

    
    public T getStub() throws Exception {
        this.rwLock.readLock().lock();

        if (!this.stubValid) {
            log.info(String.format("Stub for %s is marked as invalid. Refreshing ...",
                   this.stubType));
            // This follows the same read to write to read handoff as invokeStub. The returned stub
            // can be replaced later by another thread's refresh once the read lock is released.
            this.rwLock.readLock().unlock();
            refreshConnection(true);
        } else {
            log.info(String.format("Returning cached stub for %s", this.stubType));
        }

        try {
            return this.stub;
        } finally {
            this.rwLock.readLock().unlock();
        }
    }

    /**
     * Close method as part of the AutoCloseable interface
     */
    @Override
    public void close() throws Exception {
        close(false);
    }

    /**
     * Close the connection with/without the write lock held
     * @param force
     * @throws Exception
     */
    public void close(boolean force) throws Exception {
        /**
         * A close operation might want to force close the connection even if
         * other threads are holding the write lock
         */
        if (force) {
            // No lock is taken here, so it can disconnect while other threads hold either lock and
            // use the stub.
            closeConnection();
        } else {
            // Waits for all readers and any refresh to finish before disconnecting.
            this.rwLock.writeLock().lock();

            try {
                closeConnection();
            } finally {

                this.rwLock.writeLock().unlock();
            }
        }
    }

    /**
     * Acquires a SAML holder-of-key token for the solution user
     * @return
     * @throws Exception
     */
    private SamlToken getToken() throws Exception {

        X509Certificate[] certs = ServiceUtil.getCertsFromStore(SOLUTION_USER_STORE_NAME);
        final SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                ServiceUtil.getPrivateKey(SOLUTION_USER_STORE_NAME), certs[0], null);

        final SecurityTokenService tokenService = ServiceUtil.getSecurityTokenService(hokConfig);
        // The token is requested with a lifetime of 300 (seconds per TokenSpec) and is delegable.
        // Because of this, the stub's security context is fixed at creation, and the stub is only
        // refreshed after an invocation fails.
        final TokenSpec.Builder builder = new TokenSpec.Builder(300L);
        builder.delegationSpec(new TokenSpec.DelegationSpec(true,null));
        final TokenSpec tokenSpec = builder.createTokenSpec();
        final SamlToken token = tokenService.acquireTokenByCertificate(tokenSpec);

        return token;
    }
}
