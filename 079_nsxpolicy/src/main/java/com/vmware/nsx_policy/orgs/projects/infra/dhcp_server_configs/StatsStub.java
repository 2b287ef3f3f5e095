/*
 * A client stub for the DHCP server statistics service that turns fluent invocation objects into
 * asynchronous API calls. get() and reset() each create a fresh invocation object. Its constructor
 * fixes the method identifiers, the input and output types from StatsDefinitions and the list of
 * possible errors, then seeds a StructValueBuilder with the four required arguments. Optional
 * setters add more fields to that same builder. invoke() hands the builder to an Invoker, which
 * calls the inherited invokeMethodAsync and returns a CompletionStageFuture completed through a
 * callback.
 */
package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerStatistics;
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
 * The implementation of {@link Stats} interface.
 *
 */
public class StatsStub extends Stub implements Stats {
    /**
     * Implementation of {@code #get} command.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Each optional setter writes one field under its wire name and returns this, so calls can
         * be chained before invoke().
         */
        @Override
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The value is stored under page_size, which StatsDefinitions declares as an optional
         * integer field.
         */
        @Override
        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * @return The result of the operation of type {@link DhcpServerStatistics}.
         */
        public CompletionStageFuture<DhcpServerStatistics> invoke() {
            // With no InvocationConfig this passes null, leaving per-call settings to whatever the
            // base stub does with null.
            return this.invoke(null);
        }

        public CompletionStageFuture<DhcpServerStatistics> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this object's builder. Fields set
            // before one invoke() therefore remain for later invoke() calls on the same object.
            return new Invoker<DhcpServerStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        /**
         * Holds the accumulated input fields for this call. It lives only as long as this
         * invocation object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        /**
         * The stray semicolon after the opening brace is an empty statement and has no effect.
         */
        private GetInvocationImpl(String orgId, String projectId, String configId,
            String connectivityPath) {;
            // Pairs the get method identifier under this stub's interface with the input and
            // output types from StatsDefinitions. It also lists six standard error structures,
            // each resolved lazily through a TypeReference so the error definitions are loaded
            // only when needed.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
            	StatsDefinitions.__getInput,
            	StatsDefinitions.__getOutput,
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
                    .build()
            );
            // The builder is created against __getInput, so the field names added below must match
            // that struct's field map.
            structBuilder = new StructValueBuilder(StatsDefinitions.__getInput, converter);
		    // The required arguments are recorded at construction. Even a bare invoke() sends org,
		    // project, config and connectivity path.
		    structBuilder.addStructField("org_id", orgId);
		    structBuilder.addStructField("project_id", projectId);
		    structBuilder.addStructField("config_id", configId);
		    structBuilder.addStructField("connectivity_path", connectivityPath);
        }
    }

    /**
     * Implementation of {@code #reset} command.
     */
    private class ResetInvocationImpl implements ResetInvocation {
        /**
         * Reset's setters mirror get's and write the same field names, since both input structs
         * declare the same optional fields.
         */
        @Override
        public ResetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ResetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public ResetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public ResetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ResetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ResetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ResetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Reset has a void output type, so the future completes with no value.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        /**
         * Built the same way as GetInvocationImpl, but with the reset method identifiers and the
         * __resetInput and __resetOutput types.
         */
        private ResetInvocationImpl(String orgId, String projectId, String configId,
            String connectivityPath) {;
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "reset"),
                new MethodIdentifier(ifaceId, "reset$task"),
            	StatsDefinitions.__resetInput,
            	StatsDefinitions.__resetOutput,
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
                    .build()
            );
            // Uses __resetInput, whose field map matches __getInput, so the same four required
            // names are accepted here.
            structBuilder = new StructValueBuilder(StatsDefinitions.__resetInput, converter);
		    structBuilder.addStructField("org_id", orgId);
		    structBuilder.addStructField("project_id", projectId);
		    structBuilder.addStructField("config_id", configId);
		    structBuilder.addStructField("connectivity_path", connectivityPath);
        }
    }

    /**
     * Carries one call's parameters and builder into the inherited async invocation. It is generic
     * so that both DhcpServerStatistics and Void results share one code path.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed by the callback below, not by this method; the method
            // returns before the call finishes.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory links the callback to res, so a success or failure reported by the call
            // settles the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // All routing comes from stubParameters: method id, input and output types and the
            // throws clause. The builder supplies the argument values.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the same future, so a caller waiting on the returned stage sees the callback's
            // result.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * The interface identifier passed up is what the MethodIdentifiers built in each invocation
     * constructor (as ifaceId) are scoped to.
     */
    public StatsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs.stats"), config);
    }

    public StatsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter. What the base Stub does in that case is decided there.
        this(apiProvider, null, config);
    }
    /**
     * Each call returns a new invocation, so builders are never shared between separate get()
     * calls.
     */
    public Stats.GetInvocation get(String orgId, String projectId,
            String configId, String connectivityPath) {
            return new GetInvocationImpl(
                orgId,
                projectId,
                configId,
                connectivityPath);
    }

    /**
     * Like get(), but the returned invocation is bound to the reset operation and yields a Void
     * result.
     */
    public Stats.ResetInvocation reset(String orgId, String projectId,
            String configId, String connectivityPath) {
            return new ResetInvocationImpl(
                orgId,
                projectId,
                configId,
                connectivityPath);
    }

}
