package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.certificate_management.vcenter.vmca_root service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(VmcaRootApiInterface.class)
public interface VmcaRootProvider extends Service, VmcaRootTypes {

    /**
     * spec may be null because the input field is optional. Finish by completing asyncContext with
     * success or with one of the errors declared in VmcaRootApiInterface.
     */
    public void create(VmcaRootTypes.CreateSpec spec, AsyncContext<Void> asyncContext);

}
