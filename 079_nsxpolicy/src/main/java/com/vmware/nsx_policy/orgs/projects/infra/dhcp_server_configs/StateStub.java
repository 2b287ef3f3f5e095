package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerState;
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
public class StateStub extends Stub implements
         State {
    /**
     * Constructs a service stub of type State.
     *
     * @param apiProvider API provider that can be used to make remote API
     *        calls.
     * @param converter A type converter.
     * @param configuration : Configuration to be used during invocation (eg:
     *        security configurations)
     */
    public StateStub(final ApiProvider apiProvider, final TypeConverter converter, final StubConfigurationBase configuration) {
        // The interface id must match the name under which the provider serves the state service,
        // since all method ids below are built from it.
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs.state"),
              configuration);
    }

    /**
     * Constructs a service stub of type State.
     *
     * @param apiProvider API provider that can be used to make remote API
     *        calls.
     * @param configuration : Configuration to be used during invocation (eg:
     *        security configurations)
     */
    public StateStub(final ApiProvider apiProvider,
                     final StubConfigurationBase configuration) {
        // Passing a null converter leaves the choice of conversion to the base stub.
        this(apiProvider, null, configuration);
    }

    @Override
    public State.GetInvocation get(
            final String orgId,
            final String projectId,
            final String configId,
            final String connectivityPath
    ) {
        // No remote call is made here; the request is sent only when invoke() is called on the
        // returned builder.
        return new GetInvocationImpl(orgId,
                                     projectId,
                                     configId,
                                     connectivityPath);
    }


    /**
     * Implementation of Invocation object for get().
     */
    private class GetInvocationImpl
            implements State.GetInvocation {
        /**
         * Builds the input structure of the get method.
         */
        private StructValueBuilder structBuilder;
        /**
         * Stores the necessary execution parameters for the get method.
         */
        private StubParameters stubParameters;

        /**
         * Constructs {@link GetInvocationImpl} with the given method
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
        private GetInvocationImpl(
                final String orgId,
                final String projectId,
                final String configId,
                final String connectivityPath
        ) {
            // The plain "get" id and the "get$task" id are both kept so one set of parameters
            // serves direct and task calls.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,
                            "get"),
                    new MethodIdentifier(ifaceId,
                            "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().
                    add(new TypeReference<StructType>()
                    {
                        // Error types are resolved lazily, so the standard error definitions are
                        // only read when the throws clause uses them.
                        @Override
                        public StructType resolve() {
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
                            // The six entries say which standard errors a reply may be mapped to;
                            // the empty arrays add no extra codes.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[] {
                    }).build());
            // The builder is typed by StateDefinitions.__getInput, so each field name set on it
            // must be declared there.
            structBuilder = new StructValueBuilder(StateDefinitions.__getInput,
                                                   converter);
            // The required values are set once here; the optional setters below add to the same
            // builder.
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
        public State.GetInvocation cursor(
                final String cursor
        ) {
            // Each setter writes into the shared builder and returns this for chaining; repeating
            // a setter writes the same field again.
            structBuilder.addStructField("cursor",
                                         cursor);
            return this;
        }

        @Override
        public State.GetInvocation enforcementPointPath(
                final String enforcementPointPath
        ) {
            structBuilder.addStructField("enforcement_point_path",
                                         enforcementPointPath);
            return this;
        }

        @Override
        public State.GetInvocation includeMarkForDeleteObjects(
                final Boolean includeMarkForDeleteObjects
        ) {
            // Boxed types let a caller pass null for an optional field.
            structBuilder.addStructField("include_mark_for_delete_objects",
                                         includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public State.GetInvocation includedFields(
                final String includedFields
        ) {
            structBuilder.addStructField("included_fields",
                                         includedFields);
            return this;
        }

        @Override
        public State.GetInvocation pageSize(
                final Long pageSize
        ) {
            structBuilder.addStructField("page_size",
                                         pageSize);
            return this;
        }

        @Override
        public State.GetInvocation sortAscending(
                final Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending",
                                         sortAscending);
            return this;
        }

        @Override
        public State.GetInvocation sortBy(
                final String sortBy
        ) {
            structBuilder.addStructField("sort_by",
                                         sortBy);
            return this;
        }

        public CompletionStageFuture<DhcpServerState> invoke() {
            // A null context means the stub configuration's defaults apply to this call.
            return invoke(null);
        }

        public CompletionStageFuture<DhcpServerState> invoke(final InvocationConfig executionContext) {
            // The Invoker shares this builder, so changes made with the setters after invoke()
            // affect the same builder.
            return new Invoker<DhcpServerState>(stubParameters,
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
            // The callback, not this method, completes the future, so it may still be pending when
            // returned.
            CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                .getCallback(res);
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
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // A task call yields a task id, so the wire output type is String while the callback
            // is given the real output type.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                .getTaskCallback(res, stubParameters.getOutputType());
            // Using the task method id here is what makes the call run as a task; the plain id
            // would run it directly.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              executionContext,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
