/*
 * Pairs a fabric module version with versioned deployment specs; JsonProperty maps the snake_case
 * JSON names, and @Data adds accessors, equals, hashCode and toString.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor( onConstructor = @__( @ConstructorProperties( { "fabricModuleVersion", "versionedDeploymentSpecs" } ) ) )
@NoArgsConstructor
public class DeploymentSpec {

    @JsonProperty( "fabric_module_version" )
    private String fabricModuleVersion;

    @JsonProperty( "versioned_deployment_specs" )
    private VersionedDeploymentSpec[] versionedDeploymentSpecs;

}
