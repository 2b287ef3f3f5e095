/*
 * Extends the remediation options with one optional failure action for hosts that cannot enter
 * maintenance mode; equals and hashCode also compare the inherited fields through the superclass.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
@Schema(name = "RemediationOptionsSpec", description = "Options for cluster remediation")
@Valid
public class RemediationOptionsSpec extends RemediationOptions {

    @Schema(description = "Specifies the action to be taken when entering " +
            "maintenance mode fails for a host in the cluster during " +
            "remediation.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private @Valid RemediationFailureAction remediationFailureAction;

}
