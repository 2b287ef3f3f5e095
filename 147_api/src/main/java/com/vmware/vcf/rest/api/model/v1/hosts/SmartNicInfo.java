/*
 * Holds read-only smart NIC details, a vendor name and a DPU identifier, for API responses. Lombok
 * @Data supplies getters, setters, equals, hashCode and toString, and null fields are dropped from
 * the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Representation of smartNicInfo
 */
@Schema(name = "SmartNicInfo", description = "Represents informtion related to smart nic")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SmartNicInfo {
    
    @Schema(description = "Vendor Name of the SmartNicInfo", accessMode = READ_ONLY)
    private String vendorName;
    
    @Schema(description = "Dpu ID corresponding to the SmartNicInfo", accessMode = READ_ONLY)
    private String dpuId;
}
