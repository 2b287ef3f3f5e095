/*
 * Client-side proxy that turns each call on the algorithm-parameter service into a remote
 * invocation through the inherited Stub machinery. Every overload without an InvocationConfig
 * passes a null one and delegates to the full overload, so all real work happens in four methods:
 * synchronous and asynchronous set and get. Each of those builds an input struct from the matching
 * input definition in AlgoParameterDefinitions and then calls invokeMethod or invokeMethodAsync
 * with the method identifier, the input and output types and the error types the call may raise.
 * The class keeps no state of its own and uses only the converter and ifaceId held by its base
 * class.
 */
package com.vmware.vcenter.cluster.edrs;

/**
 * The <code>AlgoParameterStub</code> class provides methods to set and get
 * vSphere Distributed Resource Scheduler algorithm parameters.
 */


public class AlgoParameterStub extends com.vmware.vapi.internal.bindings.Stub implements AlgoParameter {

    /**
     * Initializes AlgoParameterStub
     *
     * @param apiProvider API provider responsible for processing method
     *     invocations
     * @param typeConverter Type converter to be used; may be null
     * @param config Configuration to be used for the stub created
     */
    public AlgoParameterStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed here becomes ifaceId in the base class, and every
        // MethodIdentifier built below pairs it with "set" or "get", so changing this string
        // retargets every call this stub makes.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.cluster.edrs.algo_parameter"), config);
    }

    /**
     * Initializes AlgoParameterStub
     *
     * @param apiProvider API provider responsible for processing method
     *     invocations
     * @param config Configuration to be used for the stub created
     */
    public AlgoParameterStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, which the full constructor's contract allows.
        this(apiProvider, null, config);
    }

    /**
     * The cast on null in the body is required because set has overloads taking InvocationConfig
     * and AsyncCallback<Void> in the same position, and a bare null would be ambiguous and fail to
     * compile.
     */
    @Override
    public void set(String cluster, com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params) {
        set(cluster, params, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void set(String cluster, com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The builder is tied to the set input definition and the inherited converter, which turns
        // the Java arguments into the struct value sent over the wire.
        com.vmware.vapi.internal.bindings.StructValueBuilder _valueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setInput, converter);
        // The field names passed to addStructField are the wire names of the operation input, so
        // they must match the input definition rather than the Java parameter names.
        _valueBuilder.addStructField("cluster", cluster);
        _valueBuilder.addStructField("params", params);
        // The error list for set has three entries: the generic error, notFound and unauthorized.
        // Each TypeReference defers lookup of the struct definition until resolve is called.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                     _valueBuilder, 
                     com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setInput, 
                     com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setOutput, 
                     java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }),
                     ctx);
    }

    /**
     * Same null-context delegation as the synchronous form. Here the callback precedes the context
     * in the argument order of the full overload.
     */
    @Override
    public void set(String cluster, com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        set(cluster, params, callback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void set(String cluster, com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _valueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setInput, converter);
        _valueBuilder.addStructField("cluster", cluster);
        _valueBuilder.addStructField("params", params);
        // The asynchronous form passes the same input, output and error types as the synchronous
        // set, plus the callback, which receives a Void result.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                          _valueBuilder, 
                          com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setInput, 
                          com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__setOutput, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }),
                          ctx, 
                          callback);
    }

    @Override
    public com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param get(String cluster) {
        // As with set, the cast keeps null from being ambiguous between the InvocationConfig and
        // AsyncCallback overloads of get.
        return get(cluster, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param get(String cluster, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Only the cluster field is added, because the get input carries no parameter struct.
        com.vmware.vapi.internal.bindings.StructValueBuilder _valueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getInput, converter);
        _valueBuilder.addStructField("cluster", cluster);
        com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param _result;
        // invokeMethod returns a general result that is cast to Param. Unlike set, the error list
        // here has only two entries, notFound and unauthorized, with no generic error.
        _result = (com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                     _valueBuilder, 
                     com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getInput, 
                     com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getOutput, 
                     java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }),
                     ctx);
        return _result;
    }

    /**
     * Delegates with a null context to the full asynchronous get.
     */
    @Override
    public void get(String cluster, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param> callback) {
        get(cluster, callback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void get(String cluster, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _valueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getInput, converter);
        _valueBuilder.addStructField("cluster", cluster);
        // Mirrors the synchronous get, but the Param result is delivered to the callback instead
        // of being returned.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                          _valueBuilder, 
                          com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getInput, 
                          com.vmware.vcenter.cluster.edrs.AlgoParameterDefinitions.__getOutput, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }),
                          ctx, 
                          callback);
    }
}
