/*
 * Client-side implementation of the limits interface. Each of the five operation methods returns
 * an invocation object that captures the caller's arguments in a StructValueBuilder shaped by the
 * matching LimitsDefinitions input type. The same object holds StubParameters with the method ids,
 * the input and output types and the throws clause. Nothing is sent when an invocation is created;
 * only invoke hands this state to a fresh Invoker, which calls the inherited invokeMethodAsync and
 * exposes the outcome as a CompletionStageFuture. The list invocation also lets callers set
 * optional paging and sorting fields before invoking.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Limit;
import com.vmware.nsx_policy.model.LimitListResult;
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
 * The ifaceId and converter used throughout are inherited from Stub and set by the constructor
 * below.
 */
public class LimitsStub extends Stub implements Limits {

    /**
     * The interface id string matches LimitsTypes._VAPI_SERVICE_ID exactly, and every
     * MethodIdentifier below is built from it.
     */
    public LimitsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.limits"),
              config);
    }

    /**
     * Passes null as the TypeConverter to the main constructor.
     */
    public LimitsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public DeleteInvocation delete(String orgId, String projectId, String limitId) {
        // This only builds the invocation; the delete call is made when invoke is called on the
        // returned object.
        return new DeleteInvocationImpl(orgId, projectId, limitId);
    }

    /**
     * Holds one delete call's state. Every invoke on this object reuses the same builder and
     * parameters, so invoking twice passes the same captured arguments each time.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(String orgId, String projectId, String limitId) {
            // The second id, with the $task suffix, is read only by Invoker.invokeTask; plain
            // invoke uses the first.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                LimitsDefinitions.__deleteInput,
                LimitsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            // Six standard error structs are declared as possible failures. Each
                            // is resolved only when resolve() runs and is paired with an empty
                            // Integer array. Get, list, patch and update repeat this exact list,
                            // so the five clauses stay alike only if they are edited together.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The keys passed to addStructField must match those put into __deleteInput, because
            // the builder is bound to that type and to the inherited converter.
            structBuilder = new StructValueBuilder(LimitsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("limit_id", limitId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Forwards a null config, so both overloads end in the same Invoker path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's builder and parameters.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String orgId, String projectId, String limitId) {
        // Like delete, this captures the arguments now and makes the call only on invoke.
        return new GetInvocationImpl(orgId, projectId, limitId);
    }

    /**
     * Same structure as the delete invocation, but the result type is Limit, matching __getOutput.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String limitId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                LimitsDefinitions.__getInput,
                LimitsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(LimitsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("limit_id", limitId);
        }

        @Override
        public CompletionStageFuture<Limit> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Limit> invoke(InvocationConfig invocationConfig) {
            // The Limit type argument must agree with __getOutput resolving to the limit struct;
            // the compiler does not check T against the declared output type.
            return new Invoker<Limit>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String orgId, String projectId) {
        // Takes no limit id, because the list targets the whole collection under the project.
        return new ListInvocationImpl(orgId, projectId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String orgId, String projectId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                LimitsDefinitions.__listInput,
                LimitsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Only the two required path fields are set here. The optional fields stay unset
            // unless a setter below is called before invoke.
            structBuilder = new StructValueBuilder(LimitsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter writes into the shared builder and returns this, so calls can be chained, as
         * in list(o, p).pageSize(50L).sortAscending(true).invoke(). Because setters and invokes
         * share one builder, a value set here remains for every later invoke on this object.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<LimitListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LimitListResult> invoke(InvocationConfig invocationConfig) {
            // The result type LimitListResult matches __listOutput.
            return new Invoker<LimitListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PatchInvocation patch(String orgId, String projectId, String limitId, Limit limit) {
        // The limit argument travels whole as the field that LimitsDefinitions registers as the
        // request body.
        return new PatchInvocationImpl(orgId, projectId, limitId, limit);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PatchInvocationImpl(String orgId, String projectId, String limitId, Limit limit) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                LimitsDefinitions.__patchInput,
                LimitsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(LimitsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("limit_id", limitId);
            // Stored under "limit", the name that __patchDef registers as the request body, so the
            // two names must agree.
            structBuilder.addStructField("limit", limit);
        }

        @Override
        public CompletionStageFuture<Limit> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Limit> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Limit>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String orgId, String projectId, String limitId, Limit limit) {
        // Takes the same arguments as patch; only the method ids and definitions differ, with PUT
        // in place of PATCH.
        return new UpdateInvocationImpl(orgId, projectId, limitId, limit);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(String orgId, String projectId, String limitId, Limit limit) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                LimitsDefinitions.__updateInput,
                LimitsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(LimitsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("limit_id", limitId);
            // This key must also match the request-body name registered on __updateDef.
            structBuilder.addStructField("limit", limit);
        }

        @Override
        public CompletionStageFuture<Limit> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Limit> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Limit>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one call: it wraps the runtime's callback style in a CompletableFuture and hands back a
     * CompletionStageFuture around it. T must agree with the output type in stubParameters, since
     * nothing here checks it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * res is completed only through asyncCallback, and the returned future wraps res, so
         * callers see the result or the error whenever that callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared input, output and throws types, and
            // passes a null invocationConfig through unchanged.
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the $task method id, whose direct reply is declared as StringType
         * rather than the operation's output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // getTaskCallback also receives the operation's real output type alongside res, which
            // is completed as a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
