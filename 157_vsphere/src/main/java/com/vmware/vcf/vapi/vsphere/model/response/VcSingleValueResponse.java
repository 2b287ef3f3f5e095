package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Answer of the vCenter REST API that holds one value.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcSingleValueResponse<T> {

    /**
     * The payload arrives under value; T gives its type for deserialization.
     */
    private T value;
}
