/*
 * Request body carrying the list of per-resource licensing entries to apply; Jackson leaves out
 * null fields, and Bean Validation checks the list and, through cascading, each of its entries.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
@Schema(description = "Licensing informations of resources", name = "LicensingSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
@jakarta.validation.Valid
public class LicensingSpec {

  @Schema(description = "List of LicensingInfos of resources",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE)
  @NotEmpty(message = "licensing_infos.LICENSING_INFOS_RESOURCE_LICENSING_INFOS_EMPTY")
  @Valid
  private List<ResourceLicensingInfo> resourceLicensingInfos;
}
