/*
 * Client binding that turns calls on the CustomTlds interface into asynchronous vAPI calls on the
 * "com.vmware.nsx_policy.global_infra.custom_tlds" interface. get and list each create a new
 * invocation object. That object holds a StubParameters descriptor and a StructValueBuilder bound
 * to the matching input struct in CustomTldsDefinitions. Setters add fields to that builder and
 * return the same object for chaining. invoke() hands both to an Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture completed through a callback.
 * The six error types come from the standard vAPI error definitions.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyCustomTld;
import com.vmware.nsx_policy.model.PolicyCustomTldListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * ifaceId and converter, used throughout the inner classes, are inherited from Stub and set by the
 * super constructor call below.
 */
public class CustomTldsStub extends Stub implements CustomTlds {

    /**
     * Initializes the service stub.
     * 
     * @param provider
     *            The provider to use for the stub invocation.
     * @param typeConverter
     *            The type converter to use for the stub invocation.
     * @param config
     *            Stub configuration.
     */
    public CustomTldsStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This id qualifies every MethodIdentifier built below and is the same text as
        // CustomTldsTypes._VAPI_SERVICE_ID.
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.global_infra.custom_tlds"), config);
    }

    /**
     * Initializes the service stub.
     * 
     * @param provider
     *            The provider to use for the stub invocation.
     * @param config
     *            Stub configuration.
     */
    public CustomTldsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the type converter, so whatever Stub does without a converter applies
        // here.
        this(provider, null, config);
    }

    @Override
    public CustomTlds.GetInvocation get(String id) {
        // Each call returns a new invocation, so the id and builder are never shared between get
        // requests.
        return new GetInvocationImpl(id);
    }

    /**
     * Unlike list, this invocation has no optional setters; the id given to get() is its only
     * input.
     */
    private class GetInvocationImpl implements CustomTlds.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String id) {
            // Pairs the plain "get" id with "get$task", plus the input type, output type and error
            // clause from CustomTldsDefinitions; invoke() uses only the plain id.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    CustomTldsDefinitions.__getInput,
                    CustomTldsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         // The TypeReference defers reading
                                         // StructDefinitions.invalidRequest until resolve() is
                                         // called. The entries below do the same for timedOut,
                                         // unauthorized, serviceUnavailable, internalServerError
                                         // and notFound, each with an empty Integer array.
                                         return StructDefinitions.invalidRequest;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.timedOut;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.unauthorized;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.serviceUnavailable;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.internalServerError;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.notFound;
                                     }
                                 }, new Integer[0])
                            .build());
            // Bound to __getInput, which declares only the id field, and to the converter
            // inherited from Stub.
            this.structBuilder = new StructValueBuilder(
                    CustomTldsDefinitions.__getInput, converter);
            // Stored under "id", the input field that __getDef registers as the path variable
            // filling {id} in the REST path.
            this.structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<PolicyCustomTld> invoke() {
            // Forwards to the overload with a null config; invocationConfig is passed through
            // untouched.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyCustomTld> invoke(
            InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's parameters and builder, so calling
            // invoke() again resends the same fields.
            return new Invoker<PolicyCustomTld>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }

    }

    @Override
    public CustomTlds.ListInvocation list() {
        // Every call starts a separate invocation with an empty builder.
        return new ListInvocationImpl();
    }

    /**
     * Request state for one list call. Its setters mirror the seven optional fields of
     * __listInput.
     */
    private class ListInvocationImpl implements CustomTlds.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl() {
            // Same descriptor layout as get, but with the "list" and "list$task" ids and the list
            // input and output types; the error clause is identical.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    CustomTldsDefinitions.__listInput,
                    CustomTldsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.invalidRequest;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.timedOut;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.unauthorized;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.serviceUnavailable;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.internalServerError;
                                     }
                                 }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return StructDefinitions.notFound;
                                     }
                                 }, new Integer[0])
                            .build());
            // No field is added at construction: each list parameter enters the builder only if
            // its setter is called.
            this.structBuilder = new StructValueBuilder(
                    CustomTldsDefinitions.__listInput, converter);
        }

        // METHOD: cursor
        @Override
        public CustomTlds.ListInvocation cursor(String cursor) {
            // The key "cursor" matches both the __listInput field and the request parameter
            // registered in __listDef. The other setters follow the same one-to-one naming.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        // METHOD: has_unsupported_app_ids
        @Override
        public CustomTlds.ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds) {
            // Boolean is stored as given; a value is sent only if this setter was called.
            this.structBuilder.addStructField("has_unsupported_app_ids", hasUnsupportedAppIds);
            return this;
        }

        // METHOD: include_mark_for_delete_objects
        @Override
        public CustomTlds.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        // METHOD: included_fields
        @Override
        public CustomTlds.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        // METHOD: page_size
        @Override
        public CustomTlds.ListInvocation pageSize(Long pageSize) {
            // The setter takes a Long, while __listInput declares page_size as IntegerType; the
            // value is passed to the builder unchanged.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        // METHOD: sort_ascending
        @Override
        public CustomTlds.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        // METHOD: sort_by
        @Override
        public CustomTlds.ListInvocation sortBy(String sortBy) {
            // Stored under "sort_by" with no check against the fields of the result type.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyCustomTldListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyCustomTldListResult> invoke(
            InvocationConfig invocationConfig) {
            // Fields added through the setters after an earlier invoke() are included in this
            // request, because the builder is shared.
            return new Invoker<PolicyCustomTldListResult>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }

    }

    /**
     * Generic over the result type T. It holds references to the caller's parameters and builder
     * rather than copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is built around res, so the call's outcome
            // reaches the caller through this future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses getMethodId(), not getTaskMethodId(), with the declared output type and error
            // clause, so the result is typed as T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // res is wrapped and returned whether or not the callback has completed it yet.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
