/*
 * Carries the requested release and the domain id to the validators; it is built with its builder
 * and read only through getters.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.DomainRelease;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@Builder
public class SemanticValidationInput {
    private DomainRelease domainRelease;  // input data We need to validate
    private String domainId;
}
