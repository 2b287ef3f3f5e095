/*
 * Distinguishes the three kinds of scope an upgrade can target.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum TargetType {
  DOMAIN,
  CLUSTER,
  STANDALONE_HOST
}
