/*
 * Request body for an LCM cache refresh. The caller must name an initiator and may name a changed
 * domain, while hidden fields carry batch, scope, pause and resume controls.
 */
package com.vmware.vcf.rest.api.model.v1.cache;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies getters, setters, equals, hashCode, toString, a builder and both constructors;
 * the no-argument constructor lets Jackson create the object before filling fields through the
 * setters.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Cache Update Spec", name = "CacheUpdateSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CacheUpdateSpec {

    @Schema(description = "Domain ID with topology change", accessMode = READ_WRITE)
    private String domainID;

    @Schema(description = "Cache Refresh Request initiator", accessMode = READ_WRITE, requiredMode = REQUIRED)
    private String initiator;

    /**
     * Hidden only hides this field from the generated docs, so Jackson still reads it. NON_NULL
     * never drops a primitive boolean, so it is always written, false by default.
     */
    @Hidden
    @Schema(description = "Allow LCM operation to work on batch mode: : true - enable batch control, false - disable batch control", accessMode = READ_WRITE)
    private boolean enableBatchControl;

    @Hidden
    @Schema(description = "Define scope of the domains for LCM cache", accessMode = READ_WRITE)
    private List<String> domainScope;

    @Hidden
    @Schema(description = "Pause LCM cache refresh: true - request to pause, false - undefined", accessMode = READ_WRITE)
    private boolean pauseRequested;

    @Hidden
    @Schema(description = "Resume LCM cache refresh: : true - request to resume, false - undefined", accessMode = READ_WRITE)
    private boolean resumeRequested;
}
