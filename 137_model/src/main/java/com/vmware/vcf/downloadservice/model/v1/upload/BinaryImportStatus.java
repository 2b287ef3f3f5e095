/*
 * Import result for one binary: its identifier, a status string and optional messages. It is built
 * through a Lombok builder or constructors, and Jackson writes it without null fields, so an
 * absent message list is omitted.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Binary Import Status", name = "BinaryImportStatus")
@Data
@Valid
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class BinaryImportStatus {

  @Schema(description = "Binary identifier", requiredMode = Schema.RequiredMode.REQUIRED)
  private String binaryId;

  /**
   * Status is a free string; the example names the expected values, but nothing here checks them.
   */
  @Schema(description = "Import status for this binary", example = "One among: IN_PROGRESS, SUCCESS, FAILED",
          requiredMode = Schema.RequiredMode.REQUIRED)
  private String status;

  @Schema(description = "Messages related to this binary import")
  private List<ImportMessage> messages;

}
