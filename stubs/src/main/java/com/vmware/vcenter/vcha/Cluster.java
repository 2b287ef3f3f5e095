// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Deploys, fails over, undeploys and describes the cluster.
 */
public interface Cluster extends Service, ClusterTypes {

    /**
     * Unlike the real interface, no overloads without InvocationConfig exist here.
     */
    public String deploy_Task(ClusterTypes.DeploySpec spec, InvocationConfig invocationConfig);

    public String failover_Task(Boolean planned, InvocationConfig invocationConfig);

    public void get(CredentialsSpec vcSpec, Boolean partial, AsyncCallback<ClusterTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    public String undeploy_Task(ClusterTypes.UndeploySpec spec, InvocationConfig invocationConfig);
}
