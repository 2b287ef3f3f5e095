/*
 * Request body for creating AVNs: an optional edge cluster ID plus a list of Avn entries.
 * Validation requires the list to hold exactly two entries. @Valid on the list cascades validation
 * into each Avn, so field errors from both entries are reported together with list-level errors.
 */
package com.vmware.vcf.rest.api.model.v1.avns;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Defines the spec to create Application virtual Networks (AVNs) and its attributes.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Schema(
        description = "Defines the spec to create Application virtual Networks (AVNs) and its attributes",
        name = "AvnsCreationSpec"
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class AvnsCreationSpec {

    /**
     * Not validated, so it may be absent; it is omitted from JSON when null.
     */
    @Schema(
            description = "The UUID of the Edge Cluster to associate VLAN AVNs",
            example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc"
    )
    private String edgeClusterId;

    @Schema(
            description = "The list of AVNs to be created",
            requiredMode = REQUIRED
    )
    @NotNull(message = "{avns.AVN_SPECS_MISSING}")
    @NotEmpty(message = "{avns.AVN_SPECS_EMPTY}")
    @Size(min = 2, max = 2, message = "{avns.AVN_SPECS_SIZERANGE}")
    @Valid
    private List<Avn> avns;
}
