package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "SoftwareComponent", description = "Software component")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SoftwareComponent {

    /**
     * READ_ONLY marks the property in the OpenAPI document only; Jackson still reads it from
     * request bodies.
     */
    @Schema(description = "Software component ID", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "Software component type", accessMode = Schema.AccessMode.READ_ONLY)
    private String type;
}
