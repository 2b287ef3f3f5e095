package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpLeasesResult;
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
 * Stub implementation class for the service.
 */
public class LeasesStub extends Stub implements
         Leases {
    /**
     * Constructs a service stub of type Leases.
     *
     * @param apiProvider API provider that can be used to make remote API
     *        calls.
     * @param converter A type converter.
     * @param configuration : Configuration to be used during invocation (eg:
     *        security configurations)
     */
    public LeasesStub(final ApiProvider apiProvider, 
                      final TypeConverter converter, 
                      final StubConfigurationBase configuration) {
        // The interface id is the key that every method id of this stub is built from, so it must
        // match the name under which the provider serves the leases service.
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs.leases"),
              configuration);
    }

    /**
     * Constructs a service stub of type Leases.
     *
     * @param apiProvider API provider that can be used to make remote API
     *        calls.
     * @param configuration : Configuration to be used during invocation (eg:
     *        security configurations)
     */
    public LeasesStub(final ApiProvider apiProvider,
                      final StubConfigurationBase configuration) {
        // Passing a null converter leaves the choice of conversion to the base stub; this overload
        // exists only to spare callers from supplying one.
        this(apiProvider, null, configuration);
    }

    @Override
    public Leases.ListInvocation list(
            final String orgId,
            final String projectId,
            final String configId,
            final String connectivityPath
    ) {
        // Nothing is sent here; the returned builder collects optional fields and the call happens
        // only when invoke() is called.
        return new ListInvocationImpl(orgId,
                                      projectId,
                                      configId,
                                      connectivityPath);
    }


    /**
     * Implementation of Invocation object for list().
     */
    private class ListInvocationImpl
            implements Leases.ListInvocation {
        /**
         * Builds the input structure of the list method.
         */
        private StructValueBuilder structBuilder;
        /**
         * Stores the necessary execution parameters for the list method.
         */
        private StubParameters stubParameters;

        /**
         * Constructs {@link ListInvocationImpl} with the given method
         * arguments.
         *
         * @param orgId
         *         Organization id
         * @param projectId
         *         Project id
         * @param configId
         *         DHCP server config id
         * @param connectivityPath
         *         Connectivity path
         */
        private ListInvocationImpl(
                final String orgId,
                final String projectId,
                final String configId,
                final String connectivityPath
        ) {
            // The plain and the "list$task" method ids are both kept so the same parameters serve
            // a direct call and a task-style call.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,
                            "list"),
                    new MethodIdentifier(ifaceId,
                            "list$task"),
                    LeasesDefinitions.__listInput,
                    LeasesDefinitions.__listOutput,
                    new ThrowsClauseBuilder().
                    add(new TypeReference<StructType>()
                    {
                        // Each error type is resolved lazily through a reference, so the error
                        // definitions are only looked up when the throws clause needs them.
                        @Override
                        public StructType resolve() {
                            // Each empty Integer array adds no extra codes for its error type;
                            // only the type itself is registered.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    },
                    new Integer[] {
                    }).
                    add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    },
                    new Integer[] {
                    }).
                    add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[] {
                    }).
                    add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new Integer[] {
                    }).
                    add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new Integer[] {
                    }).
                    add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            // The order of these six entries need not follow any rule; the throws
                            // clause lists which standard errors a reply may be mapped to.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[] {
                    }).build());
            // The builder is typed by the list input struct, so every field name below must be one
            // declared in LeasesDefinitions or building the value will not match the type.
            structBuilder = new StructValueBuilder(LeasesDefinitions.__listInput,
                                                   converter);
            // The four path and required values are set once here; the optional setters below may
            // add more fields to the same builder.
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("config_id",
                                         configId);
            structBuilder.addStructField("connectivity_path",
                                         connectivityPath);
        }

        @Override
        public Leases.ListInvocation address(
                final String address
        ) {
            // Each optional setter writes into the shared builder and returns this so calls can be
            // chained; calling a setter twice with the same name writes the same field again.
            structBuilder.addStructField("address",
                                         address);
            return this;
        }

        @Override
        public Leases.ListInvocation cursor(
                final String cursor
        ) {
            structBuilder.addStructField("cursor",
                                         cursor);
            return this;
        }

        @Override
        public Leases.ListInvocation enforcementPointPath(
                final String enforcementPointPath
        ) {
            structBuilder.addStructField("enforcement_point_path",
                                         enforcementPointPath);
            return this;
        }

        @Override
        public Leases.ListInvocation includeMarkForDeleteObjects(
                final Boolean includeMarkForDeleteObjects
        ) {
            // Boolean and Long are boxed types so that a caller can pass null for an optional
            // field.
            structBuilder.addStructField("include_mark_for_delete_objects",
                                         includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public Leases.ListInvocation includedFields(
                final String includedFields
        ) {
            structBuilder.addStructField("included_fields",
                                         includedFields);
            return this;
        }

        @Override
        public Leases.ListInvocation pageSize(
                final Long pageSize
        ) {
            structBuilder.addStructField("page_size",
                                         pageSize);
            return this;
        }

        @Override
        public Leases.ListInvocation segmentPath(
                final String segmentPath
        ) {
            structBuilder.addStructField("segment_path",
                                         segmentPath);
            return this;
        }

        @Override
        public Leases.ListInvocation sortAscending(
                final Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending",
                                         sortAscending);
            return this;
        }

        @Override
        public Leases.ListInvocation sortBy(
                final String sortBy
        ) {
            structBuilder.addStructField("sort_by",
                                         sortBy);
            return this;
        }

        @Override
        public Leases.ListInvocation source(
                final String source
        ) {
            structBuilder.addStructField("source",
                                         source);
            return this;
        }

        public CompletionStageFuture<DhcpLeasesResult> invoke() {
            // A null execution context means the call runs with whatever defaults the stub
            // configuration gives.
            return invoke(null);
        }

        public CompletionStageFuture<DhcpLeasesResult> invoke(final InvocationConfig executionContext) {
            // A new Invoker is made per call but shares this builder, so setters called after
            // invoke() would change the same builder that earlier calls used.
            return new Invoker<DhcpLeasesResult>(stubParameters,
                               structBuilder).invoke(executionContext);
        }
    }

    
    /**
     * Helper class to make asynchronous calls.
     *
     * @param <T> type parameter of CompletableFuture<T> to be returned by the
     *        method calling invoke(executionContext).
     */
    private class Invoker<T> {
        /**
         * Stores the necessary execution parameters for the method.
         */
        private StubParameters stubParameters;
        /**
         * Builds the input structure of the method.
         */
        private StructValueBuilder structBuilder;
        
        /**
         * Constructs {@link Invoker} from the given parameters.
         *
         * @param stubParameters
         * Defines the various parameters needed for the method invocation.
         * @param structBuilder
         * Defines the required and optional args for the method invocation.
         */
        Invoker(final StubParameters stubParameters,
                final StructValueBuilder structBuilder
        ) {
            // The Invoker holds references, not copies, of the parameters and builder it was
            // given.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invoke the API asynchronously given a specific context.
         *
         * @param  executionContext Defines the parameters and configuration
         *         needed for making remote calls (e.g.,: security
         *         configuration).
         *
         * @return Completable future that can be used to attach the
         *         callback that needs to be invoked upon operation completion.
         */
        public CompletionStageFuture<T> invoke(
                final InvocationConfig executionContext) {
            // The future is completed by the callback, not by this method, so it may still be
            // pending when returned.
            CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                .getCallback(res);
            // The output type given here lets the reply be converted to T before the callback
            // completes the future.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              executionContext,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Invoke the API asynchronously for task given a specific context.
         *
         * @param  executionContext Defines the parameters and configuration
         *         needed for making remote calls (e.g.,: security
         *         configuration).
         *
         * @return Completable future that can be used to attach the
         *         callback that needs to be invoked upon operation completion.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                                          final InvocationConfig executionContext) {
            // A task call returns a task id, so the raw output type is String and the real output
            // type is handed to the callback instead.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                .getTaskCallback(res, stubParameters.getOutputType());
            // The task method id is the "$task" variant registered in StubParameters; using the
            // plain id here would run the call without a task.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              executionContext,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
