/*
 * Describes one product instance registered with VCF Operations by its address, version and
 * status. It is a mutable Lombok bean with getters, setters, both constructors, a builder and
 * toString.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Because of the NON_NULL rule, a field left null is left out of the JSON instead of being written
 * as null. For example, a product with only an address set serializes to a single property.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
@ToString
@Schema(name = "VcfOperationsProductInfo", description = "VCF Operations product (i.e. VIDB, VCF LCM, etc.) information.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VcfOperationsProductInfo {

    @Schema(description = "FQDN of the product instance registered in VCF Ops", accessMode = Schema.AccessMode.READ_WRITE)
    private String address;

    @Schema(description = "Version of the product instance registered in VCF Ops", accessMode = Schema.AccessMode.READ_WRITE)
    private String version;

    /**
     * Status is free text, and this class fixes no set of values for it.
     */
    @Schema(description = "Status of the product instance registered in VCF Ops", accessMode = Schema.AccessMode.READ_WRITE)
    private String status;

}
