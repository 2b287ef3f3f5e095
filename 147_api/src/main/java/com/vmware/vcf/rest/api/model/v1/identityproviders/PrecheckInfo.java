/*
 * Carries the outcome of one identity pre-check as a type plus an optional message. @Data adds
 * setters, equals and hashCode, and null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Represents an identity management pre-check details
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@Schema(description = "Represents Identity Management pre-check details and user messages", name = "details")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PrecheckInfo {

    @Schema(description = "Precheck response type",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String type;

    /**
     * Optional, so a null message is dropped from the serialized output rather than sent as null.
     */
    @Schema(description = "User messages for WARNING and FAILURE",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String message;
}
