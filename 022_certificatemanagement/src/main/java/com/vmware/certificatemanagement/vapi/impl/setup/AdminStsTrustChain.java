package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.vim.sso.admin.client.StsCertManager;
import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class gets the StsTrustChain, refreshing it from the STS certificates
 * once the cached chain has expired.
 */
public class AdminStsTrustChain implements StsTrustChain, StsCertManager {
    private static final Log _log =
        LogFactory.getLog(AdminStsTrustChain.class);

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, a 30-minute cache lifetime.
     */
    private long _defaultCacheTimeoutMs = 30 * 60 * 1000; // unit is ms

    // 0 makes the first lookup treat the cache as expired
    private long _lastAccessed = 0;
    /**
     * Volatile so that readers see a replaced array. It becomes null after a failed refresh when no
     * chain was cached, which forces the next lookup to refetch.
     */
    private volatile X509Certificate[] _currentCertChain =
            new X509Certificate[0];

    public AdminStsTrustChain() {
        // Fills the cache eagerly. A failure here is logged only and does not stop construction.
        getStsTrustChain();
    }

    /**
     * @return StsTrustChain
     */
    @Override
    public X509Certificate[] getStsTrustChain() {
        // A null chain means the last refresh failed, so it is retried even if the cache has not
        // expired.
        if (expired() || _currentCertChain == null) {
            refetchStsCertificates();
        }
        return _currentCertChain;
    }

    private boolean expired() {
        return (System.currentTimeMillis() - _lastAccessed)
                > _defaultCacheTimeoutMs;
    }

    @Override
    public List<X509Certificate> getStsCertificates() {
        try {
            _currentCertChain = ServiceUtil.getStsCertificates();
            // The timestamp is updated only on success, so a failure leaves the cache expired and
            // the next call tries again.
            _lastAccessed = System.currentTimeMillis();
            _log.debug("Updated STS trusted certs for VAPI cert chain");
        } catch (Exception e) {
            X509Certificate[] cached = _currentCertChain;
            if (cached == null || cached.length == 0) {
                _currentCertChain = null;
            }
            _log.error("Unable to refresh STS trusted certs for VAPI cert" +
                    " chain: ", e);
        }

        // The chain is read once into a local so a concurrent refresh cannot set the field to null
        // between the check and its use.
        X509Certificate[] chain = _currentCertChain;
        if (chain == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(chain);
    }

    @Override
    public List<X509Certificate> refetchStsCertificates() {
        return getStsCertificates();
    }

    @Override
    public void refetchStsCertificates(CompletionCallback callback) {
        throw new UnsupportedOperationException("not implemented");
    }
}
