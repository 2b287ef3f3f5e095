/*
 * Builds and sends asynchronous calls to the list operation of a fault domain group's domains
 * service. list() returns a ListInvocationImpl that collects the group, an optional filter and an
 * optional iteration spec into one StructValueBuilder. invoke() then passes that builder and a
 * StubParameters bundle to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * future that the callback completes. The builder lives on the invocation, so each invoke() on the
 * same invocation sends whatever fields have been set so far.
 */
package com.vmware.vcenter.fault_domain_groups;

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
 * Client stub for the domains service of a fault domain group.
 */
public class DomainsStub extends Stub implements Domains {

    /**
     * Constructor for DomainsStub.
     *
     * @param provider runtime
     * @param typeConverter converter
     * @param cfg configuration
     */
    public DomainsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase cfg) {
        // The identifier string equals DomainsTypes._VAPI_SERVICE_ID and becomes the inherited
        // ifaceId that both method identifiers in ListInvocationImpl are built from.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.fault_domain_groups.domains"), cfg);
    }

    /**
     * Constructor for DomainsStub.
     *
     * @param provider runtime
     * @param cfg configuration
     */
    public DomainsStub(ApiProvider provider, StubConfigurationBase cfg) {
        // Same as the three-argument constructor, with no type converter supplied.
        this(provider, null, cfg);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcenter.fault_domain_groups.Domains#list
     */
    @Override
    public ListInvocation list(String group) {
        // No request is sent here; the returned builder sends only when invoke is called.
        return new ListInvocationImpl(group);
    }

    /**
     * Builder class for the list method invocation.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String group) {
            // Pairs the plain method "list" with its task variant "list$task", the list input and
            // output types, and the four standard errors the call can report.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DomainsDefinitions.__listInput,
                DomainsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                          // Each TypeReference yields its error definition only when resolve() is
                          // called, not when this throws clause is built.
                          @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}, new Integer[]{})
                .add(new TypeReference<StructType>(){
                          @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new Integer[]{})
                .add(new TypeReference<StructType>(){
                          @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{})
                .add(new TypeReference<StructType>(){
                          @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new Integer[]{})
                .build()
            );
            // The builder is bound to the list input type and uses the stub's converter to turn
            // Java values into data values.
            this.structBuilder = new StructValueBuilder(DomainsDefinitions.__listInput, converter);
            // The group is set at construction, so every invoke of this invocation carries it even
            // if filter and iterate are never called.
            this.structBuilder.addStructField("group", group);
        }

        /**
         * Sets the filter that restricts the set of domains returned.
         *
         * @param filter  Restrict the set of domains returned.
         * @return this invocation
         */
        @Override
        public ListInvocation filter(DomainsTypes.FilterSpec filter) {
            // Returning this lets filter and iterate be chained before invoke.
            this.structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Sets which subset of the matching domains to return in the list result.
         *
         * @param iterate  Describes what subset of a list of domains to return.
         * @return this invocation
         */
        @Override
        public ListInvocation iterate(DomainsTypes.IterationSpec iterate) {
            this.structBuilder.addStructField("iterate", iterate);
            return this;
        }

        /**
         * Invoke the service.
         */
        public CompletionStageFuture<DomainsTypes.ListResult> invoke() {
            // A null configuration is passed unchanged down to invokeMethodAsync.
            return this.invoke(null);
        }

        /**
         * Invoke  the service.
         *
         * @param invocationConfig invocation configuration.
         * @return future completing with the list result
         */
        public CompletionStageFuture<DomainsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this invocation's builder and
            // parameters.
            return new Invoker<DomainsTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Sends one prepared request asynchronously, either as the direct method or as its task
     * variant, and exposes the reply as a CompletionStageFuture.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The factory's callback is tied to res, so res finishes when the runtime answers;
            // this method itself returns without waiting.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                        this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                        this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Follows the same flow as invoke, but it calls the task method id and completes with a
         * Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method's immediate reply is read as a string (the StringType passed below),
            // while the list output type goes only to this callback.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                        this.stubParameters.getInputType(), new StringType(),
                        this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
