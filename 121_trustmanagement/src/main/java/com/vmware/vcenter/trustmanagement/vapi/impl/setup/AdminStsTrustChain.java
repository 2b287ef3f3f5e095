/*
 * Supplies the STS issuer certificates of the IDM default tenant as a trust chain, caching them
 * for a day. The constructor fetches at once, getStsTrustChain refetches lazily when the cache has
 * expired, and refreshCache forces a refetch.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl.setup;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminStsTrustChain implements StsTrustChain {

    private final static Log _log = LogFactory.getLog(AdminStsTrustChain.class);
    /**
     * Evaluates to 24*60*60*1000 = 86,400,000 ms, i.e. 24 hours.
     */
    private long _defaultCacheTimeoutMs = (1 * (1 * ( 1 * ( 1 * 24)))*60*60*1000);

    private final CasIdmClient casIdmClient;
    private final String defaultTenant;
    /**
     * Zero keeps expired() true until the first successful fetch, so a failed constructor fetch is
     * retried on the next read.
     */
    private long _lastAccessed = 0;
    X509Certificate[] _currentCertChain = new X509Certificate[0];

    public AdminStsTrustChain(CasIdmClient casIdmClient) throws Exception {

        assert casIdmClient != null;
        this.casIdmClient = casIdmClient;
        defaultTenant = casIdmClient.getDefaultTenant();
        refreshCache();
    }

    @Override
    public X509Certificate[] getStsTrustChain() {

        if (expired()) {
            refreshCache();
        }
        return _currentCertChain;
    }

    private boolean expired() {

        return System.currentTimeMillis() - _lastAccessed > _defaultCacheTimeoutMs;
    }

    public synchronized void refreshCache() {
        try {
            Collection<Certificate> trustedCerts = this.casIdmClient.getStsIssuersCertificates(defaultTenant);
            _currentCertChain = trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
            _lastAccessed = System.currentTimeMillis();
            _log.info("Refreshed STS issuer cert cache.");
        }
        catch (Throwable e) {
            _log.error("Failed to get issuers certificates from IDM", e);
        }
    }
}
