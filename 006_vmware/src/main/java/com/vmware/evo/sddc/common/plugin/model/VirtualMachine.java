/*
 * Read-only through its API: there are no setters, so values are fixed at construction through the
 * all-args constructor or the builder.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;

@AllArgsConstructor
@Builder
public class VirtualMachine {
  private String address;
  private String vmName;
  private Credentials credentials;

  public String getAddress() {
    return address;
  }

  public String getVmName() {
    return vmName;
  }

  public Credentials getCredentials() {
    return credentials;
  }
}
