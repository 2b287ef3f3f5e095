/*
 * A plain enum of three constants with no fields or behavior.
 */
package com.vmware.evo.sddc.common.util;

public enum SshKeyEntityType {
  VSPHERE, ESXI, LCM;
}
