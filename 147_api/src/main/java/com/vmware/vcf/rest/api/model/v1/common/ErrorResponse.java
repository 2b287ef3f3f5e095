/*
 * Serializable REST error payload that carries an error code, arguments, context, localized
 * message and remediation text, causes and a reference token, and can nest further instances to
 * describe a composite error. ErrorResponseConverter fills it through the Lombok builder, swapping
 * in localized message text when a locale is given. The converter never sets errorType,
 * notifications, label or remediationUrl, so the NON_NULL inclusion rule leaves them out of the
 * JSON it produces.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.assessment.ValidationNotification;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates accessors only for members not written by hand, so the explicit getters below
 * replace the generated ones for those three fields.
 */
@Data
@Builder
@AllArgsConstructor
@Schema(description = "Error response containing a minor error code, a localized error message, a localized remediation message and "
        + "optionally a reference token to correlate the error with the logs ", name = "Error")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorResponse implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "The minor error code", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String errorCode;

    @Schema(description = "The error type", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String errorType;

    @Schema(description = "The arguments used to localize the message, Can be used by scripts to automate the error processing.", accessMode = Schema.AccessMode.READ_ONLY)
    private String[] arguments;

    @Schema(description = "The error context (e.g. the component where it occurred).", accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, String> context;

    @Schema(description = "Detailed results of the precheck validation.", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ValidationNotification> notifications;

    @Schema(description = "The localized error message", accessMode = Schema.AccessMode.READ_ONLY)
    private String message;

    @Schema(description = "The localized remediation error message")
    private String remediationMessage;

    @Schema(description = "The underlying cause exceptions.")
    private ErrorCause[] causes;

    /**
     * Holds the same type recursively; ErrorResponseConverter fills it by converting each nested
     * source error with the same locale.
     */
    @Schema(description = "The nested errors when the error is a composite one")
    private ErrorResponse[] nestedErrors;

    @Schema(description = "A reference token correlating the error with the relevant detailed error logs. "
            + "Should be sent to the service provider when reporting issues.", accessMode = Schema.AccessMode.READ_ONLY)
    private String referenceToken;

    @Schema(description = "The localized label message", accessMode = Schema.AccessMode.READ_ONLY)
    private String label;

    @Schema(description = "The URL string for remediation documentation link", accessMode = Schema.AccessMode.READ_ONLY)
    private String remediationUrl;

    /**
     * Get arguments array.
     *
     * @return array with all arguments
     */
    public String[] getArguments() {
        // Returns the stored array itself, so a caller changing its elements changes this
        // response.
        return arguments;
    }

    /**
     * Get context key-value-pairs.
     *
     * @return context map of key-value-pairs
     */
    public Map<String, String> getContext() {
        // Returns the stored map itself, so edits by the caller show up in this response.
        return context;
    }

    public String getReferenceToken() {
        // Passed through unchanged from the source error by the converter, without localization.
        return referenceToken;
    }

}
