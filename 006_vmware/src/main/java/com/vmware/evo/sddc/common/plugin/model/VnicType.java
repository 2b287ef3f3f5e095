/*
 * Lists two kinds; name and valueOf use these exact lowercase spellings.
 */
package com.vmware.evo.sddc.common.plugin.model;

public enum VnicType {
  uplink,
  internal
}
