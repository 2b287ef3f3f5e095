package com.vmware.appliance;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Service for managing the appliance watermark configuration.
 */
public interface Watermark extends Service, WatermarkTypes {

    /**
     * Get the watermarks.
     * 
     * 
     * @return vmware.vapi.appliance.watermark.managing_stack_config Published
     * watermarks.
     */
    public WatermarkTypes.ManagingStackConfig
        get();
    /**
     * Get the watermarks.
     * 
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @return vmware.vapi.appliance.watermark.managing_stack_config Published
     * watermarks.
     */
    WatermarkTypes.ManagingStackConfig get(InvocationConfig ctx);
    /**
     * Get the watermarks.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param callback Callback which will be called with the result of the operation.
     */
    void get(AsyncCallback<WatermarkTypes.ManagingStackConfig> callback);
    /**
     * Get the watermarks.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback which will be called with the result of the operation.
     */
    void get(AsyncCallback<WatermarkTypes.ManagingStackConfig> callback, InvocationConfig ctx);
    /**
     * Creates a stack and adds a watermark to it.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     */
    public void create(WatermarkTypes.CreateStackConfig config);

    /**
     * Creates a stack and adds a watermark to it.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void create(WatermarkTypes.CreateStackConfig config, InvocationConfig ctx);

    /**
     * Creates a stack and adds a watermark to it.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void create(WatermarkTypes.CreateStackConfig config, AsyncCallback<Void> callback);
    /**
     * Creates a stack and adds a watermark to it.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void create(WatermarkTypes.CreateStackConfig config, AsyncCallback<Void> callback, InvocationConfig ctx);
    /**
     * Updates an existing watermark configuration.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config);

    /**
     * Updates an existing watermark configuration.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config, InvocationConfig ctx);

    /**
     * Updates an existing watermark configuration.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config, AsyncCallback<Void> callback);
    /**
     * Updates an existing watermark configuration.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config, AsyncCallback<Void> callback, InvocationConfig ctx);
    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     */
    public void delete(String instanceId);

    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void delete(String instanceId, InvocationConfig ctx);

    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void delete(String instanceId, AsyncCallback<Void> callback);
    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * <p>
     * The result of this operation is delivered asynchronously.
     * The caller needs to provide an appropriate callback to get the result of the
     * operation when it becomes available.</p>
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback which will be called with the result of the operation.
     */
    public void delete(String instanceId, AsyncCallback<Void> callback, InvocationConfig ctx);
}
