/*
 * Nested allocation values for one traffic resource type, all of them optional; with getters only,
 * the values are fixed once built, and null fields are left out of serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Schema(name = "NiocTrafficResourceAllocation", description = "Specify network traffic allocation for a resource")
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"limit",
        "sharesInfo", "reservation"})))
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NiocTrafficResourceAllocation {
    // No range constraint applies to limit or reservation, so any Long, negative included, passes
    // validation here.
    private Long limit;
    private SharesInfo sharesInfo;
    private Long reservation;
}
