package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Answer of the vCenter trust management API: its value.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustManagerResponse<T> {

    /**
     * The answer wraps its payload in value; T gives its type.
     */
    private T value;
}
