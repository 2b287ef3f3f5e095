package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** Data object representing arbitrary state of NSX-T resources. */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class NsxtResourceContext {

  /** Boolean flag per cluster key. */
  private Map<String, Boolean> clusterStatus;
}
