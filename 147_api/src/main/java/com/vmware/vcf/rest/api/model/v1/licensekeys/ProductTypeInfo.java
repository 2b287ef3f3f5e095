/*
 * Read-only pairing of a product's type code with its display label, such as "VCENTER" from
 * ProductType with "VMware vCenter Server" from ProductLabel; null fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@EqualsAndHashCode
@Schema(description = "Product type and label informations ", name = "ProductTypeInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
@jakarta.validation.Valid
public class ProductTypeInfo {

  @Schema(description = "Represents product type",
      accessMode = Schema.AccessMode.READ_ONLY)
  @Valid
  private String productType;

  @Schema(description = "Represents product label",
      accessMode = Schema.AccessMode.READ_ONLY)
  @Valid
  private String productLabel;
}
