/*
 * Describes how to reach a depot and is used as a JSON body. Lombok generates the accessors,
 * equality and both constructors. Null fields are left out when it is written to JSON, and Bean
 * Validation checks the constraints on each field.
 */
package com.vmware.vcf.rest.api.model.v1.depots;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.Range;

/**
 * Class to represent Depot configuration
 */
@Schema(description = "Depot Configuration", name = "DepotConfiguration")
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DepotConfiguration {
    /**
     * Uses a boxed Boolean so that a missing value stays null and fails the NotNull check with the
     * localized message key, instead of quietly becoming false.
     */
    @Schema(description = "Flag indicating if the depot is in offline mode",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{upgrades.LCM_DEPOT_OFFLINE_MODE_NULL}")
    private Boolean isOfflineDepot;

    @Schema(description = "IP/Hostname of the depot")
    private String hostname;

    /**
     * The range is inclusive, so 1 and 65535 pass while 0 and 65536 fail. A null port passes,
     * because Range only checks non-null values.
     */
    @Schema(description = "Port of the depot")
    @Range(min = 1, max = 65535, message = "{upgrades.LCM_DEPOT_PORT_OUT_OF_RANGE}")
    private Integer port;

    @Schema(description = "Depot URL (Currently used only for VCF offline depot). "
            + "Supports HTTP no-auth for unauthenticated offline depot access.")
    @Pattern(
            regexp = "^(https?://[^\\s]+)$",
            message = "Invalid URL format. Must start with http:// or https://"
    )
    @Size(max = 2048, message = "URL must not exceed 2048 characters")
    private String url;
}
