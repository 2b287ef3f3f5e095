/*
 * Mutable enable flag and rekey interval; boxed types allow null when unset.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Builder
@Getter
@Setter
public class DataInTransitConfig {
  private Boolean enable;
  private Integer rekeyInterval;
}
