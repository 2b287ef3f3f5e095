/*
 * Client binding for the override_entitlements interface: assign, update and unassign each store
 * their spec in a request struct and return an invocation object. Invoking any of them takes the
 * task path. It sends the operation's name$task method id with a string-typed result, and
 * completes a CompletionStageFuture of Task<Result> through a task callback. Each invocation's
 * constructor fixes the method ids, the input and output types from
 * OverrideEntitlementsDefinitions, and the four declared error structs. A new Invoker is made on
 * every invoke.
 */
package com.vmware.cis.license.subscription.entitlement;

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

public class OverrideEntitlementsStub extends Stub implements OverrideEntitlements {

    /**
     * Registers the override_entitlements interface identifier. The method identifiers below
     * combine ifaceId with an operation name, for example assign and assign$task.
     */
    public OverrideEntitlementsStub(ApiProvider provider,
                                    TypeConverter converter,
                                    StubConfigurationBase config) {
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.cis.license.subscription.entitlement.override_entitlements"),
              config);
    }

    /**
     * Delegates with a null TypeConverter. The struct builders later read
     * OverrideEntitlementsStub.this.converter and see whatever the superclass constructor made of
     * that argument.
     */
    public OverrideEntitlementsStub(ApiProvider provider,
                                    StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * The spec reaches the request builder now, when assign is called, not when invoke runs. No
     * null check happens here; a null spec is passed straight on to addStructField.
     */
    @Override
    public OverrideEntitlements.AssignInvocation assign(
        AssignSpec spec) {
        return new AssignInvocationImpl(spec);
    }

    /**
     * One prepared assign call. invoke may be called more than once, and every call sends the same
     * builder and therefore the same spec.
     */
    private class AssignInvocationImpl implements OverrideEntitlements.AssignInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Declares invalidArgument, unauthenticated, unauthorized and error as the error structs
         * for this call, each with an empty Integer array. Each sits behind a TypeReference, so
         * the std errors field is fetched only when resolved.
         */
        private AssignInvocationImpl(
            AssignSpec spec) {
            // Set up the parameters required to make the appropriate invocation
            stubParameters = new StubParameters(
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "assign"),
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "assign$task"),
                OverrideEntitlementsDefinitions.__assignInput,
                OverrideEntitlementsDefinitions.__assignOutput,
                (new ThrowsClauseBuilder())
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }

                }, new Integer[] {}).build());

            // Set up the input value for the request
            structBuilder = new StructValueBuilder(OverrideEntitlementsDefinitions.__assignInput, OverrideEntitlementsStub.this.converter);
            // The key spec matches the only field of __assignInput in
            // OverrideEntitlementsDefinitions, which is also the field registered there as the
            // request body.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<AssignResult>> invoke() {
            return invoke(null);
        }

        /**
         * Goes through invokeTask, so the future completes with a Task<AssignResult>, not the
         * AssignResult itself. The no-argument overload reaches this method with a null config.
         */
        public CompletionStageFuture<Task<AssignResult>> invoke(InvocationConfig config) {
            return new Invoker<AssignResult>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    /**
     * Same pattern as assign, built on UpdateSpec and the update definitions, which map to an HTTP
     * PATCH.
     */
    @Override
    public OverrideEntitlements.UpdateInvocation update(
        UpdateSpec spec) {
        return new UpdateInvocationImpl(spec);
    }

    /**
     * Prepared update call. The throws clause and task wiring match assign; only the names update
     * and update$task and the input and output types differ.
     */
    private class UpdateInvocationImpl implements OverrideEntitlements.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
            UpdateSpec spec) {
            // Set up the parameters required to make the appropriate invocation
            stubParameters = new StubParameters(
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "update"),
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "update$task"),
                OverrideEntitlementsDefinitions.__updateInput,
                OverrideEntitlementsDefinitions.__updateOutput,
                (new ThrowsClauseBuilder())
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }

                }, new Integer[] {}).build());

            // Set up the input value for the request
            structBuilder = new StructValueBuilder(OverrideEntitlementsDefinitions.__updateInput, OverrideEntitlementsStub.this.converter);
            // Fills spec, the one field that __updateInput declares.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<UpdateResult>> invoke() {
            return invoke(null);
        }

        /**
         * Task path as well: the result arrives as Task<UpdateResult>.
         */
        public CompletionStageFuture<Task<UpdateResult>> invoke(InvocationConfig config) {
            return new Invoker<UpdateResult>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    /**
     * Builds an unassign call. In the definitions it differs from an assign request only by the
     * action=unassign query.
     */
    @Override
    public OverrideEntitlements.UnassignInvocation unassign(
        UnassignSpec spec) {
        return new UnassignInvocationImpl(spec);
    }

    /**
     * Prepared unassign call using the unassign and unassign$task ids and the __unassignInput and
     * __unassignOutput types.
     */
    private class UnassignInvocationImpl implements OverrideEntitlements.UnassignInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UnassignInvocationImpl(
            UnassignSpec spec) {
            // Set up the parameters required to make the appropriate invocation
            stubParameters = new StubParameters(
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "unassign"),
                new MethodIdentifier(OverrideEntitlementsStub.this.ifaceId, "unassign$task"),
                OverrideEntitlementsDefinitions.__unassignInput,
                OverrideEntitlementsDefinitions.__unassignOutput,
                (new ThrowsClauseBuilder())
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }

                }, new Integer[] {}).build());

            // Set up the input value for the request
            structBuilder = new StructValueBuilder(OverrideEntitlementsDefinitions.__unassignInput, OverrideEntitlementsStub.this.converter);
            // Same spec key as in __unassignInput, where it is also registered as the request
            // body.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<UnassignResult>> invoke() {
            return invoke(null);
        }

        /**
         * Task path: the future yields Task<UnassignResult>.
         */
        public CompletionStageFuture<Task<UnassignResult>> invoke(InvocationConfig config) {
            return new Invoker<UnassignResult>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    /**
     * Per-invoke helper that shares the invocation's parameters and builder by reference.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Create a completable future
            CompletableFuture<T> res = new CompletableFuture<>();

            // Register the callback
            @SuppressWarnings("unchecked")
            AsyncCallback<T> callback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);

            // Perform the invocation
            OverrideEntitlementsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, config,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<>(res);
        }

        /**
         * Sends the task variant id, such as assign$task, and declares the direct result of that
         * call as StringType. The operation's real output type, for example __assignOutput
         * resolving to assignResult, goes only to getTaskCallback, the callback bound to res. The
         * returned future wraps that same res, so it completes through the callback.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            // Create a completable future
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            // Register the callback
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());

            // Perform the invocation
            OverrideEntitlementsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, config,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<>(res);
        }
    }
}
