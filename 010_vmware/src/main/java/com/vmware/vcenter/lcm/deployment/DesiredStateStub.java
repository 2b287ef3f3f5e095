/*
 * Client-side proxy that turns calls on the desired-state interface into asynchronous remote calls
 * through the Stub base class. Each operation returns a small invocation object. Its constructor
 * fixes the method identifiers, the input and output types, the accepted error structures and a
 * struct builder that holds the arguments. Calling invoke hands these to a fresh Invoker, which
 * links a CompletableFuture to an async callback and starts invokeMethodAsync. Results come back
 * only through the returned CompletionStageFuture.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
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
 * The ``Desired state`` type represents the actual configuration for the
 * vCenter server. This information can be used to modify the vCenter server
 * configuration.
 */
public class DesiredStateStub extends Stub implements DesiredState {

    /**
     * Fixes the interface identifier for this service; the converter given here is used later when
     * argument structures are built.
     */
    public DesiredStateStub(ApiProvider provider, TypeConverter converter,
            StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.desired_state"), config);
    }

    /**
     * Passes a null converter to the main constructor; how a null converter is handled is left to
     * the Stub base and StructValueBuilder.
     */
    public DesiredStateStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public UpdateInvocation update(DesiredStateTypes.UpdateSpec spec) {
        // Creates a new invocation object on each call, so the spec captured for one update is not
        // shared with another.
        return new UpdateInvocationImpl( spec);
    }

    /**
     * A pending call to update. Everything needed for the request is prepared in the constructor,
     * and invoke may then be called with or without a per-call config.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(DesiredStateTypes.UpdateSpec spec) {
            super();
            // Both the plain and the "$task" method identifiers are recorded, but invoke below
            // only reaches the plain one through getMethodId.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DesiredStateDefinitions.__updateInput,
                DesiredStateDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType >() { 
                            // The TypeReference reads the standard error definition only when
                            // resolve is called. Unauthenticated and error are the only two error
                            // structures this throws clause declares.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    )
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType >() { 
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                )
                .build());
            // The builder is typed by the update input definition, so the "spec" field added next
            // is converted against that definition using the stub's converter.
            this.structBuilder = new StructValueBuilder(
                DesiredStateDefinitions.__updateInput,
                converter);
            // The name "spec" must match the parameter name in the input definition. The field is
            // added when update is called, not when invoke runs.
            this.structBuilder.addStructField(
                "spec",
                spec
            );
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, so both overloads share a single path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call lets the same invocation object be invoked more than once,
            // each time with its own future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Same layout as the update invocation, but get takes no arguments and its result type is
     * DesiredStateTypes.Info.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            super();
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DesiredStateDefinitions.__getInput,
                DesiredStateDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType >() { 
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                    )
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType >() { 
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                )
                .build());
            // No fields are added here because get takes no arguments.
            this.structBuilder = new StructValueBuilder(
                DesiredStateDefinitions.__getInput,
                converter);
        }

        @Override
        public CompletionStageFuture<DesiredStateTypes.Info> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DesiredStateTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The returned future is completed through the callback that Invoker creates for it.
            return new Invoker<DesiredStateTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Used by both invocation types to do the actual dispatch. It holds only the two references
     * passed in.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback can be bound to it before the call
            // starts; it is wrapped only after invokeMethodAsync has been called.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The inherited invokeMethodAsync receives the plain method id, the argument builder,
            // the optional config, the input and output types, the throws clause and the callback.
            invokeMethodAsync(
                    stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), 
                    stubParameters.getOutputType(), 
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
