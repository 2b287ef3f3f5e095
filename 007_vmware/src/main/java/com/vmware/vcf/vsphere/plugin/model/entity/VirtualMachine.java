/*
 * Holds a virtual machine's network, with its name kept in BaseEntity; the builder constructor is
 * the one that sets the name.
 */
package com.vmware.vcf.vsphere.plugin.model.entity;

import com.vmware.vcf.vsphere.plugin.model.common.Network;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Only accessors are generated here, so equality and hashing come from BaseEntity or Object, not
 * from the network field.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachine extends BaseEntity {
  private Network network;

  @Builder
  public VirtualMachine(String name, Network network) {
    super(name);
    this.network = network;
  }
}
