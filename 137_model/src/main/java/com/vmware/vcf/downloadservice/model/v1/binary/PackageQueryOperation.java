/*
 * Request body for a package query. It carries optional binary and artifact filters plus sorting
 * and paging, all of which may be omitted. It has no builder, so callers use the constructors or
 * setters.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.paging.Paging;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "PackageQueryOperation", description = "Package Query Operation")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PackageQueryOperation {
  @Schema(description = "Binary filter.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @Valid
  BinaryQueryFilter binariesFilter;

  @Schema(description = "Artifact filter.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  ArtifactQueryFilter artifactsFilter;

  @Schema(description = "Filtered page of package details.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @Valid
  PackageSorting sorting;

  @Schema(description = "Filtered page of package details.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  Paging paging;
}
