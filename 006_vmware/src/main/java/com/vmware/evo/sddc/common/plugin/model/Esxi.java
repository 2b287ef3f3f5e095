/*
 * Mutable host record of name and management IP, with builder, getters, setters and both
 * constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Esxi {
  private String name;
  private String managementIp;
}
