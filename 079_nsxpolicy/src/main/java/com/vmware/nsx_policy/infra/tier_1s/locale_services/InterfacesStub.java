/*
 * Turns each call on the Tier-1 locale-service interfaces API (delete, get, list, patch, update)
 * into a builder that sends its arguments as an asynchronous remote call. Each public method
 * returns a private invocation object. Its constructor sets the method identifiers, the input and
 * output definitions and six standard error types, then fills a StructValueBuilder with the path
 * arguments. Calling invoke hands both to a new Invoker, which starts the call through Stub's
 * invokeMethodAsync and returns a future. The ifaceId and converter used throughout come from the
 * Stub superclass, and list options must be set before invoke so they land in the struct that is
 * sent.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.nsx_policy.model.Tier1InterfaceListResult;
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
 * Each operation goes through the Stub superclass, which holds the provider, the converter and the
 * interface identifier that every MethodIdentifier here is built from.
 */
public class InterfacesStub extends Stub implements Interfaces {

    /**
     * Registers the fixed interface name with Stub, so ifaceId in every invocation class resolves
     * to it and all method identifiers below are scoped under it.
     */
    public InterfacesStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(
                        "com.vmware.nsx_policy.infra.tier_1s.locale_services.interfaces"), config);
    }

    public InterfacesStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the full constructor with null passed as the TypeConverter.
        this(provider, null, config);
    }

    @Override
    public DeleteInvocation delete(String tier1Id,
            String localeServicesId,
            String interfaceId) {
        // Only builds the request object; nothing is sent until invoke is called on the returned
        // DeleteInvocation.
        return new DeleteInvocationImpl(tier1Id, localeServicesId, interfaceId);
    }

    /**
     * Carries everything one delete call needs: the call description in stubParameters and the
     * argument struct in structBuilder, both set once in the constructor.
     */
    private class DeleteInvocationImpl
            implements DeleteInvocation {
        /**
         * Method identifiers, input and output types and error list for the delete operation, read
         * by Invoker when the call is made.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct for the delete call, filled with the three path identifiers in the
         * constructor.
         */
        private StructValueBuilder structBuilder;

        /**
         * private constructor.
         */
        @SuppressWarnings("unchecked")
        private DeleteInvocationImpl(String tier1Id, String localeServicesId, String interfaceId) {
            // Binds the plain "delete" method and its "delete$task" variant, so Invoker.invoke
            // uses the first and Invoker.invokeTask the second, with the same input and output
            // definitions and error list for both.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    InterfacesDefinitions.__deleteInput,
                    InterfacesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each TypeReference defers lookup of an error definition
                                    // until resolve is called, and the six references are added in
                                    // a fixed order: invalid request, timed out, unauthorized,
                                    // service unavailable, internal server error, not found.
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
            // The builder is typed by __deleteInput, so the field names added below must match the
            // names that definition declares, and values are converted through the inherited
            // converter.
            this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__deleteInput, converter);
            // The three identifiers locate one interface: the Tier-1, its locale service and the
            // interface itself, keyed by their wire names.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig means the call runs with no per-call configuration.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Creates a new Invoker on each call but reuses the same structBuilder, so invoking
            // twice sends the same arguments again. The Void type means the future carries no
            // result value.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String tier1Id,
            String localeServicesId,
            String interfaceId) {
        // Returns a builder for reading one interface; the call runs only when invoke is called.
        return new GetInvocationImpl(tier1Id, localeServicesId, interfaceId);
    }

    /**
     * Same layout as DeleteInvocationImpl, but bound to the get definitions, and the result type
     * is Tier1Interface.
     */
    private class GetInvocationImpl
            implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * private constructor.
         */
        @SuppressWarnings("unchecked")
        private GetInvocationImpl(String tier1Id, String localeServicesId, String interfaceId) {
            // Uses "get" and "get$task" with __getInput and __getOutput; the error list matches
            // the other operations in this class entry for entry.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    InterfacesDefinitions.__getInput,
                    InterfacesDefinitions.__getOutput,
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
            // Typed by __getInput, so the three path fields below must exist in that definition
            // under the same names.
            this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<Tier1Interface> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier1Interface> invoke(InvocationConfig invocationConfig) {
            // The future completes with the Tier1Interface decoded from the reply according to
            // __getOutput.
            return new Invoker<Tier1Interface>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String tier1Id,
            String localeServicesId) {
        // Only the Tier-1 and locale-service identifiers are needed, because list covers every
        // interface under that locale service. Paging and sorting are added later through the
        // builder methods.
        return new ListInvocationImpl(tier1Id, localeServicesId);
    }

    /**
     * Unlike the other invocation classes, this one exposes optional setters that write into the
     * same structBuilder before invoke sends it.
     */
    private class ListInvocationImpl
            implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * private constructor.
         */
        @SuppressWarnings("unchecked")
        private ListInvocationImpl(String tier1Id, String localeServicesId) {
            // Uses the "list" and "list$task" identifiers with __listInput and __listOutput, and
            // the same six error types as the other operations.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    InterfacesDefinitions.__listInput,
                    InterfacesDefinitions.__listOutput,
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
            // Only the two required path fields are set here; the optional query fields are added
            // by the setters below, if they are called at all.
            this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Adds the paging cursor to the pending struct and returns the same object so calls
            // can be chained, for example list(a, b).cursor(c).pageSize(50L).invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The value is a boxed Boolean, so a caller can pass null as well as true or false; it
            // is stored under include_mark_for_delete_objects.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            // Stored as a single string under included_fields; the value is passed to the builder
            // as given.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Stored as a Long under page_size; it must be set before invoke, because invoke
            // passes the builder to the call at that point.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // A boxed Boolean stored under sort_ascending; it is usually set together with sortBy.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            // The sort field name is passed through as a string under sort_by.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<Tier1InterfaceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier1InterfaceListResult> invoke(InvocationConfig invocationConfig) {
            // The future completes with a Tier1InterfaceListResult built from the __listOutput
            // definition. It carries whatever options were set on this builder before the call.
            return new Invoker<Tier1InterfaceListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PatchInvocation patch(String tier1Id,
            String localeServicesId,
            String interfaceId,
            Tier1Interface tier1Interface) {
        // Takes the interface body as well as the three path identifiers; the request is built now
        // but sent only on invoke.
        return new PatchInvocationImpl(tier1Id, localeServicesId, interfaceId, tier1Interface);
    }

    /**
     * Same pattern as the other invocation classes, bound to the patch definitions; the result
     * type is Void.
     */
    private class PatchInvocationImpl
            implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * private constructor.
         */
        @SuppressWarnings("unchecked")
        private PatchInvocationImpl(String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
            // Uses "patch" and "patch$task" with __patchInput and __patchOutput, and the same six
            // error types.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    InterfacesDefinitions.__patchInput,
                    InterfacesDefinitions.__patchOutput,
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
            // Besides the three path identifiers, the whole Tier1Interface is added as the
            // tier1_interface field, converted to the wire form through converter.
            this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("interface_id", interfaceId);
            this.structBuilder.addStructField("tier1_interface", tier1Interface);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Returns a Void future, so a caller learns only whether the patch completed or failed
            // with one of the declared errors.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String tier1Id,
            String localeServicesId,
            String interfaceId,
            Tier1Interface tier1Interface) {
        // Same arguments as patch, but the returned builder yields the resulting Tier1Interface.
        return new UpdateInvocationImpl(tier1Id, localeServicesId, interfaceId, tier1Interface);
    }

    /**
     * Same pattern as PatchInvocationImpl, bound to the update definitions, and its future carries
     * a Tier1Interface instead of Void.
     */
    private class UpdateInvocationImpl
            implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * private constructor.
         */
        @SuppressWarnings("unchecked")
        private UpdateInvocationImpl(String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
            // Uses "update" and "update$task" with __updateInput and __updateOutput, and the same
            // six error types.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    InterfacesDefinitions.__updateInput,
                    InterfacesDefinitions.__updateOutput,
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
            // Sends the same four fields as patch (three path identifiers and the tier1_interface
            // body), typed by __updateInput.
            this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("interface_id", interfaceId);
            this.structBuilder.addStructField("tier1_interface", tier1Interface);
        }

        public CompletionStageFuture<Tier1Interface> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier1Interface> invoke(InvocationConfig invocationConfig) {
            // The future completes with the Tier1Interface decoded from the update reply via
            // __updateOutput.
            return new Invoker<Tier1Interface>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that sends one prepared call, typed by the result T it expects. An inner
     * class is used so that it can reach Stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor.
         *
         * @param stubParameters Stub configuration parameters. (Required)
         * @param structBuilder Struct builder (Required)
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Stores references only, so the Invoker sends whatever the shared builder holds when
            // its invoke or invokeTask method runs.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is the link between the async callback and the caller; it is
            // completed when the callback created on the next line is notified.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with the converted result, or completes it with the error
            // on failure.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id, the argument struct, the per-call config, and the input,
            // output and error definitions, so the reply can be converted to T or to one of the
            // declared error types.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                        this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the CompletableFuture so that callers receive the CompletionStageFuture type
            // that every invoke method here returns.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant that starts the "$task" method and yields a Task<T> instead of the final value.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the real output type, so it can later turn the task's outcome
            // into T while the immediate reply is handled as a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Uses the task method id and declares StringType as the direct output, because the
            // task call first returns a string that the callback turns into a Task<T>.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                        new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the future, which completes with the Task<T> built by the task callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
