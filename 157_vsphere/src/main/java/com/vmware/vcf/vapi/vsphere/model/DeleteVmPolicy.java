/*
 * Jackson-mapped deletion policy holding one flag, created through the Lombok builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class DeleteVmPolicy {
    /**
     * The snake_case naming strategy writes this field as source_vc in JSON.
     */
    private boolean sourceVc;
}
