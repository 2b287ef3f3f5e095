/*
 * Holds the details of one certificate as plain fields, mostly strings. Lombok generates getters,
 * setters, a builder and constructors with no arguments and with all fields, so the class has no
 * logic of its own.
 */
package com.vmware.evo.sddc.security.tools.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Certificate {

    private String version;

    private String serialNumber;

    private String issuedTo;

    private String issuedBy;

    private String notBefore;

    private String notAfter;

    private String signatureAlgorithm;

    private String subject;

    private String[] subjectAlternativeName;

    private String publickey;

    private String publickeyAlgorithm;

    private String keysize;

    private String thumbprintAlgorithm;

    private String thumbprint;

    private String noOfDaysToExpire;

    /**
     * Uses the CertExpiryStatus enum, while revocationStatus below is a plain string.
     */
    private CertExpiryStatus status;

    private String revocationStatus;

    private String pemEncoded;


}
