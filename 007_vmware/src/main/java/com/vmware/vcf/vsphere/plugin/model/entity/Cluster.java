/*
 * Holds a cluster's CPU, storage and memory figures, its managed-object reference value and the id
 * of its vCenter instance, with the name kept in BaseEntity. Only the builder constructor passes a
 * name to the parent; the no-arg and all-args constructors take none.
 */
package com.vmware.vcf.vsphere.plugin.model.entity;

import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code compare only the five fields declared here, so two clusters that differ
 * only in name are equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Cluster extends BaseEntity {
  private CPU cpu;
  private Storage storage;
  private Memory memory;
  private String morValue;
  private String vcInstanceId;

  /**
   * Builder properties left unset stay null, the name included.
   */
  @Builder
  public Cluster(String name, CPU cpu, Storage storage, Memory memory, String morValue, String vcInstanceId) {
    super(name);
    this.cpu = cpu;
    this.storage = storage;
    this.memory = memory;
    this.morValue = morValue;
    this.vcInstanceId = vcInstanceId;
  }
}
