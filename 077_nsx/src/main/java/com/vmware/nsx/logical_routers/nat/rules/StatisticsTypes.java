/*
 * Constants for the source parameter of both statistics calls, realtime or cached, plus the
 * service id the stub registers under.
 */
package com.vmware.nsx.logical_routers.nat.rules;

public interface StatisticsTypes {
	public static final String GETPERLOGICALROUTER_SOURCE_REALTIME = "realtime";
    
	public static final String GETPERLOGICALROUTER_SOURCE_CACHED = "cached";
    
        public static final String GETPERRULE_SOURCE_REALTIME = "realtime";
    
	public static final String GETPERRULE_SOURCE_CACHED = "cached";
    
      public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_routers.nat.rules.statistics";
}
