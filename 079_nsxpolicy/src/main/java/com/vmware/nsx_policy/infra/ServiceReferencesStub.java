/*
 * Builds and sends the service-reference operations (delete, get, list, patch, update) through the
 * vAPI stub machinery inherited from Stub. Each public operation method returns a fresh invocation
 * builder. The builder's constructor records the operation's method identifiers, input and output
 * types and declared error types in a StubParameters. It also starts a StructValueBuilder holding
 * the required arguments, and optional setters add more fields to that same struct. Calling invoke
 * hands both objects to an Invoker, which starts the asynchronous call and returns a
 * CompletionStageFuture, so optional setters must run before invoke for their values to be sent.
 * The interface identifier and converter, taken from the base class, are shared by every builder
 * this stub creates.
 */
package com.vmware.nsx_policy.infra;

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

/**
 * service_references Interface Stub Implementation.
 */
public class ServiceReferencesStub extends Stub implements ServiceReferences {
    /**
     * Constructs a reusable stub implementing ServiceReferences interface.
     *
     * @param provider API provider implementing the invocation workflow.
     * @param converter type converter, may be <code>null</code>.
     * @param config stub configuration.
     */
    public ServiceReferencesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // Every MethodIdentifier built later uses ifaceId, which comes from this interface
        // identifier, so the operation names resolve under this service. The converter may be
        // null, as documented above, and is handed to each StructValueBuilder.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.service_references"), config);
    }

    public ServiceReferencesStub(ApiProvider provider, StubConfigurationBase config) {
        // Uses a null converter, so builders created by this stub receive null as their converter.
        this(provider, null, config);
    }

    /**
     * Inner class for representing the parameters of the <code>ServiceReferences.delete</code> method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds what Invoker needs to address the call: the plain and "$task" method ids, input
         * and output types, and the error list.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the argument struct; the constructor fills the required id and cascade adds
         * to the same instance.
         */
        private StructValueBuilder structBuilder;
        private DeleteInvocationImpl(String serviceReferenceId) {
            // Both the direct "delete" id and the "delete$task" id are stored. Invoker.invoke uses
            // the first, and invokeTask uses the second.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ServiceReferencesDefinitions.__deleteInput,
                ServiceReferencesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each anonymous TypeReference returns a standard error struct from
                        // resolve() rather than holding it directly. The six entries declare
                        // invalidRequest, timedOut, unauthorized, serviceUnavailable,
                        // internalServerError and notFound as the errors this operation may
                        // report.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // The struct is typed by the delete input definition, so the field names added below
            // must match that definition's keys.
            structBuilder = new StructValueBuilder(ServiceReferencesDefinitions.__deleteInput, converter);
            // The required id is added in the constructor, so every builder returned by delete
            // already carries it before any optional setter or invoke runs.
            structBuilder.addStructField(
                "service_reference_id",
                serviceReferenceId);
        }
        // optional parameters of the operation
        public DeleteInvocation cascade(Boolean cascade) {
            // Returning this allows chaining, as in delete("r1").cascade(true).invoke(). The
            // Boolean parameter type means null can be passed as well as true or false.
            structBuilder.addStructField("cascade", cascade);
            return this;
        }
        public CompletionStageFuture<Void> invoke() {
            // Passing null as the InvocationConfig lets the call proceed with no per-call
            // configuration.
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it wraps this builder's own structBuilder.
            // Invoking the same builder again therefore reuses whatever fields were set on it,
            // including any added between the calls.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns operation invocation builder for delete
     *
     * @param serviceReferenceId Service Reference ID (required)
     * @return invocation builder for the operation
     */
    public DeleteInvocation delete(String serviceReferenceId) {
        // Each call returns a separate builder with its own struct, so optional fields set on one
        // builder never leak into another.
        return new DeleteInvocationImpl(serviceReferenceId);
    }

    /**
     * Inner class for representing the parameters of the <code>ServiceReferences.get</code> method.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String serviceReferenceId) {
            // Registers "get" and "get$task" against the get input and output definitions, with
            // the same six error types as delete.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ServiceReferencesDefinitions.__getInput,
                ServiceReferencesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Lazily supplies the invalidRequest error struct for get's throws clause;
                        // the following five entries do the same for the remaining error types.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // The get struct starts with only the required id, and get offers no optional setters.
            structBuilder = new StructValueBuilder(ServiceReferencesDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "service_reference_id",
                serviceReferenceId);
        }
        /**
         * Completes with a ServiceReference model object once the asynchronous call finishes.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReference> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReference> invoke(InvocationConfig invocationConfig) {
            // T is bound to ServiceReference here, which fixes the element type of the returned
            // future.
            return new Invoker<com.vmware.nsx_policy.model.ServiceReference>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns operation invocation builder for get
     *
     * @param serviceReferenceId Service Reference ID (required)
     * @return invocation builder for the operation
     */
    public GetInvocation get(String serviceReferenceId) {
        // Each call returns a new builder, so separate get calls do not share argument state.
        return new GetInvocationImpl(serviceReferenceId);
    }

    /**
     * Inner class for representing the parameters of the <code>ServiceReferences.list</code> method.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl() {
            // Registers "list" and "list$task" against the list input and output definitions,
            // again with the six standard error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ServiceReferencesDefinitions.__listInput,
                ServiceReferencesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Resolves invalidRequest for list; the other five entries follow the same
                        // pattern.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // List has no required argument, so the struct starts empty. A bare list().invoke()
            // sends no fields, and each setter below adds one.
            structBuilder = new StructValueBuilder(ServiceReferencesDefinitions.__listInput, converter);
        }
        // optional parameters of the operation
        public ListInvocation cursor(String cursor) {
            // The cursor value is meant to come from a previous page's result and is passed
            // through unchanged.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Each setter maps a camel-case Java name to the snake_case field name expected by the
         * list input definition. Here includeMarkForDeleteObjects maps to
         * "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            // The value is a single String, which is sent as given without being split here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        public ListInvocation pageSize(Long pageSize) {
            // The page size is taken as a Long, and the value is passed as is, with no range check
            // in this method.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Sorting direction and the sort key are separate fields, so sortAscending can be set
            // without sortBy and the reverse.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Completes with a ServiceReferenceListResult for the requested page.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReferenceListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReferenceListResult> invoke(InvocationConfig invocationConfig) {
            // The builder's struct, including any optional fields set so far, is what gets sent.
            return new Invoker<com.vmware.nsx_policy.model.ServiceReferenceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns operation invocation builder for list
     *
     * @return invocation builder for the operation
     */
    public ListInvocation list() {
        // No arguments are required, so this simply creates an empty list builder.
        return new ListInvocationImpl();
    }

    /**
     * Inner class for representing the parameters of the <code>ServiceReferences.patch</code> method.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private PatchInvocationImpl(String serviceReferenceId,com.vmware.nsx_policy.model.ServiceReference serviceReference) {
            // Registers "patch" and "patch$task". The output type comes from the patch definition,
            // and invoke returns a future of Void.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ServiceReferencesDefinitions.__patchInput,
                ServiceReferencesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Resolves invalidRequest for patch; the other five entries follow the
                        // same pattern.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // Both required arguments are placed in the struct in the constructor, so patch has no
            // optional setters.
            structBuilder = new StructValueBuilder(ServiceReferencesDefinitions.__patchInput, converter);
            structBuilder.addStructField(
                "service_reference_id",
                serviceReferenceId);
            // The model object is added as given, and turning it into a struct value is left to
            // the builder and its converter.
            structBuilder.addStructField(
                "service_reference",
                serviceReference);
        }
        /**
         * Completes with no value; only success or failure is reported.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void as T means the future's result carries no data.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns operation invocation builder for patch
     *
     * @param serviceReferenceId Service Reference ID (required)
     * @param serviceReference  (required)
     * @return invocation builder for the operation
     */
    public PatchInvocation patch(String serviceReferenceId,com.vmware.nsx_policy.model.ServiceReference serviceReference) {
        // Each call gets its own builder and struct.
        return new PatchInvocationImpl(serviceReferenceId,serviceReference);
    }

    /**
     * Inner class for representing the parameters of the <code>ServiceReferences.update</code> method.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private UpdateInvocationImpl(String serviceReferenceId,com.vmware.nsx_policy.model.ServiceReference serviceReference) {
            // Registers "update" and "update$task". Unlike patch, invoke returns a future of
            // ServiceReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ServiceReferencesDefinitions.__updateInput,
                ServiceReferencesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Resolves invalidRequest for update; the other five entries follow the
                        // same pattern.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // Same two required fields as patch, built against the update input definition
            // instead.
            structBuilder = new StructValueBuilder(ServiceReferencesDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                "service_reference_id",
                serviceReferenceId);
            structBuilder.addStructField(
                "service_reference",
                serviceReference);
        }
        /**
         * Completes with the ServiceReference returned by the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReference> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceReference> invoke(InvocationConfig invocationConfig) {
            // The same struct is passed on each invoke of this builder.
            return new Invoker<com.vmware.nsx_policy.model.ServiceReference>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns operation invocation builder for update
     *
     * @param serviceReferenceId Service Reference ID (required)
     * @param serviceReference  (required)
     * @return invocation builder for the operation
     */
    public UpdateInvocation update(String serviceReferenceId,com.vmware.nsx_policy.model.ServiceReference serviceReference) {
        // Each call gets its own builder and struct.
        return new UpdateInvocationImpl(serviceReferenceId,serviceReference);
    }

    /**
     * Common class used by all operation invocation builders of this service for creating and
     * invoking the actual operation
     */
    private class Invoker<T> {
        /**
         * These are the builder's own objects, passed in by reference, not copies.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Package-private and created per invocation by the builders above.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This CompletableFuture is the only link between the callback and the caller. The
            // callback completes it with a result or an error.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // Adapts the future into the AsyncCallback shape that invokeMethodAsync expects.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the direct method id, and the inherited invokeMethodAsync receives the argument
            // builder, the caller's config (possibly null), the type metadata and the throws
            // clause. No value is returned here; results arrive through the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future, so the caller's stage finishes when the callback completes
            // it.
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // The callback is typed for a String, and the operation's real output type is passed
            // so the callback can produce a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends the "$task" method id with StringType as the declared output. The direct reply
            // is treated as a string, which the task callback turns into a Task whose result type
            // is the operation's original output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Completes with the Task object, not with the operation's final result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
