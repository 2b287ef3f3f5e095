package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.topology.replication_status service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(ReplicationStatusApiInterface.class)
public interface ReplicationStatusProvider extends Service, ReplicationStatusTypes {

    /**
     * filter may be null. The implementation completes asyncContext with either the list or an
     * error instead of returning a value.
     */
    public void list(ReplicationStatusTypes.FilterSpec filter, AsyncContext<List<ReplicationStatusTypes.Summary>> asyncContext);

}
