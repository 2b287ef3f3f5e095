/*
 * Serializable error payload for REST endpoints, carrying an error code and localized message plus
 * optional arguments, context map, remediation text, causes, nested errors and a log reference
 * token. Lombok generates getters, equals and hashCode, both constructors, and a builder whose
 * toBuilder copies an instance for changes. ConstructorProperties names the all-args parameters in
 * field order so bean-aware deserializers can bind them. The Swagger schema publishes it as Error.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.common.core.error.ErrorCause;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.beans.ConstructorProperties;
import java.io.Serial;
import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An entity representing an error response to be returned by the REST API
 * endpoints.
 */
@Schema(
        name = "Error",
        description = "Error response containing a minor error code, a localized error message and optionally a reference token to correlate the error with the logs "
)
@Since(1.0)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"errorCode", "arguments", "context", "message", "remediationMessage", "causes", "nestedErrors", "referenceToken", "label", "remediationUrl"})))
@NoArgsConstructor
@EqualsAndHashCode
@Builder(toBuilder = true)
@Getter
public class RestErrorResponse implements Serializable {

    // Fixed serial version, so changing the field layout without updating it can break reading
    // previously serialized instances.
    @Serial
    private static final long serialVersionUID = 1L;

    // REQUIRED only documents the schema; nothing here stops a null code from being built.
    @Schema(description = "Minor error code", requiredMode = RequiredMode.REQUIRED)
    private String errorCode;

    // The getter returns this array itself, so callers can change its contents. The generated
    // equals compares arrays by content.
    @Schema(description = "The arguments used to localize the message, Can be used by scripts to automate the error processing. ",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private String[] arguments;

    @Schema(description = "The error context (e.g. the component where it occurred).",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private Map<String, String> context;

    @Schema(description = "The localized error message", requiredMode = RequiredMode.REQUIRED)
    private String message;

    @Schema(description = "The localized remediation error message", requiredMode = RequiredMode.NOT_REQUIRED)
    private String remediationMessage;

    @Schema(description = "The underlying cause exceptions.", requiredMode = RequiredMode.NOT_REQUIRED)
    private ErrorCause[] causes;

    // Each nested entry is a full RestErrorResponse, so equals and hashCode descend through the
    // whole nested tree.
    @Schema(description = "The nested errors when the error is a composite one", requiredMode = RequiredMode.NOT_REQUIRED)
    private RestErrorResponse[] nestedErrors;

    @Schema(description = "A reference token correlating the error with the relevant detailed error logs",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private String referenceToken;

    // With no requiredMode, Swagger's default applies to label and remediationUrl.
    @Schema(description = "The localized label message")
    private String label;

    @Schema(description = "The URL string for remediation documentation link")
    private String remediationUrl;
}
