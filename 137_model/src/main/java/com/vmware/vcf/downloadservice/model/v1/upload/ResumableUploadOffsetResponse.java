package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * NON_NULL drops unset fields, so a session with nothing received may have no offset in its JSON.
 */
@Schema(description = "State of a resumable upload session: bytes received so far and the file it is for")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResumableUploadOffsetResponse {

  /**
   * Number of bytes already received; the next chunk starts at this offset.
   */
  @JsonProperty("offset")
  @Schema(description = "Bytes received so far", example = "1048576")
  private Long offset;

  /**
   * A plain string; the example values are not enforced here.
   */
  @JsonProperty("status")
  @Schema(description = "Upload state", example = "One among: NOT_STARTED, PARTIALLY_UPLOADED")
  private String status;

  @JsonProperty("fileName")
  @Schema(description = "Name of the file being uploaded")
  private String fileName;

  @JsonProperty("fileId")
  @Schema(description = "Checksum identifying the file")
  private String fileId;

  /**
   * With offset, gives the bytes still to send: 4194304 - 1048576 = 3145728.
   */
  @JsonProperty("fileSize")
  @Schema(description = "Size of the whole file in bytes")
  private Long fileSize;

  @JsonProperty("packageType")
  @Schema(description = "Package type", example = "One among: BINARIES, ESX, ARTIFACTS")
  private String packageType;
}
