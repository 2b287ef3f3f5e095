package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server side of the Password service: each operation completes through its AsyncContext.
 */
@ProviderFor(PasswordApiInterface.class)
public interface PasswordProvider extends Service, PasswordTypes {
    /**
     * Must complete asyncContext with an OutputSpec or an error. Change declares notFound,
     * invalidArgument, unauthorized and error.
     */
    public void change(PasswordTypes.ChangeSpec changeSpec, AsyncContext<PasswordTypes.OutputSpec> asyncContext);

    /**
     * Reset declares the same errors as change except unauthorized.
     */
    public void reset(PasswordTypes.ResetSpec resetSpec, AsyncContext<PasswordTypes.OutputSpec> asyncContext);
}
