package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * Identifiers of the content libraries of a vCenter.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentLibrary {

    /**
     * Each entry is one library identifier; null when the answer omits value.
     */
    private List<String> value;
}
