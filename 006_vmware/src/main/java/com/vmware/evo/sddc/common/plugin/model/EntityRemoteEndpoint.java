/*
 * Pairs an entity id with a RemoteEndpoint, where EntityConnectionPoint keeps a plain string;
 * mutable, with builder and both constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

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
public class EntityRemoteEndpoint {
  private String entityId;
  private RemoteEndpoint endpoint;
}
