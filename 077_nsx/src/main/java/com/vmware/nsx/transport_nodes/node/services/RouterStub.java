/*
 * Client-side implementation of the Router service. get(transportNodeId) builds a
 * GetInvocationImpl that fixes the method identifiers, input and output definitions, error types
 * and an input struct holding the node id. Nothing is sent until invoke is called. Each invoke
 * creates a fresh Invoker, which hands those parameters to the inherited invokeMethodAsync with a
 * callback bound to a new CompletableFuture, and returns that future wrapped as a
 * CompletionStageFuture. Invoker also has a task path that targets the "get$task" method and
 * declares a string result.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * This class implements the {@link Router} interface.
 *
 * Service implementation class for com.vmware.nsx.transport_nodes.node.services interfaces.
 *
 */
public class RouterStub extends Stub implements Router {

    public RouterStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier comes from RouterTypes._VAPI_SERVICE_ID; the nested classes
        // build their MethodIdentifier values from ifaceId, which they get from the Stub base.
        super(provider, typeConverter, new InterfaceIdentifier(RouterTypes._VAPI_SERVICE_ID), config);
    }

    public RouterStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null type converter, so the choice of converter is left to the Stub
        // base constructor.
        this(provider, null, config);
    }

    /**
     * Get router service properties.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see Router.GetInvocation#invoke()
     * @see Router.GetInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    public Router.GetInvocation get(String transportNodeId) {
        // Only builds the request object; no remote call happens until one of its invoke methods
        // runs.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Holds one request's call parameters and input struct, both built once in the constructor and
     * reused by every invoke on this object, so invoking twice sends the same transport_node_id
     * again.
     */
    private class GetInvocationImpl implements Router.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String transportNodeId) {
            // Pairs the plain "get" method with its "get$task" variant and lists six standard
            // error structs, each wrapped in a TypeReference whose resolve() returns the struct
            // definition only when it is asked for.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                RouterDefinitions.__getInput,
                RouterDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // The input struct is typed by __getInput, the same definition given to StubParameters
            // above, and converts values with the converter from the Stub base.
            structBuilder = new StructValueBuilder(
                RouterDefinitions.__getInput, converter);
            // The field name must match the field name in the input definition; the id is stored
            // as given, with no null check here.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceProperties> invoke() {
            // Passes a null InvocationConfig so both overloads run through the same call path.
            return this.invoke(null);
        }
        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig ctx) {
            // A new Invoker and a new future are made per call, so separate invokes never share a
            // result future.
            return new Invoker<NodeServiceProperties>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * Generic over the result type so the same plumbing can serve any output; in this class it is
     * only created with NodeServiceProperties.
     */
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is tied to res, so the future handed back
            // below settles through that callback rather than in this method.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            RouterStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                              structBuilder,
                                              ctx,
                                              stubParameters.getInputType(),
                                              stubParameters.getOutputType(),
                                              stubParameters.getThrowsClause(),
                                              asyncCallback);
            // Returned at once, before the remote call has finished.
            return new CompletionStageFuture<>(res);
        }

        /**
         * Invokes the task variant of the method asynchronously
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Unlike invoke, the remote result is declared below as a StringType, and the real
            // output type goes to getTaskCallback together with the future for the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res, stubParameters.getOutputType());
            // Targets the "get$task" identifier instead of "get", with the same input struct and
            // error list as the plain call.
            RouterStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                              structBuilder,
                                              ctx,
                                              stubParameters.getInputType(),
                                              new StringType(),
                                              stubParameters.getThrowsClause(),
                                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
