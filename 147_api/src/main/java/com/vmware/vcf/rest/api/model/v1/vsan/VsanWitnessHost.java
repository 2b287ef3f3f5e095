/*
 * Describes a witness host as a mutable JSON bean with a Lombok builder, getters, setters and both
 * constructors, and null fields are left out when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * No equals/hashCode or toString is generated, so instances compare by identity and print in
 * Object's default form.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(description = "VsanWitnessHost", name = "VsanWitnessHost")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanWitnessHost {

  /** Node UUID. */
  @Schema(description = "Node UUID")
  private String uuid;

  /** Host Managed Object Reference. */
  @Schema(description = "Host Managed Object Reference")
  private String managedObjectReference;

  /** Host Fully Qualified Domain Name. */
  @Schema(description = "Fully Qualified Domain Name of the host")
  private String fqdn;

  @Schema(description = "Hardware vendor")
  private String hardwareVendor;

  /**
   * Kept as free text, so the dotted build-style format of the example is never checked.
   */
  @Schema(description = "Version", example = "9.0.0.0.24930494")
  private String esxiVersion;
}
