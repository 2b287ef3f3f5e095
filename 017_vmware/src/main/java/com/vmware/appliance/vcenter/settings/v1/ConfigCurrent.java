package com.vmware.appliance.vcenter.settings.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Set;

public interface ConfigCurrent extends Service, ConfigCurrentTypes, CompletionStageService {

    /**
     * Returns computed export data for the desired state.
     */
    GetInvocation get();


    /**
     * The <code>ConfigCurrent.GetInvocation</code> builder class makes an
     * invocation of the <code>get</code> method defined in
     * <code>ConfigCurrent</code> service.
     */
    public interface GetInvocation extends Invocable<DesiredState> {

        /**
         * Optional inputs: each setter records one request field and returns this same builder, so
         * calls can be chained before invoke.
         */
        GetInvocation invokerType(InvokerType invokertype);
        GetInvocation components(Set<String> components);
    }
}
