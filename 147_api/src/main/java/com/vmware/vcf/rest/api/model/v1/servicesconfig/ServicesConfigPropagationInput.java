/*
 * Carries the vCenter IDs that a services config propagation targets.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class ServicesConfigPropagationInput {
    /**
     * The message is literal text, not a bundle key.
     */
    @NotEmpty(message = "At least one vcenter Id is required")
    List<String> vcenterIds;
}
