/*
 * Client proxy for the topology-discovery read on a host transport node. get packs the site,
 * enforcement point and node IDs into a request struct. invoke sends that struct asynchronously
 * through the inherited Stub machinery and returns a future of TransportNodeStatus. An optional
 * source value can be added before invoking. Each get call builds its own invocation holding the
 * method identifiers, the input and output types and six standard error types, and the Invoker
 * helper turns these into one invokeMethodAsync call whose callback completes the returned future.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.TransportNodeStatus;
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
 * The Status onboarding state of the transport node as well as system defined health
 * status of the transport node.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Main constructor. The interface identifier passed to super becomes the inherited ifaceId,
     * which GetInvocationImpl joins with "get" and "get$task" to name the remote methods.
     */
    public StatusStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.status"),
                config);
    }

    /**
     * Use the three-argument form to supply a TypeConverter; this form leaves that argument null.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * The Status onboarding state of the transport node as well as system defined health
     * status of the transport node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @return invocation yielding com.vmware.nsx_policy.model.TransportNodeStatus
     */
    public Status.GetInvocation get(String siteId,
            String enforcementPointId,
            String nodeId) {
        // Each call yields a fresh invocation object, so IDs or a source set on one invocation
        // never reach another.
        return new GetInvocationImpl(siteId,
                enforcementPointId,
                nodeId);

    }

        /**
         * Holds one prepared request: the operation metadata and the struct being filled. Set
         * source before invoke, because invoke hands the builder over as it stands.
         */
        private class GetInvocationImpl implements Status.GetInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;

            private GetInvocationImpl(String siteId,
                    String enforcementPointId,
                    String nodeId) {

                // invoke uses the plain "get" identifier, and invokeTask uses the "get$task" one.
                // Each of the six standard error structs is wrapped in a TypeReference, so its
                // definition is looked up only when resolve is called, not when this invocation is
                // built.
                stubParameters = new StubParameters(
                        new MethodIdentifier(
                            ifaceId,
                            "get"),
                        new MethodIdentifier(
                            ifaceId,
                            "get$task"),
                        StatusDefinitions.__getInput,
                        StatusDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                            .build());

                // Ties the builder to the operation's input struct and to the converter inherited
                // from Stub, so the added fields are checked against that input type.
                structBuilder = new StructValueBuilder(
                        StatusDefinitions.__getInput,
                        converter);
                // The three IDs are always set here, whatever their values; a null ID is passed to
                // the builder unchanged.
                structBuilder.addStructField(
                        "site_id",
                        siteId);
                structBuilder.addStructField(
                        "enforcement_point_id",
                        enforcementPointId);
                structBuilder.addStructField(
                        "node_id",
                        nodeId);

            }

            /**
             * Optional value stored in the request struct under "source". Returning this allows
             * chaining, for example get(s, e, n).source(v).invoke().
             */
            public Status.GetInvocation source (String source) {
                structBuilder.addStructField(
                        "source",
                        source);
                return this;
            }

            public CompletionStageFuture<TransportNodeStatus> invoke() {
                // A null config means no per-call settings are supplied.
                return invoke(null);
            }
            public CompletionStageFuture<TransportNodeStatus> invoke(
                    InvocationConfig invocationConfig) {
                // A new Invoker is made per call but shares this invocation's builder, so invoking
                // twice sends the same fields twice.
                return new Invoker<TransportNodeStatus>(stubParameters, structBuilder).invoke(invocationConfig);
            }

        }

    /**
     * Adapts the callback-based invokeMethodAsync of Stub to futures. T is the operation's result
     * type, fixed by the caller, here TransportNodeStatus.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed by the callback that AsyncCallbackFactory builds around it. The
            // wrapper is returned at once, usually before the remote call has finished.
            CompletableFuture<T> res = new  CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The input and output types and the throws clause all come from the same
            // StubParameters, so decoding the reply and mapping errors match the method identifier
            // sent.
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }


        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new  CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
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
