/*
 * Import result for a component: a status string plus optional messages. It has the same Lombok
 * builder, accessors and null-omitting Jackson output as the binary-level status, but no
 * identifier.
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

@Schema(description = "Component Import Status", name = "ComponentImportStatus")
@Data
@Valid
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class ComponentImportStatus {

  /**
   * Not checked in code; requiredMode only marks it as required in the API schema.
   */
  @Schema(description = "Import status for this component", example = "One among: IN_PROGRESS, SUCCESS, FAILED",
          requiredMode = Schema.RequiredMode.REQUIRED)
  private String status;

  @Schema(description = "Messages related to this component import")
  private List<ImportMessage> messages;

}
