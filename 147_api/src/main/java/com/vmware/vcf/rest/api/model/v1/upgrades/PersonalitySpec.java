/*
 * Names the vLCM personality to apply during upgrade, with an optional deprecated list of hardware
 * support specs for firmware. Lombok supplies accessors and an all-arguments constructor.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Represents a personality specification.
 */
@Schema(description = "Personality Specification for vLCM based upgrade", name = "PersonalitySpec")
@Data
@AllArgsConstructor
@Valid
public class PersonalitySpec {

    /**
     * Marked required only in the API schema; no validation constraint here rejects a null value.
     */
    @Schema(description = "Personality ID for vLCM based Upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private String personalityId;

    @Deprecated
    @Schema(description = "[Deprecated] Hardware Support Specifications for Firmware upgrade", deprecated = true)
    @Valid
    private List<HardwareSupportSpec> hardwareSupportSpecs;

    public PersonalitySpec() {
    }
}
