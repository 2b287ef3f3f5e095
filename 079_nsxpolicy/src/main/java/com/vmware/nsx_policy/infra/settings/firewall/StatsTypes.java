/*
 * Constants for the reset operation: its named category values and the service identifier that
 * StatsStub also uses.
 */
package com.vmware.nsx_policy.infra.settings.firewall;

public interface StatsTypes {
  public static final String RESET_CATEGORY_DFW = "DFW";
  
  public static final String RESET_CATEGORY_EDGE = "EDGE";
  
  public static final String RESET_CATEGORY_BRIDGEFIREWALL = "BRIDGEFIREWALL";
  
  public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.firewall.stats";
}
