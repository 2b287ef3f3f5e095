/*
 * Implements the domains client by turning each call into a request object that is filled first
 * and sent later. delete, get, list, patch and update each return an inner invocation object. Its
 * constructor pairs a StubParameters with a StructValueBuilder: the StubParameters holds the
 * method ids, the input and output types from DomainsDefinitions and the declared errors, and the
 * builder holds the arguments. Calling invoke hands both to a new Invoker, which passes them to
 * invokeMethodAsync and returns a future. Nothing is sent before invoke, and one invocation object
 * can be invoked repeatedly with the same builder.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Domain;
import com.vmware.nsx_policy.model.DomainListResult;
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

public class DomainsStub extends Stub implements Domains {

    /**
     * Names the service interface for the base class; converter and config are passed through
     * unchanged.
     */
    public DomainsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter,  new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains"), config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public DomainsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the request but sends nothing; the caller must call invoke on the returned object.
     */
    public DeleteInvocation delete(String domainId) {
        return new DeleteInvocationImpl(domainId);
    }

    /**
     * Both fields are assigned only in the constructor, so every invoke on one instance sends the
     * same domain id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String domainId) {
            // Registers a regular method id and a task variant with "$task" appended; invoke uses
            // the first and Invoker.invokeTask the second. The throws clause lists six standard
            // error structs, each looked up lazily through a TypeReference and each paired with an
            // empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"), DomainsDefinitions.__deleteInput,
                    DomainsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .build());
            // The builder is typed by __deleteInput, so the field name added next has to match the
            // key in that struct's field map.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Convenience overload; the null config is forwarded unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker and thus a new future, but reuses this object's builder
         * and parameters.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    public GetInvocation get(String domainId) {
        return new GetInvocationImpl(domainId);
    }

    /**
     * Same shape as delete, but it uses the get method ids and __getOutput, so the future is typed
     * as Domain.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String domainId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), DomainsDefinitions.__getInput,
                    DomainsDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(DomainsDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        public CompletionStageFuture<Domain> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Domain> invoke(InvocationConfig config) {
            return new Invoker<Domain>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Starts a list request with no fields set; optional filters are added by chaining the setters
     * on the returned object before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Setters write straight into the builder and return this, so calls chain. Because invoke
     * reuses the same builder, a setter called after one invoke also changes what the next invoke
     * sends. Fields that are never set stay absent, which the all-optional list input permits.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), DomainsDefinitions.__listInput,
                    DomainsDefinitions.__listOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .build());
            // Unlike the other constructors, this one adds no field, since list has no required
            // argument.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__listInput, converter);
        }

        /**
         * Each key here must match both __listInput and the query name registered in
         * DomainsDefinitions.__listDef.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long for the page_size field, which DomainsDefinitions declares as IntegerType.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<DomainListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DomainListResult> invoke(InvocationConfig config) {
            return new Invoker<DomainListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch carries both the id for the path and the domain object for the request body; its
     * future carries no value.
     */
    public PatchInvocation patch(String domainId, Domain domain) {
        return new PatchInvocationImpl(domainId, domain);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String domainId, Domain domain) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"), DomainsDefinitions.__patchInput,
                    DomainsDefinitions.__patchOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .build());
            // domain_id feeds the path variable and domain feeds the request body, per the
            // bindings in DomainsDefinitions.__patchDef.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("domain", domain);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    public UpdateInvocation update(String domainId, Domain domain) {
        return new UpdateInvocationImpl(domainId, domain);
    }

    /**
     * Built exactly like patch except for the method names and output type; the result is typed as
     * the Domain from __updateOutput.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String domainId, Domain domain) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"), DomainsDefinitions.__updateInput,
                    DomainsDefinitions.__updateOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>(){public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(DomainsDefinitions.__updateInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("domain", domain);
        }

        public CompletionStageFuture<Domain> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Domain> invoke(InvocationConfig config) {
            return new Invoker<Domain>(stubParameters, structBuilder).invoke(config);
        }
    }


    /**
     * Helper that performs one send: it takes the parameters and builder from an invocation object
     * and produces a future tied to the callback it passes to invokeMethodAsync.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory is built around res. invokeMethodAsync receives
         * the method id, the input and output types and the throws clause from stubParameters. The
         * returned CompletionStageFuture wraps that same res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
               stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the immediate output as a
         * StringType. The real output type goes to the task callback, which is built around res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
               new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
