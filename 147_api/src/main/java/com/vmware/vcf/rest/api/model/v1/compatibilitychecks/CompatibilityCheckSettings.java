/*
 * Carries the on/off flag of the upgrade compatibility check as a JSON body. Jackson skips unknown
 * incoming properties and omits null ones, and Lombok supplies accessors, a builder and
 * constructors.
 */
package com.vmware.vcf.rest.api.model.v1.compatibilitychecks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(
    description = "Represents upgrade compatibility check settings.",
    name = "CompatibilityCheckSettings"
)
@JsonInclude(value = Include.NON_NULL)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CompatibilityCheckSettings {

    /**
     * As a Boolean wrapper the flag can stay null, and it is then left out of the JSON despite the
     * REQUIRED mark.
     */
    @Schema(
        description = "Is compatibility check enabled",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isEnabled;

}
