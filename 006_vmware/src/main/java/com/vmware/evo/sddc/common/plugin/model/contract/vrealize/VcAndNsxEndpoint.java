/*
 * Pairs two RemoteEndpoint values, one in vcenter and one in nsx, inside a mutable Lombok bean
 * with a builder and constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Builder
@AllArgsConstructor
@Getter
@Setter
public class VcAndNsxEndpoint {

  private RemoteEndpoint vcenter;
  private RemoteEndpoint nsx;
}
