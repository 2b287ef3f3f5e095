package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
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
 * Provide API to get IP address group associations for an IP address
 */
public class IpAddressGroupAssociationsStub extends Stub implements IpAddressGroupAssociations {

    /**
     * The service id given here must match _VAPI_SERVICE_ID of IpAddressGroupAssociationsTypes and
     * scopes every method id built through ifaceId.
     */
    public IpAddressGroupAssociationsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.ip_address_group_associations"), config);
    }

    /**
     * Same as the three-argument constructor, but passes a null type converter.
     */
    public IpAddressGroupAssociationsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns IP address groups associations of resource represented by IP
     * Address
     *
     * @param ipAddress IP address (required)
     * @return The {@link ListInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.TimedOut Request Timed Out, please try later
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     */
    public ListInvocation list(String ipAddress) {
        // Each call returns a fresh invocation with its own builder, so options set for one IP
        // address never reach another request.
        return new ListInvocationImpl(ipAddress);
    }

    private class ListInvocationImpl implements ListInvocation {

        /**
         * The required IP address is stored at construction. All other fields are added only
         * through setters.
         */
        private ListInvocationImpl(String ipAddress) {
            // Pairs "list" with "list$task", both typed by the Definitions input and output. The
            // six errors match the @throws tags of list.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        IpAddressGroupAssociationsDefinitions.__listInput,
                        IpAddressGroupAssociationsDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // The error type is reached through resolve, not read while the
                                // throws clause is built.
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

            // The builder is typed by __listInput, so field names used below must be declared
            // there.
            this.structBuilder = new StructValueBuilder(IpAddressGroupAssociationsDefinitions.__listInput, converter);

            // ip_address is the one non-optional input field, which is why it is taken by list
            // rather than by a setter.
            structBuilder.addStructField("ip_address", ipAddress);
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
         * Include mark_for_delete objects in the response
         *
         * @param includeMarkForDeleteObjects Include mark_for_delete objects in the response (optional)
         * @return The {@link ListInvocationImpl} instance
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Writes into the shared builder and returns this instance so calls chain.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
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
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            // A null config means no per-call override of the service defaults.
            return invoke(null);
        }

        /**
         * This method invokes the underlying "list" operation
         *
         * @param invocationConfig (optional) configuration to override service default configuration.
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this builder, so repeated invokes resend
            // every field set so far.
            return (new Invoker<PolicyResourceReferenceForEPListResult>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

    /**
     * Runs one operation asynchronously from the prepared parameters and builder.
     */
    private class Invoker<T> {

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res, and the caller receives it wrapped in a
            // CompletionStageFuture.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The task method is called with a string result type, while getTaskCallback holds the
            // real output type for the Task.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

}
