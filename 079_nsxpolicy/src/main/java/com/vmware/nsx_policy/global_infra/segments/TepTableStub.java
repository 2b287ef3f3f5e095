/*
 * Client stub that turns list calls into asynchronous vAPI requests. list creates a
 * ListInvocationImpl, which binds the method identifiers, the input and output types from
 * TepTableDefinitions and the expected error types. It also starts a StructValueBuilder that
 * already holds segment_id. The chained setters add optional fields to that builder, and invoke
 * hands it to an Invoker, which calls the inherited invokeMethodAsync and returns a future that
 * the callback completes.
 */
package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.PolicyTepListResult;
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

public class TepTableStub extends Stub implements TepTable {

    /**
     * Binds the stub to the service named by _VAPI_SERVICE_ID in TepTableTypes.
     */
    public TepTableStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with a null TypeConverter, so only the provider and configuration need to be
     * supplied.
     */
    public TepTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call makes a fresh invocation with its own builder, so two lists started from one stub
     * never share optional fields.
     */
    @Override
    public ListInvocation list(String segmentId) {
        return new ListInvocationImpl(segmentId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Sets up everything the call needs before any setter runs. "list" is the direct method
         * and "list$task" the task variant. The throws clause names six standard errors a reply
         * may be matched against: invalid request, timed out, unauthorized, service unavailable,
         * internal server error and not found. Each is resolved lazily through a TypeReference.
         */
        private ListInvocationImpl(String segmentId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    TepTableDefinitions.__listInput,
                    TepTableDefinitions.__listOutput,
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
            // The builder is typed by the same __listInput struct, so the field names passed to
            // addStructField here and in the setters are the keys declared in TepTableDefinitions.
            structBuilder = new StructValueBuilder(
                    TepTableDefinitions.__listInput,
                    converter);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Each setter stores its argument under the matching snake_case field and returns this, so
         * the setters can be chained in any order before invoke.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long given here fills the page_size field, which TepTableDefinitions declares as
            // IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        @Override
        public ListInvocation source(String source) {
            // Takes a source string; TepTableTypes defines realtime and cached as the listed
            // values.
            structBuilder.addStructField("source", source);
            return this;
        }
        @Override
        public ListInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Shortcut for invoke with no InvocationConfig.
         */
        public CompletionStageFuture<PolicyTepListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps the same stubParameters and builder in a new Invoker, so a second invoke
         * reuses the builder along with any fields set since the first.
         */
        public CompletionStageFuture<PolicyTepListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyTepListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared helper that runs an operation described by StubParameters, using fields from a
     * builder. It works either as a direct call returning T or as a task call returning Task<T>.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so that the callback from
            // AsyncCallbackFactory can complete it when invokeMethodAsync reports a result or an
            // error. The wrapped future is returned without waiting.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method identifier and declares StringType as the
         * call's output. The real output type goes to getTaskCallback so the Task it builds can
         * convert the final result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
