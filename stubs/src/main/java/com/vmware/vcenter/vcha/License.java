// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Returns whether the license allows the cluster.
 */
public interface License extends Service, LicenseTypes {

    /**
     * The SDK interface also has blocking get overloads; this stub declares only this one.
     */
    public void get(AsyncCallback<LicenseTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}
