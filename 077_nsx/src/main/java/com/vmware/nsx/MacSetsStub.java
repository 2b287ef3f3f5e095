/*
 * Client-side binding for the mac_sets interface. Each of the five public methods returns a fresh
 * invocation object holding four things: the method identifiers, the input and output types, the
 * error types the call may raise, and a StructValueBuilder with the arguments. Optional delete and
 * list parameters are added to that builder by chained setters before invoke is called. invoke
 * passes the identifiers, the builder and the types to a short-lived Invoker, which starts the
 * call through the inherited invokeMethodAsync and returns a CompletionStageFuture over the
 * pending result. Nothing is sent until invoke runs, and each invocation object keeps its own
 * builder.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.MACSet;
import com.vmware.nsx.model.MACSetListResult;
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
 * Implements MacSets by building invocation objects. The provider, the converter and ifaceId that
 * the inner classes use all come through the Stub base class set up in the constructor.
 */
public class MacSetsStub extends Stub implements MacSets {

    /**
     * The interface identifier literal is the same string as MacSetsTypes._VAPI_SERVICE_ID. Every
     * MethodIdentifier built below pairs the inherited ifaceId with an operation name such as
     * "create" or "list".
     */
    public MacSetsStub(final ApiProvider provider, final TypeConverter converter, final StubConfigurationBase config) {
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.nsx.mac_sets"),
              config);
    }

    /**
     * Passes null for the converter, so whatever the Stub constructor does with a missing
     * converter applies to stubs made this way.
     */
    public MacSetsStub(final ApiProvider provider, final StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public CreateInvocation create(MACSet m_AC_set) {
         // Only prepares the request: the constructor fills parameters and the builder, and no
         // call is made until invoke is used on the returned object.
         return new CreateInvocationImpl(m_AC_set);
    }


    @Override
    public DeleteInvocation delete(String mac_set_id) {
         // The id is stored as the mac_set_id field at once; the optional force flag can still be
         // added through the returned object.
         return new DeleteInvocationImpl(mac_set_id);
    }


    @Override
    public GetInvocation get(String mac_set_id) {
         // Each call gets its own builder, so two GetInvocations for different ids never share
         // argument values.
         return new GetInvocationImpl(mac_set_id);
    }

    @Override
    public ListInvocation list() {
         // List has no required arguments; paging and sorting come only from the setters of
         // ListInvocationImpl.
         return new ListInvocationImpl();
    }

    @Override
    public UpdateInvocation update(String mac_set_id, MACSet m_AC_set) {
         // The id and the new MACSet body both go into one input struct, added by the constructor
         // in parameter order.
         return new UpdateInvocationImpl(mac_set_id, m_AC_set);
    }

    // CreateInvocation implementation

    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Fixed when the object is built and reused unchanged by every invoke on this instance.
         */
        private StubParameters stubParameters;
        /**
         * Holds the argument values; the same builder object is handed to each Invoker, so
         * whatever was added before invoke is what gets sent.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(MACSet m_AC_set) {
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "create"),
                            new MethodIdentifier(ifaceId, "create$task"),
                            MacSetsDefinitions.__createInput,
                            MacSetsDefinitions.__createOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each anonymous TypeReference reads the StructDefinitions
                                    // field only when resolve is called, not when this invocation
                                    // object is constructed.
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // Built from the same __createInput definition given to StubParameters, so the
            // arguments and the declared input type describe one struct.
            structBuilder = new StructValueBuilder(MacSetsDefinitions.__createInput, converter);
            // The field key is the parameter name m_AC_set as written.
            structBuilder.addStructField(
                "m_AC_set", m_AC_set);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke() {
            // Passes a null config straight through; the no-argument form adds nothing else.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke(InvocationConfig config) {
            // A new Invoker per call, but it shares this object's stubParameters and
            // structBuilder, so repeated invokes send the same arguments.
            return (new Invoker<MACSet>(stubParameters, structBuilder)).invoke(config);
        }
    }

    // DeleteInvocation implementation

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String mac_set_id) {
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "delete"),
                            new MethodIdentifier(ifaceId, "delete$task"),
                            MacSetsDefinitions.__deleteInput,
                            MacSetsDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Delete alone adds concurrentChange, listed first; the
                                    // remaining six entries match the error list used by create,
                                    // get, list and update.
                                    public StructType resolve() { return StructDefinitions.concurrentChange; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // Typed by __deleteInput, matching the input type registered in stubParameters above.
            structBuilder = new StructValueBuilder(MacSetsDefinitions.__deleteInput, converter);
            structBuilder.addStructField(
                "mac_set_id", mac_set_id);
        }

        @Override
        public DeleteInvocation force(Boolean force) {
            // Writes into the same builder the constructor filled and returns this for chaining,
            // as in delete(id).force(true).invoke(). Calling it after an invoke changes what later
            // invokes on this object send.
            structBuilder.addStructField("force", force);
            return this;
        }


        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The Void type argument means the returned future carries no payload, only completion
            // or failure.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(config);
        }
    }

    // GetInvocation implementation

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String mac_set_id) {
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            MacSetsDefinitions.__getInput,
                            MacSetsDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // Typed by __getInput; the only argument is the id added next.
            structBuilder = new StructValueBuilder(MacSetsDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "mac_set_id", mac_set_id);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke(InvocationConfig config) {
            // Resolves to a single MACSet, using the output type __getOutput recorded in
            // stubParameters.
            return (new Invoker<MACSet>(stubParameters, structBuilder)).invoke(config);
        }
    }

    // ListInvocation implementation

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "list"),
                            new MethodIdentifier(ifaceId, "list$task"),
                            MacSetsDefinitions.__listInput,
                            MacSetsDefinitions.__listOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // No field is added here. The builder starts empty and is filled only by the optional
            // setters below; a setter never called leaves its field out.
            structBuilder = new StructValueBuilder(MacSetsDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter stores its value under the snake_case field name and returns this. For
            // example, list().pageSize(50L).sortAscending(true).invoke() puts only page_size and
            // sort_ascending into the struct before the call.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            // The Java name includedFields maps to the field key included_fields.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Java name pageSize maps to the field key page_size.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // The Java name sortAscending maps to the field key sort_ascending.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            // The Java name sortBy maps to the field key sort_by.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<MACSetListResult> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<MACSetListResult> invoke(InvocationConfig config) {
            // Resolves to a MACSetListResult, the list output type, rather than a single MACSet.
            return (new Invoker<MACSetListResult>(stubParameters, structBuilder)).invoke(config);
        }
    }

    // UpdateInvocation implementation

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String mac_set_id, MACSet m_AC_set) {
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "update"),
                            new MethodIdentifier(ifaceId, "update$task"),
                            MacSetsDefinitions.__updateInput,
                            MacSetsDefinitions.__updateOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // Typed by __updateInput, the input type also recorded in stubParameters.
            structBuilder = new StructValueBuilder(MacSetsDefinitions.__updateInput, converter);
            // mac_set_id is added before m_AC_set, in the order update receives them.
            structBuilder.addStructField(
                "mac_set_id", mac_set_id);
            structBuilder.addStructField(
                "m_AC_set", m_AC_set);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<MACSet> invoke(InvocationConfig config) {
            // Resolves to a MACSet, the same result type that create and get use.
            return (new Invoker<MACSet>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Internal class used to facilitate metadata driven asynchronous invocations on the stub.
     */
    private class Invoker<T> {
        /**
         * Both fields are borrowed from the invocation object that made this Invoker, and are used
         * for one call only.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
            final StubParameters stubParameters,
            final StructValueBuilder structBuilder
        ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke a method in a generic manner.
         *
         * @param config invocation configuration
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<T> invoke(
            final InvocationConfig config
        ) {
            // A fresh future for each call, so every invoke has its own result even when the same
            // invocation object is reused.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res, which ties what invokeMethodAsync reports to the
            // future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id, the argument builder, the config (which may be null),
            // the input and output types, the error list and the callback to the inherited
            // asynchronous call.
            MacSetsStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned right away, possibly before the call finishes; callers wait on it or chain
            // onto it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke a method as a task in a generic manner.
         *
         * @param config invocation configuration
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            final InvocationConfig config
        ) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            MacSetsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
