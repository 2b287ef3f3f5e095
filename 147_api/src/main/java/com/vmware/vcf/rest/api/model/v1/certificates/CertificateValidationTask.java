/*
 * Response wrapping one validation run: its id, start and end times, a completion flag and the
 * per-resource CertificateValidation results. Only getters exist, so it is built through the
 * builder or the constructors, and null fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "The Certificate Validation Task.", name = "CertificateValidationTask")
@Getter
@NoArgsConstructor
@Builder
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CertificateValidationTask {

    @Schema(description = "Validation ID", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "B1930850-7D1A-4BAA-89D7-52FD5DAD196A")
    private String validationId;

    @Schema(description = "Validation Task Start Time", example = "2021-02-02T00:00:00.000Z")
    private String startTimestamp;

    @Schema(description = "Validation Task End Time", example = "2021-02-02T00:00:00.000Z")
    private String endTimestamp;

    /**
     * A boxed Boolean, so it can be null and is then omitted instead of being written as false.
     */
    @Schema(description = "Validation Task Completed", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: " + "true, false")
    private Boolean completed;

    /**
     * Holds one CertificateValidation entry for each checked resource.
     */
    @Schema(description = "Resource Certificate Validations", requiredMode = Schema.RequiredMode.REQUIRED)
    private List<CertificateValidation> validations;
}
