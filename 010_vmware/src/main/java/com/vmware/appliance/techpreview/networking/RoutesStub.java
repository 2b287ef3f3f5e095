/*
 * Client binding for the routes interface, covering test, add, set, list and delete. Each
 * operation captures its arguments in an invocation object. The object's constructor builds a
 * StubParameters bundle (plain and task method ids, RoutesDefinitions input and output types, and
 * an error clause) and a StructValueBuilder filled with the arguments. Calling invoke hands that
 * pair to the shared Invoker, which starts an asynchronous call through the inherited Stub and
 * returns a future for the decoded result. Nothing is sent until invoke runs, and one invocation
 * object can be invoked more than once with the same built input.
 */
package com.vmware.appliance.techpreview.networking;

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

public class RoutesStub extends Stub implements Routes {

    /**
     * Binds the stub to the routes interface id. Every MethodIdentifier below is derived from the
     * inherited ifaceId, so this string sets the target of all five operations.
     */
    public RoutesStub(ApiProvider apiProvider, TypeConverter converter,
                      StubConfigurationBase config) {
        super(apiProvider, converter,
                new InterfaceIdentifier("com.vmware.appliance.techpreview.networking.routes"),
                config);
    }

    public RoutesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, leaving any handling of a missing converter to the Stub
        // base class.
        this(apiProvider, null, config);
    }

    /**
     * Builds the test invocation; the gateway list goes into the request struct now, not when
     * invoke is called.
     */
    public TestInvocation test(List<String> gateways) {
        return new TestInvocationImpl(gateways);
    }

    private class TestInvocationImpl implements TestInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Each invocation constructor builds two things in order. The parameters bundle tells
         * Invoker which method id and types to use. The builder, bound to the same __testInput
         * type, collects the argument values.
         */
        private TestInvocationImpl(List<String> gateways) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "test"),
                new MethodIdentifier(ifaceId, "test$task"),
                RoutesDefinitions.__testInput,
                RoutesDefinitions.__testOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        // Resolves to the standard error struct when the throws clause needs it;
                        // it is the only error type declared for test.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(RoutesDefinitions.__testInput, converter);
            // The key "gateways" must name a field of __testInput, since the builder is built
            // against that definition.
            structBuilder.addStructField("gateways", gateways);
        }

        public CompletionStageFuture<TestStatusInfo> invoke() {
            // Passes a null InvocationConfig, so per-call settings are whatever invokeMethodAsync
            // applies when none is supplied.
            return invoke(null);
        }

        public CompletionStageFuture<TestStatusInfo> invoke(InvocationConfig invocationConfig) {
            // Only invoke is exposed here, so this path always uses the plain "test" method id;
            // "test$task" is reached only through Invoker.invokeTask.
            return new Invoker<TestStatusInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The route is placed in the input struct at this point, and invoking the returned object
     * later sends that captured value.
     */
    public AddInvocation add(Route route) {
        return new AddInvocationImpl(route);
    }

    private class AddInvocationImpl implements AddInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private AddInvocationImpl(Route route) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "add"),
                new MethodIdentifier(ifaceId, "add$task"),
                RoutesDefinitions.__addInput,
                RoutesDefinitions.__addOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(RoutesDefinitions.__addInput, converter);
            // The key "route" must match a field of the __addInput struct.
            structBuilder.addStructField("route", route);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each invoke makes a new Invoker over the same parameters and builder, so repeated
            // calls resend the same route.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the full list of routes for the set call; the list is placed in the request struct
     * here.
     */
    public SetInvocation set(List<Route> routes) {
        return new SetInvocationImpl(routes);
    }

    private class SetInvocationImpl implements SetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(List<Route> routes) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                RoutesDefinitions.__setInput,
                RoutesDefinitions.__setOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(RoutesDefinitions.__setInput, converter);
            // The key "routes" must match a field of __setInput; it is plural, unlike the single
            // "route" used by add and delete.
            structBuilder.addStructField("routes", routes);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * list takes no arguments, so the builder gets no fields; it is still built because
         * Invoker passes it to invokeMethodAsync.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                RoutesDefinitions.__listInput,
                RoutesDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(RoutesDefinitions.__listInput, converter);
        }

        /**
         * Routes.RouteReadOnly and RouteReadOnly name the same type, inherited through Routes, so
         * the two invoke overloads agree.
         */
        public CompletionStageFuture<List<Routes.RouteReadOnly>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<RouteReadOnly>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<Routes.RouteReadOnly>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The route is captured here in the same way as for add, but it goes into the delete input
     * struct.
     */
    public DeleteInvocation delete(Route route) {
        return new DeleteInvocationImpl(route);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(Route route) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                RoutesDefinitions.__deleteInput,
                RoutesDefinitions.__deleteOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(RoutesDefinitions.__deleteInput, converter);
            // The key "route" must match a field of __deleteInput.
            structBuilder.addStructField("route", route);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one prepared call for any of the five operations. The invocation supplies the method
     * ids and types, and the builder supplies the input.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback built from it can complete it once
            // the asynchronous call reports back.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The plain call uses the method's own output type, so the callback receives a value
            // already decoded to T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                                    stubParameters.getInputType(),
                                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                                    asyncCallback);
            // Returned right away, while the call may still be in flight.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the $task variant the immediate reply is read as a string, and the method's real
            // output type goes to the task callback so the Task result can be typed as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                                                        stubParameters.getInputType(),
                                                        new StringType(),
                                                        stubParameters.getThrowsClause(),
                                                        asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
