/*
 * Holds a certificate's attributes as a REST model, with every value kept as text. Lombok
 * generates the constructors, builder, getters and setters, and the Schema annotations describe
 * each field for OpenAPI.
 */
package com.vmware.vcf.common.rest.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Certificate attributes")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Certificate {
    @Schema(description = "Version")
    private String version;

    @Schema(description = "Serial number")
    private String serialNumber;

    @Schema(description = "Issued To")
    private String issuedTo;

    @Schema(description = "Issued by")
    private String issuedBy;

    /**
     * The dates are plain Strings, so this class neither parses nor orders notBefore and notAfter.
     */
    @Schema(description = "Not before")
    private String notBefore;

    @Schema(description = "Not after")
    private String notAfter;

    @Schema(description = "Signature algorithm")
    private String signatureAlgorithm;

    @Schema(description = "Subject")
    private String subject;

    /**
     * The Lombok accessors store and return this array reference without copying it.
     */
    @Schema(description = "Subject alternative name")
    private String[] subjectAlternativeName;

    @Schema(description = "Public key")
    private String publickey;

    @Schema(description = "public key algorithm")
    private String publickeyAlgorithm;

    @Schema(description = "Key size")
    private String keysize;

    @Schema(description = "Thumbprint algorithm")
    private String thumbprintAlgorithm;

    @Schema(description = "Thumbprint")
    private String thumbprint;

    /**
     * This is a String rather than a number, so no range or sign is checked here.
     */
    @Schema(description = "Number of days to expire")
    private String noOfDaysToExpire;

    @Schema(description = "Certificate expiry status")
    private String status;

    @Schema(description = "Revocation status")
    private String revocationStatus;

    @Schema(description = "PEM encoded certificate")
    private String pemEncoded;

}
