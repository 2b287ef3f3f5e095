/*
 * Pairs an entity id with a connection endpoint; mutable, with builder and no-args and all-args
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
public class EntityConnectionPoint {
  private String entityId;
  private String connectionEndpoint;
}
