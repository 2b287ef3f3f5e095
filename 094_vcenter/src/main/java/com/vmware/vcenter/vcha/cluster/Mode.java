package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Manages the cluster modes.
 */
public interface Mode extends Service, ModeTypes {

    /**
     * Returns a String, although the set operation's declared output in ModeDefinitions is void.
     */
    public String set_Task(ModeTypes.ClusterMode mode, InvocationConfig invocationConfig);

    /**
     * Only an asynchronous get is declared. The result reaches asyncCallback.
     */
    public void get(AsyncCallback<ModeTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}
