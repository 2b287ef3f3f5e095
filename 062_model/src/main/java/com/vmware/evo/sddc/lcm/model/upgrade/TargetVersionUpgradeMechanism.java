/*
 * Describes how one target version can be reached: allowed mechanisms, a default mechanism and
 * optional vCenter update metadata.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.vcf.rest.api.model.v1.upgrades.VCenterTargetUpdateMetadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@RequiredArgsConstructor
@NoArgsConstructor
public class TargetVersionUpgradeMechanism {
  /**
   * The required-args constructor takes these three fields in order; it and the setters reject
   * null, while the no-argument constructor leaves them null.
   */
  @NonNull
  public String targetVersion;
  @NonNull
  public List<String> upgradeMechanisms;
  @NonNull
  public String defaultUpgradeMechanism;
  public VCenterTargetUpdateMetadata metadata;
}
