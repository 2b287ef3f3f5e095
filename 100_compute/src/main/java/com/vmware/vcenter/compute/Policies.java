package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client side of the compute policies service: the operations of {@link PoliciesProvider}, each
 * with the blocking and the callback form, with and without per-call settings.
 */
public interface Policies extends Service, PoliciesTypes {

    /**
     * Returns the new policy's identifier, typed as com.vmware.vcenter.compute.Policy, which is
     * the identifier get and delete accept.
     */
    public String create(com.vmware.vapi.bindings.Structure spec);

    public String create(com.vmware.vapi.bindings.Structure spec, InvocationConfig invocationConfig);

    /**
     * The callback forms return at once, and the result or error arrives through asyncCallback.
     */
    public void create(com.vmware.vapi.bindings.Structure spec, AsyncCallback<String> asyncCallback);

    public void create(com.vmware.vapi.bindings.Structure spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig);

    public List<PoliciesTypes.Summary> list();

    public List<PoliciesTypes.Summary> list(InvocationConfig invocationConfig);

    public void list(AsyncCallback<List<PoliciesTypes.Summary>> asyncCallback);

    public void list(AsyncCallback<List<PoliciesTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * The filter is declared optional in the operation input, so callers may leave it unset.
     */
    public List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter);

    public List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, InvocationConfig invocationConfig);

    public void listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, AsyncCallback<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>> asyncCallback);

    public void listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, AsyncCallback<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * The result is a dynamic structure that must carry at least the fields of the policies info
     * structure; it may carry more.
     */
    public com.vmware.vapi.bindings.Structure get(String policy);

    public com.vmware.vapi.bindings.Structure get(String policy, InvocationConfig invocationConfig);

    public void get(String policy, AsyncCallback<com.vmware.vapi.bindings.Structure> asyncCallback);

    public void get(String policy, AsyncCallback<com.vmware.vapi.bindings.Structure> asyncCallback, InvocationConfig invocationConfig);

    public void delete(String policy);

    public void delete(String policy, InvocationConfig invocationConfig);

    public void delete(String policy, AsyncCallback<Void> asyncCallback);

    public void delete(String policy, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
}
