/*
 * Declares a client contract that reads a site's security setting by site id. It returns an
 * invocation whose invoke performs the call.
 */
package com.vmware.nsx_policy.global_infra.sites;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SecuritySetting extends Service, SecuritySettingTypes, CompletionStageService {

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SiteSecuritySetting> {}

    public GetInvocation get(
           String 	siteId  
    );

}
