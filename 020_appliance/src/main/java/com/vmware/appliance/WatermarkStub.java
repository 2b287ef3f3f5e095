package com.vmware.appliance;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * Client stub for the {@link Watermark} service.
 */
public class WatermarkStub extends Stub implements Watermark {


    /**
     * Construct a stub for the specified API provider with specified type
     * converter.
     * 
     * @param provider API provider
     * @param typeConverter type converter to be used during conversion
     *     of method input and output values
     */
    public WatermarkStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every operation of this stub targets the com.vmware.appliance.watermark interface. The
        // method names used below must match that service's operations.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.watermark"), config);
    }

    /**
     * Construct a stub for the specified API provider.
     * 
     * @param provider API provider
     */
    public WatermarkStub(ApiProvider provider, StubConfigurationBase config) {
        // A null converter is passed on to the base Stub. How null is handled there is decided by
        // Stub.
        this(provider, null, config);
    }


    /**
     * Get the watermarks.
     * 
     * @return <code>vmware.vapi.appliance.watermark.managing_stack_config</code> Published
     * watermarks.
     */
    public WatermarkTypes.ManagingStackConfig get() {
        // The explicit cast selects the InvocationConfig overload. A bare null would be ambiguous
        // with the AsyncCallback overload.
        return get((InvocationConfig) null);
    }

    /**
     * Get the watermarks.
     * 
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @return <code>vmware.vapi.appliance.watermark.managing_stack_config</code> Published
     * watermarks.
     */
    public WatermarkTypes.ManagingStackConfig get(InvocationConfig ctx) {
        // get takes no arguments, so the builder is created but no fields are added to it.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__getInput, this.converter);
    WatermarkTypes.ManagingStackConfig _result = null;
    // The listed error types are the ones this call is declared to raise: error, notFound,
    // unauthenticated and unauthorized. Any other error struct returned is outside this declared
    // set.
    _result = (WatermarkTypes.ManagingStackConfig) this.invokeMethod(
        new MethodIdentifier(this.ifaceId, "get"),builder, WatermarkDefinitions.__getInput, WatermarkDefinitions.__getOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
        }),  ctx);
        return _result;
    }
    /**
     * Get the watermarks.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param callback Callback to invoke when the operation is completed.
     */
    public void get(AsyncCallback<WatermarkTypes.ManagingStackConfig> callback) {
        get(callback, (InvocationConfig) null);
    }
    /**
     * Get the watermarks.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void get(AsyncCallback<WatermarkTypes.ManagingStackConfig> callback,InvocationConfig ctx) {
        // This mirrors the synchronous get but returns at once. The result or error is delivered
        // through callback.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__getInput, this.converter);
    this.invokeMethodAsync(
        new MethodIdentifier(this.ifaceId, "get"),builder, WatermarkDefinitions.__getInput, WatermarkDefinitions.__getOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
        }), ctx, callback);

    }
    /**
     * Creates a stack and adds a watermark to it.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     */
    public void create(WatermarkTypes.CreateStackConfig config) {
        // The explicit null cast picks the overload that takes an InvocationConfig rather than a
        // callback.
        create(config, (InvocationConfig) null);
    }

    /**
     * Creates a stack and adds a watermark to it.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void create(WatermarkTypes.CreateStackConfig config, InvocationConfig ctx) {
        // The field name config must match the field in the create input type. A mismatch would
        // not be caught at compile time.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__createInput, this.converter);
        // Unlike get, update and delete, create does not declare notFound.
        builder.addStructField("config", config);    this.invokeMethod(
        new MethodIdentifier(this.ifaceId, "create"),builder, WatermarkDefinitions.__createInput, WatermarkDefinitions.__createOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
        }),  ctx);
        return;
    }
    /**
     * Creates a stack and adds a watermark to it.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void create(WatermarkTypes.CreateStackConfig config, AsyncCallback<Void> callback) {
        create(config, callback, (InvocationConfig) null);
    }
    /**
     * Creates a stack and adds a watermark to it.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param config  <code>CreateStackConfig</code> Configuration parameters
     * for creating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void create(WatermarkTypes.CreateStackConfig config,AsyncCallback<Void> callback,InvocationConfig ctx) {
        // This is the asynchronous form of create. It uses the same input fields and the same
        // declared errors as the synchronous call.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__createInput, this.converter);
        builder.addStructField("config", config);    this.invokeMethodAsync(
        new MethodIdentifier(this.ifaceId, "create"),builder, WatermarkDefinitions.__createInput, WatermarkDefinitions.__createOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
        }), ctx, callback);

    }
    /**
     * Updates an existing watermark configuration.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config) {
        update(instanceId, config, (InvocationConfig) null);
    }

    /**
     * Updates an existing watermark configuration.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config, InvocationConfig ctx) {
        // Both instance_id and config are added under their wire names before the call. update
        // declares notFound for an unknown instance.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__updateInput, this.converter);
        builder.addStructField("instance_id", instanceId);    builder.addStructField("config", config);    this.invokeMethod(
        new MethodIdentifier(this.ifaceId, "update"),builder, WatermarkDefinitions.__updateInput, WatermarkDefinitions.__updateOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
        }),  ctx);
        return;
    }
    /**
     * Updates an existing watermark configuration.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config, AsyncCallback<Void> callback) {
        update(instanceId, config, callback, (InvocationConfig) null);
    }
    /**
     * Updates an existing watermark configuration.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param instanceId  Unique identifier of the called managing stack.
     * @param config  <code>UpdateStackConfig</code> Configuration parameters
     * for updating a stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void update(String instanceId, WatermarkTypes.UpdateStackConfig config,AsyncCallback<Void> callback,InvocationConfig ctx) {
        // This is the asynchronous form of update. Its fields and declared errors match the
        // synchronous call.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__updateInput, this.converter);
        builder.addStructField("instance_id", instanceId);    builder.addStructField("config", config);    this.invokeMethodAsync(
        new MethodIdentifier(this.ifaceId, "update"),builder, WatermarkDefinitions.__updateInput, WatermarkDefinitions.__updateOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
        }), ctx, callback);

    }
    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     */
    public void delete(String instanceId) {
        delete(instanceId, (InvocationConfig) null);
    }

    /**
     * Deletes the watermark configuration from an appliance.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     */
    public void delete(String instanceId, InvocationConfig ctx) {
        // Only instance_id is sent. delete declares notFound when no stack has that identifier.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__deleteInput, this.converter);
        builder.addStructField("instance_id", instanceId);    this.invokeMethod(
        new MethodIdentifier(this.ifaceId, "delete"),builder, WatermarkDefinitions.__deleteInput, WatermarkDefinitions.__deleteOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
        }),  ctx);
        return;
    }
    /**
     * Deletes the watermark configuration from an appliance.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void delete(String instanceId, AsyncCallback<Void> callback) {
        delete(instanceId, callback, (InvocationConfig) null);
    }
    /**
     * Deletes the watermark configuration from an appliance.
     * This is an asynchronous operation. The method does not block and returns
     * immediately. The result of the operation is returned via the callback.
     * 
     * @param instanceId  Unique identifier of the calling managing stack.
     * @param ctx  The execution context for invoking or <code>null</code>.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void delete(String instanceId,AsyncCallback<Void> callback,InvocationConfig ctx) {
        // This is the asynchronous form of delete. Its field and declared errors match the
        // synchronous call.
        StructValueBuilder builder = new StructValueBuilder(WatermarkDefinitions.__deleteInput, this.converter);
        builder.addStructField("instance_id", instanceId);    this.invokeMethodAsync(
        new MethodIdentifier(this.ifaceId, "delete"),builder, WatermarkDefinitions.__deleteInput, WatermarkDefinitions.__deleteOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
        new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
        }), ctx, callback);

    }
}
