/*
 * Turns the get, check and enable calls on a host into asynchronous remote calls made through the
 * inherited invokeMethodAsync. Each public method returns a new builder that records the method
 * identifiers, input and output definitions and possible error types in a StubParameters, and
 * starts a StructValueBuilder holding the host. The check and enable builders can also add a spec
 * before invoke. invoke hands both objects to an Invoker, which starts the call and returns a
 * CompletionStageFuture. get completes with the Info result itself, while check and enable call
 * the "$task" variant and complete with a Task handle.
 */
package com.vmware.esx.settings.hosts.enablement;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for the Software interface.
 */
public class SoftwareStub
        extends Stub
        implements Software {

    /**
     * Creates a stub with a given implementation provider.
     *
     * @param apiProvider   Must be the inner-most API provider of a provider
     *                      chain.
     * @param converter     The type converter for the stub.
     * @param config        The stub configuration.
     *
     *
     */
    public SoftwareStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Every MethodIdentifier built by the invocation builders uses ifaceId, so this interface
        // name is the prefix shared by the get, check and enable operations.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.enablement.software"), config);
    }

    /**
     * Creates a stub with a given implementation provider.
     *
     * @param apiProvider   Must be the inner-most API provider of a provider
     *                      chain.
     * @param config        The stub configuration.
     *
     *
     */
    public SoftwareStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // The converter argument is left null here; it is the converter that each builder passes
        // to its StructValueBuilder when host and spec are added.
        this(apiProvider, null, config);
    }

    @Override
    public Software.GetInvocation
            get(
            String host) {
        // Only the builder is created here; nothing is sent until invoke is called on it.
        return new GetInvocationImpl(
                host);
    }

    private class GetInvocationImpl
            implements Software.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
            String host) {
            // The get definitions supply the input and output types, and the list gives the error
            // structures the call may report. Each TypeReference reads its StructDefinitions field
            // only when resolve is called, not when the list is built.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SoftwareDefinitions.__getInput,
                SoftwareDefinitions.__getOutput,
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.error;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
					    }
					})
                );
            // The builder is typed by the get input definition, so the field name "host" must
            // match a field declared there.
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "host", host);        }
        /**
         * With a null config the call runs with whatever defaults invokeMethodAsync applies when
         * no InvocationConfig is given.
         */
        public CompletionStageFuture<Info> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it reuses this builder's StructValueBuilder,
            // so repeated invokes send the same fields.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Software.CheckInvocation
            check(
            String host) {
        return new CheckInvocationImpl(
                host);
    }

    private class CheckInvocationImpl
            implements Software.CheckInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CheckInvocationImpl(
            String host) {
            // Unlike get, the error list for check also includes notAllowedInCurrentState, so a
            // host in the wrong state is reported as a typed error.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check"),
                new MethodIdentifier(ifaceId, "check$task"),
                SoftwareDefinitions.__checkInput,
                SoftwareDefinitions.__checkOutput,
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.error;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
					    }
					})
                );
            // The builder is started with only the host field; spec is added later, and only if
            // the caller calls spec before invoke.
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__checkInput, converter);
            structBuilder.addStructField(
                "host", host);        }
        @Override
        public Software.CheckInvocation
                spec(
                CheckSpec spec) {
            // The spec goes into the same StructValueBuilder that invoke will read, so it must be
            // set before invoke to be part of the request.
            structBuilder.addStructField(
                "spec", spec);
            // Returning this lets the caller chain spec(...).invoke() on one builder.
            return this;
        }
        public CompletionStageFuture<Task<CheckResult>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<CheckResult>> invoke(InvocationConfig invocationConfig) {
            // invokeTask sends the "check$task" identifier rather than "check", so the future
            // completes with a Task for a CheckResult instead of the CheckResult itself.
            return new Invoker<CheckResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public Software.EnableInvocation
            enable(
            String host) {
        return new EnableInvocationImpl(
                host);
    }

    private class EnableInvocationImpl
            implements Software.EnableInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private EnableInvocationImpl(
            String host) {
            // enable lists the same six error types as check, including notAllowedInCurrentState.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "enable"),
                new MethodIdentifier(ifaceId, "enable$task"),
                SoftwareDefinitions.__enableInput,
                SoftwareDefinitions.__enableOutput,
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.error;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
					    }
					},
                    new TypeReference<StructType>() {
					    @Override
						public StructType resolve() {
						    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
					    }
					})
                );
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__enableInput, converter);
            structBuilder.addStructField(
                "host", host);        }
        @Override
        public Software.EnableInvocation
                spec(
                EnableSpec spec) {
            // As with check, the spec is stored in the shared StructValueBuilder and has to be set
            // before invoke.
            structBuilder.addStructField(
                "spec", spec);
            return this;
        }
        public CompletionStageFuture<Task<Void>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // The output of enable is typed Void, so the Task that completes this future carries
            // no result value.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }
    /**
     * Holds the parameters and field builder of one invocation builder by reference and runs
     * either the direct call or the task call with them.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The factory binds the callback to res, so the outcome of the remote call, whether a
            // result or an error, is delivered through this future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The plain method id is used here, which is why get reaches the synchronous form of
            // its operation.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig, asyncCallback);
            // The CompletableFuture is wrapped so that callers receive the CompletionStageFuture
            // type the interface declares.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // This future completes with a Task handle for the started operation rather than with
            // the operation's output.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply of a task call is typed String, so the callback is an
            // AsyncCallback of String. The output type is passed along with res so the callback
            // can build the Task it places in the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // getTaskMethodId selects the "$task" identifier recorded in StubParameters, for
            // example "check$task" for check. Input, output and error types are the same as for
            // the direct call.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig, asyncCallback);
            // Callers get the pending Task future at once, before the remote call has replied.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
