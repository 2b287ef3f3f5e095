package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Name and description of a tag to create.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagCreateSpec {

    /**
     * Plain strings with no validation here; a null value passes through.
     */
    private String name;

    private String description;
}
