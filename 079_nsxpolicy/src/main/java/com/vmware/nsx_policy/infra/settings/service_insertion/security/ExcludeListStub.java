/*
 * Client stub for the exclude-list service. Each of get, get0, patch and update returns a new
 * invocation object; its constructor gathers the method identifiers, the input and output types
 * from ExcludeListDefinitions and six standard error types, and fills a StructValueBuilder with
 * any argument. Calling invoke on that object hands these to an Invoker, which starts the
 * asynchronous call through the inherited invokeMethodAsync and returns a future completed by a
 * callback. The method names used here must match the operation names in ExcludeListDefinitions,
 * with get0 mapping to get_0.
 */
package com.vmware.nsx_policy.infra.settings.service_insertion.security;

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

public class ExcludeListStub extends Stub implements ExcludeList {

    /**
     * The interface identifier given to the superclass is the ifaceId from which every
     * MethodIdentifier below is built.
     */
    public ExcludeListStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.service_insertion.security.exclude_list"), 
              config);
    }

    /**
     * Passes a null TypeConverter to the main constructor. That null then reaches each
     * StructValueBuilder through the inherited converter field.
     */
    public ExcludeListStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Nothing is sent here. The request starts only when invoke is called on the returned object,
     * and each call to get builds a new one.
     */
    public ExcludeList.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Runs once per get() call. The six error types listed below, in the same order for all
         * four operations, form the throws clause passed to every call.
         */
        private GetInvocationImpl() {
            // Pairs the plain method id with its $task variant; within this class, only
            // Invoker.invokeTask reads the task id.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ExcludeListDefinitions.__getInput,
                ExcludeListDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
            );

            // The input type has no fields, so the builder carries no values for get.
            structBuilder = new StructValueBuilder(ExcludeListDefinitions.__getInput, converter);
        }

        /**
         * Same as invoke with no InvocationConfig; the null is passed through to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made on each invoke. Calling invoke twice on one invocation object
            // therefore starts two calls from the same builder.
            return new Invoker<com.vmware.nsx_policy.model.PolicySIExcludeList>(
                        stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * get0 maps to operation get_0, whose path fixes system_owned=true; its result type is the
     * same PolicySIExcludeList as get.
     */
    public ExcludeList.Get0Invocation get0() {
        return new Get0InvocationImpl();
    }

    private class Get0InvocationImpl implements Get0Invocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private Get0InvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_0"),
                new MethodIdentifier(ifaceId, "get_0$task"),
                ExcludeListDefinitions.__get0Input,
                ExcludeListDefinitions.__get0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
            );

            // Like get, the input is empty. The only differences from GetInvocationImpl are the
            // method ids and the input and output definitions.
            structBuilder = new StructValueBuilder(ExcludeListDefinitions.__get0Input, converter);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PolicySIExcludeList>(
                        stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The argument goes into the builder when the invocation object is created, not when invoke
     * later runs.
     */
    public ExcludeList.PatchInvocation patch(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList) {
        return new PatchInvocationImpl(PolicySIExcludeList);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ExcludeListDefinitions.__patchInput,
                ExcludeListDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
            );

            structBuilder = new StructValueBuilder(ExcludeListDefinitions.__patchInput, converter);
            // The field name must stay the same string as the key in
            // ExcludeListDefinitions.__patchInput and the request body name registered there.
            structBuilder.addStructField("policy_SI_exclude_list", PolicySIExcludeList);
        }

        /**
         * The future completes with Void, matching __patchOutput being a VoidType.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                        stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Built the same way as patch, but it maps to the PUT operation and its future carries the
     * returned PolicySIExcludeList.
     */
    public ExcludeList.UpdateInvocation update(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList) {
        return new UpdateInvocationImpl(PolicySIExcludeList);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ExcludeListDefinitions.__updateInput,
                ExcludeListDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
            );

            structBuilder = new StructValueBuilder(ExcludeListDefinitions.__updateInput, converter);
            // Same field name as in patch, matching the key in
            // ExcludeListDefinitions.__updateInput.
            structBuilder.addStructField("policy_SI_exclude_list", PolicySIExcludeList);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicySIExcludeList> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PolicySIExcludeList>(
                        stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all four invocation classes. As an inner class it can call the enclosing stub's
     * invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // res is the future handed back to the caller. The callback built from it on the next
            // line is what completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Returns without waiting for a response, so results and errors reach the caller only
            // through res.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the $task variant of the method instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call itself is typed with StringType below. The operation's real output type is
            // given only to this callback, for the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                                                       stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res the same way as invoke does, but typed as Task<T>.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
