package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client view of the repository info service. Each operation has a blocking form and an
 * AsyncCallback form, and each of those has an overload with an InvocationConfig and one without.
 */
public interface Repository extends Service, RepositoryTypes {

    /**
     * Sets the repository info.
     */
    void set(Spec spec);

    /**
     * Sets the repository info.
     */
    void set(Spec spec, InvocationConfig invocationConfig);

    /**
     * Sets the repository info.
     * <p>
     *            The return value will be void
     */
    void set(Spec spec, AsyncCallback<Void> callback);

    /**
     * Sets the repository info.
     * <p>
     *            The return value will be void
     */
    void set(Spec spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    /**
     * Returns the repository info.
     */
    Info get();

    /**
     * Returns the repository info.
     */
    Info get(InvocationConfig invocationConfig);

    /**
     * Returns the repository info.
     * <p>
     *            The return value will be {@link Info}
     */
    void get(AsyncCallback<Info> callback);

    /**
     * Returns the repository info.
     * <p>
     *            The return value will be {@link Info}
     */
    void get(AsyncCallback<Info> callback, InvocationConfig invocationConfig);
}
