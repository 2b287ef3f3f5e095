package com.vmware.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Java Server Binding Service interface class
 */
@ProviderFor(ClusterApiInterface.class)
public interface ClusterProvider extends Service, ClusterTypes {
    /**
     * Returns information about all the clusters that meet the filter
     * criteria.
     * <p>
     * If {@code filter} is specified, the operation returns information about
     * all the clusters that meet the filter criteria. If {@code filter} is not
     * specified, the operation returns information about all the clusters.
     *
     * @param filter specific attributes instances which should be used to match
     * clusters
     * @param asyncContext The asynchronous context for the list operation invocation
     */
    public void list(FilterSpec filter, AsyncContext<List<Summary>> asyncContext);
    /**
     * Returns the detailed properties of a single cluster.
     *
     * @param cluster identifier of the cluster to be retrieved
     * @param asyncContext The asynchronous context for the get operation invocation
     * @see Info
     */
    public void get(String cluster, AsyncContext<Info> asyncContext);
    /**
     * Creates a cluster with no compute resources.
     *
     * @param spec specification for the new cluster
     * @param asyncContext The asynchronous context for the create operation invocation
     */
    public void create(CreateSpec spec, AsyncContext<String> asyncContext);
    /**
     * Deletes the cluster from the vCenter inventory.
     *
     * @param cluster identifier of the cluster to be deleted
     * @param asyncContext The asynchronous context for the delete operation invocation
     */
    public void delete(String cluster, AsyncContext<Void> asyncContext);
}
