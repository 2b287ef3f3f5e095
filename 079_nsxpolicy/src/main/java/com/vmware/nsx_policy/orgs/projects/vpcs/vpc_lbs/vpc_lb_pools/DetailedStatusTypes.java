package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools;

/**
 * <p>Abstract interface </p>
 * 
 */

public interface DetailedStatusTypes {

    /**
     * Possible values for <tt>source</tt> parameter are
     * 
     * <ul>
     * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.DetailedStatusTypes#GET_SOURCE_REALTIME
     * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.DetailedStatusTypes#GET_SOURCE_CACHED
     * </ul>
     * 
     * For more information on these constants, see the descriptions in each one.
     * 
     */
    

    public static final java.lang.String GET_SOURCE_REALTIME = "realtime";
    public static final java.lang.String GET_SOURCE_CACHED = "cached";


    
    
    /**
     * Must equal the InterfaceIdentifier string in DetailedStatusStub. The two are separate
     * literals that have to change together.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.detailed_status";



}
