/*
 * Client-side binding that turns calls on the CommunicationMaps interface into asynchronous remote
 * API calls. Each operation method (delete, get, list, patch, revise, update) returns a private
 * invocation object. Its constructor pairs that operation's method identifiers, input and output
 * struct types and error list in a StubParameters, then loads the required arguments into a
 * StructValueBuilder under their wire field names. Optional arguments are added through chained
 * setters on that same builder before invoke is called. invoke hands both objects to a fresh
 * Invoker, which sends them through the inherited invokeMethodAsync and completes a
 * CompletableFuture via an async callback.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.CommunicationMap;
import com.vmware.nsx_policy.model.CommunicationMapListResult;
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
 * Uses invokeMethodAsync and the converter field from the class hierarchy it extends; every
 * StructValueBuilder below is built with that inherited converter.
 */
public class CommunicationMapsStub extends Stub implements CommunicationMaps {


    /**
     * Each operation has two identifiers on the same interface name. The plain name is used by
     * Invoker.invoke; the name ending in $task is used by Invoker.invokeTask, whose immediate
     * reply is declared as a string.
     */
    private static final MethodIdentifier GET_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "get");
    private static final MethodIdentifier GET_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "get$task");
    private static final MethodIdentifier LIST_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "list");
    private static final MethodIdentifier LIST_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "list$task");
    private static final MethodIdentifier PATCH_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "patch");
    private static final MethodIdentifier PATCH_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "patch$task");
    private static final MethodIdentifier REVISE_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "revise");
    private static final MethodIdentifier REVISE_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "revise$task");
    private static final MethodIdentifier UPDATE_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "update");
    private static final MethodIdentifier UPDATE_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "update$task");
    private static final MethodIdentifier DELETE_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "delete");
    private static final MethodIdentifier DELETE_TASK_METHOD_ID = new MethodIdentifier(new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), "delete$task");

    /**
     * Passes the same interface name that every method identifier above is built on, so the stub
     * and its operations name one remote service.
     */
    public CommunicationMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
          super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.communication_maps"), config);
    }

    /**
     * For callers without a TypeConverter; null is passed straight on to the main constructor.
     */
    public CommunicationMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only prepares the request; nothing is sent until invoke is called on the returned object.
     */
    public DeleteInvocation delete(String domainId , String communicationMapId  ) {
        return new DeleteInvocationImpl(domainId ,  communicationMapId );
    }

    /**
     * Holds one prepared request. The required fields are set once in the constructor and read
     * again on every invoke call.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String domainId  , String communicationMapId  ) {
            // The six standard error types listed here are what the call's error reports are
            // matched against, and the same list recurs in every operation of this class. Each
            // TypeReference reads its StructDefinitions field only when resolve is called.
            stubParameters =  new StubParameters(DELETE_METHOD_ID,
                 DELETE_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__deleteInput,
                 CommunicationMapsDefinitions.__deleteOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // The builder is tied to this operation's input struct, so the keys given to
            // addStructField are that struct's wire names (domain_id, not domainId).
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("communication_map_id", communicationMapId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Supplies no per-call configuration by passing null to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<Void>  invoke(InvocationConfig invocationConfig ) {
            // A new Invoker is made for each call, but it shares this object's builder, so calling
            // invoke twice sends the same fields twice.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Same pattern as delete, but the result future carries the CommunicationMap decoded against
     * __getOutput.
     */
    public GetInvocation get(String domainId , String communicationMapId  ) {
        return new GetInvocationImpl(domainId ,  communicationMapId );
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String domainId  , String communicationMapId  ) {
            // The error list matches delete's; only the method identifiers and the input and
            // output struct types differ.
            stubParameters =  new StubParameters(GET_METHOD_ID,
                 GET_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__getInput,
                 CommunicationMapsDefinitions.__getOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // Both path identifiers are required; get has no optional fields, so no setters
            // follow.
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("communication_map_id", communicationMapId);
        }

        public CompletionStageFuture<CommunicationMap> invoke() {
            return invoke(null);
        }

        /**
         * T is CommunicationMap here, so the callback is expected to produce that type from the
         * __getOutput value.
         */
        public CompletionStageFuture<CommunicationMap>  invoke(InvocationConfig invocationConfig ) {
            return (new Invoker<CommunicationMap>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Only the domain id is required; paging, filtering and sorting are optional and set on the
     * returned object.
     */
    public ListInvocation list(String domainId  ) {
        return new ListInvocationImpl(domainId );
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String domainId  ) {
            stubParameters =  new StubParameters(LIST_METHOD_ID,
                 LIST_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__listInput,
                 CommunicationMapsDefinitions.__listOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // Only domain_id is added here. Optional fields that are never set are simply not
            // added to the builder.
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Each setter writes into the shared builder and returns this, so calls can be chained; a
         * value set after one invoke is included by the next invoke on the same object.
         */
        public ListInvocation  cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boxed Boolean, like the other optional setters, so a caller can pass null as well as
         * true or false.
         */
        public ListInvocation  includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation  includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Long rather than long, matching the other boxed optional parameters.
         */
        public ListInvocation  pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation  sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Usually paired with sortAscending; each one is added as its own independent field.
         */
        public ListInvocation  sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<CommunicationMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The result type is the list wrapper CommunicationMapListResult, not a single
         * CommunicationMap.
         */
        public CompletionStageFuture<CommunicationMapListResult>  invoke(InvocationConfig invocationConfig ) {
            return (new Invoker<CommunicationMapListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Takes the full CommunicationMap body as well as both identifiers; the result future carries
     * no value.
     */
    public PatchInvocation patch(String domainId , String communicationMapId  , CommunicationMap communicationMap ) {
        return new PatchInvocationImpl(domainId ,  communicationMapId  ,  communicationMap );
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String domainId  , String communicationMapId  , CommunicationMap communicationMap  ) {
            stubParameters =  new StubParameters(PATCH_METHOD_ID,
                 PATCH_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__patchInput,
                 CommunicationMapsDefinitions.__patchOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // The body object is added as the communication_map field, so the builder converts it
            // with the inherited converter rather than sending it as a plain string.
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("communication_map_id", communicationMapId);
            this.structBuilder.addStructField("communication_map", communicationMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void>  invoke(InvocationConfig invocationConfig ) {
            // Void means the future only signals completion or failure; no map is returned.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Like patch in its arguments, but the returned future carries the resulting CommunicationMap,
     * and two optional fields can be chained.
     */
    public ReviseInvocation revise(String domainId , String communicationMapId  , CommunicationMap communicationMap ) {
        return new ReviseInvocationImpl(domainId ,  communicationMapId  ,  communicationMap );
    }

    private class ReviseInvocationImpl implements ReviseInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ReviseInvocationImpl(String domainId  , String communicationMapId  , CommunicationMap communicationMap  ) {
            stubParameters =  new StubParameters(REVISE_METHOD_ID,
                 REVISE_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__reviseInput,
                 CommunicationMapsDefinitions.__reviseOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // The three required fields go in first; anchor_path and operation are added only if
            // their setters are called.
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__reviseInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("communication_map_id", communicationMapId);
            this.structBuilder.addStructField("communication_map", communicationMap);
        }

        /**
         * Stored as a plain string field; this class does not check its format.
         */
        public ReviseInvocation  anchorPath(String anchorPath) {
            this.structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }

        /**
         * Any string is accepted here; the values that are allowed are not enforced in this class.
         */
        public ReviseInvocation  operation(String operation) {
            this.structBuilder.addStructField("operation", operation);
            return this;
        }

        public CompletionStageFuture<CommunicationMap> invoke() {
            return invoke(null);
        }

        /**
         * T is CommunicationMap, decoded using __reviseOutput.
         */
        public CompletionStageFuture<CommunicationMap>  invoke(InvocationConfig invocationConfig ) {
            return (new Invoker<CommunicationMap>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Same arguments as patch, but the future carries the CommunicationMap returned after the
     * update.
     */
    public UpdateInvocation update(String domainId , String communicationMapId  , CommunicationMap communicationMap ) {
        return new UpdateInvocationImpl(domainId ,  communicationMapId  ,  communicationMap );
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String domainId  , String communicationMapId  , CommunicationMap communicationMap  ) {
            stubParameters =  new StubParameters(UPDATE_METHOD_ID,
                 UPDATE_TASK_METHOD_ID,
                 CommunicationMapsDefinitions.__updateInput,
                 CommunicationMapsDefinitions.__updateOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override
                                     public StructType resolve() { return StructDefinitions.notFound;}})
                    .build());
            // Same three required fields as patch and revise, but typed by __updateInput, so the
            // definitions may differ per operation.
            this.structBuilder = new StructValueBuilder(CommunicationMapsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("communication_map_id", communicationMapId);
            this.structBuilder.addStructField("communication_map", communicationMap);
        }

        public CompletionStageFuture<CommunicationMap> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke builds a new Invoker around the same parameters and builder.
         */
        public CompletionStageFuture<CommunicationMap>  invoke(InvocationConfig invocationConfig ) {
            return (new Invoker<CommunicationMap>(stubParameters, structBuilder)).invoke(invocationConfig);
        }


    }

    /**
     * Shared by every invocation class: it holds a StubParameters and a builder and turns them
     * into one asynchronous call with a typed future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The returned future may already be done when this returns if the callback fires
         * synchronously; callers should only rely on it through its completion-stage methods.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
           CompletableFuture<T> res = new CompletableFuture<>();
           // The factory links the callback to res, so the outcome of the remote call, a value or
           // an error, ends up on that future.
           AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
           // Passes the input and output types and the throws clause from stubParameters, so
           // decoding and error matching follow the operation that built them.
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                     stubParameters.getInputType(), stubParameters.getOutputType(),
                     stubParameters.getThrowsClause(), asyncCallback);
           // Wraps res so callers receive the binding's CompletionStageFuture type instead of the
           // raw CompletableFuture.
           return new CompletionStageFuture<T>(res);
         }

         /**
          * Task form: the call goes to the $task method identifier and its immediate result is
          * typed as a string instead of the operation's normal output.
          */
         public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The real output type is still handed to the task callback, so the Task it builds
            // knows how to decode the final result of the operation.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the normal output type here because the $task call's direct
            // reply is declared as a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                      stubParameters.getInputType(), new StringType(),
                      stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
          }
      }


}
