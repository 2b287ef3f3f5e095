/*
 * Lists each target version reachable from one source version, with its upgrade mechanisms.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@AllArgsConstructor
@RequiredArgsConstructor
@NoArgsConstructor
@Builder
public class SupportedUpgradeMechanisms {

  /**
   * The setter, builder and the two constructors that take it throw NullPointerException on null.
   */
  @NonNull
  public String sourceVersion;
  public List<TargetVersionUpgradeMechanism> targetVersionUpgradeMechanisms;
}
