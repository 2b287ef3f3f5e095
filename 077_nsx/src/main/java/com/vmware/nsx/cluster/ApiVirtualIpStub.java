/*
 * Client-side proxy for the remote api_virtual_ip interface, with four operations that all yield
 * ClusterVirtualIpProperties. Each public factory method returns a fresh invocation object. That
 * object holds the remote method and task ids, the input and output types, the accepted error
 * types, and a StructValueBuilder for request fields. Only the set_virtual_ip invocation has
 * setters, which write fields into that builder and return the same object for chaining. Calling
 * invoke hands the parameters and builder to a new Invoker, which starts an asynchronous call
 * through the base Stub and returns a future completed by a callback.
 */
package com.vmware.nsx.cluster;

import com.vmware.nsx.model.ClusterVirtualIpProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The service id string given to the superclass is the same one kept as _VAPI_SERVICE_ID in
 * ApiVirtualIpTypes, so the two must change together.
 */
public class ApiVirtualIpStub extends Stub implements ApiVirtualIp {
    
    public ApiVirtualIpStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.cluster.api_virtual_ip"), config);
    }
    
    /**
     * Delegates with a null converter. Whatever the base Stub does with that null is also what
     * each StructValueBuilder below receives as its converter.
     */
    public ApiVirtualIpStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    
    /*
    * Operation factory functions for operations on the virtual IP
    */

    public ApiVirtualIp.ClearVirtualIpInvocation clearVirtualIp() {
        // A new object per call, so two chains started from clearVirtualIp() never share a builder
        // or its fields.
        return new ClearVirtualIpInvocationImpl();
    }

    private class ClearVirtualIpInvocationImpl
            implements ApiVirtualIp.ClearVirtualIpInvocation {

        /**
         * Built once in the constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private ClearVirtualIpInvocationImpl() {

            // Pairs the synchronous id clear_virtual_ip with its task variant
            // clear_virtual_ip$task, and lists six error structs this call may report. Each error
            // is wrapped in a TypeReference, so its struct is looked up only when resolve() is
            // called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "clear_virtual_ip"), new MethodIdentifier(ifaceId, "clear_virtual_ip$task"), ApiVirtualIpDefinitions.__clearVirtualIpInput, ApiVirtualIpDefinitions.__clearVirtualIpOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } } )
            .build());
            // No setters follow for this operation, so the request struct carries only what the
            // builder holds at creation.
            structBuilder = new StructValueBuilder(ApiVirtualIpDefinitions.__clearVirtualIpInput, converter);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke() {
            // Passes a null InvocationConfig straight through to the invoke below.
            return invoke(null);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke(
                InvocationConfig ctx) {
            

            // A fresh Invoker and future per call. Invoking this object twice sends the same
            // builder, with whatever fields it holds, both times.
            return new Invoker<ClusterVirtualIpProperties>(stubParameters, structBuilder)
                    .invoke(ctx);
        }
    }

    public ApiVirtualIp.ClearVirtualIp6Invocation clearVirtualIp6() {
        // Like clearVirtualIp(), each call yields an independent invocation with its own builder.
        return new ClearVirtualIp6InvocationImpl();
    }

    private class ClearVirtualIp6InvocationImpl
            implements ApiVirtualIp.ClearVirtualIp6Invocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private ClearVirtualIp6InvocationImpl() {

            // Same six error types as clear_virtual_ip, but bound to the clear_virtual_ip6 ids and
            // the __clearVirtualIp6 input and output types.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "clear_virtual_ip6"), new MethodIdentifier(ifaceId, "clear_virtual_ip6$task"), ApiVirtualIpDefinitions.__clearVirtualIp6Input, ApiVirtualIpDefinitions.__clearVirtualIp6Output, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } } )
            .build());
            // The builder must use the same input struct as the StubParameters above, since both
            // describe one request.
            structBuilder = new StructValueBuilder(ApiVirtualIpDefinitions.__clearVirtualIp6Input, converter);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke(
                InvocationConfig ctx) {
            

            return new Invoker<ClusterVirtualIpProperties>(stubParameters, structBuilder)
                    .invoke(ctx);
        }
    }

    public ApiVirtualIp.GetInvocation get() {
        // Read operation with no arguments; each call builds a new GetInvocationImpl.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl
            implements ApiVirtualIp.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private GetInvocationImpl() {

            // The task id is formed as the method name plus "$task", giving get$task here. The
            // same six errors are accepted as for the clear operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ApiVirtualIpDefinitions.__getInput, ApiVirtualIpDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } } )
            .build());
            // Like the clear operations, get exposes no setters, so nothing is added to this
            // builder after construction.
            structBuilder = new StructValueBuilder(ApiVirtualIpDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke(
                InvocationConfig ctx) {
            

            return new Invoker<ClusterVirtualIpProperties>(stubParameters, structBuilder)
                    .invoke(ctx);
        }
    }

    public ApiVirtualIp.SetVirtualIpInvocation setVirtualIp() {
        // Returns an invocation whose optional fields are set by chained calls before invoke, for
        // example setVirtualIp().force(SET_VIRTUAL_IP_FORCE_TRUE).invoke().
        return new SetVirtualIpInvocationImpl();
    }

    private class SetVirtualIpInvocationImpl
            implements ApiVirtualIp.SetVirtualIpInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private SetVirtualIpInvocationImpl() {

            // Seven error types, one more than the other operations: concurrentChange is listed
            // first and is accepted only by set_virtual_ip.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set_virtual_ip"), new MethodIdentifier(ifaceId, "set_virtual_ip$task"), ApiVirtualIpDefinitions.__setVirtualIpInput, ApiVirtualIpDefinitions.__setVirtualIpOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } } )
            .build());
            // Fields added by the setters below land in this builder. The builder is only handed
            // over when invoke runs, so setters must come first.
            structBuilder = new StructValueBuilder(ApiVirtualIpDefinitions.__setVirtualIpInput, converter);
        }

        /**
         * Stores the raw string under the key "force". The allowed values are "true" and "false"
         * (ApiVirtualIpTypes), but nothing here checks the value; force("yes") is stored as given.
         */
        public ApiVirtualIp.SetVirtualIpInvocation force(String force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * The key is the wire name ip6_address, not the Java name. Calling the setter again stores
         * another value for the same key in the builder.
         */
        public ApiVirtualIp.SetVirtualIpInvocation ip6Address(String ip6Address) {
            structBuilder.addStructField("ip6_address", ip6Address);
            return this;
        }

        /**
         * Stored under ip_address. This and ip6_address are independent fields, so a chain may set
         * either, both or neither.
         */
        public ApiVirtualIp.SetVirtualIpInvocation ipAddress(String ipAddress) {
            structBuilder.addStructField("ip_address", ipAddress);
            return this;
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterVirtualIpProperties> invoke(
                InvocationConfig ctx) {
            

            // Same path as the other operations: the builder with its current fields and the
            // set_virtual_ip parameters go to a new Invoker.
            return new Invoker<ClusterVirtualIpProperties>(stubParameters, structBuilder)
                    .invoke(ctx);
        }
    }

    /**
     * Per-call helper that turns stored StubParameters and a builder into one asynchronous call on
     * the enclosing Stub. Its type argument fixes the result type of the returned future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is bound to this future, so the outcome of
            // the call is delivered by completing res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the synchronous method id and the operation's real output type. The throws
            // clause lets the listed error structs be recognised as this call's declared errors.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned right after the call is started; callers observe the result only through
            // this wrapper around res.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The task form uses a different callback and result type: the future holds a Task of
            // T rather than T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Calls the $task method id and declares the output as a plain StringType, matching
            // the AsyncCallback<String>. getTaskCallback was given the real output type so it can
            // build the Task from that string.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
