/*
 * Holds a VM name, guest user name and password, and host name; mutable, buildable, and
 * constructible empty.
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
public class GuestCredential {
  private String vmName;
  private String guestUserName;
  private String guestPassword;
  private String hostName;

}
