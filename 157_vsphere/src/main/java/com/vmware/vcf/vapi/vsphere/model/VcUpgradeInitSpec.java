/*
 * Holds the settings of an upgrade initialization request: deployment target, version, repository
 * and several policies. Jackson writes the fields as snake_case JSON keys and skips unknown keys
 * when reading, and Lombok supplies a builder, accessors, equality and toString.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VcUpgradeInitSpec {
    private ApplianceDeploymentConfig deployment;
    private String version;
    private CancellationPolicy cancellationPolicy;
    /**
     * Serialized under the key source_shutdown_policy. Jackson writes enum values by constant
     * name, for example ON_SUCCESSFUL_UPGRADE.
     */
    private SourceShutdownPolicy sourceShutdownPolicy;
    private RepositorySpec repository;
    private PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy;

    public enum SourceShutdownPolicy {
        NO_SHUTDOWN,
        DURING_UPGRADE,
        ON_SUCCESSFUL_UPGRADE
    }
}
