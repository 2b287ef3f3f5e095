/*
 * Describes a VMFS datastore spec whose only protocol choice is FC.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VMFSConfiguration implements DatastoreSpec {
  public enum Protocol {
    FC;
  }

  /**
   * Null when the no-args constructor or builder leaves it unset.
   */
  private VMFSConfiguration.Protocol protocol;

  /**
   * Fixed rather than stored, so the type reports VMFS regardless of field values.
   */
  @Override
  public StorageType getType() {
    return StorageType.VMFS;
  }
}
