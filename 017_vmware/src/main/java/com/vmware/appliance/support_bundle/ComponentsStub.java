/*
 * Client-side implementation of Components bound to the interface id
 * "com.vmware.appliance.support_bundle.components". get() builds a fresh invocation holding a
 * StubParameters (plain and "get$task" method ids, input and output types from
 * ComponentsDefinitions, and the generic Error type) and an empty StructValueBuilder. The remote
 * call happens only in invoke, which passes both objects to a new Invoker. The Invoker ties a
 * CompletableFuture to an async callback, calls the inherited invokeMethodAsync and returns the
 * wrapped future. The interface id and the converter come from the Stub base class.
 */
package com.vmware.appliance.support_bundle;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Provides support bundle components.
 */
public class ComponentsStub extends Stub implements Components {

    /**
     * Fixes the interface id for this stub. The MethodIdentifiers built in GetInvocationImpl
     * combine the inherited ifaceId with "get" and "get$task".
     */
    public ComponentsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.appliance.support_bundle.components"), config);
    }

    /**
     * Variant for callers without a TypeConverter: it forwards null as the converter to the
     * three-argument constructor.
     */
    public ComponentsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call returns a new invocation, so separate get() requests never share parameters or
     * builders.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Only the generic Error struct is listed as a possible fault. The TypeReference reads
            // StructDefinitions only when resolve() is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"get"), 
                    new MethodIdentifier(ifaceId,"get$task"), 
                    ComponentsDefinitions.__getInput, 
                    ComponentsDefinitions.__getOutput, 
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                            }));
            // No fields are added, since get takes no arguments, so the input consists only of
            // what ComponentsDefinitions.__getInput describes.
            this.structBuilder = new StructValueBuilder(ComponentsDefinitions.__getInput, ComponentsStub.this.converter);
        }

        @Override
        public CompletionStageFuture<Map<String, List<String>>> invoke() {
            // The no-argument form passes a null config, which the Invoker forwards unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Map<String, List<String>>> invoke(InvocationConfig config) {
            // A fresh Invoker and future are made on every call. Invoking the same object twice
            // issues two calls that share this structBuilder, each completing with its own map.
            return new Invoker<Map<String, List<String>>>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Pairs one StubParameters with one StructValueBuilder and issues the call through the outer
     * stub's invokeMethodAsync, using the plain method id and the input, output and error types.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder structBuilder) {
            this.stubParameters = stubParams;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call so the callback from
            // AsyncCallbackFactory.getCallback can be bound to it. The caller receives this same
            // future back, wrapped in a CompletionStageFuture.
            CompletableFuture <T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    this.stubParameters.getMethodId(), 
                    this.structBuilder, 
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getErrorTypes(), 
                    config, 
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture <Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                    res, 
                    this.stubParameters.getOutputType());
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), 
                    this.structBuilder, 
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getErrorTypes(), 
                    config, 
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
