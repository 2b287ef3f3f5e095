/*
 * Client-side binding for the service_configs remote interface. Each of its five operations
 * (create, delete, get, list and update) returns a small invocation object instead of calling out
 * at once. The invocation's constructor gathers the method ids, the input and output type
 * descriptors and the declared error types into a StubParameters, and packs the arguments into a
 * StructValueBuilder. Calling invoke hands both to the shared Invoker, which starts an
 * asynchronous call through invokeMethodAsync and returns a CompletionStageFuture that a callback
 * completes. Nothing is sent until invoke is called, and each invoke call starts a new request.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.ServiceConfig;
import com.vmware.nsx.model.ServiceConfigListResult;

public class ServiceConfigsStub extends com.vmware.vapi.internal.bindings.Stub implements ServiceConfigs {

    /**
     * The interface id string given to the base constructor is the same value as _VAPI_SERVICE_ID
     * in ServiceConfigsTypes; the provider, converter and configuration are passed on unchanged.
     */
    public ServiceConfigsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                    com.vmware.vapi.bindings.StubConfigurationBase config
            ) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.service_configs"), config);
    }
    /**
     * Convenience form without a type converter: it passes null in its place, and the base Stub
     * constructor decides what that means.
     */
    public ServiceConfigsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.bindings.StubConfigurationBase config
            ) {
        this(apiProvider, null, config);
    }
     /**
      * Only builds the request object; the service config is not sent until invoke is called on
      * the result.
      */
     @Override
    public CreateInvocation create(ServiceConfig serviceConfig) {
        return new CreateInvocationImpl(serviceConfig);
    }

    /**
     * Invocation for create: it sends one field, service_config, and its future carries a
     * ServiceConfig.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Method ids, type descriptors and error clause for this operation, set once in the
         * constructor and handed to every Invoker that invoke creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CreateInvocationImpl(ServiceConfig serviceConfig) {
            // Names both the plain method create and its task form create$task. It declares six
            // standard errors: invalid request, timed out, unauthorized, service unavailable,
            // internal server error and not found. Each error type is wrapped in a TypeReference
            // and is looked up only when resolve is called, and each entry gets an empty Integer
            // array.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"), ServiceConfigsDefinitions.__createInput, ServiceConfigsDefinitions.__createOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            // The builder is typed by the __createInput definition, and converter is used to turn
            // the Java model object into a field of that struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceConfigsDefinitions.__createInput, converter);
            // The key must match the field name in the input definition, which uses underscores
            // rather than the Java parameter name.
            structBuilder.addStructField("service_config", serviceConfig);
        }

        /**
         * Same as invoke(null), so the call runs with no per-call invocation config.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker per call reuses the same parameters and builder, so calling invoke
            // twice sends two requests with the same arguments.
            return new Invoker<ServiceConfig>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

     /**
      * Builds the delete request for one config set id; nothing is removed until invoke runs.
      */
     @Override
    public DeleteInvocation delete(String configSetId) {
        return new DeleteInvocationImpl(configSetId);
    }

    /**
     * Invocation for delete; its future carries Void, so it has no payload, and failures arrive as
     * one of the declared errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String configSetId) {
            // Same six error types as create, but keyed to delete and delete$task and to the
            // delete input and output definitions.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"), ServiceConfigsDefinitions.__deleteInput, ServiceConfigsDefinitions.__deleteOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceConfigsDefinitions.__deleteInput, converter);
            // The id is the only field; the id is not checked for null or blank here before it
            // goes into the builder.
            structBuilder.addStructField("config_set_id", configSetId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

     /**
      * Reads one config set by its id; the ServiceConfig arrives through the returned invocation's
      * future.
      */
     @Override
    public GetInvocation get(String configSetId) {
        return new GetInvocationImpl(configSetId);
    }

    /**
     * Invocation for get; its shape matches delete, but its future carries a ServiceConfig.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String configSetId) {
            // Points at get and get$task with the get input and output definitions and the same
            // six declared error types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), ServiceConfigsDefinitions.__getInput, ServiceConfigsDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceConfigsDefinitions.__getInput, converter);
            structBuilder.addStructField("config_set_id", configSetId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<ServiceConfig>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

     /**
      * List takes no required arguments; filtering, paging and sorting are set afterwards on the
      * returned invocation.
      */
     @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation for list with optional fluent setters; each setter writes into the one builder,
     * so a setting affects only the requests started after it.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Unlike the other invocations, this constructor adds no fields, so list().invoke() sends
         * the list input with every option left unset.
         */
        private ListInvocationImpl() {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), ServiceConfigsDefinitions.__listInput, ServiceConfigsDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceConfigsDefinitions.__listInput, converter);
        }

        /**
         * Stores the cursor field and returns this, so calls can be chained, for example
         * list().pageSize(50L).cursor(c).invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The value is sent as one string under included_fields and is not split or parsed here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, so null is accepted; the value goes to page_size without any range
         * check in this class.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sent as profile_type; no check of the value happens here.
         */
        public ListInvocation profileType(String profileType) {
            structBuilder.addStructField("profile_type", profileType);
            return this;
        }

        /**
         * Boxed Boolean written to sort_ascending; it is set separately from the sort key below.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Like the other setters, this one changes the invocation itself, so a reused invocation
         * keeps its earlier settings.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfigListResult> invoke() {
            return invoke(null);
        }

        /**
         * Because the builder is shared, setters called after this call still change what a later
         * invoke on the same object sends.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfigListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<ServiceConfigListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

     /**
      * Sends the config set id and the new config together in a single request.
      */
     @Override
    public UpdateInvocation update(String configSetId, ServiceConfig serviceConfig) {
        return new UpdateInvocationImpl(configSetId, serviceConfig);
    }

    /**
     * Invocation for update: it is the only one with two required fields, and its future carries
     * the ServiceConfig returned by the service.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String configSetId, ServiceConfig serviceConfig) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"), ServiceConfigsDefinitions.__updateInput, ServiceConfigsDefinitions.__updateOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("config_set_id", configSetId);
            // The body goes under service_config beside config_set_id, the same field names that
            // create and get use.
            structBuilder.addStructField("service_config", serviceConfig);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ServiceConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<ServiceConfig>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Generic runner shared by all five invocations; T is the Java result type that the callback
     * hands to the future.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Stores references to the invocation's parameters and builder, not copies of them.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback API to futures. A CompletableFuture is made first, a callback from
         * AsyncCallbackFactory is bound to it, and only then is the call started.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id together with the declared output type.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // The future is returned right after the call is started, and the callback completes
            // it later.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        // The task variant of a method answers with a string task id instead of the method's output
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback keeps the method's real output type for its Task<T> result, while
            // the call below is given a plain string output type.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the $task method id in place of the plain one, with the same input struct and
            // error clause.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
