/*
 * Declares the service identifier; InfoStub passes the same literal string.
 */
package com.vmware.nsx_policy.alb.controller_info;

public interface InfoTypes {
	


        String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_info.info";


}
