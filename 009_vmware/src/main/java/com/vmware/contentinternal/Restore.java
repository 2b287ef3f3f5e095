package com.vmware.contentinternal;

/**
 * Exposes APIs for restoring the lost content specific to a product to its
 * default state.
 */
public interface Restore extends com.vmware.vapi.bindings.Service, RestoreTypes {




    /**
     * Restores the lost content to the product's default state.
     */
    public void restore();

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param config Additional configuration to apply for the method invocation.
     */
    public void restore(com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param callback Callback that will be invoked on completion of the respective operation.
     */
    public void restore(
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback
    );

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to apply for the method invocation.
     */
    public void restore(
                            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                            com.vmware.vapi.bindings.client.InvocationConfig config);

}
