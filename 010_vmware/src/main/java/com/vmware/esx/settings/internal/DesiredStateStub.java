/*
 * Client stub that turns a call to set into a remote task. set only captures its arguments in a
 * SetInvocationImpl, and nothing is sent until invoke is called. invoke packs cluster and spec
 * into the input struct defined in DesiredStateDefinitions and sends the task form of the method,
 * set$task, through the inherited invokeMethodAsync. The callback for that call completes a future
 * that holds a Task handle. The inner Invoker carries the method identifiers, types and error list
 * for one call, and offers a plain path and a task path.
 */
package com.vmware.esx.settings.internal;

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
 * The ``com.vmware.esx.settings.internal.desired_state`` class provides methods to
 * set a cluster's desired state specification.
 * 
 */
public class DesiredStateStub extends Stub implements DesiredState {

    /**
     * Construct a new DesiredState stub
     * 
     * @param provider ApiProvider instance for making low-level API calls
     * @param converter type converter, or null for the default one
     * @param config Stub configuration
     */
    public DesiredStateStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The nested classes build their method identifiers from the inherited ifaceId that this
        // call sets.
        super(provider, converter, new InterfaceIdentifier("com.vmware.esx.settings.internal.desired_state"), config);
    }

    public DesiredStateStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public DesiredState.SetInvocation set(String cluster,DesiredStateTypes.DesiredStateSpec spec) {
        // Nothing is sent here. Each invoke on the returned object starts a separate call with the
        // same captured arguments.
        return new SetInvocationImpl(cluster, spec);
    }

    private class SetInvocationImpl implements DesiredState.SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private SetInvocationImpl(String cluster, DesiredStateTypes.DesiredStateSpec spec) {
            // Both the plain id set and the task id set$task are recorded, but SetInvocationImpl
            // only goes through invokeTask, which uses the task id. The four error structs are the
            // ones the call is declared to raise, and each resolves lazily through its
            // TypeReference.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    DesiredStateDefinitions.__setInput,
                    DesiredStateDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build()
                    );
            // The builder is typed by the operation input, so the field names passed below must be
            // the keys of __setInput, cluster and spec.
            structBuilder = new StructValueBuilder(
                        DesiredStateDefinitions.__setInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocConfig) {
            // The type argument is Void because set's output is VoidType, so the task signals only
            // completion or one of the declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync to futures; T is the result type of the
     * operation's output.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocConfig) {
            // The returned wrapper comes back at once, before any reply; res is completed later
            // through the callback built around it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            DesiredStateStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new CompletionStageFuture<T>(res);
        }

         public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method replies with a task identifier, hence StringType as the call's
            // output type here. The operation's real output type goes to the task callback
            // instead, for the task's eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            DesiredStateStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
