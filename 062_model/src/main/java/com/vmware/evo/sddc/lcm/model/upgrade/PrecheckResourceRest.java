/*
 * Immutable description of one resource to precheck: type, name, id, owning DomainRest and the
 * precheck ids to skip for it. PerspectiveInput lists these, and each PrecheckResourceResultRest
 * names one.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;
import java.util.List;

import com.vmware.evo.sddc.lcm.rest.api.model.precheck.DomainRest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( { "resourceType", "resourceName", "resourceId",
    "domain", "exclusionListOfPrechecks" })))
public class PrecheckResourceRest {
    private final String resourceType;
    private final String resourceName;
    private final String resourceId;
    private final DomainRest domain;
    private final List<String> exclusionListOfPrechecks;
}
