package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * New name and description of a tag.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagUpdateSpec {

    /**
     * Same fields as TagCreateSpec, but kept as its own type for update requests.
     */
    private String name;

    private String description;
}
