/*
 * Declares the client calls of the replication_status service, which has one list operation that
 * takes a FilterSpec and produces Summary entries, in blocking and callback forms.
 */
package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.topology.replication_status service.
 */
public interface ReplicationStatus extends Service, ReplicationStatusTypes {

    /**
     * Returns the matching summaries directly to the caller.
     */
    public List<ReplicationStatusTypes.Summary> list(ReplicationStatusTypes.FilterSpec filter);

    /**
     * Same blocking call, with settings for this one invocation.
     */
    public List<ReplicationStatusTypes.Summary> list(ReplicationStatusTypes.FilterSpec filter, InvocationConfig invocationConfig);

    /**
     * Gives the summaries to the callback instead of returning them.
     */
    public void list(ReplicationStatusTypes.FilterSpec filter, AsyncCallback<List<ReplicationStatusTypes.Summary>> asyncCallback);

    /**
     * Callback form, with settings for this one invocation.
     */
    public void list(ReplicationStatusTypes.FilterSpec filter, AsyncCallback<List<ReplicationStatusTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);

}
