/*
 * Supplies the STS certificate chain for vAPI by fetching it from the lookup-service connector's
 * cert manager and reusing the array for 30 minutes after each successful fetch. Readers first
 * make an unsynchronized expiry check. Only readers that find the chain stale enter the
 * synchronized refetch, which checks again, so one thread refreshes while the others return the
 * volatile array.
 */
package com.vmware.vcenter.stats.utils;

import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.stats.webui.util.LSConnector;

import java.security.cert.X509Certificate;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * STS trust chain loaded through the lookup service and cached for a while.
 */
public class AdminStsTrustChain implements StsTrustChain {

    private static final Logger logger = Logger
            .getLogger(AdminStsTrustChain.class);
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, counted from the last successful fetch rather than from the
     * last read.
     */
    private static long defaultCacheTimeoutMs = 30 * 60 * 1000;
    /**
     * Starting at zero makes the first call always look expired, so the chain is fetched on first
     * use.
     */
    private long lastAccessed = 0;
    private volatile X509Certificate[] currentCertChain;

    @Override
    public X509Certificate[] getStsTrustChain() {
        if (expired()) {
            refetchStsCertChain();
        }
        return currentCertChain;
    }

    private boolean expired() {
        return System.currentTimeMillis() - lastAccessed > defaultCacheTimeoutMs;
    }

    private synchronized void refetchStsCertChain()
    {
        if (expired())
        {
            try
            {
                LSConnector lsConnector = LSConnector.getInstance();
                StsCertManager stsCertManager = lsConnector.getStsCertManager();
                List<X509Certificate> certsList =
                        stsCertManager.getStsCertificates();
                currentCertChain =
                        certsList.toArray(new X509Certificate[certsList.size()]);
                lastAccessed = System.currentTimeMillis();
                logger.debug("Updated STS trusted certs for VAPI cert chain");
            }
            catch (Exception e)
            {
                // On failure lastAccessed is left unchanged, so the next call retries; until then
                // the previous chain, or null before any success, is returned.
                logger.error(
                        "Unable to refresh STS trusted certs for VAPI cert chain:", e);
            }
        }
    }
}
