/*
 * Result of a package query as returned to the client: an ID, a status, an optional error, and one
 * page of matches for binaries and one for artifacts. All fields are marked read-only in the
 * schema, so they describe server output. Null fields, such as an absent error, are omitted from
 * the JSON.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "PackageQuery", description = "Package Query")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PackageQuery {
  @Schema(description = "Query ID.", accessMode=Schema.AccessMode.READ_ONLY)
  String id;

  /**
   * A plain String, not an enum, so only the schema example names the expected values.
   */
  @Schema(description = "Query status.", accessMode=Schema.AccessMode.READ_ONLY, example = "One among: FAILURE, IN_PROGRESS, SUCCESSFUL")
  String status;

  @Schema(description = "Errors occurred during query execution.", accessMode=Schema.AccessMode.READ_ONLY)
  ErrorResponse error;

  /**
   * Binaries and artifacts come back in two separate pages, each typed to its own element model.
   */
  @Schema(description = "Filtered page of binaries.", accessMode=Schema.AccessMode.READ_ONLY)
  Page<BinaryQueryResultElement> binaryResult;

  @Schema(description = "Filtered page of artifacts.", accessMode=Schema.AccessMode.READ_ONLY)
  Page<ArtifactQueryResultElement> artifactResult;
}
