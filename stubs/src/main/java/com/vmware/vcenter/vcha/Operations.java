// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Returns the operations that the cluster allows now.
 */
public interface Operations extends Service, OperationsTypes {

    /**
     * The SDK interface also has blocking get overloads; only this one is declared here.
     */
    public void get(AsyncCallback<OperationsTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}
