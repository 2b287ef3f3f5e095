/*
 * Removes duplicate and invalid trusted signing-certificate entries from LDAP for one domain.
 * trustedCertCleaner holds the shared write lock for the whole run. It reads the active signing
 * chain and all trusted chains over one connection, deletes every repeat of a chain already seen,
 * then checks each remaining chain's signature and validity. A chain that fails those checks is
 * deleted unless it equals the active chain, which is only warned about.
 * trustedCertCleanerRandomDelay waits a random time under twelve hours before doing the same run.
 */
package com.vmware.vcenter.trustmanagement.signingcertmgmt;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trustmanagement.impl.InvalidCertChainException;
import com.vmware.vcenter.trustmanagement.impl.SigningCertificate;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.impl.TrustedCertificate;

import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrustedCertificateHygiene {
    private static final Log log =
            LogFactory.getLog(TrustedCertificateHygiene.class);
    /**
     * The domain whose active and trusted chains are read.
     */
    private String domainName;
    /**
     * This lock is shared with callers. Its write lock is reentrant, so a thread that already
     * holds it, as the signing-certificate renewer does, can still run the cleaner.
     */
    private ReentrantReadWriteLock certLock;

    /**
     * Asks the local host for the domain name.
     */
    public TrustedCertificateHygiene(ReentrantReadWriteLock certLock) {
        VmAfClient afClient = new VmAfClient("localhost");
        this.domainName = afClient.getDomainName();
        this.certLock = certLock;
    }

    /**
     * Uses the given domain without any lookup.
     */
    public TrustedCertificateHygiene(ReentrantReadWriteLock certLock,
            String domainName) {
        this.domainName = domainName;
        this.certLock = certLock;
    }

    /**
     * Cleans up duplicate and invalid Trusted Root Certificate entries;
     */
    public void trustedCertCleanerRandomDelay() {
        try {
            // 12 hours range
            int interval = 1000 * 60 * 60 * 12;
            // The interval is 43,200,000 ms, which fits in an int. A random value of 0.5 gives
            // 21,600,000 ms, or six hours. An interrupted sleep is only logged, and the cleaner
            // still runs.
            Thread.sleep((int) (Math.random() * interval));
        } catch (InterruptedException ex) {
            log.warn("Sleep interrupted");
        }
        trustedCertCleaner();
    }

    @SuppressWarnings({ "squid:S1192", "squid:S00112" })
    public void trustedCertCleaner() {
        X509CertChain active = null;
        List<TrustedCertificate> trustedChains = null;
        int cleanedCertCount = 0;
        int trustedCertCount = 0;
        long startTime = System.currentTimeMillis();
        boolean success = true;
        // The lock is taken before the try, so finally only ever releases a lock this thread
        // holds.
        certLock.writeLock().lock();
        try {
            ILdapConnection conn =
                    TrustUtil.buildLdapConnection();
            active =
                    TrustUtil.getActiveSigningCertificate(conn, domainName);
            trustedChains = TrustUtil.getTrustedCertsFromLdap(conn,
                    domainName);
            boolean activeFound = false;
            // Returning here still releases the lock in finally, but the summary log after it is
            // skipped.
            if (trustedChains == null) {
                log.error("Signing certificates not found");
                return;
            }
            trustedCertCount = trustedChains.size();
            // Duplicates are detected through X509CertChain equality, and the first entry seen is
            // kept. For entries A, B, A2 where A2 equals A, A2 is deleted and the count becomes 1.
            Map<X509CertChain, TrustedCertificate> noDupeMap =
                    new HashMap<>();
            for (int i = 0; i < trustedCertCount; i++) {
                TrustedCertificate chain = trustedChains.get(i);
                if (noDupeMap.containsKey(chain.getX509CertChain())) {
                    log.info(String.format(
                            "Removing duplicate certificate (%s) %s",
                            chain.getDn(), chain.getX509CertChain()));
                    cleanedCertCount++;
                    LdapUtil.tryDeleteEntry(conn, chain.getDn());
                } else {
                    noDupeMap.put(chain.getX509CertChain(), chain);
                }
            }
            // Only the entries kept by the first pass are validated.
            for (Map.Entry<X509CertChain, TrustedCertificate> entry : noDupeMap.entrySet()) {
                TrustedCertificate chain = entry.getValue();
                try {
                    chain.testSignature();
                    SigningCertificate.isSigningCertChainValid(chain.getSigningCertChain());
                } catch (NoSuchProviderException e) {
                    log.error(String.format(
                            "Failure validating certificate chain (%s) (%s): %s",
                            chain.getDn(),
                            e.getMessage(),
                            chain.getX509CertChain()));
                } catch (InvalidCertChainException
                        | GeneralSecurityException e) {
                    // The active chain is never deleted, even when it is invalid.
                    if (active.equals(chain.getX509CertChain())) {
                        log.warn(String
                                .format("Invalid active chain found. Updating to a valid certificate is recommended. (%s) (%s): %s",
                                        chain.getDn(),
                                        e.getMessage(),
                                        chain.getX509CertChain()));
                    } else {
                        log.info(String.format(
                                "Removing invalid inactive certificate (%s) (%s): %s",
                                chain.getDn(), e.getMessage(),
                                chain.getX509CertChain()));
                        // The count is raised only after the delete call returns.
                        LdapUtil.tryDeleteEntry(conn, chain.getDn());
                        cleanedCertCount++;
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception ends the run early. Deletions already made stay in place.
            success = false;
            log.error("Signing certificates cleaner failed", e);
        } finally {
            certLock.writeLock().unlock();
        }
        // Counts are entries found and entries sent for deletion across both passes.
        log.info(String
                .format("Hygiene run completed in %d ms %s, trusted certs found (%s), trusted certs cleaned (%s)",
                        System.currentTimeMillis() - startTime,
                        success ? "successfully" : "with errors",
                        trustedCertCount, cleanedCertCount));
    }
}
