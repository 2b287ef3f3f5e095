/*
 * Sends the remote upgrade_status "get" operation through the Stub base and hands its result back
 * as a future. get() builds a new GetInvocationImpl per call, which packs the method identifiers,
 * input and output types and declared errors into StubParameters and prepares an input
 * StructValueBuilder. Its invoke() passes both to an Invoker, which creates a CompletableFuture,
 * wraps it in an AsyncCallback and calls invokeMethodAsync. Results and failures reach the caller
 * only through that future.
 */
package com.vmware.vcenter.nsx.deployment;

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
 * The ``UpgradeStatus`` interface provides methods to get the NSX upgrade
 * status.
 */
public class UpgradeStatusStub extends Stub implements UpgradeStatus {

    /**
     * Binds the stub to the upgrade_status interface identifier, which qualifies every
     * MethodIdentifier later built from ifaceId.
     */
    public UpgradeStatusStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.nsx.deployment.upgrade_status"),
                config);
    }

    public UpgradeStatusStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Same as the three-argument constructor, with null for the type converter.
        this(apiProvider,
                null,
                config
        );
    }

    @Override
    public GetInvocation get() {
        // A fresh builder per call, so StubParameters and the input builder are never shared
        // between invocations.
        return new GetInvocationImpl();
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #get()} method invocations.
     */
    private class GetInvocationImpl implements GetInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       private GetInvocationImpl() {
           // Two identifiers: "get" for the direct call made by Invoker.invoke, and "get$task"
           // used only by Invoker.invokeTask.
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "get"),
               new MethodIdentifier(ifaceId, "get$task"),
               UpgradeStatusDefinitions.__getInput,
               UpgradeStatusDefinitions.__getOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               // The throws clause declares two errors, this unauthenticated
                               // structure and the generic error below.
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           // No fields are added because get takes no arguments; the builder still carries the
           // __getInput type for invokeMethodAsync.
           structBuilder = new StructValueBuilder(UpgradeStatusDefinitions.__getInput,
                 converter);

       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes with the result
         *         of the execution, or exceptionally on failure.
         */
        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes with the result
         *         of the execution, or exceptionally on failure.
         */
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig ) {

            // Each invoke builds a new Invoker over this builder's parameters and input.
            return new Invoker<Info>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * Inner helper class which utilize stub parameters to construct the
     * specified method types and execute the operation.
     */
    private class Invoker<T > {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                 StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The callback from getCallback is tied to res, so res stays pending until
            // invokeMethodAsync reports success or failure through it.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

           // Returned right after the call is issued, without waiting; the caller waits on or
           // chains from it.
           return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback gets the operation's real output type to build the Task result,
            // while invokeMethodAsync below is told the direct response is a String.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());

            // Apart from the callback and output type, the only difference from invoke is the
            // "$task" method identifier.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

           return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
