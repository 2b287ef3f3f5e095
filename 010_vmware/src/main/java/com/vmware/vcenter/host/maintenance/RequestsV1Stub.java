/*
 * Implements RequestsV1 on the client side by turning each call into a vAPI invocation. create,
 * list and delete each return a small invocation object. Its constructor records the plain and
 * $task method identifiers, the input and output types from RequestsV1Definitions and the declared
 * error types, and it puts the arguments into a StructValueBuilder. Nothing is sent until invoke
 * is called. At that point a fresh Invoker passes the stored parameters and builder to the
 * inherited invokeMethodAsync and returns a future that is completed through an async callback.
 * All three operations use Invoker.invoke, which reads the reply as the operation's own output
 * type.
 */
package com.vmware.vcenter.host.maintenance;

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

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class RequestsV1Stub extends Stub implements RequestsV1 {
    /**
     * Binds every method of this stub to the requests_v1 interface identifier handed to Stub.
     */
    public RequestsV1Stub(ApiProvider apiProvider, TypeConverter inputTypeConverter, StubConfigurationBase config) {
        super(apiProvider, inputTypeConverter, new InterfaceIdentifier("com.vmware.vcenter.host.maintenance.requests_v1"), config);
    }
    
    /**
     * Same stub with a null input type converter.
     */
    public RequestsV1Stub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the spec; no request is made until invoke is called on the returned object.
     */
    public CreateInvocation create(RequestsV1Types.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Holds the prepared call for one create request; both fields are set once in the constructor
     * and reused by every invoke on this instance.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private CreateInvocationImpl(RequestsV1Types.CreateSpec spec) {
            // The plain method id is the one used by invoke. The four error structures are wrapped
            // in TypeReference so each definition is fetched through resolve rather than read
            // while this object is built.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                RequestsV1Definitions.__createInput,
                RequestsV1Definitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}})
                .build());
            // The builder is shaped by the operation's input type and the inherited converter;
            // spec is the only field this operation sets.
            structBuilder = new StructValueBuilder(RequestsV1Definitions.__createInput, converter);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Runs with no per-call InvocationConfig by passing null.
         */
        public CompletionStageFuture<Map < String, RequestsV1Types.CreateResult >> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Map < String, RequestsV1Types.CreateResult >> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it shares this object's builder, so repeated
            // invokes send the same arguments.
            Invoker<Map < String, RequestsV1Types.CreateResult >> invoker = new Invoker<Map < String, RequestsV1Types.CreateResult >>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Starts with no arguments; a filter reaches the request only if filter is called before
     * invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Unlike create and delete, the constructor adds no field to the builder, so an unfiltered
         * list sends an empty input structure.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                RequestsV1Definitions.__listInput,
                RequestsV1Definitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                .build());
            structBuilder = new StructValueBuilder(RequestsV1Definitions.__listInput, converter);
        }

        /**
         * Writes the filter into the shared builder and returns this for chaining, as in
         * list().filter(f).invoke(). Because the builder persists, a filter set after one invoke
         * also applies to later invokes on the same object.
         */
        public ListInvocation filter(RequestsV1Types.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            return this;
        }

        public CompletionStageFuture<RequestsV1Types.ListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<RequestsV1Types.ListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<RequestsV1Types.ListResult> invoker = new Invoker<RequestsV1Types.ListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * The identifiers are stored as the single requests field; the operation yields no value, so
     * its future is typed Void.
     */
    public DeleteInvocation delete(Set<String> requests) {
        return new DeleteInvocationImpl(requests);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private DeleteInvocationImpl(Set<String> requests) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                RequestsV1Definitions.__deleteInput,
                RequestsV1Definitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                .build());
            structBuilder = new StructValueBuilder(RequestsV1Definitions.__deleteInput, converter);
            structBuilder.addStructField("requests", requests);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Per-call helper that ties one StubParameters and one builder to the inherited
     * invokeMethodAsync; it keeps no state beyond those two references.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to AsyncCallbackFactory so the callback it builds can complete it, and
            // the same future is wrapped in a CompletionStageFuture for the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's declared output type, so the result is
            // delivered directly rather than as a Task.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
