/*
 * Client-side implementation of the ns_service_groups service that turns each Java call into an
 * asynchronous remote method call through the Stub base class. Each of the five operations
 * (create, delete, get, list, update) builds a fresh invocation object. Its constructor records
 * the method identifiers, the input and output definitions and the error structs the call may
 * report in a StubParameters. It also starts a StructValueBuilder holding the required arguments.
 * Optional setters add more fields, and invoke hands both objects to an Invoker, which calls
 * invokeMethodAsync and returns a future completed by a callback.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NSServiceGroup;
import com.vmware.nsx.model.NSServiceGroupListResult;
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
 * Binds the NsServiceGroups interface to the generic Stub machinery; ifaceId and converter, used
 * throughout the inner classes, are not declared here and so come from Stub.
 */
public class NsServiceGroupsStub extends Stub implements NsServiceGroups {


    /**
     * The interface identifier passed up here is the same string as
     * NsServiceGroupsTypes._VAPI_SERVICE_ID, and every MethodIdentifier below is built from it.
     */
    public NsServiceGroupsStub(ApiProvider apiProvider,
                              TypeConverter typeConverter,
                              StubConfigurationBase config) {
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx.ns_service_groups"),
            config);
    }

    /**
     * Convenience constructor that delegates with a null TypeConverter; whatever the base class
     * does in that case decides how arguments are converted.
     */
    public NsServiceGroupsStub(ApiProvider apiProvider,
                              StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here; the call only happens when invoke is called on the returned object, so
     * each create request needs its own invocation.
     */
    public CreateInvocation create(final NSServiceGroup nsServiceGroup) {
        return new CreateInvocationImpl(nsServiceGroup);
    }
    /**
     * Holds the request for one create call; the two fields are set once in the constructor and
     * read by every invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl(final NSServiceGroup nsServiceGroup) {
            // Pairs the plain method id with its "create$task" variant, which only
            // Invoker.invokeTask uses, and lists the six standard error structs the server may
            // report for this call.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                NsServiceGroupsDefinitions.__createInput,
                NsServiceGroupsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference returns its error struct only when resolve
                        // is called, so the throws clause holds references rather than resolved
                        // struct types.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by __createInput, so any field name added to it must be one
            // declared in that definition.
            this.structBuilder = new StructValueBuilder(NsServiceGroupsDefinitions.__createInput, converter);
            // "ns_service_group" is the wire name of the request body and must match the field in
            // __createInput.
            this.structBuilder.addStructField("ns_service_group", nsServiceGroup);
        }

        /**
         * Passes a null InvocationConfig, so no per-call configuration is supplied.
         */
        public CompletionStageFuture<NSServiceGroup> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NSServiceGroup> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it reuses this object's builder, so calling
            // invoke twice sends the same fields again.
            return (new Invoker<NSServiceGroup>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    public DeleteInvocation delete(final String nsServiceGroupId) {
        return new DeleteInvocationImpl(nsServiceGroupId);
    }
    /**
     * Holds the request for one delete call, including the optional force flag when force has been
     * called.
     */
    private class DeleteInvocationImpl implements DeleteInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(final String nsServiceGroupId) {
            // Unlike create, get and list, the throws clause here starts with concurrentChange,
            // giving seven possible error structs instead of six.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                NsServiceGroupsDefinitions.__deleteInput,
                NsServiceGroupsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(NsServiceGroupsDefinitions.__deleteInput, converter);
            // The id is the only required field; force is added later only if the caller asks for
            // it.
            this.structBuilder.addStructField("ns_service_group_id", nsServiceGroupId);
        }

        /**
         * Adds the optional "force" field to the same builder and returns this for chaining, so it
         * must be called before invoke to affect the request.
         */
        public DeleteInvocation force(final Boolean force) {
            this.structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Void, so the returned future carries only completion or one of the
         * declared errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    public GetInvocation get(final String nsServiceGroupId) {
        return new GetInvocationImpl(nsServiceGroupId);
    }
    /**
     * Holds the request for one get call, which takes only the group id.
     */
    private class GetInvocationImpl implements GetInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(final String nsServiceGroupId) {
            // Uses the same six error structs as create, in the same order.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                NsServiceGroupsDefinitions.__getInput,
                NsServiceGroupsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(NsServiceGroupsDefinitions.__getInput, converter);
            // "ns_service_group_id" is the same wire name used by delete and update for the group
            // identifier.
            this.structBuilder.addStructField("ns_service_group_id", nsServiceGroupId);
        }

        public CompletionStageFuture<NSServiceGroup> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the NSServiceGroup read from the server, converted through __getOutput.
         */
        public CompletionStageFuture<NSServiceGroup> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NSServiceGroup>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * List takes no required arguments, so the returned invocation starts with an empty builder.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * Every setter on this class adds one optional query field and returns this. A field whose
     * setter is never called is not added to the request at all.
     */
    private class ListInvocationImpl implements ListInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                NsServiceGroupsDefinitions.__listInput,
                NsServiceGroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // No addStructField call here: a list invoked without setters sends only what
            // __listInput requires by default.
            this.structBuilder = new StructValueBuilder(NsServiceGroupsDefinitions.__listInput, converter);
        }

        /**
         * The cursor string is passed through unchanged; callers can feed in one taken from an
         * earlier list result to fetch the next page.
         */
        public ListInvocation cursor(final String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored as "default_service"; the Java names here map to snake_case wire names, one
         * setter per field.
         */
        public ListInvocation defaultService(final Boolean defaultService) {
            this.structBuilder.addStructField("default_service", defaultService);
            return this;
        }

        public ListInvocation includedFields(final String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long, so it can be passed as null just like the other optional
         * values.
         */
        public ListInvocation pageSize(final Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored as "sort_ascending"; it is sent separately from sort_by, and each can be set
         * without the other.
         */
        public ListInvocation sortAscending(final Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(final String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<NSServiceGroupListResult> invoke() {
            return invoke(null);
        }

        /**
         * Completes with an NSServiceGroupListResult converted through __listOutput.
         */
        public CompletionStageFuture<NSServiceGroupListResult> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NSServiceGroupListResult>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Update needs both the id of the group to change and its new body; both go into the request
     * before invoke.
     */
    public UpdateInvocation update(final String nsServiceGroupId, final NSServiceGroup nsServiceGroup) {
        return new UpdateInvocationImpl(nsServiceGroupId, nsServiceGroup);
    }
    private class UpdateInvocationImpl implements UpdateInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(final String nsServiceGroupId, final NSServiceGroup nsServiceGroup) {
            // Like delete, the throws clause includes concurrentChange ahead of the six shared
            // errors.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                NsServiceGroupsDefinitions.__updateInput,
                NsServiceGroupsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(NsServiceGroupsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("ns_service_group_id", nsServiceGroupId);
            // Both fields are required, and the two names must match __updateInput.
            this.structBuilder.addStructField("ns_service_group", nsServiceGroup);
        }

        public CompletionStageFuture<NSServiceGroup> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the NSServiceGroup the server returns, converted through __updateOutput.
         */
        public CompletionStageFuture<NSServiceGroup> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NSServiceGroup>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * {@link Invoker} class provides "invoke" methods which asynchronously
     * execute a method of this service and complete the returned future
     * when the execution finishes.
     */
    private class Invoker<T> {
        /**
         * Shared with the invocation object that created this Invoker; it is never copied or
         * changed here.
         */
        private StubParameters stubParameters;
        /**
         * The builder is passed as is to invokeMethodAsync, so fields added to it before invoke
         * are the ones sent.
         */
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor.
         *
         * @param stubParameters stubParameters for the method execution
         * @param structBuilder structValue with populated fields for the method
         *                      to be executed
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Asynchronously executes the method.
         *
         * @param invocationConfig stub configuration provided during invocation
         * @return {@link CompletionStageFuture} completed with the method result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The suppression is placed on this local declaration only and does not cover the rest
            // of the method.
            @SuppressWarnings("unchecked")
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory completes res when the remote call finishes,
            // either with the converted result or with one of the errors in the throws clause.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type; invokeMethodAsync gets the
            // callback instead of a return value, so the future is handed back before the call has
            // finished.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            // The caller sees the CompletableFuture wrapped in a CompletionStageFuture, not res
            // itself.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Asynchronously executes the task variant of the method.
         *
         * @param invocationConfig stub configuration provided during invocation
         * @return {@link CompletionStageFuture} completed with the started task.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future is typed Task<T> rather than T, because the task variant reports a
            // started task, not the final result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The wire call itself returns a String, but the callback is given the real output
            // type so that it can complete res with a Task typed for T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // The "$task" method id from StubParameters is used with StringType as the output
            // type, and the throws clause is the same as for the plain call.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              new StringType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
