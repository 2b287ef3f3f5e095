/*
 * Lists node sizes, and getRequiredMemory exposes each size's memory figure.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

public enum VrealizeProductNodeSize {

  /**
   * These two use the no-argument constructor, so getRequiredMemory returns 0.0 for them.
   */
  SMALLRC,
  LARGERC,
  XSMALL(8.0),
  SMALL(16.0),
  MEDIUM(32.0),
  LARGE(48.0),
  EXTRA_LARGE(128.0);

  private double requiredMemory;

  private VrealizeProductNodeSize() {
  }

  private VrealizeProductNodeSize(double requiredMemory) {
    this.requiredMemory = requiredMemory;
  }

  public double getRequiredMemory() {
    return requiredMemory;
  }
}
