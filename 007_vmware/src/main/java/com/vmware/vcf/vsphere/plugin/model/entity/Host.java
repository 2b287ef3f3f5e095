/*
 * Describes one host: vendor, model, CPU, storage and memory, a hybrid flag, a version string,
 * physical NICs, GPUs and its management network, with the name held in BaseEntity. Only the
 * builder constructor passes a name up to BaseEntity; the Lombok no-arg and all-args constructors
 * take none.
 */
package com.vmware.vcf.vsphere.plugin.model.entity;

import com.vmware.evo.sddc.inventory.model.Gpu;
import com.vmware.evo.sddc.inventory.model.PhysicalNic;
import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.ManagementNetwork;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * equals and hashCode cover the ten fields declared here and ignore the name; the two lists are
 * compared element by element through List.equals.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Host extends BaseEntity {
  private String manufacturer;
  private String model;
  private CPU cpu;
  private Storage storage;
  private Memory memory;
  /**
   * Lombok exposes this as isHybrid and setHybrid; a builder that never sets it yields false.
   */
  private boolean hybrid;
  private String version;
  private List<PhysicalNic> physicalNics;
  private ManagementNetwork managementNetwork;
  private List<Gpu> gpus;

  /**
   * Both lists are stored as passed, not copied, so later changes by the caller show through;
   * lists left unset stay null.
   */
  @Builder
  public Host(String name, String manufacturer, String model, CPU cpu, Storage storage,
      Memory memory, boolean hybrid, String version, List<PhysicalNic> physicalNics,
      ManagementNetwork managementNetwork, List<Gpu> gpus) {
    super(name);
    this.manufacturer = manufacturer;
    this.model = model;
    this.cpu = cpu;
    this.storage = storage;
    this.memory = memory;
    this.hybrid = hybrid;
    this.version = version;
    this.physicalNics = physicalNics;
    this.managementNetwork = managementNetwork;
    this.gpus = gpus;
  }
}
