/*
 * Implements the four solutions-internal operations on the client side, each run as a server-side
 * task. Each public method only captures its arguments in an invocation object, and nothing is
 * sent until invoke is called on that object. The invocation's constructor pairs the plain and
 * $task method identifiers with the input and output types from SolutionsInternalDefinitions and
 * with the error structs the call may report, then packs cluster and spec into a struct value.
 * invoke hands both to a new Invoker, which calls the inherited invokeMethodAsync and returns a
 * future for a Task of the result type.
 */
package com.vmware.esx.settings.clusters.software.solutions;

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

public class SolutionsInternalStub extends Stub implements SolutionsInternal {

    /**
     * Binds the stub to the solutions_internal interface identifier; the method identifiers built
     * below use this through ifaceId, which is inherited from Stub.
     */
    public SolutionsInternalStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.solutions.solutions_internal"), config);
    }

    /**
     * Delegates to the main constructor, passing null in place of a TypeConverter.
     */
    public SolutionsInternalStub(ApiProvider apiProvider, StubConfigurationBase config) { this(apiProvider, null, config);
    }

    /**
     * Returns at once without contacting the server; the request is built here but sent only when
     * invoke is called on the returned object.
     */
    @Override
    public ApplySolutionsInvocation applySolutions(String cluster,
                                                   ApplySolutionsSpec spec) { return new ApplySolutionsInvocationImpl(cluster,spec);
    }

    /**
     * Holds one prepared apply_solutions call; its two fields are set once in the constructor and
     * read on every invoke.
     */
    private class ApplySolutionsInvocationImpl implements ApplySolutionsInvocation {

        private ApplySolutionsInvocationImpl(String cluster,
                                             ApplySolutionsSpec spec) {
            // The first identifier names the plain operation, and the second, with the $task
            // suffix, names the task form that invokeTask calls. The throws clause lists eight
            // error structs for this operation, including unauthorized. Each is given as a
            // TypeReference, so the shared definition in com.vmware.vapi.std.errors is read only
            // when resolved.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "apply_solutions"), new MethodIdentifier(ifaceId, "apply_solutions$task"), SolutionsInternalDefinitions.__applySolutionsInput, SolutionsInternalDefinitions.__applySolutionsOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .build());
            // Builds the wire struct against the same input type given to StubParameters, using
            // converter inherited from Stub; the field names match the keys of the input struct in
            // SolutionsInternalDefinitions, cluster and spec.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__applySolutionsInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Task<ApplyResult>> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call builds a new Invoker around the same parameters and builder, so repeated calls
         * send the same cluster and spec again.
         */
        public CompletionStageFuture<Task<ApplyResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);

        }
    }

    /**
     * Like applySolutions, only captures the arguments for a later invoke.
     */
    @Override
    public ApplyInvocation apply(String cluster, ApplySpec spec) { return new ApplyInvocationImpl(cluster,spec);
    }

    private class ApplyInvocationImpl implements ApplyInvocation {

        private ApplyInvocationImpl(String cluster, ApplySpec spec) {
            // Uses apply and apply$task with the apply input and output types; this throws clause
            // has seven entries and, unlike applySolutions, does not list unauthorized.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "apply"), new MethodIdentifier(ifaceId, "apply$task"), SolutionsInternalDefinitions.__applyInput, SolutionsInternalDefinitions.__applyOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .build());
            // Packs cluster and spec into a struct of the apply input type.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__applyInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<Task<ApplyResult>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<ApplyResult>> invoke(InvocationConfig invocationConfig) {
            // Goes through invokeTask, so the result arrives as a Task wrapping ApplyResult, as it
            // does for applySolutions.
            return new Invoker<ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);

        }
    }

    /**
     * Only captures the arguments; the call is made by invoke on the returned object.
     */
    @Override
    public RemoveSolutionsInvocation removeSolutions(String cluster,
                                                     RemoveSolutionsSpec spec) { return new RemoveSolutionsInvocationImpl(cluster,spec);
    }

    private class RemoveSolutionsInvocationImpl implements RemoveSolutionsInvocation {

        private RemoveSolutionsInvocationImpl(String cluster,
                                              RemoveSolutionsSpec spec) {
            // Lists eight error structs again, including unauthorized, with notFound placed before
            // notAllowedInCurrentState, the reverse of the order in the two apply operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "remove_solutions"), new MethodIdentifier(ifaceId, "remove_solutions$task"), SolutionsInternalDefinitions.__removeSolutionsInput, SolutionsInternalDefinitions.__removeSolutionsOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .build());
            // Packs the arguments into the remove_solutions input struct.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__removeSolutionsInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<Task<RemoveResult>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<RemoveResult>> invoke(InvocationConfig invocationConfig) {
            // The result type is RemoveResult, matching __removeSolutionsOutput carried in
            // stubParameters.
            return new Invoker<RemoveResult>(stubParameters, structBuilder).invokeTask(invocationConfig);

        }
    }

    /**
     * Only captures the arguments for a later invoke.
     */
    @Override
    public RemoveInvocation remove(String cluster, RemoveSpec spec) { return new RemoveInvocationImpl(cluster,spec);
    }

    private class RemoveInvocationImpl implements RemoveInvocation {

        private RemoveInvocationImpl(String cluster, RemoveSpec spec) {
            // Lists seven error structs, the same set as removeSolutions but without unauthorized.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "remove"), new MethodIdentifier(ifaceId, "remove$task"), SolutionsInternalDefinitions.__removeInput, SolutionsInternalDefinitions.__removeOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .build());
            // Packs the arguments into the remove input struct.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__removeInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<Task<RemoveResult>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<RemoveResult>> invoke(InvocationConfig invocationConfig) {
            // Follows the same task flow and yields a Task of RemoveResult.
            return new Invoker<RemoveResult>(stubParameters, structBuilder).invokeTask(invocationConfig);

        }
    }
    /**
     * Turns one set of prepared parameters and a struct builder into a single asynchronous call;
     * it holds only the two references passed in.
     */
    private class Invoker<T> {

        Invoker(StubParameters stubParameters,StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Non-task form: sends to the plain method identifier with the operation's real output
         * type, and the callback from AsyncCallbackFactory.getCallback is tied to res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts out empty and is handed to the callback; the caller gets it back
            // at once, wrapped in a CompletionStageFuture, before the remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Input type, output type and throws clause all come from the same StubParameters, so
            // they match the method identifier chosen in the invocation's constructor.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: res is meant to hold a Task rather than the result itself, and the result
         * type T is reached through that Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The operation's real output type goes to getTaskCallback together with res, because
            // the call itself declares a different reply type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends to the $task identifier and declares the immediate reply as a StringType, not
            // the operation's output; the callback built above turns that reply into the Task the
            // caller sees.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
