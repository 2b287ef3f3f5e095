package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Identifier of a trusted root chain added to a vCenter.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateIdentifier {

    /**
     * Unknown JSON properties are ignored, so only value is read.
     */
    private String value;
}
