package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.ServiceDefinition;
import com.vmware.nsx_policy.model.ServiceInsertionServiceListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the partner_services interface. Each operation returns a fresh invocation object
 * that gathers its arguments, and nothing is sent until invoke is called. The request then goes
 * asynchronously through the base Stub.
 */
public class PartnerServicesStub extends com.vmware.vapi.internal.bindings.Stub implements PartnerServices {

    /**
     * Construct a fully customized instance of PartnerServicesStub
     *
     * @param apiProvider The API provider which will process the requests
     * @param converter The type converter to use for type conversions
     * @param config The stub configuration
     */
    public PartnerServicesStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter converter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier is stored as ifaceId. Every method identifier built below is scoped by
        // it, so it must match the interface name the API provider serves.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.partner_services"), config);
    }

    /**
     * Construct an instance of PartnerServicesStub with default configuration
     *
     * @param apiProvider The API provider which will process the requests
     * @param config The stub configuration
     */
    public PartnerServicesStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, so converter handling is left to the base Stub.
        this(apiProvider, null, config);
    }

    @Override
    public  GetInvocation get(String serviceName) {
        // A new invocation per call, so arguments given to one get do not carry over to another.
        return new GetInvocationImpl(serviceName);
    }

    /**
     * Holds the fixed metadata for get and the input struct being filled. Both are set once at
     * construction.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceName) {
            // Pairs the direct method id with its "$task" variant, the input and output types, and
            // the six standard errors listed in the invoke docs. Errors outside this list are not
            // mapped to these types.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                PartnerServicesDefinitions.__getInput,
                PartnerServicesDefinitions.__getOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build()
            );
            // The builder is shaped by __getInput, so every field name written into it must be a
            // field of that struct. The converter here is the one held by the enclosing Stub.
            this.structBuilder = new StructValueBuilder(PartnerServicesDefinitions.__getInput, converter);
            // The required argument is written at construction, so a get invocation always carries
            // service_name even though it has no setter.
            this.structBuilder.addStructField("service_name", serviceName);
        }

        /**
         * @return ServiceDefinition
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<ServiceDefinition> invoke() {
            // A null config means the call runs with no per-invocation overrides.
            return this.invoke(null);
        }

        /**
         * @param config Additional configuration to be applied for this invocation.
         * @return ServiceDefinition
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<ServiceDefinition> invoke(InvocationConfig config) {
            // Each invoke wraps the same builder in a new Invoker. Invoking twice therefore sends
            // the same fields again.
            return new Invoker<ServiceDefinition>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    @Override
    public  ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * List invocation with no required arguments. Optional query arguments are added through
     * chained setters before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                PartnerServicesDefinitions.__listInput,
                PartnerServicesDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build()
            );
            // No field is written here, so invoking straight away sends none of the optional
            // arguments.
            this.structBuilder = new StructValueBuilder(PartnerServicesDefinitions.__listInput, converter);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return ListInvocation
         */
        public ListInvocation cursor(String cursor) {
            // Each setter writes into the shared builder and returns this, so setters chain and
            // their values apply to every later invoke on this object.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return ListInvocation
         */
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize  Maximum number of results to return in this page (server may return fewer) (optional)
         * @return ListInvocation
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending  (optional)
         * @return ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return ListInvocation
         */
        public ListInvocation sortBy(String sortBy) {
            // sort_by names the field to order on. Its direction is set separately through
            // sortAscending.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * @return ServiceInsertionServiceListResult
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<ServiceInsertionServiceListResult> invoke() {
            // Same as invoke(config) with no per-call overrides.
            return this.invoke(null);
        }

        /**
         * @param config Additional configuration to be applied for this invocation.
         * @return ServiceInsertionServiceListResult
         * @throws InvalidRequest 
         *     Bad request, e.g. argument is invalid
         * @throws TimedOut 
         *     Took too long to process the request
         * @throws Unauthorized 
         *     User doesn't have the required privileges
         * @throws ServiceUnavailable 
         *     The server is unable to service the request because it is unavailable. Retrying the request may be successful.
         * @throws InternalServerError 
         *     The server encountered an unexpected condition which prevented it from fulfilling the request.
         * @throws NotFound 
         *     The object was not found
         */
        public CompletionStageFuture<ServiceInsertionServiceListResult> invoke(InvocationConfig config) {
            // A new Invoker per call over the shared builder and parameters. Results come back
            // through the returned future.
            return new Invoker<ServiceInsertionServiceListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    // Inner class to handle the method invocation logic
    private class Invoker<T> {
        /**
         * Copies of the operation metadata and builder taken from the invocation that created this
         * Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback-based base Stub to a future. The method returns at once, and the
         * callback later completes the future with the result or with one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            CompletableFuture<T> future = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            PartnerServicesStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                this.structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback);
            // Wrapped so callers receive a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Calls the "$task" method id instead of the direct one. Its immediate reply is declared
         * as a string, which is why StringType is passed here and the real output type goes only
         * to the task callback that builds the Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            PartnerServicesStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                this.structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

    
}
