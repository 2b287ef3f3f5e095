package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

import java.util.List;

/**
 * Interface to be implemented for server side of the API.
 */
@ProviderFor(CommunityApiInterface.class)
public interface CommunityProvider extends Service, CommunityTypes {

    /**
     * <p>Get Community information, i.e. its members.
     */
    public void get(
            AsyncContext<CommunityTypes.Info> ctx);

    /**
     * <p>Add the node described by the spec to the Community.
     */
    public void add(
            CommunityTypes.AddSpec spec,
            AsyncTaskContext<Void> ctx);

    /**
     * <p>Remove the node with the given hostname from the Community.
     */
    public void remove(
            String hostname,
            AsyncTaskContext<Void> ctx);

    /**
     * <p>Check the Community and return one result per checked node pair.
     */
    public void check(
            CommunityTypes.AddCheckSpec spec,
            AsyncTaskContext<List<CommunityTypes.CheckInfo>> ctx);

    /**
     * <p>Remediate the node described by the spec.
     */
    public void remediate(
            CommunityTypes.RemediateSpec spec,
            AsyncTaskContext<Void> ctx);

}
