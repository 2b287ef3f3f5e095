/*
 * Holds a client username, password and address as a mutable Lombok bean with builder,
 * constructors, getters and setters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder(toBuilder = true)
@ToString(exclude = {"vcClientPassword"})
public class VcCredential {
  private String vcClientUsername;
  private String vcClientPassword;
  private String address;
}
