/*
 * Jackson binds this VM rename setting with snake_case keys and skips unknown ones.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RenameVmPolicy {
    /**
     * This field is a primitive, so a builder that never sets it yields false.
     */
    private boolean preserveOriginalVmName;
    private String oldVcenterName;
}
