/*
 * Enumerates the product kinds VRA, VROPS, VRLI, VRSLCM and WSA.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

public enum VrealizeProductType {
  VRA,
  VROPS,
  VRLI,
  VRSLCM,
  WSA;
}
