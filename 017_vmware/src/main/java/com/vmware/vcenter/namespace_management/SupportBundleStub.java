/*
 * Client binding for the support bundle interface, which offers create in two forms. The
 * asynchronous form returns an invocation object that, when invoked, sends the cluster identifier
 * through the inner Invoker and the inherited invokeMethodAsync, yielding a future of
 * SupportBundleTypes.Location. The blocking form builds the same input structure on each call,
 * passes it to the inherited invokeMethod and returns the Location directly. Both forms use the
 * same "create" method identifier, input and output definitions, and four error structs in the
 * same order.
 */
package com.vmware.vcenter.namespace_management;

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
import java.util.concurrent.CompletableFuture;

public class SupportBundleStub extends Stub implements SupportBundle {
    public SupportBundleStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier given to Stub names the remote interface; every MethodIdentifier below is
        // built from the inherited ifaceId.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.namespace_management.support_bundle"), config);
                
    }

    public SupportBundleStub(ApiProvider provider, StubConfigurationBase config) {
       // Delegates with a null TypeConverter, so Stub receives null as its converter.
       this(provider, null, config);
    }

    @Override
    public SupportBundle.CreateInvocation create(String cluster) {
        // Only the cluster identifier is captured here; no request is made until invoke is called.
        return new CreateInvocationImpl( cluster); 
    }
    private class CreateInvocationImpl implements SupportBundle.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl( String cluster) {
            // The four error structs listed here must stay in step with the list in the blocking
            // create below, which repeats them inline in the same order.
            stubParameters = new StubParameters(
             new MethodIdentifier(ifaceId, "create"),
             new MethodIdentifier(ifaceId, "create$task"), 
             SupportBundleDefinitions.__createInput, 
             SupportBundleDefinitions.__createOutput,
                Arrays.asList(new Type[] {
                             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                })); 
             // The builder is bound to __createInput and the inherited converter, and the cluster
             // identifier is stored under the "cluster" key.
             this.structBuilder = new StructValueBuilder(SupportBundleDefinitions.__createInput, converter);
             this.structBuilder.addStructField(
                                         "cluster",
                                         cluster
                              ); 
        }

        public CompletionStageFuture<SupportBundleTypes.Location> invoke() {
            // The parameterless form passes a null InvocationConfig to the overload below.
            return this.invoke(null);
        }

        public CompletionStageFuture<SupportBundleTypes.Location> invoke(InvocationConfig invocationConfig) {
	    // A fresh Invoker per call gives each invocation its own future; the parameters and
	    // builder are reused, so invoking twice sends the same cluster twice.
	    return new Invoker<SupportBundleTypes.Location>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Dispatcher used only by CreateInvocationImpl; T is fixed to SupportBundleTypes.Location
     * there.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is bound to res, so the future returned below completes when
            // invokeMethodAsync reports back through it.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                           stubParameters.getInputType(), stubParameters.getOutputType(), 
                           stubParameters.getErrorTypes(), 
                           invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant uses the "create$task" identifier, and its callback receives a
            // String plus the output type so that it can complete res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(), 
                              stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    @Override
    public SupportBundleTypes.Location create(String cluster, InvocationConfig invocationConfig) {
        // Unlike the asynchronous path, a new builder is created on every call, so no state is
        // shared between blocking calls.
        StructValueBuilder strBuilder = new StructValueBuilder(SupportBundleDefinitions.__createInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        // invokeMethod returns the Location directly; its method identifier, input and output
        // definitions and error list match the ones in CreateInvocationImpl, so both forms address
        // the same remote operation.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, SupportBundleDefinitions.__createInput,
                SupportBundleDefinitions.__createOutput, Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
