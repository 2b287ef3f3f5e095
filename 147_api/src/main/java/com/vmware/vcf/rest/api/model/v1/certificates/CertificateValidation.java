/*
 * Response record of one resource's certificate validation: its id, FQDN, start and end times,
 * status and message. Only getters are generated, so values are set through the builder or the
 * constructors, and null fields are dropped from the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "The Certificate Validation details.", name = "CertificateValidation")
@Getter
@NoArgsConstructor
@Builder
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CertificateValidation {

    @Schema(description = "Resource ID", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC")
    private String resourceId;

    @Schema(description = "Resource FQDN", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "sfo-vc01.example")
    private String resourceFqdn;

    @Schema(description = "Start Timestamp", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "2020-01-01T00:00:00.000Z")
    private String startTimestamp;

    /**
     * Not marked required, and when null it is left out of the serialized JSON.
     */
    @Schema(description = "End Timestamp", example = "2021-02-02T00:00:00.000Z")
    private String endTimestamp;

    /**
     * The example text comes from CertificateValidationStatus.ALL_CONSTANTS: INPROGRESS (no
     * underscore), SUCCESSFUL and FAILED; UNKNOWN is defined there but is not in that list.
     */
    @Schema(description = "Validation Status", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: " + CertificateValidationStatus.ALL_CONSTANTS)
    private String validationStatus;

    @Schema(description = "Validation Message", example = "Certificate Expired")
    private String validationMessage;
}
