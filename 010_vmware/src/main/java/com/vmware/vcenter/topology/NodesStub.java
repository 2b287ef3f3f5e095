/*
 * Client binding for the "com.vmware.vcenter.topology.nodes" interface. list() and get(node) each
 * return a fresh invocation object that collects input fields into a StructValueBuilder. Its
 * invoke() hands those fields to the inherited asynchronous call machinery of Stub. Each
 * invocation object builds a StubParameters naming the plain method, its "$task" variant, the
 * input and output types from NodesDefinitions, and the standard error structures the operation
 * may report. A shared Invoker creates a CompletableFuture, has an AsyncCallback complete it, and
 * returns it wrapped in a CompletionStageFuture.
 */
package com.vmware.vcenter.topology;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class NodesStub extends Stub implements Nodes {
    /**
     * The interface identifier is fixed here, so every MethodIdentifier built later from ifaceId
     * names an operation of this nodes interface.
     */
    public NodesStub(ApiProvider apiProvider,
                     TypeConverter converter,
                     StubConfigurationBase config) {
        super(apiProvider,
             converter,
             new InterfaceIdentifier("com.vmware.vcenter.topology.nodes"),
             config);
    }

    public NodesStub(ApiProvider apiProvider,
                     StubConfigurationBase config) {
        // The converter given here, null in this case, is the one each invocation later passes to
        // its StructValueBuilder.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation
    list() {
        // A new invocation object per call keeps builders from being shared between separate list
        // calls; the filter field stays unset unless filter() is called before invoke.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation{
        /**
         * Holds the input fields gathered so far; Invoker reads the same instance when the call is
         * sent.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The direct method id is used by Invoker.invoke and the "list$task" id by
            // Invoker.invokeTask. Error types are wrapped in TypeReference so each structure is
            // looked up only when resolve() is called; list declares unauthenticated, unauthorized
            // and invalidArgument.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(NodesStub.this.ifaceId, "list"),
                new MethodIdentifier(NodesStub.this.ifaceId, "list$task"),
                NodesDefinitions.__listInput,
                NodesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }

                                })
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }

                                })
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }

                                })
                        .build());
            // Built on the same input type given to StubParameters, so the struct that is sent and
            // the declared input type agree.
            this.structBuilder = new StructValueBuilder(NodesDefinitions.__listInput, NodesStub.this.converter);
        }

        @Override
        public ListInvocation
        filter(
                NodesTypes.FilterSpec filter) {
            // The builder is changed in place and this is returned for chaining, so any later
            // invoke on this object carries the filter.
            this.structBuilder.addStructField("filter", filter);
            return this;
        }

        public CompletionStageFuture<List<NodesTypes.Summary>>
        invoke() {
            // A null configuration is passed unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<List<NodesTypes.Summary>>
        invoke(InvocationConfig invocationConfig) {
            // Each invoke makes a new Invoker but reuses this object's builder, so repeated
            // invokes send the same accumulated fields.
            return new Invoker<List<NodesTypes.Summary>>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation
    get(String node) {
        // The node identifier is required, so it is taken here rather than through a setter.
        return new GetInvocationImpl(node);
    }

    private class GetInvocationImpl implements GetInvocation{
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String node) {
            // Same layout as list, but the third declared error is notFound instead of
            // invalidArgument, and the ids are "get" and "get$task".
            this.stubParameters = new StubParameters(
                new MethodIdentifier(NodesStub.this.ifaceId, "get"),
                new MethodIdentifier(NodesStub.this.ifaceId, "get$task"),
                NodesDefinitions.__getInput,
                NodesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }

                                })
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }

                                })
                        .add(
                                new TypeReference<StructType>() {

                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }

                                })
                        .build());
            this.structBuilder = new StructValueBuilder(NodesDefinitions.__getInput, NodesStub.this.converter);
            // Added at construction so the node field is always present before any invoke.
            this.structBuilder.addStructField("node", node);
        }

        public CompletionStageFuture<NodesTypes.Info>
        invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NodesTypes.Info>
        invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodesTypes.Info>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and input builder and performs the asynchronous send; the
     * generic T is the result type the callback converts to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T>
        invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from the factory is what completes res with either the result or the
            // error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns at once; the wrapped future completes later through the callback.
            return new CompletionStageFuture<T>(res);

        }

        public CompletionStageFuture<Task<T>>
        invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method's direct reply is typed as a string here, while the real output type
            // is handed to the task callback so it can build the Task<T>.
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            // Sends to the "$task" method id with StringType as the declared output, matching the
            // string-typed callback above, and with the same throws clause as the direct call.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
