/*
 * Client binding that turns calls on the Crls interface into asynchronous vAPI calls on the
 * "com.vmware.nsx_policy.global_infra.crls" interface. get and list each return a new invocation
 * object. That object holds a StubParameters descriptor and a StructValueBuilder typed by the
 * operation's input struct. Optional setters write named fields into that builder and return the
 * same object, so calls chain. invoke() hands the descriptor and builder to an Invoker, which
 * passes them to the inherited invokeMethodAsync and returns a CompletionStageFuture. Input and
 * output types come from CrlsDefinitions; the error types come from the standard vAPI error
 * StructDefinitions.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.TlsCrl;
import com.vmware.nsx_policy.model.TlsCrlListResult;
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
 * The inner classes read ifaceId and converter, which are inherited from Stub and filled in by the
 * super constructor call below.
 */
public class CrlsStub extends Stub implements Crls {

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
    public CrlsStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Every MethodIdentifier built below is qualified by this interface id through ifaceId;
        // the string is the same text as CrlsTypes._VAPI_SERVICE_ID.
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.global_infra.crls"), config);
    }

    /**
     * Initializes the service stub.
     * 
     * @param provider
     *            The provider to use for the stub invocation.
     * @param config
     *            Stub configuration.
     */
    public CrlsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the type converter, so whatever Stub does without a converter applies to
        // stubs built this way.
        this(provider, null, config);
    }

    @Override
    public Crls.GetInvocation get(String crlId) {
        // Each call builds a separate invocation with its own builder, so fields set for one get
        // request never appear in another.
        return new GetInvocationImpl(crlId);
    }

    /**
     * Request state for one get call: both fields are set once in the constructor and reused by
     * every invoke() on this object.
     */
    private class GetInvocationImpl implements Crls.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String crlId) {
            // StubParameters pairs the plain "get" method id with the "get$task" variant, along
            // with the input type, output type and error clause; invoke() reads only the plain id
            // and the output type.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    CrlsDefinitions.__getInput,
                    CrlsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         // The anonymous TypeReference reads
                                         // StructDefinitions.invalidRequest only when resolve()
                                         // runs, not when the stub is built. The five entries that
                                         // follow use the same pattern for timedOut, unauthorized,
                                         // serviceUnavailable, internalServerError and notFound,
                                         // each with an empty Integer array.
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
            // The builder is bound to __getInput and to the converter inherited from Stub; later
            // addStructField calls fill fields of that input struct.
            this.structBuilder = new StructValueBuilder(
                    CrlsDefinitions.__getInput, converter);
            // crl_id is the only field set at construction, taken from get(); details and fmt are
            // added only if their setters are called.
            this.structBuilder.addStructField("crl_id", crlId);
        }

        // METHOD: details
        @Override
        public Crls.GetInvocation details(Boolean details) {
            // The value goes into the same builder that invoke() later passes on; calling this
            // after an invoke() still changes what the next invoke() on this object sends.
            this.structBuilder.addStructField("details", details);
            return this;
        }

        public CompletionStageFuture<TlsCrl> invoke() {
            // Delegates to the configurable overload with a null config, leaving the handling of a
            // missing config to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<TlsCrl> invoke(
            InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call, but it shares this object's parameters and
            // builder, so repeated invoke() calls each send the builder's current fields.
            return new Invoker<TlsCrl>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }

        // METHOD: fmt
        @Override
        public Crls.GetInvocation fmt(String fmt) {
            // CrlsTypes offers GET_FMT_STANDARD and GET_FMT_RAW for this value; the string is
            // stored as given, with no check here.
            this.structBuilder.addStructField("fmt", fmt);
            return this;
        }

    }

    @Override
    public Crls.ListInvocation list() {
        // As with get, every call yields an independent invocation with an empty builder.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements Crls.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl() {
            // Same layout as the get descriptor but with the "list" and "list$task" ids and the
            // list input and output types; the six error types are identical.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    CrlsDefinitions.__listInput,
                    CrlsDefinitions.__listOutput,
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
            // Nothing is added here: all list parameters are supplied through the setters below,
            // and a setter that is never called leaves its field out of the builder.
            this.structBuilder = new StructValueBuilder(
                    CrlsDefinitions.__listInput, converter);
        }

        // METHOD: cursor
        @Override
        public Crls.ListInvocation cursor(String cursor) {
            // Stored under the snake_case key "cursor". Like every setter in this class, it
            // returns this so further setters and invoke() can be chained.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        // METHOD: details
        @Override
        public Crls.ListInvocation details(Boolean details) {
            this.structBuilder.addStructField("details", details);
            return this;
        }

        // METHOD: fmt
        @Override
        public Crls.ListInvocation fmt(String fmt) {
            // CrlsTypes offers LIST_FMT_STANDARD and LIST_FMT_RAW, which hold the same strings as
            // the get variants.
            this.structBuilder.addStructField("fmt", fmt);
            return this;
        }

        // METHOD: included_fields
        @Override
        public Crls.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        // METHOD: node_id
        @Override
        public Crls.ListInvocation nodeId(String nodeId) {
            this.structBuilder.addStructField("node_id", nodeId);
            return this;
        }

        // METHOD: page_size
        @Override
        public Crls.ListInvocation pageSize(Long pageSize) {
            // Takes a Long and stores it unchanged; no range check is done here.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        // METHOD: sort_ascending
        @Override
        public Crls.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        // METHOD: sort_by
        @Override
        public Crls.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        // METHOD: type
        @Override
        public Crls.ListInvocation type(String type) {
            // CrlsTypes offers LIST_TYPE_CLUSTER_API_CERTIFICATE and LIST_TYPE_API_CERTIFICATE for
            // this field.
            this.structBuilder.addStructField("type", type);
            return this;
        }

        public CompletionStageFuture<TlsCrlListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TlsCrlListResult> invoke(
            InvocationConfig invocationConfig) {
            return new Invoker<TlsCrlListResult>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }

    }

    /**
     * Shared by both invocation classes and generic over the result type T. It keeps references to
     * the caller's parameters and builder, not copies, so it sees later changes made to that
     * builder.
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
            // res is the future the caller ends up holding. The callback from AsyncCallbackFactory
            // is built around it, so the outcome of the call reaches the caller through res.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses getMethodId() rather than getTaskMethodId(), together with the declared output
            // type and error clause, so the result is typed as T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // res is wrapped and returned as it is, whether or not the callback has completed it
            // yet.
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
