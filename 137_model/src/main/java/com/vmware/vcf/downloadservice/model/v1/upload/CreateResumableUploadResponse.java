/*
 * Reply carrying the upload session identifier, serialized as uploadId; Lombok supplies the
 * builder, accessors and both constructors.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Response containing the upload ID for a resumable upload session")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateResumableUploadResponse {

  /**
   * The example is a UUID string, but the type puts no format rule on the value.
   */
  @JsonProperty("uploadId")
  @Schema(description = "Unique upload session identifier", example = "550e8400-e29b-41d4-a716-446655440000")
  private String uploadId;
}
