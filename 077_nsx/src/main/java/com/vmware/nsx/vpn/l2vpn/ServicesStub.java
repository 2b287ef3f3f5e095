package com.vmware.nsx.vpn.l2vpn;

import com.vmware.nsx.model.L2VpnService;
import com.vmware.nsx.model.L2VpnServiceListResult;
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
 * The implementation of Services interface to access the NSX vAPI operations
 * listed under com.vmware.nsx.vpn.l2vpn.services package.
 */
public class ServicesStub extends Stub implements Services {

    /**
     * Binds every operation of this stub to the interface id in _VAPI_SERVICE_ID; the method ids
     * below are built on top of it, so changing that constant redirects all calls.
     */
    public ServicesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }
    /**
     * A null type converter is passed on to the base stub unchanged.
     */
    public ServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Create a L2VPN service with following configurations
     * 1. L2VPN service configurations 
     * 
     * Realize L2VPN service on all the edge transport nodes on which L2VPN service and co-located Edge is successfully deployed.
     * Create default trust group named nsx_default for the edge transport node on which the L2VPN service is realized.
     * @param l2VpnService (required)
     *        Request containing details of L2 VPN service creation
     * @return com.vmware.nsx.model.L2VpnService
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Override
    public CreateInvocation create(
            L2VpnService l2VpnService) {
        // Only builds the request; nothing is sent until invoke is called on the returned object.
        return new CreateInvocationImpl(
                l2VpnService);

    }

    /**
     * Holds one prepared request, the method descriptors plus the input struct, which every invoke
     * on this object sends.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                L2VpnService l2VpnService) {

            // Plain call id; the "$task" id below is the variant used when the call runs as a
            // server-side task.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId,
                    "create");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId,
                    "create$task");

            // The throws clause lists every error struct the client maps back to a typed error; it
            // also includes timedOut, which the Javadoc above does not list.
            stubParameters = new StubParameters(methodId, taskMethodId,
                    ServicesDefinitions.__createInput, ServicesDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each TypeReference resolves its struct only when resolve is called,
                            // not when the list is built.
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

            // The builder is tied to the create input type, so field names added to it must match
            // that definition exactly; "l2_vpn_service" is the wire name of the body.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__createInput, converter);
            structBuilder.addStructField("l2_vpn_service",
                    l2VpnService);
        }

        /**
         * A null configuration means the invocation runs with default settings.
         */
        public CompletionStageFuture<L2VpnService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VpnService> invoke(
                InvocationConfig invocationConfig) {

            // A new Invoker is made per call, but it shares this object's struct builder, so
            // invoking twice sends the same fields twice.
            Invoker<L2VpnService> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Delete the L2 VPN service, uninstall configuration from the edge node.
     * Note: The L2VPN service should not be in use by any sessions, delete the associated sessions first.
     * 
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Override
    public DeleteInvocation delete(
            String l2vpnServiceId) {
        // Nothing is sent until invoke; force may be set on the result first.
        return new DeleteInvocationImpl(
                l2vpnServiceId);

    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String l2vpnServiceId) {

            // Same id scheme as create: the operation name plus a "$task" variant on the same
            // interface.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId,
                    "delete");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId,
                    "delete$task");

            // The error list is identical for every operation in this stub, timedOut included.
            stubParameters = new StubParameters(methodId, taskMethodId,
                    ServicesDefinitions.__deleteInput, ServicesDefinitions.__deleteOutput,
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

            // The id is the only field set here; force stays unset unless force is called.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("l2vpn_service_id",
                    l2vpnServiceId);
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#delete} operation.
         *
         * @param force
         *        The request parameter is used to enforce force deletion of the L2 VPN Service. 
         *        When Force is set to true, the Service will be deleted regardless of the deployment state.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public DeleteInvocation force(Boolean force) {
            // Calling force again replaces the value in the builder; calls made after invoke only
            // affect later invocations of this object.
            structBuilder.addStructField("force",
                    force);
            return this;
        }

        /**
         * Delete has no result body, so the future completes with Void.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {

            Invoker<Void> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Get L2VPN service with the given l2vpn service id
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
     * @return com.vmware.nsx.model.L2VpnService
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Override
    public GetInvocation get(
            String l2vpnServiceId) {
        return new GetInvocationImpl(
                l2vpnServiceId);

    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String l2vpnServiceId) {

            // The "get" and "get$task" ids share the interface id set in the constructor.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId,
                    "get");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId,
                    "get$task");

            stubParameters = new StubParameters(methodId, taskMethodId,
                    ServicesDefinitions.__getInput, ServicesDefinitions.__getOutput,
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

            // "l2vpn_service_id" must match the field name in the get input definition.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("l2vpn_service_id",
                    l2vpnServiceId);
        }

        public CompletionStageFuture<L2VpnService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VpnService> invoke(
                InvocationConfig invocationConfig) {

            // Result is converted to L2VpnService using the get output type from stubParameters.
            Invoker<L2VpnService> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Get L2vpnServices information 
     * @return com.vmware.nsx.model.L2VpnServiceListResult
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Override
    public ListInvocation list() {
        // List takes no required input; every filter is an optional chained setter.
        return new ListInvocationImpl();

    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {

            MethodIdentifier methodId = new MethodIdentifier(ifaceId,
                    "list");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId,
                    "list$task");

            stubParameters = new StubParameters(methodId, taskMethodId,
                    ServicesDefinitions.__listInput, ServicesDefinitions.__listOutput,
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

            // No field is added here; an unset filter is left out of the input struct and the
            // server applies its own default.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__listInput, converter);
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param cursor
         *        String used as a bookmark into the list of entities
         *        returned by the server for multi-page responses.
         *        If you do not specify {@code cursor}, the list of
         *        entities will include the first entry. This string
         *        should be treated as an opaque value. If a request
         *        provides an invalid value for {@code cursor}, the
         *        server responds with 400 Bad Request.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // The cursor comes from a previous page's result and is passed through unchanged.
            structBuilder.addStructField("cursor",
                    cursor);
            return this;
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param includedFields
         *        Comma separated list of fields that should be
         *        included in query result. 
         *         By default all fields are returned when the parameter is
         *        not provided. Some fields are included by default and cannot
         *        be excluded.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // A comma separated list of field names sent as one string.
            structBuilder.addStructField("included_fields",
                    includedFields);
            return this;
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param pageSize
         *        Maximum number of results to return in this page.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // A Long, so null is accepted and leaves the limit to the server.
            structBuilder.addStructField("page_size",
                    pageSize);
            return this;
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param sortAscending
         *        If true, results are sorted in ascending order.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Boxed Boolean: null is passed on as given rather than mapped to false.
            structBuilder.addStructField("sort_ascending",
                    sortAscending);
            return this;
        }

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param sortBy
         *        Field by which records are sorted.
         * @return {@code this} instance to allow method chaining.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Sent as given; the server decides which field names are sortable.
            structBuilder.addStructField("sort_by",
                    sortBy);
            return this;
        }

        public CompletionStageFuture<L2VpnServiceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VpnServiceListResult> invoke(
                InvocationConfig invocationConfig) {

            // Every setter writes into the same builder, so all chained filters are sent in this
            // one call.
            Invoker<L2VpnServiceListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Update an existing L2VPN service with following configurations 
     * 1. u2vpn service configurations 
     * 
     * 
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
     * @param l2VpnService (required)
     *        request for l2 vpn service
     * @return com.vmware.nsx.model.L2VpnService
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Override
    public UpdateInvocation update(
            String l2vpnServiceId,
            L2VpnService l2VpnService) {
        return new UpdateInvocationImpl(
                l2vpnServiceId,
                l2VpnService);

    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String l2vpnServiceId,
                L2VpnService l2VpnService) {

            // "update" and "update$task" follow the same naming rule as the other operations.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId,
                    "update");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId,
                    "update$task");

            stubParameters = new StubParameters(methodId, taskMethodId,
                    ServicesDefinitions.__updateInput, ServicesDefinitions.__updateOutput,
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

            // Update carries both the path id and the body; dropping either field sends an
            // incomplete input struct.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__updateInput, converter);
            structBuilder.addStructField("l2vpn_service_id",
                    l2vpnServiceId);
            structBuilder.addStructField("l2_vpn_service",
                    l2VpnService);
        }

        public CompletionStageFuture<L2VpnService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VpnService> invoke(
                InvocationConfig invocationConfig) {

            Invoker<L2VpnService> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Shared by all invocation types; T is the result type each operation converts its output to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * @param stubParameters
         *        Stub parameters for the method - method identifiers,
         *        input-output parameters, exceptions
         * @param structBuilder
         *        Method input parameters
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method and returns the {@link CompletionStageFuture} instance
         * for retrieving the result asynchronously. The method return value
         * will be of the type T.
         *
         * @param invocationConfig
         *        Configuration for the invocation
         * @return Future that can be used to retrieve the result of the
         *         invocation asynchronously
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the callback below when the asynchronous call finishes or fails.
            CompletableFuture<T> result = new CompletableFuture<>();

            // The callback completes the future with the converted result or completes it
            // exceptionally with the mapped error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            // Runs the plain method id, so the server is asked to return the operation result
            // directly.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Wrapped so callers get the CompletionStageFuture type the Invocable interface
            // returns.
            return new CompletionStageFuture<>(result);
        }

        /**
         * Invokes the method asynchronously in the task mode and returns the
         * {@link CompletionStageFuture} instance for retrieving the result asynchronously.
         * The method return value will be of the type {@code Task<T>}.
         *
         * @param invocationConfig
         *        Configuration for the invocation
         * @return Future that can be used to retrieve the result of the
         *         invocation asynchronously
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // In task mode the future holds a Task handle rather than the final value.
            CompletableFuture<Task<T>> result = new CompletableFuture<>();

            // The server answers a task call with a string task id; the callback keeps the real
            // output type to convert the task's result later.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(result,
                stubParameters.getOutputType());
            // Uses the "$task" method id and declares a StringType output because only the task id
            // comes back from this call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<>(result);
        }
    }
}
