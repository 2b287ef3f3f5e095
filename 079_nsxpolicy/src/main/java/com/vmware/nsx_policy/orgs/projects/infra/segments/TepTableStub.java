/*
 * Client-side implementation of TepTable. list() returns a builder holding the three path
 * identifiers, optional setters add query values, and invoke() dispatches the struct
 * asynchronously through the inherited Stub, yielding a CompletionStageFuture of
 * PolicyTepListResult. Each builder packs the method ids, the input and output types from
 * TepTableDefinitions, and a six-entry throws clause of standard vAPI errors into StubParameters.
 * The inner classes read ifaceId and converter from the enclosing stub. A private Invoker does the
 * dispatch, with a plain path and a task path.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * The service stub provides the {@link TepTable}
 * interface for the individual operations supported by the service
 */
public class TepTableStub extends Stub implements TepTable {

    /**
     * Constructor which takes the identifier and {@link ApiProvider} instance.
     *
     * @param apiProvider provider instance.
     * @param converter type converter to be used.
     * @param config stub configuration instance.
     */
    public TepTableStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier equals _VAPI_SERVICE_ID in TepTableTypes, and the "list" and "list$task"
        // method ids derive from it.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.tep_table"), config);
    }

    /**
     * Constructor which takes ApiProvider instance and StubConfiguration.
     *
     * @param apiProvider provider instance.
     * @param config stub configuration instance.
     */
    public TepTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with the TypeConverter left null.
        this(apiProvider, null, config);
    }


    /**
     * Holds the pending input for one list call; nothing is sent until invoke.
     */
    private class ListInvocationImpl implements  ListInvocation  {

        /**
         * Keys must be the field names of TepTableDefinitions.__listInput, such as segment_id.
         * This builder is shared with every Invoker created from this object.
         */
        private StructValueBuilder structBuilder;

        /**
         * Per-invocation metadata that Invoker reads when dispatching.
         */
        private StubParameters stubParameters;

        /**
         * Metadata is built before the struct builder, which needs __listInput and the inherited
         * converter.
         */
        private ListInvocationImpl(String orgId,String projectId,String segmentId) {

            // "list$task" is kept for Invoker.invokeTask; invoke() sends only on "list".
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), // method id
                    new MethodIdentifier(ifaceId, "list$task"), // task method id
                    TepTableDefinitions.__listInput, // input type
                    TepTableDefinitions.__listOutput, // output type
                    new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Lazy TypeReferences defer loading the six standard error
                                    // structs until each is resolved.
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
                                 .build()
            );

            // set parameter values
            structBuilder = new StructValueBuilder(
                    TepTableDefinitions.__listInput, converter);
            // Setting the required identifiers at construction means every ListInvocation starts
            // with a complete URL template.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);

        }

        /**
         * Each optional setter writes one field and returns this. For example,
         * list("o1","p1","s1").cursor(c).pageSize(100L).invoke() sends three path values plus
         * cursor and page_size.
         */
        public ListInvocation cursor(String cursor) {

            structBuilder.addStructField(
                    "cursor", cursor);
            return this;
        }

        public ListInvocation enforcementPointPath(String enforcementPointPath) {

            structBuilder.addStructField(
                    "enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {

            structBuilder.addStructField(
                    "included_fields", includedFields);
            return this;
        }

        /**
         * A Long, matching the IntegerType given to page_size.
         */
        public ListInvocation pageSize(Long pageSize) {

            structBuilder.addStructField(
                    "page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {

            structBuilder.addStructField(
                    "sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {

            structBuilder.addStructField(
                    "sort_by", sortBy);
            return this;
        }

        public ListInvocation source(String source) {

            structBuilder.addStructField(
                    "source", source);
            return this;
        }

        public ListInvocation transportNodeId(String transportNodeId) {

            structBuilder.addStructField(
                    "transport_node_id", transportNodeId);
            return this;
        }


        /**
         * Shortcut that passes a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTepListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTepListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call over the same builder, so a second invoke resends whatever
            // the builder holds at that time.
            return new Invoker<com.vmware.nsx_policy.model.PolicyTepListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String orgId,String projectId,String segmentId) {
        // Fresh builder per call, so separate list calls share no input state.
        return  new ListInvocationImpl(orgId, projectId, segmentId);
    }

    /**
     * Dispatch helper; T is the result type handed to the callback.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the callback from AsyncCallbackFactory, so the returned future may
            // still be pending when invoke returns.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sent on the plain "list" id, with the declared output type and throws clause.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" id. The reply is typed as StringType, and getTaskCallback, given the
         * real output type, completes the future with a Task of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
