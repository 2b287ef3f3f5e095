/*
 * Describes a REST error with a localized message, a minor error code, its localization arguments,
 * a context map, an optional remediation message, cause entries and a log-correlation reference
 * token. The type is recursive: nestedErrors holds further RestErrorResponse instances for
 * composite errors, so code that walks it must handle any depth. All state comes from the single
 * constructor and is read through getters. There are no setters. Jackson omits null fields, so
 * absent parts do not appear in the JSON at all.
 */
package com.vmware.evo.sddc.rest.api.model.common.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

/**
 * JSON representation of REST error response
 */
@Schema(
    name = "Error",
    description = "Error response containing a minor error code, a localized error message and optionally a reference token to correlate the error with the logs "
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
public class RestErrorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Schema(
        description = "Minor error code",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String errorCode;

    @Schema(
        description = "The arguments used to localize the message, Can be used by scripts to automate the error processing.",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String[] arguments;

    @Schema(
        description = "The error context (e.g. the component where it occurred).",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private Map<String, String> context;

    @Schema(
        description = "The localized error message",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String message;

    /**
     * Unlike the other fields, remediationMessage, causes and nestedErrors carry no READ_ONLY
     * access mode in the schema.
     */
    @Schema(
        description = "The localized remediation error message",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private String remediationMessage;

    @Schema(
        description = "The underlying cause exceptions.",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private RestErrorCause[] causes;

    @Schema(
        description = "The nested errors when the error is a composite one",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private RestErrorResponse[] nestedErrors;

    @Schema(
        description = "A reference token correlating the error with the relevant detailed error logs",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String referenceToken;

    /**
     * The parameter order differs from the field order: message and remediationMessage come before
     * errorCode. Because all three are Strings, a positional mix-up still compiles. The arrays and
     * the map are stored by reference without copying, so later changes made by the caller show up
     * through the getters.
     */
    public RestErrorResponse(String message, String remediationMessage, String errorCode, String[] arguments, Map<String, String> context, RestErrorCause[] causes, RestErrorResponse[] nestedErrors, String referenceToken) {
        this.errorCode = errorCode;
        this.remediationMessage = remediationMessage;
        this.arguments = arguments;
        this.context = context;
        this.message = message;
        this.causes = causes;
        this.nestedErrors = nestedErrors;
        this.referenceToken = referenceToken;
    }

    /**
     * Getters hand back the stored arrays and map themselves, so changing them changes this
     * response.
     */
    public String getErrorCode() { return errorCode; }
    public String[] getArguments() { return arguments; }
    public Map<String, String> getContext() { return context; }
    public String getMessage() { return message; }
    public String getRemediationMessage() { return remediationMessage; }
    public RestErrorCause[] getCauses() { return causes; }
    public RestErrorResponse[] getNestedErrors() { return nestedErrors; }
    public String getReferenceToken() { return referenceToken; }
}
