/*
 * Holds the ns_groups service id and two action strings for addorremoveexpression.
 */
package com.vmware.nsx;

public interface NsGroupsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ns_groups";
  public static final String ADDORREMOVEEXPRESSION_ACTION_ADD_MEMBERS = "ADD_MEMBERS";
  public static final String ADDORREMOVEEXPRESSION_ACTION_REMOVE_MEMBERS = "REMOVE_MEMBERS";
}
