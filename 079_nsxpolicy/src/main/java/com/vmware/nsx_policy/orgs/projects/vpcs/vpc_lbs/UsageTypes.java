package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs;

/**
 * <p>Abstract interface for vpcs</p>
 * 
 */

public interface UsageTypes {

    /**
     * Possible values for <tt>source</tt> parameter are
     * 
     * <ul>
     * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.UsageTypes#GET_SOURCE_REALTIME
     * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.UsageTypes#GET_SOURCE_CACHED
     * </ul>
     * 
     * For more information on these constants, see the descriptions in each one.
     * 
     */
    

    public static final java.lang.String GET_SOURCE_REALTIME = "realtime";
    public static final java.lang.String GET_SOURCE_CACHED = "cached";


    
    
    /**
     * Must equal the InterfaceIdentifier string in UsageStub. The two are separate literals, so a
     * rename has to change both.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.usage";



}
