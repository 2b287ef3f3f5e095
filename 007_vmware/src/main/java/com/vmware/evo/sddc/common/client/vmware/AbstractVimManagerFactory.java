/*
 * Gives subclasses two ways to get an Apache HttpClient SSL socket factory. Both are delegated to
 * the SSLSocketFactoryFactoryForApache4 passed to the constructor: one uses that factory's own
 * trust setup, and the other uses a TrustManager supplied by the caller.
 */
package com.vmware.evo.sddc.common.client.vmware;

import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;

import javax.net.ssl.TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Base class for Vim manager factories, providing SSL connection socket factories.
 *
 */
@Slf4j
public abstract class AbstractVimManagerFactory {

    protected static final int DEFAULT_HTTPS_PORT = 443;

    private SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory;

    public AbstractVimManagerFactory(SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {
        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
    }

    protected SSLConnectionSocketFactory getSSLConnectionSocketFactory() {
        return this.sslSocketFactoryFactory.createSslConnectionSocketFactory();
    }

    /**
     * The given TrustManager, not the factory's usual one, decides whether server certificates are
     * accepted on connections from the returned socket factory.
     */
    protected SSLConnectionSocketFactory getSSLConnectionSocketFactoryWithCustomTrustmanager(TrustManager trustManager) {
        return this.sslSocketFactoryFactory.createSslConnectionSocketFactoryWithCustomTrustManager(trustManager);
    }

}
