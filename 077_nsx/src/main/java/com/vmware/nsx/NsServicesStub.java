/*
 * Client-side proxy for the ns_services interface: create, delete, get, list and update each
 * return a small invocation object that records the call's arguments, and no request is made until
 * invoke is called on it. Each invocation object pairs a StubParameters (method identifiers, input
 * and output struct types, declared error types) with a StructValueBuilder holding the arguments
 * under their wire field names. Optional parameters are added through chained setters that return
 * the same object. On invoke, the shared Invoker hands both to the inherited invokeMethodAsync and
 * returns a future that a callback from AsyncCallbackFactory completes.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NSService;
import com.vmware.nsx.model.NSServiceListResult;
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
 * The inner classes rely on ifaceId, converter and invokeMethodAsync, which are inherited rather
 * than declared in this class.
 */
public class NsServicesStub extends Stub implements NsServices {

    /**
     * Full constructor: the provider, converter and configuration are forwarded to Stub unchanged,
     * together with the fixed interface identifier.
     */
    public NsServicesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string is the same as _VAPI_SERVICE_ID in NsServicesTypes, and every
        // MethodIdentifier below is built on ifaceId.
        super( apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.ns_services"), config);
    }

    public NsServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the TypeConverter, so what converter is used is left to Stub; use the
        // three-argument form to supply a specific one.
        this(apiProvider, null, config);
    }

    /**
     * Creates an NSService instance.
     * 
     * @param nsService This is the request payload for create NSService.
     */
    public NsServices.CreateInvocation create(NSService nsService)
        {
        // Only builds the invocation object; nsService is not checked for null here or in the
        // constructor, but goes straight to addStructField.
        return new CreateInvocationImpl(nsService);
    }

    /**
     * Holds one create request; the builder and parameters are built once in the constructor and
     * reused by every invoke, so invoking the same object twice passes the same builder both
     * times.
     */
    private class CreateInvocationImpl implements NsServices.CreateInvocation {

        /**
         * Collects argument values keyed by wire field name, typed by the method's input struct.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output types and the throws clause for this one operation.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(NSService nsService) {
            // Pairs the plain method id "create" with the task variant "create$task"; invoke uses
            // only the first, while Invoker.invokeTask is the one that uses the second.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                                new MethodIdentifier(ifaceId, "create$task"),
                                                NsServicesDefinitions.__createInput,
                                                NsServicesDefinitions.__createOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                                                                                                                // Each error type is wrapped in a TypeReference
                                                                                                                // whose resolve() reads the StructDefinitions field
                                                                                                                // only when called, not when the throws clause is
                                                                                                                // assembled.
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.invalidRequest;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.timedOut;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.unauthorized;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.serviceUnavailable;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.internalServerError;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.notFound;}
                                                                                                            }).build());
            // The builder is typed by __createInput, so the field names added to it are keyed
            // against that input struct.
            structBuilder = new StructValueBuilder(NsServicesDefinitions.__createInput, converter);
            // The string ns_service, not the Java parameter name, is what ties the payload to its
            // input field, so it must be kept as written.
            structBuilder.addStructField("ns_service",nsService);
        }

        public CompletionStageFuture<NSService> invoke() {
            // No-argument form forwards a null InvocationConfig, so the call carries no per-call
            // configuration.
            return invoke(null);
        }

        public CompletionStageFuture<NSService> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call but shares this object's builder and parameters, so
            // no other state is carried between calls.
            return new Invoker<NSService>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Deletes an NSService instance from the system.
     * 
     * @param nsServiceId Identifier of the NSService
     */
    public NsServices.DeleteInvocation delete(String nsServiceId)
        {
        // The id is required here; the optional force flag is set afterwards on the returned
        // object.
        return new DeleteInvocationImpl(nsServiceId);
    }

    /**
     * Holds a delete request: ns_service_id is fixed at construction and force is optional through
     * the chained setter.
     */
    private class DeleteInvocationImpl implements NsServices.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String nsServiceId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                                                NsServicesDefinitions.__deleteInput,
                                                NsServicesDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    // concurrentChange appears only for delete and
                                                                                                                    // update, so these two calls declare seven error
                                                                                                                    // types while create, get and list declare six.
                                                                                                                    return StructDefinitions.concurrentChange;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.invalidRequest;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.timedOut;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.unauthorized;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.serviceUnavailable;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.internalServerError;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.notFound;}
                                                                                                            }).build());
            structBuilder = new StructValueBuilder(NsServicesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("ns_service_id",nsServiceId);
        }

        /**
         * Adds force to the same builder and returns this, so it must be called before invoke to
         * be part of that call; a null argument is still passed to addStructField.
         */
        public NsServices.DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force",force);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed on Void, so the future can only complete with null or exceptionally; it
            // signals completion, not data.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Retrieves NSService information.
     * 
     * @param nsServiceId Identifier for Network Services
     */
    public NsServices.GetInvocation get(String nsServiceId)
        {
        // Only builds the invocation object; the id is not validated here.
        return new GetInvocationImpl(nsServiceId);
    }

    /**
     * Same shape as create but keyed by id: only ns_service_id goes into the builder and there are
     * no optional setters.
     */
    private class GetInvocationImpl implements NsServices.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String nsServiceId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                NsServicesDefinitions.__getInput,
                                                NsServicesDefinitions.__getOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.invalidRequest;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.timedOut;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.unauthorized;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.serviceUnavailable;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.internalServerError;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.notFound;}
                                                                                                            }).build());
            structBuilder = new StructValueBuilder(NsServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("ns_service_id",nsServiceId);
        }

        public CompletionStageFuture<NSService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NSService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NSService>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns information about all NSService instances configured in the system.
     */
    public NsServices.ListInvocation list()
        {
        // list takes no required arguments, so the returned object starts with an empty builder
        // and every filter is optional.
        return new ListInvocationImpl();
    }

    /**
     * Paging and sorting options accumulate on one builder and each setter returns this; for
     * example list().pageSize(50L).sortBy(s).invoke() adds only page_size and sort_by before the
     * call.
     */
    private class ListInvocationImpl implements NsServices.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                NsServicesDefinitions.__listInput,
                                                NsServicesDefinitions.__listOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.invalidRequest;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.timedOut;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.unauthorized;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.serviceUnavailable;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.internalServerError;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.notFound;}
                                                                                                            }).build());
            // Unlike the other constructors, nothing is added to the builder here, so an
            // unfiltered list sends only what the setters add.
            structBuilder = new StructValueBuilder(NsServicesDefinitions.__listInput, converter);
        }

        /**
         * The cursor string is passed to the builder verbatim with no checks.
         */
        public NsServices.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",cursor);
            return this;
        }

        /**
         * The string literal, not the method name, decides the wire field: defaultService maps to
         * default_service, pageSize to page_size, sortAscending to sort_ascending.
         */
        public NsServices.ListInvocation defaultService(Boolean defaultService) {
            structBuilder.addStructField("default_service",defaultService);
            return this;
        }

        public NsServices.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long, so null can be passed; the value goes to the builder unchanged
         * with no range check here.
         */
        public NsServices.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size",pageSize);
            return this;
        }

        public NsServices.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",sortAscending);
            return this;
        }

        public NsServices.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",sortBy);
            return this;
        }

        public CompletionStageFuture<NSServiceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NSServiceListResult> invoke(InvocationConfig invocationConfig) {
            // Typed on NSServiceListResult, so the future yields the list wrapper rather than a
            // bare list of NSService.
            return new Invoker<NSServiceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Updates an NSService instance.
     * 
     * @param nsServiceId Identifier of the NSService
     * @param nsService This is the request payload for update NSService.
     */
    public NsServices.UpdateInvocation update(String nsServiceId, NSService nsService)
        {
        return new UpdateInvocationImpl(nsServiceId, nsService);
    }

    /**
     * Update needs both the id and the full payload, both set in the constructor with no optional
     * setters.
     */
    private class UpdateInvocationImpl implements NsServices.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String nsServiceId, NSService nsService) {
            // Like delete, update declares concurrentChange in addition to the six error types
            // shared by all five calls.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                new MethodIdentifier(ifaceId, "update$task"),
                                                NsServicesDefinitions.__updateInput,
                                                NsServicesDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.concurrentChange;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.invalidRequest;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.timedOut;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.unauthorized;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.serviceUnavailable;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.internalServerError;}
                                                                                                            }).add(new TypeReference<StructType>(){
                                                                                                                public StructType resolve() {
                                                                                                                    return StructDefinitions.notFound;}
                                                                                                            }).build());
            structBuilder = new StructValueBuilder(NsServicesDefinitions.__updateInput, converter);
            // The id and payload go in as two separate fields, ns_service_id then ns_service.
            structBuilder.addStructField("ns_service_id",nsServiceId);
            structBuilder.addStructField("ns_service",nsService);
        }

        public CompletionStageFuture<NSService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NSService> invoke(InvocationConfig invocationConfig) {
            // Same Invoker path as create; the future is typed on NSService.
            return new Invoker<NSService>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one request from a StubParameters and a builder; T is fixed by the invocation class
     * that creates it and is meant to agree with the output type in stubParameters.
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that made this Invoker, not copied.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance the setters wrote to, so fields added before invoke are
         * included.
         */
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts empty and is completed only through asyncCallback, not by this
            // method.
            CompletableFuture<T> res = new CompletableFuture<>();
            // AsyncCallbackFactory ties the callback to res, so the provider's result or error
            // lands in that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The throws clause is passed along with the input and output types so the declared
            // error types are available when the call fails.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps res in the CompletionStageFuture type the interface methods declare.
            return new CompletionStageFuture<>(res);
        }

        /**
         * Register task callback.
         * 
         * @param invocationConfig invocation config
         * @return the invocation result
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: the future holds a Task<T> rather than a T.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The real output type is handed to getTaskCallback, while the provider is told to
            // expect a StringType reply below.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            // Uses getTaskMethodId, the name with the $task suffix, rather than getMethodId.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
