/*
 * The three states a VrealizeProduct can hold in its status.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

public enum VrealizeProductStatus {
  ACTIVE,
  DISABLED,
  ERROR;
}
