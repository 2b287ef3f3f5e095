/*
 * Describes how to fetch and check an OVA: its location, whether to verify TLS, the expected
 * checksum and algorithm, and a certificate. Lombok supplies accessors, a builder, equality and a
 * string form, and Jackson reads it from snake_case JSON.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.beans.ConstructorProperties;
import java.net.URI;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor is package-private, so other code builds instances through builder().
 * Unknown JSON keys are skipped rather than causing a failure.
 */
@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = {@ConstructorProperties({"location", "sslVerify",
                                                              "ovaChecksum", "ovaChecksumAlgorithm", "certificate"})})
public class OvaInfo {
    private URI location;
    // Boxed Boolean, so an unset value (null) stays distinct from false.
    private Boolean sslVerify;
    private String ovaChecksum;
    private HashAlgorithm ovaChecksumAlgorithm;
    private String certificate;

    // Only these two names bind; JSON naming any other algorithm fails enum deserialization.
    public enum HashAlgorithm {
        SHA256, SHA512
    }
}
