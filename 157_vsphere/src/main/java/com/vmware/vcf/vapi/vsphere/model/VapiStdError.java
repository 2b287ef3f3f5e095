package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Error answer of the vCenter REST API: its type and its error details.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VapiStdError {

    /**
     * Names the kind of error; value holds the details of that error.
     */
    private String type;

    private VapiErrors value;
}
