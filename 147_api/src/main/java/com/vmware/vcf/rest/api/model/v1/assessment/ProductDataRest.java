/*
 * Holds a product's type and address as a REST payload. toBuilder lets a caller copy an instance
 * and change single fields, and null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Basic information about a product", name = "ProductData")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductDataRest {
    /**
     * Plain String rather than an enum, so any type value is accepted here.
     */
    @Schema(description = "Type of the product, e.g. VCENTER")
    private String type;
    @Schema(description = "Address of the product, e.g. sddc-manager.domain.local")
    private String address;
}
