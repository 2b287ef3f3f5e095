/*
 * Hands out pooled LDAP connections to Lotus, each wrapped in a dynamic proxy that manages its own
 * lifecycle. Each pooled ConnectionInfo owns one real connection, opened with retries when the
 * pool creates it, and the pool checks its idle time on every borrow and discards stale entries.
 * getConnection borrows an entry and returns a proxy. Calling close on the proxy gives the entry
 * back to the pool. Every other call is forwarded to the real connection after checking that it is
 * still fresh and still opened against the locator's current host, with a reconnect and one retry
 * on connection errors. The static getLdapConnection helpers build single connections that are not
 * pooled.
 */
package com.vmware.sso.ldap.connection;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.ldap.ConnectErrorLdapException;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.InsufficientRightsLdapException;
import com.vmware.identity.interop.ldap.LdapException;
import com.vmware.identity.interop.ldap.ServerDownLdapException;
import com.vmware.sso.ldap.LdapUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * LDAP connections are maintained in a pool.
 * When a connection is needed one of those is allocated from the pool and returned 
 * back to the pool when no longer needed. 
 * Connections are verified for validity before allocation from the pool 
 */
public final class LdapConnectionFactory {
    /** Default maximum number of connection attempts. */
    public static int DEFAULT_MAX_ATTEMPTS = 15;

    /** Default interval between attempts in seconds. */
    public static int DEFAULT_RETRY_INTERVAL = 5;

    /** Default interval after which connection is considered to be idle and needs to be re-established. */
    public static int DEFAULT_MAX_IDLE_INTERVAL = 120;

    /** Default size of the pool */
    public static int DEFAULTY_MAX_POOL_SIZE = 3;

    /** Default maximum time wait for connection */
    public static int DEFAULT_MAX_WAIT = 1;

    public static final Log _log = LogFactory.getLog(LdapConnectionFactory.class);

    private static final long DEFAULT_LDAP_NETWORK_TIMEOUT = 30;

    /**
     * The retry count includes the first attempt. Retry interval, idle limit and wait time are in
     * seconds.
     */
    private final int _connectMaxAttempts;
    private final int _connectRetryInterval;
    private final int _maxIdleInterval;
    private final int _maxPoolSize;
    private final int _maxWait;

    private final LotusLocator _locator;

    private final GenericObjectPool<ConnectionInfo> _connPool;

    /**
     * Pool entry that owns one real connection, together with the host it was opened against, its
     * last-use time and the proxy currently allowed to return it.
     */
    private static class ConnectionInfo {
        private final LdapConnectionFactory _factory;

        private ILdapConnection _conn;
        private long _lastAccessTime;
        /**
         * Identity of the proxy that borrowed this entry. createProxy sets it and release clears
         * it, so a second close on the same proxy does nothing.
         */
        private Object _holder;
        private String _hostname;

        /**
         * Opens the connection at once, so makeObject, and thus a borrow, can block through the
         * whole retry loop of createConnectionInternal and can throw its LdapException.
         */
        private ConnectionInfo(LdapConnectionFactory factory) {
            _factory = factory;

            LdapConnectionObj obj = _factory.createConnectionInternal();
            setConnectionImpl(obj.getILdapConnection());
            setLotusHostname(obj.getHostname());
        }

        public void resetConnection() {
            // The old connection is closed only once the new one is open, so a failed reconnect
            // leaves the wrapper holding the old, unclosed connection and a later call tries again.
            LdapConnectionObj obj = _factory.createConnectionInternal();
            close();
            setConnectionImpl(obj.getILdapConnection());
            setLotusHostname(obj.getHostname());
        }
        
        public void setLotusHostname(String hostname){
            _hostname = hostname;
        }
        
        public String getLotusHostname(){
            return _hostname;
        }
        
        public void setHolder(Object holder) {
            _holder = holder;
        }

        public ILdapConnection getConnection() {
            return _conn;
        }

        public void updateAccessTime() {
            _lastAccessTime = System.nanoTime();
        }

        /**
         * Idle time is truncated to whole seconds before the check. With the default limit of 120,
         * an entry idle for 119.9 s counts as active and one idle for 120 s does not.
         */
        public boolean connectionActive() {
            long idleTimeNs = System.nanoTime() - _lastAccessTime;

            return _factory.isConnectionActive(TimeUnit.SECONDS.convert(idleTimeNs, TimeUnit.NANOSECONDS));
        }

        /**
         * Only the current holder can return the entry, so a close from the proxy of an earlier
         * borrow of this entry is ignored.
         */
        public void release(Object holder) {
            if (holder != _holder) {
                // Not current connection
                return;
            }

            try {
                // Clear the holder before returning the connection to the pool
                _holder = null;
                _factory.releaseConnection(this);
            } catch (Exception e) {
                _log.warn("Failed to return connection to the pool", e);

                // If failed to return make sure the connection is closed
                close();
                // Connection will be recreated when required again.
            }
        }

        private void setConnectionImpl(ILdapConnection c) {
            _conn = c;

            updateAccessTime();
        }

        private void close() {
            _factory.closeConnectionInternal(_conn);
        }
    }

    /**
     * Reads the public default fields when it runs, so changing those fields affects only
     * factories created afterward.
     */
    public LdapConnectionFactory(LotusLocator locator) {
        this(locator, DEFAULT_MAX_ATTEMPTS, DEFAULT_RETRY_INTERVAL, DEFAULT_MAX_IDLE_INTERVAL, DEFAULTY_MAX_POOL_SIZE,
                DEFAULT_MAX_WAIT);
    }

    public LdapConnectionFactory(LotusLocator locator, int connectMaxAttempts, int connectRetryInterval,
            int maxIdleInterval, int maxPoolSize, int maxWait) {
        _log.info(String.format("Creating LDAP connection factory for Lotus host: %s port: %s", locator.getHostname(),
                locator.getPort()));
        _locator = locator;
        _connPool = new GenericObjectPool<ConnectionInfo>(createPoolableConnectionFactory(this));

        _connectMaxAttempts = connectMaxAttempts;
        _connectRetryInterval = connectRetryInterval;
        _maxIdleInterval = maxIdleInterval;
        _maxPoolSize = maxPoolSize;
        _maxWait = maxWait;

        // With lifo false, the idle entry returned longest ago is handed out first. Testing on
        // borrow makes the pool call validateObject and discard entries idle past the limit.
        _connPool.setLifo(false);
        _connPool.setTestOnBorrow(true);
        // At most maxPoolSize entries can be borrowed at once. Further borrowers block for up to
        // maxWait seconds, converted here to milliseconds (1 s by default), and then borrowObject
        // fails.
        _connPool.setMaxActive(_maxPoolSize);
        _connPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
        _connPool.setMaxWait(_maxWait * 1000L);
    }

    /**
     * Any failure, including an exhausted pool after the wait or a failed connect, is logged and
     * rethrown as a RuntimeException that carries only the text of the original. The caller must
     * close the returned proxy to give the entry back.
     */
    public ILdapConnection getConnection() throws RuntimeException {
        try {
            ConnectionInfo ci = _connPool.borrowObject();
            if (_log.isDebugEnabled()) {
                _log.debug(String.format("Got connection; %s", ci.getConnection()));
            }

            return createProxy(ci);
        } catch (Exception e) {
            _log.error("Failed to get LDAP Connection ", e);
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Pairs a new connection with the host name that was read from the locator when the connection
     * was opened.
     */
    private class LdapConnectionObj {
        private ILdapConnection _iLdapConnection;
        private String _hostname;
        
        private LdapConnectionObj(ILdapConnection iLdapConnection, String hostname) {
            _iLdapConnection = iLdapConnection;
            _hostname = hostname;
        }
        
        private ILdapConnection getILdapConnection(){
            return _iLdapConnection;
        }
        
        private String getHostname(){
            return _hostname;
        }
    }
    
    /**
     * Loops until a connect succeeds, retrying only on server-down or connect errors. Other LDAP
     * errors, and the connection error of the last allowed attempt, are thrown at once. With the
     * defaults of 15 attempts and a 5 s interval, a host that stays down costs 14 waits, about 70
     * s, before the error escapes.
     */
    private LdapConnectionObj createConnectionInternal() {
        _log.info("Creating new connection");

        int maxAttempts = -1;
        int retryInterval = -1;
        int attemptNo = 0;

        while (true) {
            // The host is read again on every attempt and stored with the connection, so the proxy
            // can later compare it with the locator's host.
            String hostname = _locator.getHostname();
            try {
                ILdapConnection conn = getLdapConnection(_locator);
                // The connect helper reports a failed connect or bind as null, not as an exception.
                if (conn == null) {
                    throw new ConnectErrorLdapException("Failed to connect to LDAP server at " + hostname);
                }
                _log.info(String.format("Created connection; %s at %s", conn, hostname));
                return new LdapConnectionObj(conn, hostname);
            } catch (LdapException e) {
                attemptNo++;
                // Retry settings are copied on the first failure only, and later attempts keep
                // those values.
                if (maxAttempts < 0) {
                    maxAttempts = _connectMaxAttempts;
                    retryInterval = _connectRetryInterval;
                }

                if (isConnectionException(e) && attemptNo < maxAttempts) {
                    _log.warn(String.format("Failed to connect to LDAP server at %s, will retry; attempt:%d of %d, delay:%d sec",
                            hostname, attemptNo, maxAttempts, retryInterval), e);
                    try {
                        Thread.sleep(retryInterval * 1000);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                } else {
                    throw e;
                }
            }
        }
    }

    private static void closeConnectionInternal(ILdapConnection conn) {
        _log.info(String.format("Closing connection; %s", conn));

        conn.close();
    }

    private void releaseConnection(ConnectionInfo ci) throws Exception {
        if (_log.isDebugEnabled()) {
            _log.debug(String.format("Releasing connection; %s", ci.getConnection()));
        }

        _connPool.returnObject(ci);
    }

    /**
     * idleTime is in seconds, and an idle time equal to the limit already counts as stale.
     */
    private boolean isConnectionActive(long idleTime) {
        if (idleTime >= _maxIdleInterval) {
            return false;
        }
        return true;
    }

    /**
     * Connects the pool to this factory: new entries open a connection, destroyed entries close
     * theirs, and validation is the idle-time check run on each borrow.
     */
    private static BasePoolableObjectFactory<ConnectionInfo> createPoolableConnectionFactory(
            final LdapConnectionFactory owner) {
        return new BasePoolableObjectFactory<ConnectionInfo>() {
            @Override
            public ConnectionInfo makeObject() throws Exception {
                return new ConnectionInfo(owner);
            }

            @Override
            public void destroyObject(ConnectionInfo ci) {
                closeConnectionInternal(ci.getConnection());
            }

            @Override
            public boolean validateObject(ConnectionInfo ci) {
                return ci.connectionActive();
            }
        };
    }

    /**
     * Each borrow gets a new proxy around the pooled entry, and the proxy class is defined in the
     * class loader of ConnectionInfo.
     */
    private ILdapConnection createProxy(final ConnectionInfo connInfo) {
        // Create proxy
        Object proxy = Proxy.newProxyInstance(connInfo.getClass().getClassLoader(),
                new Class[] { ILdapConnection.class }, createConnectionManagemenHandler(connInfo, _locator));

        // Allow release
        connInfo.setHolder(proxy);

        return (ILdapConnection) proxy;
    }

    /**
     * Every call on a proxy goes through this handler, which uses the pooled entry and the
     * factory's locator.
     */
    private static InvocationHandler createConnectionManagemenHandler(final ConnectionInfo connInfo, final LotusLocator locator) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // close never reaches the real connection: the entry goes back to the pool and its
                // connection stays open for the next borrower.
                if (method.getName().equals("close")) {
                    connInfo.release(proxy);
                    return null;
                }

                // A failed call is repeated only when it failed on the first attempt. For example,
                // if the first call throws ServerDownLdapException, attemptNo is 1, so the entry
                // reconnects and the call runs again. If that call also fails, attemptNo is 2 and
                // the error is thrown.
                int attemptNo = 0;
                while (true) {
                    attemptNo++;

                    // The entry is used only if it was last used within the idle limit and was
                    // opened against the host the locator names now. Otherwise it is reopened
                    // before the call.
                    if (connInfo.connectionActive() && connInfo.getLotusHostname().equals(locator.getHostname())) {
                        try {
                            Object res = method.invoke(connInfo.getConnection(), args);
                            // Only successful calls refresh the idle clock.
                            connInfo.updateAccessTime();

                            return res;
                        } catch (InvocationTargetException e) {
                            Throwable targEx = e.getTargetException();

                            // Insufficient rights also leads to a reconnect, which opens a new
                            // connection with the locator's credentials. All other errors are
                            // rethrown unwrapped.
                            if (attemptNo < 2
                                    && (isConnectionException(targEx) || targEx instanceof InsufficientRightsLdapException)) {
                                // Try again on connection issues
                            } else {
                                throw targEx;
                            }
                        }
                    } else {
                        _log.info(String.format("Connection stale; %s", connInfo.getConnection()));
                    }

                    // resetConnection can throw once its own retry loop gives up, and that
                    // exception leaves the proxy call.
                    connInfo.resetConnection();
                    _log.info("Retry LDAP call after reconnect");
                }
            }
        };
    }

    private static boolean isConnectionException(Throwable t) {
        return t instanceof ServerDownLdapException || t instanceof ConnectErrorLdapException;
    }

    /**
     * Creates connection.
     * 
     * @return new connection
     */
    public static ILdapConnection getLdapConnection(LotusLocator locator) {
        // Opens one unpooled connection with the locator's host, port and credentials. A connect
        // that takes more than 10 s is logged as a warning.
        long start = System.currentTimeMillis();
        if (_log.isDebugEnabled()) {
            _log.debug("LDAP connecting to " + locator.getHostname() + ":" + locator.getPort() + "with username="
                    + locator.getUsername());
        }

        // A port that is not numeric makes Integer.parseInt throw NumberFormatException before any
        // connect is tried.
        ILdapConnection conn = LdapUtil.getLdapConnection( locator.getHostname(),
                Integer.parseInt( locator.getPort()), locator.getUsername(),
                locator.getPassword());

        long duration = System.currentTimeMillis() - start;
        if (duration > 10000 && _log.isWarnEnabled()) {
            _log.warn("Connection to Lotus took " + duration + "ms");
        }
        return conn;
    }
    
    /**
     * Creates a connection using the machine account of the local VmAfClient.
     *
     * @return new connection
     */
    public static ILdapConnection buildLdapConnectionUsingVmAfClient() {
        // Asks the VmAfClient for localhost for the domain controller and the machine account.
        VmAfClient vmAfClient = new VmAfClient("localhost");    
        return getLdapConnection(vmAfClient);
    }

    /**
     * Creates a connection to the domain controller with the machine account credentials of the given client.
     *
     * @param vmAfClient the client providing credentials and domain controller
     * @return new connection
     */
    static ILdapConnection getLdapConnection(VmAfClient vmAfClient) {
        try {
            String machineAccountUsername = String.format("%s@%s", vmAfClient.getMachineAccountCredentials().getUserName(), vmAfClient.getDomainName());
            String machineAccountPassword = vmAfClient.getMachineAccountCredentials().getPassword();
            String host = vmAfClient.getDomainControllerEx("");
            return getLdapConnection(new LotusLocator(host, machineAccountUsername, machineAccountPassword));
        } catch (Exception ex) {
            // Any failure is logged and then rethrown unchanged.
            _log.error(String.format("Failed to get LDAP connection from VmAfClient. %s", ex.toString()));
            throw ex;
        }
    }
}
