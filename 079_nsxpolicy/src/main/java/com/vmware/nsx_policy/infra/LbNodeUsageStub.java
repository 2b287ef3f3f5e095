/*
 * Client-side implementation of the lb_node_usage interface, with a single operation. get writes
 * the required node path into a StructValueBuilder typed by __getInput and pairs it with a
 * StubParameters record holding the plain and $task method ids, the input and output types and six
 * standard errors. invoke passes both to an Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a future that the callback completes.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 *  Manage LbNodeUsage
 */
public class LbNodeUsageStub extends Stub implements LbNodeUsage {

    /**
     * The interface identifier set here becomes ifaceId, from which both method identifiers below
     * are built.
     */
    public LbNodeUsageStub(ApiProvider provider, TypeConverter converter,  StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_node_usage"), config);
    }

    /**
     * Delegates with a null converter; the converter later handed to the builder is whatever Stub
     * stores.
     */
    public LbNodeUsageStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Nothing is sent here; each call returns a new request object with its own builder.
     */
    public GetInvocation get(String nodePath) {
        return new GetInvocationImpl(nodePath);
    }

     private class GetInvocationImpl implements LbNodeUsage.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String nodePath) {
            // Pairs "get" with "get$task" and lists six standard errors; each TypeReference reads
            // its StructDefinitions entry only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), LbNodeUsageDefinitions.__getInput, LbNodeUsageDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            structBuilder = new StructValueBuilder( LbNodeUsageDefinitions.__getInput, converter);
                        // node_path is the only input field and is set at construction, so this
                        // request has no chained setters.
                        structBuilder.addStructField("node_path", nodePath );
        }

        /**
         * Supplies a null InvocationConfig, so no per-call settings are given.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Holds one request's parameters and builder and starts the call through the inherited
     * asynchronous method.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke a method asynchronously.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with either the result or the reported error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain get method id with the builder's fields, the config, the input and
            // output types and the throws clause.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                (AsyncCallback<T>) asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke a method asynchronously, returns a CompletionStageFuture of
         * com.vmware.vapi.bindings.Task which in turn points to the actual method outputType
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The output type goes to the task callback because the call below declares a string
            // as its output.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the get$task id; the unchecked cast lets the string callback pass through the
            // generic parameter.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                (AsyncCallback<T>) asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
