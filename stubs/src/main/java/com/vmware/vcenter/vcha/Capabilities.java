// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Returns the capabilities of the cluster.
 */
public interface Capabilities extends Service, CapabilitiesTypes {

    public void get(AsyncCallback<CapabilitiesTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}
