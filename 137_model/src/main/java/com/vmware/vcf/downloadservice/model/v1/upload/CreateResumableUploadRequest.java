/*
 * Body for opening a resumable upload session: file name, checksum-style identifier, total size in
 * bytes and package type. Each field carries Bean Validation constraints that take effect when the
 * bean is validated. These reject blank strings and a missing or non-positive size.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Positive;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Request to create a resumable upload session")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateResumableUploadRequest {

  @Schema(description = "Name of the file to upload", example = "example.tar")
  @JsonProperty("fileName")
  @NotBlank(message = "fileName is required")
  private String fileName;

  @Schema(description = "File identifier (checksum)", example = "a1b2c3d4e5f6...")
  @JsonProperty("fileId")
  @NotBlank(message = "fileId is required")
  private String fileId;

  @Schema(description = "Total file size in bytes", example = "1048576")
  @JsonProperty("fileSize")
  @NotNull(message = "fileSize is required")
  @Positive(message = "fileSize must be positive")
  private Long fileSize;

  @Schema(description = "Package type", example = "BINARIES")
  @JsonProperty("packageType")
  @NotBlank(message = "packageType is required")
  private String packageType;
}
