/*
 * Constants for the pools service: its service id, equal to PoolsStub's interface identifier, and
 * three strings named for create0's action argument.
 */
package com.vmware.nsx.loadbalancer;

public interface PoolsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.pools";
    public static final String CREATE_0_ACTION_ADD_MEMBERS = "ADD_MEMBERS";
    public static final String CREATE_0_ACTION_REMOVE_MEMBERS = "REMOVE_MEMBERS";
    public static final String CREATE_0_ACTION_UPDATE_MEMBERS = "UPDATE_MEMBERS";

}
