/*
 * Client side of the status service. get records the two required ids in a new StructValueBuilder
 * that is typed by StatusDefinitions.__getInput and returns a GetInvocationImpl. The chained
 * setters add optional fields to that same builder. invoke passes the builder and the call's
 * StubParameters to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture whose result is delivered through an AsyncCallback.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

import com.vmware.nsx_policy.model.GatewayL2ForwarderSiteSpanInfo;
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
 * Client stub for the inter-site forwarder status service.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Constructor
     *
     * @param apiProvider api provider instance
     * @param converter use converter
     * @param stubConfig stub configuration
     */
    public StatusStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase stubConfig) {
        // The concatenated identifier equals StatusTypes._VAPI_SERVICE_ID, and each
        // MethodIdentifier built from ifaceId is qualified by it.
        super(
                apiProvider,
                converter,
                new InterfaceIdentifier(
                        "com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder." +
                        "status"),
                stubConfig);
    }

    /**
     * Constructor
     *
     * @param apiProvider api provider instance
     * @param stubConfig stub configuration
     */
    public StatusStub(
            ApiProvider apiProvider,
            StubConfigurationBase stubConfig) {
        // Delegates to the three-argument constructor with a null converter.
        this(apiProvider, null, stubConfig);
    }

    /**
     * {@inheritDoc}
     */
    public Status.GetInvocation get(
            java.lang.String tier1Id,
            java.lang.String localeServicesId) {
        // Nothing is sent here; the request is sent only when invoke is called on the returned
        // builder.
        return new GetInvocationImpl(tier1Id,
                localeServicesId);
    }

    /**
     * A non-static inner class, so it can use ifaceId and converter from the enclosing stub. Each
     * get call creates a separate instance with its own builder.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String tier1Id,
                java.lang.String localeServicesId) {
            // Bundles the plain method id, a "get$task" id for the task form, the input and output
            // types, and the error types the call can report.
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "get"),
                   new MethodIdentifier(ifaceId, "get$task"),
                   StatusDefinitions.__getInput,
                   StatusDefinitions.__getOutput,
                   new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                            // Each of the six error references resolves its standard error struct
                            // only when resolve() is called, with an empty Integer array passed
                            // beside it.
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                       .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                       .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                       .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                       .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                       .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                       .build());
            // Field names given to addStructField must match the keys in __getInput, for example
            // "tier1_id".
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation cursor(
                java.lang.String cursor) {
            // Each setter returns this, so calls chain, for example get("t1",
            // "default").pageSize(50L).sortBy("display_name").invoke().
            structBuilder.addStructField("cursor", cursor);

            return this;

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation edgePath(
                java.lang.String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);

            return this;

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation includedFields(
                java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);

            return this;

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation pageSize(
                java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);

            return this;

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation sortAscending(
                java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);

            return this;

        }

        /**
         * {@inheritDoc}
         */
        public Status.GetInvocation sortBy(
                java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);

            return this;

        }

        /**
        * Executes the operation with specified parameters and default
        * invocation configuration.
        *
        * @return result of the operation
        *
        */
        public CompletionStageFuture<GatewayL2ForwarderSiteSpanInfo> invoke(){
            // Passing null selects the default invocation configuration.
            return invoke(null);
        }

         /**
         * Executes the operation asynchronously with specified parameters
         * and invocation configuration.
         *
        * @param invocationConfig invocation configuration or {@code null} for
        * default
         *
        * @return result of the operation
         *
         */
        public CompletionStageFuture<GatewayL2ForwarderSiteSpanInfo> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is created on every invoke, but it shares this builder, so a second
            // invoke sends the fields set up to that moment.
            return new Invoker<GatewayL2ForwarderSiteSpanInfo> (stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }


    /**
     * Holds the parameters for a single call and runs it either as a plain call or as a task. T is
     * the result type the callback converts to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         * @param stubParameters stub configuration parameters
         * @param structBuilder input parameters
         */
        Invoker(
            StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed by the callback when the asynchronous call finishes or
            // fails. The returned CompletionStageFuture wraps it.
            CompletableFuture<T> res = new CompletableFuture<T>();

            // Create the AsyncCallback with a converter to convert from the
            // generic output of the invokeMethodAsync method to a type
            // that is specific to the method
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the built input with the plain "get" method id. The throws clause maps error
            // replies onto the standard error structs.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<>(res);
        }

        /**
         * The task form uses the "get$task" method id and a task callback whose future yields a
         * Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // The real output type is given to the callback, while the call itself is declared
            // below to return a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<>(res);
        }

    }

}
