package com.vmware.vcf.vsphere.plugin.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An inventory entity of the management server, known by its name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseEntity {
  private String name;
}
