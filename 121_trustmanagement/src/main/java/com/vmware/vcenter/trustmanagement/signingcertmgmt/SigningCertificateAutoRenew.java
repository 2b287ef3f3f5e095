package com.vmware.vcenter.trustmanagement.signingcertmgmt;

import com.vmware.af.VmAfClient;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;
import com.vmware.vcenter.trustmanagement.util.VersionChecker;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Internal implementation of Checking and renewing the Sign Certs if required
 *
 */
public class SigningCertificateAutoRenew {
    private static final Log log = LogFactory
            .getLog(SigningCertificateAutoRenew.class);
    // The number of days into the future to proactively update the signing
    // certificate.
    private static final long expiryThreshold = TimeUnit.DAYS.toMillis(92);
    /**
     * Random start delay of up to 12 hours (43,200,000 ms).
     */
    private static final long sleepRange = TimeUnit.HOURS.toMillis(12);
    private final ReentrantReadWriteLock certLock;
    private final CasIdmClient casIdmClient;
    private final String domainName;
    private final String pnid;

    public SigningCertificateAutoRenew(ReentrantReadWriteLock certLock,
            CasIdmClient casIdmClient) {
        this.certLock = certLock;
        this.casIdmClient = casIdmClient;
        // The domain name and PNID are read once, at construction, from the local service.
        VmAfClient afClient = new VmAfClient("localhost");
        this.domainName = afClient.getDomainName();
        this.pnid = afClient.getPNID();
    }

    public SigningCertificateAutoRenew(ReentrantReadWriteLock certLock) {
        this.certLock = certLock;
        this.casIdmClient = new CasIdmClient("localhost");
        VmAfClient afClient = new VmAfClient("localhost");
        this.domainName = afClient.getDomainName();
        this.pnid = afClient.getPNID();
    }

    public void signingCertAutoRenewRandomDelay() {
        try {
            // The cast to int is safe because 43,200,000 is below Integer.MAX_VALUE. If the sleep
            // is interrupted, the run still goes ahead and the interrupt flag is not restored.
            Thread.sleep((int) (Math.random() * sleepRange));
        } catch (InterruptedException ex) {
            log.warn("signingCertAutoRenewRandomDelay sleep interrupted");
        }
        if (FeatureState.getAUTH_STS_CERT_REFRESH()) {
            log.warn("Feature AUTH_STS_CERT_FRESH enabled");
            signingCertAutoRenew();
        } else {
            log.warn("Feature AUTH_STS_CERT_FRESH disabled");
        }
    }

    public void signingCertAutoRenew() {
        long startTime = System.currentTimeMillis();
        // Holds the write lock for the whole check, renewal and cleanup, so readers of the shared
        // certLock are blocked until it finishes. Every exception is logged and none reaches the
        // caller.
        certLock.writeLock().lock();
        try {
            boolean renew = false;
            ILdapConnection conn =
                    com.vmware.vcenter.trustmanagement.impl.TrustUtil
                            .buildLdapConnection();
            X509CertChain activeCertChain =
                    TrustUtil.getActiveSigningCertificate(conn, domainName);
            Collection<X509Certificate> certChain =
                    CommunicationUtil.getCertsFromChain(activeCertChain);
            final Date now = new Date();
            final Date expiryDate =
                    getCertificateChainExpirationDate(certChain);
            log.info("Signing certificate chain expires on " + expiryDate);
            // An expired chain is renewed regardless of who issued it or whether versions match. A
            // chain that still has at least 92 days left is left alone.
            if (expiryDate.getTime() < now.getTime()) {
                renew = true;
                log.warn("Signing certificate chain is expired. Forcing renewal.");
            } else {
                if ((expiryDate.getTime() - now.getTime()) < expiryThreshold) {
                    log.warn("Signing certificate expires in around "
                            + TimeUnit.MILLISECONDS.toDays(expiryThreshold)
                            + " days");
                    // Inside the 92-day window, renewal happens only if every certificate in the
                    // chain is issued locally and the version check passes.
                    if (isCertificateChainLocallyIssued(certChain, pnid)
                            && versionsMatch()) {
                        renew = true;
                        log.warn("Signing certificates will be automatically renewed.");
                    } else {
                        log.warn("Signing certificates will *not* automatically be renewed before expiration.");
                    }
                }
            }
            if (renew) {
                log.warn("Renewing signing certificate chain.");
                refreshSystemTenantCredentials();
                log.info("Signing certificate chain has been renewed.");
                // The cleanup runs while this thread still holds the write lock; the lock is
                // reentrant, so trustedCertCleaner can take it again.
                TrustedCertificateHygiene tch =
                        new TrustedCertificateHygiene(certLock, domainName);
                tch.trustedCertCleaner();
            }
        } catch (Exception e) {
            log.error("Signing certificate autorenew exception", e);
        } finally {
            certLock.writeLock().unlock();
        }
        log.info(String.format("Signing certificate autorenew run completed in %d ms",
                System.currentTimeMillis() - startTime));
    }

    /**
     * Returns the expiration date of a certificate chain
     * 
     * @param certificateChain
     *            certificate chain to check
     * @return the earliest expiration date of the certificates in the chain
     */
    public static Date getCertificateChainExpirationDate(
            Collection<X509Certificate> certificateChain) {
        // Returns the earliest notAfter in the chain. An empty chain returns null, and the caller
        // then throws a NullPointerException, which its catch logs.
        Date date = null;
        for (X509Certificate cert : certificateChain) {
            final String subject = cert.getSubjectX500Principal().getName();
            final String issuer = cert.getIssuerX500Principal().getName();
            final Date notBefore = cert.getNotBefore();
            final Date notAfter = cert.getNotAfter();
            if (date == null || date.compareTo(notAfter) > 0) {
                date = notAfter;
            }
            log.info(String.format(
                    "subject \"%s\", issuer \"%s\", notBefore %s, notAfter %s",
                    subject, issuer, notBefore, notAfter));
        }
        return date;
    }

    /**
     * Checks if a certificate chain is issued by this vCenter's AuthSts.
     * 
     * @param certificateChain
     *            certificate chain to check
     * @return true if the certificate chain is locally issued; false otherwise.
     */
    public static boolean isCertificateChainLocallyIssued(
            Collection<X509Certificate> certificateChain, String pnid)
            throws InvalidNameException {
        for (X509Certificate cert : certificateChain) {
            boolean locallyIssued = false;
            String issuerName = cert.getIssuerX500Principal().getName();
            LdapName issuerDn = new LdapName(issuerName);
            for (Rdn rdn : issuerDn.getRdns()) {
                // A certificate counts as locally issued when any "O" RDN in its issuer DN equals
                // the PNID, ignoring case. An empty chain returns true.
                if (rdn.getType().equalsIgnoreCase("o")
                        && pnid.equalsIgnoreCase(rdn.getValue().toString())) {
                    locallyIssued = true;
                    break;
                }
            }
            if (!locallyIssued) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs VersionChecker and returns true if the timing is right for the
     * signing certificate autorenew to happen. If we ran the checker and it
     * succeeded, we match versions. If versions don't match, we log a warning
     * and return false.
     *
     * @return true if versions match and we're clear to renew.
     */
    @SuppressWarnings("squid:S1166")
    boolean versionsMatch() {
        boolean match = false;
        try {
            // Any exception from the check counts as a mismatch, so renewal is skipped.
            VersionChecker.checkVersions();
            match = true;
        } catch (Exception ex) {
            log.warn("Could not confirm versions match", ex);
        }
        return match;
    }

    /**
     * Invokes IDM Client to refresh the System Tenant Credentials. The callers
     * of this method must ensure they get the certLock write lock before
     * calling this method.
     * 
     * @throws Exception
     */
    void refreshSystemTenantCredentials() throws Exception {
        casIdmClient.refreshSystemTenantCredentials();
    }

}
