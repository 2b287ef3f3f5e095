/*
 * Holds the VM rename and delete policies, which Jackson maps through snake_case names, so
 * renameVmPolicy reads and writes the key rename_vm_policy.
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

/**
 * Unknown JSON keys are skipped rather than failing the read.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class PostUpgradeConfigurationPolicy {

    private RenameVmPolicy renameVmPolicy;
    private DeleteVmPolicy deleteVmPolicy;
}
