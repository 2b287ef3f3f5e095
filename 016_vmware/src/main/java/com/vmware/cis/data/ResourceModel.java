package com.vmware.cis.data;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Operations of the service {@code com.vmware.cis.data.resource_model}, as its stub implements them.
 */
public interface ResourceModel extends Service, ResourceModelTypes {
    ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec);
    ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec, InvocationConfig _invocationConfig);
    void query(ResourceModelTypes.QuerySpec querySpec, AsyncCallback<ResourceModelTypes.ResultSet> _asyncCallback);
    void query(ResourceModelTypes.QuerySpec querySpec, AsyncCallback<ResourceModelTypes.ResultSet> _asyncCallback, InvocationConfig _invocationConfig);
}
