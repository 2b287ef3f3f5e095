package com.vmware.evo.sddc.appliance.utilities.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificates of one trust store, in the order they were read.
 */
public class CertificateConfig {

    private final List<Certificate> certificates = new ArrayList<>();

    /**
     * Nulls and duplicates are added as given, in call order.
     */
    public void addCertificate(Certificate certificate) {
        certificates.add(certificate);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this config.
     */
    public List<Certificate> getCertificates() {
        return certificates;
    }

    @Override
    public String toString() {
        return certificates.toString();
    }
}
