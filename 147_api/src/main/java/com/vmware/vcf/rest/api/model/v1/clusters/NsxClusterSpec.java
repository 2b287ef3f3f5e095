/*
 * Wrapper holding the NSX settings of a cluster request; unlike its siblings it has setters, so
 * the nested spec can be replaced after building.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Container for  NSX cluster specification details
 *
 **/
@Schema(name = "NsxClusterSpec", description = "This specification contains NSX configuration for cluster")
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"nsxTClusterSpec"})))
public class NsxClusterSpec {

    @Schema(description = "NSX spec for the new cluster, required for NSX based workload domains, optional otherwise")
    @Valid
    private NsxTClusterSpec nsxTClusterSpec;
}
