/*
 * Serializable type-and-message pair used as an entry in RestErrorResponse's causes array. Lombok
 * generates the getters and a constructor that takes type, then message, in field order. Jackson
 * leaves null fields out of the JSON.
 */
package com.vmware.evo.sddc.rest.api.model.common.v1;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * JSON representation of REST error cause
 */
@Schema(description = "Describes a single error cause")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@AllArgsConstructor
public class RestErrorCause implements Serializable {

    /**
     * Java serialization compares this value on read, so an incompatible change to the fields
     * needs a new value.
     */
    private static final long serialVersionUID = 1L;

    @Schema(
        description = "The type of the error cause",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String type;

    @Schema(
        description = "The message describing the reason for the error",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_ONLY
    )
    private String message;

}
