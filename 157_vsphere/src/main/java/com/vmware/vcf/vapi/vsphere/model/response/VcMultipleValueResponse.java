package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * Answer of the vCenter REST API that holds a list of values.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcMultipleValueResponse<T> {

    /**
     * Values arrive under value; null when the answer omits it.
     */
    private List<T> value;
}
