/*
 * Client-side implementation of Hosts that turns a moveToStandalone call into an asynchronous
 * remote invocation. The call only captures its arguments in an invocation object, and nothing is
 * sent until invoke is called. Each invoke starts a fresh request through the inherited
 * invokeMethodAsync, using the operation types from HostsDefinitions. Results come back as a
 * CompletionStageFuture that wraps a CompletableFuture, which an AsyncCallback completes.
 */
package com.vmware.vcenter.internal;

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

public class HostsStub extends Stub implements Hosts {

    public HostsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfiguration) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.internal.hosts"), stubConfiguration);
    }

    public HostsStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        // Delegates with a null converter; the provider and configuration pass through unchanged.
        this(provider, null, stubConfiguration);
    }

    @Override
    public MoveToStandaloneInvocation moveToStandalone(String host, MoveToStandaloneSpec moveToStandaloneSpec) {
        // Returns a deferred invocation; the same object can be invoked more than once, and each
        // call sends the same captured input.
        return new MoveToStandaloneInvocationImpl(host, moveToStandaloneSpec);
    }

    private class MoveToStandaloneInvocationImpl implements MoveToStandaloneInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private MoveToStandaloneInvocationImpl(String host, MoveToStandaloneSpec moveToStandaloneSpec) {
            // Two method identifiers are recorded, the plain name and the $task variant;
            // invokeTask picks the task one through getTaskMethodId.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "move_to_standalone"),
                new MethodIdentifier(ifaceId, "move_to_standalone$task"),
                HostsDefinitions.__moveToStandaloneInput,
                HostsDefinitions.__moveToStandaloneOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }
                        )
                        .build()
            );
            // The input struct is shaped by the same operation-input type given to StubParameters,
            // so these field names must match the keys put into that type in HostsDefinitions.
            this.structBuilder = new StructValueBuilder(HostsDefinitions.__moveToStandaloneInput, converter);
            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("move_to_standalone_spec", moveToStandaloneSpec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig config) {
            // A new Invoker is made for each call, and it shares only structBuilder and
            // stubParameters with earlier invocations.
            return new Invoker<Void> (stubParameters, structBuilder).invokeTask(config);
        }
    }

    /**
     * An inner class, so it can call the enclosing stub's invokeMethodAsync; T is the operation's
     * result type.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the plain method id with the declared output type; the callback from
         * AsyncCallbackFactory completes res, which the returned future wraps.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant's result arrives as a String, so the call is made with StringType
            // output. The task callback is given the real output type to build the Task<T> that
            // completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
