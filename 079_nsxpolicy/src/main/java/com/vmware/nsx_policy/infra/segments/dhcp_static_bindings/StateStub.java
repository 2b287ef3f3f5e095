/*
 * Implements the dhcp_static_bindings state client on the shared Stub base. get builds a
 * GetInvocationImpl that places both ids into a StructValueBuilder typed by
 * StateDefinitions.__getInput. invoke passes that builder, with a per-call StubParameters, to an
 * Invoker that starts the asynchronous call through the inherited invokeMethodAsync. The result
 * arrives in a CompletableFuture, which the caller receives wrapped as a CompletionStageFuture.
 * Each get call owns its own builder and parameters.
 */
package com.vmware.nsx_policy.infra.segments.dhcp_static_bindings;

import com.vmware.nsx_policy.model.DhcpStaticBindingState;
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

public class StateStub extends Stub implements State {

    /**
     * Internal constructor
     *
     * @param provider                 API provider
     * @param typeConverter            type converter
     * @param config                   stub configuration
     */
    public StateStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This is the interface name handed to the base Stub; the method identifiers below combine
        // the inherited ifaceId with "get" and "get$task".
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.dhcp_static_bindings.state"), config);
    }

    /**
     * Internal constructor
     *
     * @param provider                 API provider
     * @param config                   stub configuration
     */
    public StateStub(ApiProvider provider,  StubConfigurationBase config) {
        // Delegates to the main constructor with no type converter.
        this(provider, null, config);
    }

    /**
     * Builder for one get call. Both inputs are required, so everything is fixed in the
     * constructor and no setters exist, which leaves invoke as the only step.
     */
    private class GetInvocationImpl implements State.GetInvocation {

        /**
         * Struct builder for the method input
         */
        private StructValueBuilder structBuilder;
        /**
         * StubParameters object storing the definitions of get operation
         */
        private StubParameters stubParameters;

        private GetInvocationImpl(

            String segmentId,
            String bindingId
        ) {
                // Bundles the "get" id used by invoke, the "get$task" id used by
                // Invoker.invokeTask, the input and output types, and the standard errors this
                // operation declares.
                stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "get"),
                    new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    // Each TypeReference resolves only when read and names one of six standard
                    // error structs: invalid request, timed out, unauthorized, service
                    // unavailable, internal server error and not found.
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
                // Typed by the same __getInput, so the names passed to addStructField must match
                // segment_id and binding_id as declared there; converter is inherited from Stub.
                structBuilder = new StructValueBuilder(
                    StateDefinitions.__getInput,
                    converter
                );

                // Both fields are required in __getInput and are added here, so the input struct
                // is complete before invoke is ever called.
                structBuilder.addStructField("segment_id", segmentId);
                structBuilder.addStructField("binding_id", bindingId);
                }


        /**
         * Invoke the service.
         *
         * @return Method invocation result
         */
        public CompletionStageFuture<DhcpStaticBindingState> invoke() {
            // The no-argument form delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invoke the service.
         * @param config Invocation configuration
         *
         * @return Method invocation result
         */
        public CompletionStageFuture<DhcpStaticBindingState> invoke(InvocationConfig config) {
            // Create the Invoker object with this stubParameters
            Invoker<DhcpStaticBindingState> invoker = new Invoker<>(stubParameters, structBuilder);
            // A new Invoker wraps this invocation's builder and parameters; the future it returns
            // completes through the asynchronous callback.
            return invoker.invoke(config);
        }
    }

    public GetInvocation get(
        String segmentId,
        String bindingId
        ) {
            // Each call returns a new builder, so two get calls never share input fields.
            return new GetInvocationImpl(
                segmentId,
                bindingId
            );
    }

    /**
     * Invoker class for Service Stubs
     */
    private class Invoker<T> {
        /**
         * StubParameters
         */
        private StubParameters stubParameters;
        /**
         * StructValueBuilder for the method.
         */
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor
         *
         * @param stubParameters StubParameters object
         * @param structBuilder StructValueBuilder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Stores references to the invocation's parameters and builder rather than copies.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the service and expect result.
         *
         * @param config Invocation configuration
         * @return Method invocation result
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is bound to res, so the asynchronous call completes it, and
            // the wrapper below hands it to the caller as a CompletionStageFuture.
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the State service and expect a task ID.
         *
         * @param config Invocation configuration    <T> the return type of the API.
         *
         * @return Task for the current method invocation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant expects a String task id from "get$task", so StringType is the
            // output type passed to invokeMethodAsync. getTaskCallback receives the operation's
            // real output type to build the Task.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
