/*
 * Provides the client-side implementation of the InterfaceGroups service, turning each operation
 * (delete, get, list, patch, update) into a deferred call against the interface_groups API. Each
 * operation method only builds an invocation object: its constructor records the plain and "$task"
 * method identifiers, the input and output types from InterfaceGroupsDefinitions and six standard
 * error types, then packs the path arguments into a StructValueBuilder. Nothing is dispatched
 * until invoke is called, which hands the recorded parameters and builder to a fresh Invoker that
 * calls the inherited invokeMethodAsync with a callback completing a CompletableFuture. The list
 * invocation also takes optional query fields through chained setters, which must run before
 * invoke so they land in the same builder.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.Tier0InterfaceGroup;
import com.vmware.nsx_policy.model.Tier0InterfaceGroupListResult;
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

public class InterfaceGroupsStub extends Stub implements InterfaceGroups {

    /**
     * The interface identifier string given to the base Stub is the same value as _VAPI_SERVICE_ID
     * in InterfaceGroupsTypes, so a change to one must be matched in the other.
     */
    public InterfaceGroupsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups"), config);
    }

    /**
     * Same as the three-argument constructor but with the TypeConverter argument passed as null.
     */
    public InterfaceGroupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    @Override
    public DeleteInvocation delete(String tier0Id,
                                   String localeServiceId,
                                   String labelId) {
        // Returns an unsent invocation; the three path values are captured now, and the server
        // call happens only when the caller runs invoke on the result.
        return new DeleteInvocationImpl(tier0Id,
                                        localeServiceId,
                                        labelId);
    }

    /**
     * Holds everything needed for one delete request: the method description in stubParameters and
     * the packed arguments in structBuilder. Each invoke builds a new Invoker over these same two
     * objects, so repeated invokes send the same arguments.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String tier0Id,
                                     String localeServiceId,
                                     String labelId
                                      )
        {
            // The first MethodIdentifier is used by Invoker.invoke and the "delete$task" one by
            // Invoker.invokeTask; input and output types come from InterfaceGroupsDefinitions, and
            // the throws clause lists the six standard error structs a reply may map to.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    InterfaceGroupsDefinitions.__deleteInput,
                    InterfaceGroupsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each anonymous TypeReference returns its error type only when resolve is
                        // called, so the error definitions are looked up lazily rather than when
                        // the list is built.
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            // The builder is bound to the delete input type, so the field names added below must
            // match those in that definition; for example the Java argument tier0Id is stored
            // under the key "tier0_id".
            this.structBuilder = new StructValueBuilder(
                InterfaceGroupsDefinitions.__deleteInput,
                converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("label_id", labelId);

        }

        /**
         * Delegates to the overload with a null InvocationConfig, so the call carries no
         * per-invocation settings of its own.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Void because delete is declared with __deleteOutput and the interface
         * promises no returned object; only completion or an error is reported through the future.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    @Override
    public GetInvocation get(String tier0Id,
                             String localeServiceId,
                             String labelId) {
        // Like delete, this captures the three path values and defers the actual read until
        // invoke.
        return new GetInvocationImpl(tier0Id,
                                     localeServiceId,
                                     labelId);
    }

    /**
     * Same structure as the delete invocation but bound to the "get" method and its types, with
     * the future typed to the returned Tier0InterfaceGroup.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier0Id,
                                  String localeServiceId,
                                  String labelId
                                   )
        {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    InterfaceGroupsDefinitions.__getInput,
                    InterfaceGroupsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Uses __getInput, which must match the __getInput passed to StubParameters above so
            // the builder and the call agree on the input shape.
            this.structBuilder = new StructValueBuilder(
                InterfaceGroupsDefinitions.__getInput,
                converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("label_id", labelId);

        }

        public CompletionStageFuture<Tier0InterfaceGroup> invoke() {
            return invoke(null);
        }

        /**
         * The type argument Tier0InterfaceGroup here is what the future delivers, so it must agree
         * with __getOutput for the result to convert correctly.
         */
        public CompletionStageFuture<Tier0InterfaceGroup> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Tier0InterfaceGroup>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    @Override
    public ListInvocation list(String tier0Id,
                               String localeServiceId) {
        // List takes only the two parent path values; no label id is involved since it returns
        // many interface groups.
        return new ListInvocationImpl(tier0Id,
                                      localeServiceId);
    }

    /**
     * Unlike the other invocations, this one is mutable after construction: its setters keep
     * adding query fields to the same builder until invoke is called.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String tier0Id,
                                   String localeServiceId
                                    )
        {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    InterfaceGroupsDefinitions.__listInput,
                    InterfaceGroupsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            this.structBuilder = new StructValueBuilder(
                InterfaceGroupsDefinitions.__listInput,
                converter);
            // Only the two path fields are added here; each optional query field is added later,
            // and only if its setter is called.
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);

        }

        /**
         * Each setter writes one query field into the shared builder and returns this so calls
         * chain; for example list(a, b).pageSize(50L).sortBy(s).invoke() sends tier0_id,
         * locale_service_id, page_size and sort_by.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The argument is a boxed Boolean, so a null value is passed through to the builder as-is
         * rather than being turned into false.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size is a boxed Long, matching a nullable integer query field; a caller passing
         * an int must write it with an L suffix or cast.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Setters called after invoke do not affect the request already dispatched, though a later
         * invoke on the same object would include them because it reuses the builder.
         */
        public CompletionStageFuture<Tier0InterfaceGroupListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier0InterfaceGroupListResult> invoke(InvocationConfig invocationConfig) {
            // The future delivers a Tier0InterfaceGroupListResult, which must agree with
            // __listOutput.
            return new Invoker<Tier0InterfaceGroupListResult>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    @Override
    public PatchInvocation patch(String tier0Id,
                                 String localeServiceId,
                                 String labelId,
                                 Tier0InterfaceGroup tier0InterfaceGroup) {
        // Patch takes the same three path values as get plus the body object to apply.
        return new PatchInvocationImpl(tier0Id,
                                       localeServiceId,
                                       labelId,
                                       tier0InterfaceGroup);
    }

    /**
     * Same layout as the update invocation, but bound to the "patch" method ids and typed to
     * return nothing on success.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String tier0Id,
                                    String localeServiceId,
                                    String labelId,
                                    Tier0InterfaceGroup tier0InterfaceGroup
                                     )
        {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    InterfaceGroupsDefinitions.__patchInput,
                    InterfaceGroupsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            this.structBuilder = new StructValueBuilder(
                InterfaceGroupsDefinitions.__patchInput,
                converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("label_id", labelId);
            // The body object is stored as one struct field beside the path fields; converting it
            // to the wire form is left to the builder and its converter.
            this.structBuilder.addStructField("tier0_interface_group", tier0InterfaceGroup);

        }

        /**
         * Delegates with a null InvocationConfig, as the other no-argument invoke methods do.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    @Override
    public UpdateInvocation update(String tier0Id,
                                   String localeServiceId,
                                   String labelId,
                                   Tier0InterfaceGroup tier0InterfaceGroup) {
        // Update has the same inputs as patch; the two differ in the method ids and in update
        // returning the stored Tier0InterfaceGroup.
        return new UpdateInvocationImpl(tier0Id,
                                        localeServiceId,
                                        labelId,
                                        tier0InterfaceGroup);
    }

    /**
     * Mirrors the patch invocation except for the "update" method identifiers and the
     * Tier0InterfaceGroup result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String tier0Id,
                                     String localeServiceId,
                                     String labelId,
                                     Tier0InterfaceGroup tier0InterfaceGroup
                                      )
        {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    InterfaceGroupsDefinitions.__updateInput,
                    InterfaceGroupsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            this.structBuilder = new StructValueBuilder(
                InterfaceGroupsDefinitions.__updateInput,
                converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("label_id", labelId);
            // Field order follows the other operations: path fields first, then the body under
            // "tier0_interface_group".
            this.structBuilder.addStructField("tier0_interface_group", tier0InterfaceGroup);

        }

        public CompletionStageFuture<Tier0InterfaceGroup> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier0InterfaceGroup> invoke(InvocationConfig invocationConfig) {
            // The future yields the Tier0InterfaceGroup converted from the reply described by
            // __updateOutput.
            return new Invoker<Tier0InterfaceGroup>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Shared dispatcher for all five invocation classes; T is the result type chosen by the caller
     * and is not checked here, so it must agree with the output type stored in stubParameters.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the caller's objects rather than copies, so the builder state at the
         * moment invoke runs is what gets sent.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A new future per call means every invoke produces an independent result, even when
            // the same invocation object is invoked twice.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is what completes res, either with the
            // converted result or with one of the declared errors.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id, not the "$task" id, with the declared output type so the
            // reply is converted straight to T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // The CompletableFuture is wrapped so callers receive the CompletionStageFuture type
            // the invocation interfaces promise.
            return new CompletionStageFuture<T>(res);
        }

        // The task variant receives the task id as a string result.
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future holds a Task wrapping T instead of T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type is handed to the task callback, while the call itself is
            // declared below with a StringType output; the callback receives the string reply and
            // keeps the output type for the task's eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Dispatches the "$task" method id taken from stubParameters, with the same input
            // builder and throws clause as the plain call.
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
