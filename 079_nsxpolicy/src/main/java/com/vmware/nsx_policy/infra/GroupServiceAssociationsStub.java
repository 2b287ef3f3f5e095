package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceListResult;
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
 * The class provides an implementation of the
 * <tt>GroupServiceAssociations</tt>
 *
 * @see GroupServiceAssociations
 */
public class GroupServiceAssociationsStub
        extends Stub
        implements GroupServiceAssociations {

    /**
     * This inner class provides the implementation of the {@link
     * ListInvocation} interface.<br>
     * This encapsulates the I/O parameters of the op and their
     * runtime metadata. User will interact with
     * this class using a fluent-API.
     */
    private class ListInvocationImpl
            implements ListInvocation {
        /**
         * Holds all part of the input structure type.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds op-specific runtime invocation metadata.
         */
        private StubParameters stubParameters;


        /**
         * Holds the per-call metadata and the input builder. intentPath is the only required
         * field, so it is set here; the optional fields are set through the chained setters.
         */
        private ListInvocationImpl(
                String intentPath
                ) {
            // The plain method id is used by invoke and the "$task" id by Invoker.invokeTask. The
            // throws clause lists the six standard error structs the call may report, each
            // resolved lazily.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(GroupServiceAssociationsStub.this.ifaceId, "list"),
                    new MethodIdentifier(GroupServiceAssociationsStub.this.ifaceId, "list$task"),
                    GroupServiceAssociationsDefinitions.__listInput,
                    GroupServiceAssociationsDefinitions.__listOutput,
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
                    }).build());
            // The builder uses the same __listInput type as stubParameters, so every key passed to
            // addStructField must be a field of that struct.
            this.structBuilder = new StructValueBuilder(
                    GroupServiceAssociationsDefinitions.__listInput, GroupServiceAssociationsStub.this.converter);
            // This is the required field; it is set before any optional setter can run.
            this.structBuilder.addStructField("intent_path", intentPath);
        }

        /**
         * @param cursor {@link String} Opaque cursor to be used for getting
         * next page of records (supplied by current result page). Optional. 
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes into this invocation's builder and returns this, so calls can be
            // chained before invoke.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param enforcementPointPath {@link String} Enforcement point path. 
         * Optional. 
         */
        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects {@link Boolean} Include the
         * objects which have mark_for_delete set to true. Optional. 
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields {@link String} Comma separated list of fields
         * that should be included in query result. Optional. 
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize {@link Long} Maximum number of results to return in
         * this page. Optional. 
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // This takes a Long to match the IntegerType declared for page_size in the
            // definitions.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param serviceType {@link String} Service type for the group service
         * association. Optional. 
         */
        @Override
        public ListInvocation serviceType(String serviceType) {
            this.structBuilder.addStructField("service_type", serviceType);
            return this;
        }

        /**
         * @param sortAscending {@link Boolean} Optional. 
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy {@link String} Field by which records are sorted.
         * Optional. 
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invoke the operation with the given parameters.
         *
         * @return PolicyResourceReferenceListResult This class contains List
         * Result of an Entity
         */
        @Override
        public CompletionStageFuture<PolicyResourceReferenceListResult> invoke() {
            // Passing null means no per-call overrides of the stub configuration.
            return invoke(null);
        }

        /**
         * Invoke the operation with the given parameters.
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig}
         * An instance that optionally overrides properties
         * specified during stub creation for this method invocation.
         * A null value does nothing.
         * @return PolicyResourceReferenceListResult This class contains List
         * Result of an Entity
         */
        @Override
        public CompletionStageFuture<PolicyResourceReferenceListResult> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is built for each call but is handed this invocation's own builder, so
            // it sends the fields set so far.
            return new Invoker<PolicyResourceReferenceListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync to a CompletableFuture wrapped in a
     * CompletionStageFuture.
     */
    private class Invoker<T> {
        /**
         * Holds op-specific runtime invocation metadata.
         */
        private StubParameters stubParameters;
        /**
         * Holds all part of the input structure type.
         */
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The future completes only when the callback fires, so this method returns before the
            // remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            GroupServiceAssociationsStub.this.invokeMethodAsync(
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
         * Calls the "$task" method id. The immediate reply is typed as a string, and
         * getTaskCallback uses the real output type to build the Task<T> result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            GroupServiceAssociationsStub.this.invokeMethodAsync(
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

    /**
     * Lists the group service associations for the given intent path.
     *
     * @param intentPath intent path of the group (required)
     * @return {@link ListInvocation} instance that can be configured and used
     * to obtain the result.
     */
    @Override
    public ListInvocation list(String intentPath) {
        // Each call returns a fresh invocation, so optional fields set on one invocation do not
        // carry over to another.
        return new ListInvocationImpl(intentPath);
    }



    /**
     * Creates a new {@link GroupServiceAssociationsStub} instance.
     *
     * @param apiProvider API provider instance
     * @param typeConverter type converter that will be used by the stub
     *      to serialize/deserialize the request/response.
     * @param config The stub configuration
     */
    public GroupServiceAssociationsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Method ids are built from this interface id, so it determines which remote service the
        // calls address.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.group_service_associations"), config);
    }
    /**
     * Creates a new {@link GroupServiceAssociationsStub} instance.
     *
     * @param apiProvider API provider instance
     * @param config The stub configuration
     */
    public GroupServiceAssociationsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates without a type converter.
        this(apiProvider, null, config);
    }

}
