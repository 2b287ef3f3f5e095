package com.vmware.certificatemanagement.sync;

import java.io.Serializable;
import java.util.Objects;

/**
 * One trusted root as it is published to the sync service: its id (the subject key identifier,
 * the cn of its directory entry), the PEM certificate and its optional CRL. Two entries are equal
 * when all three are, and the hash code covers the three, so a changed certificate or CRL shows as
 * modified metadata.
 */
public class CertMgmtProviderData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String certCN;
    private String cert;
    private String crl;

    public CertMgmtProviderData(String certCN, String cert, String crl) {
        this.certCN = certCN;
        this.cert = cert;
        this.crl = crl;
    }

    public String getCertCN() {
        return certCN;
    }

    public String getCert() {
        return cert;
    }

    /**
     * A new certificate changes equals and the hash code, which is the item version. Do not change
     * an instance while it is a key in a hash set or map.
     */
    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getCrl() {
        return crl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CertMgmtProviderData)) {
            return false;
        }
        CertMgmtProviderData other = (CertMgmtProviderData) o;
        return Objects.equals(certCN, other.certCN) && Objects.equals(cert, other.cert)
                && Objects.equals(crl, other.crl);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a root without CRL still gets a version.
        return Objects.hash(certCN, cert, crl);
    }

    @Override
    public String toString() {
        // Only the id is shown, so logging an entry never prints the certificate or the CRL.
        return "CertMgmtProviderData[" + certCN + "]";
    }
}
