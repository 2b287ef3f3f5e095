/*
 * Holds one message reported about an import: its text, a level and an optional remediation hint.
 * Null fields are left out of the JSON output. Lombok supplies accessors, a builder and both
 * constructors, so Jackson can bind it through the no-argument constructor and setters.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ImportMessage", description = "Import Message")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ImportMessage {
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "Localized message from the backend")
    private String message;
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: INFO, ERROR, WARNING",
            description = "Message level")
    private String level;
    @Schema(description = "Remediation steps or guidance")
    private String remediate;
}
