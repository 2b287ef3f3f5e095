package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

/**
 * A service upgrade can yield different return status.
 */
public enum UpgradeStatusCode {
  // Upgrade in progress
  INPROGRESS,
  // Upgrade completed with success
  COMPLETED_WITH_SUCCESS,
  // Upgrade failed
  COMPLETED_WITH_FAILURE;
}
