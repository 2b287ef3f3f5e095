/*
 * Supplies the STS trusted root certificates used for vAPI signature checks, caching the chain
 * read from the TRUSTED_ROOTS store and reloading it once 30 minutes have passed since the last
 * successful load. Readers get the volatile array without locking; only the refresh is
 * synchronized, and it rechecks expiry so threads queued behind one refresh do not fetch again. If
 * a fetch fails, the old chain (empty at first) stays and the timestamp is not moved, so the next
 * call retries.
 */
package com.vmware.vcenter.topology.vapi.impl.setup;

import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminStsTrustChain implements StsTrustChain {
    private static final Log _log = LogFactory.getLog(AdminStsTrustChain.class);

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private long _defaultCacheTimeoutMs = 30 * 60 * 1000; // 30 minutes
    /**
     * Zero makes the first call count as expired, so the chain is loaded on first use.
     */
    private long _lastAccessed = 0;
    private volatile X509Certificate[] _currentCertChain = new X509Certificate[0]; // initialize to empty array

    @Override
    public X509Certificate[] getStsTrustChain() {
        if (expired()) {
            refetchStsCertChain();
        }
        return _currentCertChain;
    }

    private boolean expired() {
        return (System.currentTimeMillis() - _lastAccessed) > _defaultCacheTimeoutMs;
    }

    /**
     * The second expiry check lets only the first waiting thread fetch; later ones see the fresh
     * timestamp and return.
     */
    private synchronized void refetchStsCertChain() {
        if (expired()) {
            try {
                _currentCertChain = ServiceUtil.getCertsFromStore("TRUSTED_ROOTS");
                _lastAccessed = System.currentTimeMillis();
                if (_log.isDebugEnabled()) {
                    _log.debug("Updated STS trusted certs for VAPI cert chain");
                }
            } catch (Exception e) {
                _log.error("Unable to refresh STS trusted certs for VAPI cert chain: ", e);
            }
        }
    }
}
