/*
 * Client-side binding that turns five remote operations on IPFIX collector profiles (create,
 * delete, get, list and update) into asynchronous vAPI calls. Each public operation method returns
 * a new invocation object. Its constructor records the method identifiers, input and output types
 * and expected error types in a StubParameters, and packs the arguments into a StructValueBuilder.
 * Calling invoke on that object passes both to the private Invoker, which issues the call through
 * the inherited invokeMethodAsync and returns a CompletionStageFuture completed by a callback.
 * Nothing is sent until invoke is called, and the list invocation takes its filter, sort and
 * paging values through chained setters before that.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.CompletionStageFuture;

/**
 * Relies on three members inherited from Stub: ifaceId, converter and invokeMethodAsync. Each
 * invocation object it creates holds its own fields, so one stub can hand out many invocations.
 */
public class IpfixCollectorProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements IpfixCollectorProfiles {
    /**
     * Passes the interface identifier "com.vmware.nsx.ipfix_collector_profiles" to the superclass.
     * Every MethodIdentifier below is built from the inherited ifaceId.
     */
    public IpfixCollectorProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config){
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.ipfix_collector_profiles"), config);
    }
    /**
     * Delegates with null for the TypeConverter, so how a missing converter is handled rests with
     * the superclass constructor.
     */
    public IpfixCollectorProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config){
        this(apiProvider, null, config);
    }
    /**
     * Only wraps the profile in an invocation; no request is made until invoke is called on the
     * result.
     */
    public CreateInvocation create(com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile){
        return new CreateInvocationImpl(ipfixCollectorUpmProfile);
    };
    /**
     * Holds everything needed for one create call; both fields are filled once in the constructor
     * and then read by each invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation{
        /**
         * Method ids, input and output types and throws clause for this call, fixed at
         * construction.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private CreateInvocationImpl(com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile){
            // invoke uses the first MethodIdentifier, and Invoker.invokeTask uses the "$task" one.
            // The throws clause declares six standard error structs for the call: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                IpfixCollectorProfilesDefinitions.__createInput,
                IpfixCollectorProfilesDefinitions.__createOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        // Each error type is wrapped in an anonymous TypeReference, so the
                        // StructDefinitions field is read only when resolve is called, not while
                        // the stub parameters are being built.
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            // The builder is typed by __createInput and uses the inherited converter to turn the
            // Java argument values into struct fields.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(IpfixCollectorProfilesDefinitions.__createInput, converter);
            // The key "ipfix_collector_upm_profile" names the input-struct field that carries the
            // profile body.
            this.structBuilder.addStructField("ipfix_collector_upm_profile", ipfixCollectorUpmProfile);
        }

        /**
         * Same as invoke(null): no InvocationConfig is passed.
         */
        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(){
            return invoke(null);
        }

        /**
         * A new Invoker is made for each call but shares this object's builder, so calling invoke
         * twice reuses the same arguments.
         */
        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            return new Invoker<com.vmware.nsx.model.IpfixCollectorUpmProfile>(stubParameters, structBuilder)
                    .invoke( invocationConfig);
        }

    }
    /**
     * Only wraps the id; the returned invocation's future is typed Void.
     */
    public DeleteInvocation delete(java.lang.String ipfixCollectorProfileId){
        return new DeleteInvocationImpl(ipfixCollectorProfileId);
    };
    /**
     * Built like the create invocation, but its only argument is an id rather than a profile body.
     */
    private class DeleteInvocationImpl implements DeleteInvocation{
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private DeleteInvocationImpl(java.lang.String ipfixCollectorProfileId){
            // Same six error types and the same plain and "$task" pairing as create; only the
            // method names and the Definitions input and output types differ.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                IpfixCollectorProfilesDefinitions.__deleteInput,
                IpfixCollectorProfilesDefinitions.__deleteOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(IpfixCollectorProfilesDefinitions.__deleteInput, converter);
            // The profile id is the only argument, stored under the key
            // "ipfix_collector_profile_id".
            this.structBuilder.addStructField("ipfix_collector_profile_id", ipfixCollectorProfileId);
        }

        /**
         * The future is typed Void: success carries no payload, only completion or an error.
         */
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke( invocationConfig);
        }

    }
    /**
     * get yields the same IpfixCollectorUpmProfile type that create and update produce.
     */
    public GetInvocation get(java.lang.String ipfixCollectorProfileId){
        return new GetInvocationImpl(ipfixCollectorProfileId);
    };
    private class GetInvocationImpl implements GetInvocation{
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private GetInvocationImpl(java.lang.String ipfixCollectorProfileId){
            // Built the same way as delete's parameters, but against the "get" method and
            // __getInput/__getOutput.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                IpfixCollectorProfilesDefinitions.__getInput,
                IpfixCollectorProfilesDefinitions.__getOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(IpfixCollectorProfilesDefinitions.__getInput, converter);
            // Uses the same id key as delete and update.
            this.structBuilder.addStructField("ipfix_collector_profile_id", ipfixCollectorProfileId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            return new Invoker<com.vmware.nsx.model.IpfixCollectorUpmProfile>(stubParameters, structBuilder)
                    .invoke( invocationConfig);
        }

    }
    /**
     * Takes no arguments; filters, sorting and paging are set on the returned ListInvocation
     * before invoke.
     */
    public ListInvocation list(){
        return new ListInvocationImpl();
    };
    /**
     * Unlike the other invocations, this one can change after construction: each setter writes
     * into its builder and returns this for chaining.
     */
    private class ListInvocationImpl implements ListInvocation{
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Same error types and "$task" pairing as the other operations, against "list" and
         * __listInput/__listOutput.
         */
        private ListInvocationImpl(){
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                IpfixCollectorProfilesDefinitions.__listInput,
                IpfixCollectorProfilesDefinitions.__listOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            // No field is added here. If invoke is called with no setter used, the request is
            // built with none of the six optional fields set.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(IpfixCollectorProfilesDefinitions.__listInput, converter);
        }

        /**
         * Cursor represents the next page of records to be displayed when
         * displaying list in pagination model.
         */
        public ListInvocation cursor(java.lang.String cursor){
            // Stores the value under "cursor" as given; no check is made here.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Comma separated list of IpfixCollectorUpmProfile property names which
         * should be included in the response.
         */
        public ListInvocation includedFields(java.lang.String includedFields){
            // Stored as one string; a value such as "a,b" is not split by this method.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page.
         */
        public ListInvocation pageSize(java.lang.Long pageSize){
            // The Long is stored as passed; no range is enforced on the client side here.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Filter by IpfixCollectorUpmProfile types
         */
        public ListInvocation profileTypes(java.lang.String profileTypes){
            // Stored as a single string under "profile_types".
            this.structBuilder.addStructField("profile_types", profileTypes);
            return this;
        }

        /**
         * Boolean true as ascending. False as descending.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending){
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         */
        public ListInvocation sortBy(java.lang.String sortBy){
            // sortBy and sortAscending write separate keys, so the two setters can be called in
            // either order before invoke.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * The result is an IpfixCollectorUpmProfileListResult rather than a single profile; no
         * InvocationConfig is passed.
         */
        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfileListResult> invoke(){
            return invoke(null);
        }

        /**
         * The Invoker stores a reference to the builder, not a copy, so setter calls made later
         * change what any further invoke uses.
         */
        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfileListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            return new Invoker<com.vmware.nsx.model.IpfixCollectorUpmProfileListResult>(stubParameters, structBuilder)
                    .invoke( invocationConfig);
        }

    }
    /**
     * Needs both the id that locates the profile and the replacement profile body.
     */
    public UpdateInvocation update(java.lang.String ipfixCollectorProfileId, com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile){
        return new UpdateInvocationImpl(ipfixCollectorProfileId, ipfixCollectorUpmProfile);
    };
    /**
     * The only invocation that carries two arguments, an id and a profile body.
     */
    private class UpdateInvocationImpl implements UpdateInvocation{
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private UpdateInvocationImpl(java.lang.String ipfixCollectorProfileId, com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile){
            // Same six error types as the other operations, against "update" and
            // __updateInput/__updateOutput.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                IpfixCollectorProfilesDefinitions.__updateInput,
                IpfixCollectorProfilesDefinitions.__updateOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(IpfixCollectorProfilesDefinitions.__updateInput, converter);
            // The id and the body go into the same input struct under separate keys; the body uses
            // the same key as create.
            this.structBuilder.addStructField("ipfix_collector_profile_id", ipfixCollectorProfileId);
            this.structBuilder.addStructField("ipfix_collector_upm_profile", ipfixCollectorUpmProfile);
        }

        /**
         * Completes with an IpfixCollectorUpmProfile read through the update's output type.
         */
        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.IpfixCollectorUpmProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            return new Invoker<com.vmware.nsx.model.IpfixCollectorUpmProfile>(stubParameters, structBuilder)
                    .invoke( invocationConfig);
        }

    }
    /**
     * Shared by all five invocations: it pairs one StubParameters with one argument builder and
     * runs the call either as the plain method or as its task variant.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Stores both references as given, with no copying or validation.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback-based invokeMethodAsync to a future. The callback from
         * AsyncCallbackFactory is tied to res, so the outcome of the call completes res, and the
         * returned CompletionStageFuture wraps it.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id with the declared input and output types and throws
            // clause. invocationConfig is null when this is reached through a no-argument invoke.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same pattern for the "$task" method id. Here res expects a Task<T>, and the callback is
         * given the operation's real output type along with res.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the operation's output type, because the call is typed to return
            // a string rather than T. The real type travels only in the task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),stubParameters.getThrowsClause(),asyncCallback);
            // Wraps res exactly as invoke does, so callers get the same CompletionStageFuture
            // form.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
}
