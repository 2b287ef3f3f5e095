/*
 * Implements DomainDeploymentMaps on the client side by turning each call into an asynchronous
 * vAPI method invocation. get and list each return a fresh invocation object. Its constructor
 * packs the method identifiers, the input and output types from DomainDeploymentMapsDefinitions
 * and the error structs the call may report into StubParameters, then starts a StructValueBuilder
 * holding the required ids. For list, the chained setters add optional fields to that same builder
 * before invoke is called. invoke wraps parameters and builder in an Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that an AsyncCallback completes.
 * Each invocation object has its own builder, so setters used on one do not affect another.
 */
package com.vmware.nsx_policy.global_infra.domains;

import com.vmware.nsx_policy.model.DomainDeploymentMap;
import com.vmware.nsx_policy.model.DomainDeploymentMapListResult;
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

public class DomainDeploymentMapsStub extends Stub implements DomainDeploymentMaps {

    /**
     * Passes a fixed vAPI interface identifier to the Stub base, together with the provider, the
     * converter and the stub configuration.
     */
    public DomainDeploymentMapsStub(
                ApiProvider apiProvider,
                TypeConverter typeConverter,
                StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.domain_deployment_maps"), config);
    }

    public DomainDeploymentMapsStub(
                ApiProvider provider,
                StubConfigurationBase config) {
        // Convenience constructor that delegates with no TypeConverter.
        this(provider, null, config);
    }

    @Override
    public DomainDeploymentMaps.GetInvocation get(
            String domainId,
            String domainDeploymentMapId) {
        // Only builds the request; nothing is sent until invoke is called on the returned object.
        return new GetInvocationImpl(domainId, domainDeploymentMapId);
    }

    @Override
    public DomainDeploymentMaps.ListInvocation list(
            String domainId) {
        return new ListInvocationImpl(domainId);
    }

    /**
     * Holds one get request: the call metadata and the builder that already contains both ids.
     */
    private class GetInvocationImpl implements DomainDeploymentMaps.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                        String domainId,
                        String domainDeploymentMapId) {

            // The second MethodIdentifier, with the "$task" suffix, is the one Invoker.invokeTask
            // uses; invoke uses the first. The throws clause lists six standard error structs,
            // from invalidRequest through notFound.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DomainDeploymentMapsDefinitions.__getInput,
                DomainDeploymentMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error struct is wrapped in a TypeReference, so its definition is
                        // looked up only when resolve is called.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // The builder is tied to __getInput and the inherited converter, so the names given to
            // addStructField must be keys of that struct.
            structBuilder = new StructValueBuilder(DomainDeploymentMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("domain_deployment_map_id", domainDeploymentMapId);
        }

        public CompletionStageFuture<DomainDeploymentMap> invoke() {
            // A call without arguments is the same as invoking with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<DomainDeploymentMap> invoke(
                InvocationConfig invocationConfig) {
            // Each invoke creates a new Invoker around the same builder, so invoking this object
            // twice sends the same fields again.
            return new Invoker<DomainDeploymentMap>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Holds one list request; the builder starts with only domain_id, and each setter adds one
     * optional field before invoke.
     */
    private class ListInvocationImpl implements DomainDeploymentMaps.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                        String domainId) {

            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DomainDeploymentMapsDefinitions.__listInput,
                DomainDeploymentMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // The optional fields stay unset unless a setter below is called, which __listInput
            // allows because they are OptionalType.
            structBuilder = new StructValueBuilder(DomainDeploymentMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        @Override
        public DomainDeploymentMaps.ListInvocation cursor(
                String cursor) {
            // Each setter writes into the shared builder and returns this, so calls chain, for
            // example list(domainId).pageSize(50L).sortBy(name).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public DomainDeploymentMaps.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public DomainDeploymentMaps.ListInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public DomainDeploymentMaps.ListInvocation pageSize(
                Long pageSize) {
            // The Long argument is stored in the page_size field, which __listInput declares as
            // IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public DomainDeploymentMaps.ListInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public DomainDeploymentMaps.ListInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<DomainDeploymentMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DomainDeploymentMapListResult> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<DomainDeploymentMapListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Runs one call for either invocation class, with T being the model type the output type
     * resolves to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // This future is returned to the caller wrapped, and the callback created below
            // completes it.
            final CompletableFuture<T> res = new CompletableFuture<T>();

            // The factory binds the callback to res, so the reply or error of the async call ends
            // up in that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The builder itself is passed rather than a finished struct, together with the input
            // type, output type and throws clause from StubParameters.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task form calls the "$task" method id and yields a Task<T> instead of T directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // The callback receives a String reply and is also given the real output type, so the
            // Task it builds can later produce a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The output type is StringType here because the immediate reply of the task method is
            // a String.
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
