/*
 * Holds one product type and version pair as a Jackson-serialized model; Lombok supplies
 * accessors, a builder, both constructors, equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model.v1.compliantversions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Null fields are left out of JSON output and unknown input properties are ignored; equality
 * compares both fields.
 */
@Schema(name = "CompliantVersion", description = "Product type and version pair")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CompliantVersion {

    /**
     * A plain String, so values beyond the listed example types are not rejected here.
     */
    @Schema(
            accessMode = AccessMode.READ_ONLY,
            description = "Type of the product",
            example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP")
    private String productType;

    @Schema(
            accessMode = AccessMode.READ_ONLY,
            description = "Version of the product")
    private String version;
}
