/*
 * Declares the security usage service: get() starts a request, optional setters configure it, and
 * invoking it yields a SecurityLicenseUsageReport.
 */
package com.vmware.nsx_global_policy.licenses;

import com.vmware.nsx_global_policy.model.SecurityLicenseUsageReport;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SecurityUsage extends Service, SecurityUsageTypes, CompletionStageService {
    GetInvocation get();
    interface GetInvocation extends Invocable<SecurityLicenseUsageReport> {

        SecurityUsage.GetInvocation includeNodeInfo(Boolean includeNodeInfo);
        /**
         * Source constants GET_SOURCE_REALTIME and GET_SOURCE_CACHED come from SecurityUsageTypes.
         */
        SecurityUsage.GetInvocation source(String source);
    }
}
