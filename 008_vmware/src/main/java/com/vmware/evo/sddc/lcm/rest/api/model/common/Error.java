/*
 * Carries an API error: a numeric status, a code, a readable message and optional further detail,
 * all read-only in the schema. The class shares its simple name with java.lang.Error, so code
 * outside this package must import it by name, or Error means java.lang.Error.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "Error", description = "EVO SDDC LCM Error Model")
@Since(1.0)
@Getter
@Setter
public class Error {

	/**
	 * Error status.
	 */
    @Schema(description = "Error status", accessMode = Schema.AccessMode.READ_ONLY)
    protected int status;

    /**
     * Error code.
     */
    @Schema(description = "Error code", accessMode = Schema.AccessMode.READ_ONLY)
    protected String code;

    /**
     * Error message.
     */
    @Schema(description = "Error message", accessMode = Schema.AccessMode.READ_ONLY)
    protected String message;

    /**
     * More information about the error.
     */
    @Schema(description = "More information about the error", accessMode = Schema.AccessMode.READ_ONLY)
    protected String moreInfo;
}
