/*
 * Client-side binding for a remote service that deletes, gets, lists, patches and updates shared
 * resources under a share. Each public operation returns an invocation object and sends nothing
 * yet. At construction, that object records the method identifiers, the input and output
 * definitions and six standard error types, then fills a StructValueBuilder with the call
 * arguments under their wire field names. Calling invoke hands both to a fresh Invoker, which
 * starts an asynchronous call through the inherited invokeMethodAsync and returns a future that a
 * callback completes. For list, resourceType must be called before invoke so the optional field is
 * in the builder that invoke passes on.
 */
package com.vmware.nsx_policy.infra.shares;

import com.vmware.nsx_policy.model.SharedResource;
import com.vmware.nsx_policy.model.SharedResourceListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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
 * Provides stub implementation to invoke methods in the service 'com.vmware.nsx_policy.infra.shares.resources'.
 * This is an internal class and is used by the corresponding client side interface
 * {@link com.vmware.nsx_policy.infra.shares.Resources}.
 * 
 */
public class ResourcesStub extends Stub implements Resources {

    /**
     * Create a new instance of the service with the given API provider and stub config.
     *
     * @param provider component which handles request invocation
     * @param stubConfig configuration of the stub
     */
    public ResourcesStub(ApiProvider provider,  TypeConverter converter, StubConfigurationBase stubConfig) {
        // The interface identifier passed to the base class names the remote service; every
        // invocation class below pairs the inherited ifaceId with its own method name, such as
        // "delete" or "delete$task".
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.shares.resources"), stubConfig);
    }

    /**
     * Create a new instance of the service with the given API provider and stub config.
     *
     * @param provider component which handles request invocation
    * @param stubConfig configuration of the stub
     */
    public ResourcesStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Delegates with a null TypeConverter; the converter later given to each
        // StructValueBuilder is the base-class field, so how a null converter is treated is
        // decided in Stub.
        this(provider, null, stubConfig);
    }

    /**
     * Only builds the invocation; the remote delete starts when invoke is called on the returned
     * object.
     */
    public DeleteInvocation delete(String shareId, String sharedResourceId) {
         return new DeleteInvocationImpl(shareId, sharedResourceId);
    }
    /**
     * Non-static inner class so its constructor can read the enclosing stub's ifaceId and
     * converter.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method identity, types and error list for this call, fixed at construction and reused by
         * every invoke.
         */
        private StubParameters stubParameters;
        /**
         * Holds the argument values keyed by wire field name; it is passed as-is to each Invoker.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String shareId, String sharedResourceId) {
            // Bundles the plain method id, the "$task" id used only by Invoker.invokeTask, the
            // input and output definitions, and the error types a failed call may be reported as.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ResourcesDefinitions.__deleteInput,
                ResourcesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each anonymous TypeReference returns its error definition from resolve
                        // rather than storing it, so the definition is read when the reference is
                        // resolved, not when the throws clause is built.
                        @Override
                        public StructType resolve() {
                            // The six error types are listed in the same order for all five
                            // operations: invalid request, timed out, unauthorized, service
                            // unavailable, internal server error, not found.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build()
            );
            // The builder is typed by the delete input definition, so the field names added next
            // must match the names declared there.
            structBuilder = new StructValueBuilder(ResourcesDefinitions.__deleteInput, converter);
            // Wire names use snake case, so the Java parameter shareId is sent as "share_id" and
            // sharedResourceId as "shared_resource_id".
            structBuilder.addStructField("share_id", shareId);
            structBuilder.addStructField("shared_resource_id", sharedResourceId);
        }
        /**
         * Passes a null configuration, which Invoker.invoke documents as allowed.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call means each invoke issues its own request from the same stored
            // parameters; the Void type means the future carries no result value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only builds the invocation; the remote get starts on invoke.
     */
    public GetInvocation get(String shareId, String sharedResourceId) {
         return new GetInvocationImpl(shareId, sharedResourceId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same construction as delete, except that the identifiers and input and output
         * definitions are those of get; the error list is identical.
         */
        private GetInvocationImpl(String shareId, String sharedResourceId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ResourcesDefinitions.__getInput,
                ResourcesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build()
            );
            // The get input carries the same two identifying fields as delete, under the same wire
            // names.
            structBuilder = new StructValueBuilder(ResourcesDefinitions.__getInput, converter);
            structBuilder.addStructField("share_id", shareId);
            structBuilder.addStructField("shared_resource_id", sharedResourceId);
        }
        public CompletionStageFuture<SharedResource> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SharedResource> invoke(InvocationConfig invocationConfig) {
            // The future completes with a SharedResource converted using the get output definition
            // held in stubParameters.
            return new Invoker<SharedResource>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only the share is required; the resource type filter is optional and set afterwards through
     * resourceType.
     */
    public ListInvocation list(String shareId) {
         return new ListInvocationImpl(shareId);
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Builds parameters from the list definitions with the same six error types as the other
         * operations.
         */
        private ListInvocationImpl(String shareId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ResourcesDefinitions.__listInput,
                ResourcesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build()
            );
            // Only share_id is set here, so resource_type stays absent unless resourceType is
            // called before invoke.
            structBuilder = new StructValueBuilder(ResourcesDefinitions.__listInput, converter);
            structBuilder.addStructField("share_id", shareId);
        }
        /**
         * Fluent optional setter that adds resource_type to the shared builder and returns this
         * same object, allowing list(shareId).resourceType(type).invoke().
         */
        public ListInvocation resourceType(String resourceType) {
            structBuilder.addStructField("resource_type", resourceType);
            return this;
        }
        public CompletionStageFuture<SharedResourceListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SharedResourceListResult> invoke(InvocationConfig invocationConfig) {
            // Result is a SharedResourceListResult built using the list output definition.
            return new Invoker<SharedResourceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only builds the invocation; the remote patch starts on invoke.
     */
    public PatchInvocation patch(String shareId, String sharedResourceId, SharedResource sharedResource) {
         return new PatchInvocationImpl(shareId, sharedResourceId, sharedResource);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Patch and update take the same three arguments; they differ in method identifiers, input
         * and output definitions and result type.
         */
        private PatchInvocationImpl(String shareId, String sharedResourceId, SharedResource sharedResource) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ResourcesDefinitions.__patchInput,
                ResourcesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build()
            );
            // The patch input definition governs how the nested SharedResource model is placed
            // into the request struct.
            structBuilder = new StructValueBuilder(ResourcesDefinitions.__patchInput, converter);
            structBuilder.addStructField("share_id", shareId);
            structBuilder.addStructField("shared_resource_id", sharedResourceId);
            // The whole SharedResource model is added as one struct-valued field alongside the two
            // identifiers.
            structBuilder.addStructField("shared_resource", sharedResource);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Patch yields Void, so callers learn only whether the call succeeded or failed.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only builds the invocation; the remote update starts on invoke.
     */
    public UpdateInvocation update(String shareId, String sharedResourceId, SharedResource sharedResource) {
         return new UpdateInvocationImpl(shareId, sharedResourceId, sharedResource);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same argument set as patch, built from the update definitions.
         */
        private UpdateInvocationImpl(String shareId, String sharedResourceId, SharedResource sharedResource) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ResourcesDefinitions.__updateInput,
                ResourcesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build()
            );
            structBuilder = new StructValueBuilder(ResourcesDefinitions.__updateInput, converter);
            structBuilder.addStructField("share_id", shareId);
            structBuilder.addStructField("shared_resource_id", sharedResourceId);
            // Same three fields as patch, checked against the update input definition instead.
            structBuilder.addStructField("shared_resource", sharedResource);
        }
        public CompletionStageFuture<SharedResource> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SharedResource> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, update completes with a SharedResource read using the update output
            // definition.
            return new Invoker<SharedResource>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * This class is an helper class which invokes the service identified by interface id and method id.
     */
    private class Invoker<T> {
        /**
         * Shared with the invocation object that created this Invoker, not copied.
         */
        private StubParameters stubParameters;
        /**
         * The same builder the invocation filled; invoke passes it on at call time.
         */
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Invoke the [service identifier, method identifier] with the given input.
         * @param invocationConfig Invocation configuration, may be null.
         *
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A fresh future per call; nothing completes it except the callback built next.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback bridges the vAPI AsyncCallback to the CompletableFuture, so a
            // result or a failure reported through the callback lands on res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Calls the inherited asynchronous invoke with the plain method id and the declared
            // output type, so the result is converted to T before the callback sees it.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the future so callers get a CompletionStageFuture; it completes only when the
            // callback fires.
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Invoke the task version of the [service identifier, method identifier] with the given input.
         * @param invocationConfig Invocation configuration, may be null.
         *
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future is typed as a Task of T instead of T because the task variant returns a
            // task handle rather than the final result.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback receives a String, yet it is given the real output type so it can build
            // a Task that knows how to convert the eventual result to T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id and a StringType output, matching the String the callback
            // expects as the immediate reply; the input and error list are the same as for the
            // plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Completes once the task callback has built the Task handle, not when the remote work
            // finishes.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
