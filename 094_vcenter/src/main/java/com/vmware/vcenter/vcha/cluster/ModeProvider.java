package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * @exc.doc Manages the cluster modes.
 */
public interface ModeProvider extends
        Service,
        ModeTypes {

    /**
     * @param handler Asynchronous completion handler for method Mode.get.
     */
    public void get(AsyncContext<Info> handler);

    /**
     * @param mode Cluster mode.
     * @param handler Asynchronous completion handler for method Mode.set.
     */
    public void set(ClusterMode mode,
            AsyncTaskContext<Void> handler);
}
