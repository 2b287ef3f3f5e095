/*
 * Turns calls on the Status interface into asynchronous remote calls through the inherited Stub
 * machinery. get() creates a fresh GetInvocationImpl that pairs the operation's StubParameters
 * (method ids, the StatusDefinitions input and output types, and the accepted errors) with a
 * StructValueBuilder for the input. The optional enforcementPointPath setter writes into that
 * builder. invoke then passes the parameters and the builder to a new Invoker, which ties a
 * CompletableFuture to a callback, starts the call and returns the wrapped future. So any setter
 * has to run before invoke to be part of the request.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

import com.vmware.nsx_global_policy.model.IdsSignatureStatus;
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

public class StatusStub extends Stub implements Status {

    /**
     * The identifier string matches StatusTypes._VAPI_SERVICE_ID, so the stub and the types
     * interface name the same service.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures.status"), config);
    }

    /**
     * Delegates to the main constructor, passing a null TypeConverter.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, (TypeConverter)null, config);
    }

    /**
     * A new invocation per call keeps a path set by one caller out of another caller's request.
     */
    @Override
    public GetInvocation get() {
        GetInvocation inv = new GetInvocationImpl();
        return inv;
    }

    /**
     * Per-invocation state: the parameters are fixed in the constructor, and the builder gathers
     * input from the setter until invoke reads it.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // invoke sends the "get" id; "get$task" is the task variant stored alongside it.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
           .add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
               }
           }).add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
               }
           }).add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
               }
           }).add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
               }
           }).add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
               }
           }).add(new TypeReference<StructType>() {

               @Override
               public StructType resolve() {
                   return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
               }
           })
            .build());

            // Built over the same input type as stubParameters, with the converter inherited from
            // Stub.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        /**
         * Stores the value under the input field "enforcement_point_path" and returns this so
         * calls chain. For example, get().enforcementPointPath(p).invoke() sends p, and a later
         * invoke on the same object sends it again because the builder is kept.
         */
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the configurable overload.
         */
        public CompletionStageFuture<IdsSignatureStatus> invoke() {
            return invoke((InvocationConfig)null);
        }
        /**
         * Every call makes a new Invoker over the same builder, so repeated invokes send whatever
         * fields the builder holds at that moment.
         */
        public CompletionStageFuture<IdsSignatureStatus> invoke(InvocationConfig invocationConfig) {
            Invoker<IdsSignatureStatus> invoker = new Invoker(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that starts one operation's remote call for a result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters parameters, StructValueBuilder builder) {
            this.stubParameters = parameters;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future comes first because the callback from AsyncCallbackFactory is built
            // around it.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> callback =
                    AsyncCallbackFactory.getCallback(future);
            // Hands the method id, builder, caller config, input and output types, throws clause
            // and callback to the inherited invokeMethodAsync.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), callback);
            // Wraps the future the callback holds, so the caller sees what the callback delivers.
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> future =
                    new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback =
                    AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
