package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Cause of an error: the exception type and its message", name = "ErrorCause")
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorCause implements Serializable {
    /**
     * Serialized instances stay readable while this value and the field types stay compatible.
     * Changing the value breaks reading instances written earlier.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "The type of the cause")
    private String type;

    @Schema(description = "The message of the cause")
    private String message;
}
