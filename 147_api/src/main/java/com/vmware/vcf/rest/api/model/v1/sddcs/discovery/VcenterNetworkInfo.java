/*
 * Minimal network record carrying just a name. Lombok generates the accessors, toString, both
 * constructors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Details about a network.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterNetworkInfo", description = "Details of a network.")
public class VcenterNetworkInfo {
    /**
     * The field is public, so callers can read or assign it directly as well as through the
     * generated getName and setName.
     */
    @Schema(description = "Network name.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    public String name;
}
