/*
 * Mutable Lombok holder for a profile's display name, description and four Long settings, with no
 * generated equals or toString.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class EdgeHAProfileSpec {
    private String displayName;
    private String description;
    /**
     * The boxed Long fields stay null when the builder or the no-arg constructor leaves them
     * unset.
     */
    private Long bfdAllowedHops;
    private Long bfdDeclareDeadMultiple;
    private Long bfdProbeInterval;
    private Long standbyRelocationThreshold;

}
