/*
 * Describes one product's license key and its state. The client may set the key and the product
 * type, while the licensing mode, key status, expiry and any fetch error are read-only outputs.
 * Lombok @Data supplies the accessors, equals and hashCode, and the builder and all-args
 * constructor take the fields in declaration order. Null fields are dropped from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.time.Instant;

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
@Schema(description = "Product Info and License Key Info", name = "ProductInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
@jakarta.validation.Valid
public class ProductInfo {

  @Schema(description = "License key of product",
      accessMode = Schema.AccessMode.READ_WRITE,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX")
  @Valid
  private String licenseKey;

  /**
   * A plain String, so values outside the listed examples are not rejected here; the codes in the
   * example match the constant names in ProductType.
   */
  @Schema(description = "Product type",
      accessMode = Schema.AccessMode.READ_WRITE,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "One among: VCENTER, NSXT, VSAN, WCP, ESXI")
  @Valid
  private String type;

  @Schema(description = "Licensing Mode",
      accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "One among: SUBSCRIPTION, PERPETUAL, MIXED")
  @Valid
  private String licensingMode;

  @Schema(description = "License key status",
      accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "One among: EXPIRED, ACTIVE, NEVER_EXPIRES")
  @Valid
  private String licenseKeyStatus;

  /**
   * Formatted as a UTC string whose "XXX" offset prints as Z; the bracketed part marks the
   * milliseconds as an optional section of the pattern, as in "2021-04-08T04:37:51.662Z".
   */
  @Schema(description = "License key expiration date",
      accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "2021-04-08T04:37:51.662Z")
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
  @Valid
  private Instant licenseKeyExpirationDate;

  /**
   * Holds the error met while fetching this product's information; like every field here, it is
   * omitted from JSON while null.
   */
  @Schema(description = "Error Response while fetching product info",
      accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @Valid
  private ErrorResponse errorResponse;

}
