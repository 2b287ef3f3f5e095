package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.IdentityFirewallStoreListResults;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * Provides methods to view Identity Firewall Store resources on enforcement
 * points
 */
public class IdentityFirewallStoresStub extends Stub implements IdentityFirewallStores {

    /**
     * Binds the stub to the service id
     * "com.vmware.nsx_policy.global_infra.identity_firewall_stores". This string must stay equal
     * to _VAPI_SERVICE_ID in IdentityFirewallStoresTypes, and every MethodIdentifier built below
     * is scoped under it through ifaceId.
     */
    public IdentityFirewallStoresStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.identity_firewall_stores"), config);
    }

    /**
     * Same as the three-argument constructor, but passes a null type converter.
     */
    public IdentityFirewallStoresStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns information about a specific IdentityFirewallStore
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     * @return The {@link GetInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.TimedOut Request Timed Out, please try later
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     */
    public GetInvocation get(String identityFirewallStoreId) {
        // Each call creates a fresh invocation with its own builder. Parameters set on one request
        // never carry into another.
        return new GetInvocationImpl(identityFirewallStoreId);
    }

    /**
     * Request object for the "get" operation. Fields written to structBuilder before invoke become
     * the operation input.
     */
    private class GetInvocationImpl implements GetInvocation {

        private GetInvocationImpl(String identityFirewallStoreId) {
            // Pairs the plain method id "get" with the task variant "get$task". Both share the
            // __getInput and __getOutput types. The throws clause lists the same six standard
            // errors as the @throws tags above, so keep the two in step.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        IdentityFirewallStoresDefinitions.__getInput,
                        IdentityFirewallStoresDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error type sits behind a TypeReference, so the struct
                                // definition is reached through resolve rather than read while the
                                // throws clause is assembled.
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

            // The builder is typed by __getInput, so any field name added to it must be one
            // declared in that input struct. converter comes from the Stub base class.
            this.structBuilder = new StructValueBuilder(IdentityFirewallStoresDefinitions.__getInput, converter);

            // The required id is stored at construction. The optional enforcement point path is
            // added only if the caller calls enforcementPointPath.
            structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
        }

        /**
         * Policy path of the enforcement point
         *
         * @param enforcementPointPath Policy path of the enforcement point (optional)
         * @return The {@link GetInvocationImpl} instance
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            // Writes into this instance's shared builder and returns the same instance, so setters
            // chain and a later invoke sends the value.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * This method invokes the underlying "get" operation
         */
        public CompletionStageFuture<Structure> invoke() {
            // A null config means no per-call override of the service defaults.
            return invoke(null);
        }

        /**
         * This method invokes the underlying "get" operation
         *
         * @param invocationConfig (optional) configuration to override service default configuration.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it reuses this instance's builder. Invoking
            // twice sends the same fields, including any set between the calls.
            return (new Invoker<Structure>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }


    /**
     * Returns information about IdentityFirewallStores.
     *
     * @return The {@link ListInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.TimedOut Request Timed Out, please try later
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Request object for the "list" operation. It has no required fields, so every setter is
     * optional.
     */
    private class ListInvocationImpl implements ListInvocation {

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        IdentityFirewallStoresDefinitions.__listInput,
                        IdentityFirewallStoresDefinitions.__listOutput,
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

            // No field is added here. A list invoked without setters sends only what the builder
            // holds at that point.
            this.structBuilder = new StructValueBuilder(IdentityFirewallStoresDefinitions.__listInput, converter);

        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * previous page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         *            by previous page) (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation cursor(String cursor) {
            // Pass the cursor returned with the previous page to fetch the next one. Leave it
            // unset for the first page.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Policy path of the enforcement point
         *
         * @param enforcementPointPath Policy path of the enforcement point (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Included fields parameter
         *
         * @param includedFields Included fields parameter (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         *
         * @param pageSize Maximum number of results to return in this page (server may
         *            return fewer) (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation pageSize(Long pageSize) {
            // Takes a Long. The server may still return fewer records than this.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean fields used for sorting
         *
         * @param sortAscending Boolean fields used for sorting (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * This method invokes the underlying "list" operation
         */
        public CompletionStageFuture<IdentityFirewallStoreListResults> invoke() {
            return invoke(null);
        }

        /**
         * This method invokes the underlying "list" operation
         *
         * @param invocationConfig (optional) configuration to override service default configuration.
         */
        public CompletionStageFuture<IdentityFirewallStoreListResults> invoke(InvocationConfig invocationConfig) {
            // Shares this instance's builder with the Invoker, so repeated invokes reuse the
            // accumulated paging and sort fields.
            return (new Invoker<IdentityFirewallStoreListResults>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

    /**
     * Runs one operation asynchronously from a prepared parameter set and input builder. Both get
     * and list go through here.
     */
    private class Invoker<T> {

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is completed by the callback from getCallback. Callers see it only
            // wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id. Its immediate result is typed as a string, while
         * getTaskCallback gets the real output type for building the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

}
