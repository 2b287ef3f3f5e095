/*
 * Holds three mutable maps of error responses, each starting empty, with Lombok getters.
 */
package com.vmware.evo.sddc.lcm.services.precheck.model;

import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import java.util.HashMap;

import lombok.Getter;

@Getter
public class DiscoveryOutputRestMaps {
    HashMap<String, ErrorResponse> resourceBaselinerTargetStateValidationMap = new HashMap<>();
    HashMap<String, ErrorResponse> entityBaselinerEntityResourceStateValidationMap = new HashMap<>();
    /**
     * The keys are ErrorResponse objects, so lookups depend on that class's equals and hashCode.
     */
    HashMap<ErrorResponse, ErrorResponse> parentMap = new HashMap<>();
}
