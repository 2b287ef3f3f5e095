/*
 * Carries the optional new name and URL for a VASA Provider update; Lombok adds accessors and a
 * builder, and Jackson leaves null fields out of serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vasaproviders;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;

/**
 * VASA Provider update specification.
 */
@Since(1.0)
@Data
@Builder
@Schema(description = "Represents a VASA Provider update specification", name = "VasaProviderUpdateSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VasaProviderUpdateSpec {

    /**
     * A null name is simply not written to JSON, because of NON_NULL.
     */
    @Schema(description = "Name of the VASA Provider")
    private String name;

    @Schema(description = "URL of the VASA Provider")
    private String url;

}
