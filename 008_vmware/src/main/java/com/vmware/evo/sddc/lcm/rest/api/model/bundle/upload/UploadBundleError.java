/*
 * Pairs the error code and message that explain a failed bundle upload. Both fields are read-only
 * in the API schema, and Lombok generates their getters and setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.upload;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "UploadBundleError",
        description = "Describe a upload error")
@Since(1.0)
@Getter
@Setter
public class UploadBundleError {
    @Schema(description = "Error code of bundle upload error", accessMode = Schema.AccessMode.READ_ONLY)
    private String errorCode;

    @Schema(description = "Error message of bundle upload error", accessMode = Schema.AccessMode.READ_ONLY)
    private String errorMessage;
}
