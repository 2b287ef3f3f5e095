package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents resource error.
 */
@Schema(description = "Represents error associated with resource", name = "ResourceError")
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceError {

    /**
     * Represents SDDC error response.
     */
    @Schema(description = "Error response from a resource", accessMode = Schema.AccessMode.READ_WRITE)
    private ErrorResponse error;

    /**
     * Represents SDDC resource object.
     */
    @Schema(description = "Resource associated to error", accessMode = Schema.AccessMode.READ_WRITE)
    private SDDCResource resource;
}
