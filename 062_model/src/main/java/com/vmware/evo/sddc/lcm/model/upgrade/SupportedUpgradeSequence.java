/*
 * Groups upgrade sequence components under one sequence type.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so code outside this package builds instances
 * through the builder.
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class SupportedUpgradeSequence {
  private UpgradeSequenceType sequenceType;
  private List<UpgradeSequenceComponent> components;
}
