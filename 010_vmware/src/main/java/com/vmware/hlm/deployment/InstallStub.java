/*
 * Client-side proxy for the four remote install operations: start, check_cloud_vc, check_onprem_vc
 * and get. Each public method only builds an invocation object, and nothing is sent until invoke
 * is called on it. The invocation's constructor records the operation's method identifiers, its
 * input and output types from InstallDefinitions and the error structs it may raise, and places
 * any spec argument in a StructValueBuilder. Its invoke creates a fresh Invoker, which passes all
 * of this to the inherited invokeMethodAsync and returns a CompletionStageFuture that a callback
 * completes.
 */
package com.vmware.hlm.deployment;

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
 * The {@code InstallStub} class implements the {@code Install} interface to provide a
 * client-side proxy that forwards method invocations to the remote
 * {@code Install} service over a transport.
 */
public class InstallStub extends Stub implements Install {

    /**
     * Creates a new stub instance for the {@code Install} service.
     *
     * @param apiProvider        API provider instance to be used to execute all API
     *                           requests made using this stub.
     * @param typeConverter Data binding converter instance to be used for
     *                           converting all the data values passed to and
     *                           returned from this stub.
     * @param config             Stub Configuration
     */
    public InstallStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier set here is the ifaceId that every inner class pairs with an
        // operation name, such as "start" or "start$task", to name the remote method.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.hlm.deployment.install"), config);
    }

    /**
     * Creates a new stub instance for the {@code Install} service.
     *
     * @param apiProvider        API provider instance to be used to execute all API
     *                           requests made using this stub.
     * @param config             Stub Configuration
     */
    public InstallStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null type converter, so the superclass constructor decides which converter to
        // use.
        this(apiProvider, null, config);
    }

    /**
     * Start the installation process.
     *
     * @param spec The information of the installation.
     * @throws Unauthenticated
     * @throws InvalidArgument
     * @throws NotAllowedInCurrentState
     * @throws UnverifiedPeer
     */
    @Override
    public Install.StartInvocation start(InstallSpec spec) {
        // No remote call happens here: the caller must still call invoke on the returned object,
        // and a separate StartInvocationImpl is built on each call.
        return new StartInvocationImpl(spec);
    }

    @SuppressWarnings("unused")
    private class StartInvocationImpl implements Install.StartInvocation {
        /**
         * Holds the operation's input struct; it is filled once in the constructor and reused by
         * every invoke on this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and "$task" method identifiers, the input and output types, and the
         * throws clause for one operation.
         */
        private StubParameters stubParameters;

        /**
         * Each error type is wrapped in a TypeReference whose resolve() returns the struct
         * definition, instead of passing the definition itself; the four entries match the four
         * errors listed for start.
         */
        private StartInvocationImpl(InstallSpec spec) {
            // Initialize method info
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "start"), new MethodIdentifier(ifaceId, "start$task"), InstallDefinitions.__startInput, InstallDefinitions.__startOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                })
            .build());
            // The builder is typed by __startInput, so each field name added below has to be a
            // field of that input struct.
            structBuilder = new StructValueBuilder(InstallDefinitions.__startInput, converter);
            // Add the rest of the operation arguments to the StructValue
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Shorthand for invoking with no InvocationConfig; it passes null, and the base stub's
         * handling of that is outside this class.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker on each call. The result type is Void because start returns no
         * value, so the future completes with no payload.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(stubParameters, structBuilder))
            	.invoke(config);
        }
    }

    /**
     * Validate connectivity to VMC
     *
     * @param spec The VMC information.
     * @throws Unauthenticated
     * @throws InvalidArgument
     * @throws NotAllowedInCurrentState
     * @throws UnverifiedPeer
     */
    @Override
    public Install.CheckCloudVcInvocation checkCloudVc(VMCSpec spec) {
        // Same pattern as start, but for check_cloud_vc with a VMCSpec; the future yields a
        // CheckInfo.
        return new CheckCloudVcInvocationImpl(spec);
    }

    @SuppressWarnings("unused")
    private class CheckCloudVcInvocationImpl implements Install.CheckCloudVcInvocation {
        /**
         * Receives the VMCSpec under the field name "spec" of __checkCloudVcInput.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Raises the same four error types as start; only the method identifiers and the input and
         * output definitions differ.
         */
        private CheckCloudVcInvocationImpl(VMCSpec spec) {
            // Initialize method info
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "check_cloud_vc"), new MethodIdentifier(ifaceId, "check_cloud_vc$task"), InstallDefinitions.__checkCloudVcInput, InstallDefinitions.__checkCloudVcOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                })
            .build());
            // Typed by __checkCloudVcInput, so the field name "spec" has to exist in that struct.
            structBuilder = new StructValueBuilder(InstallDefinitions.__checkCloudVcInput, converter);
            // Add the rest of the operation arguments to the StructValue
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<CheckInfo> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is parameterised with CheckInfo, which is the declared result of
         * check_cloud_vc.
         */
        public CompletionStageFuture<CheckInfo> invoke(InvocationConfig config) {
            return (new Invoker<CheckInfo>(stubParameters, structBuilder))
            	.invoke(config);
        }
    }

    /**
     * Validate connectivity to onprem vCenter
     *
     * @param spec The SSO information of the onprem vCenter.
     * @throws Unauthenticated
     * @throws InvalidArgument
     * @throws NotAllowedInCurrentState
     * @throws UnverifiedPeer
     */
    @Override
    public Install.CheckOnpremVcInvocation checkOnpremVc(SSOSpec spec) {
        // Mirrors checkCloudVc, but takes the SSOSpec for the on-premises vCenter and targets
        // check_onprem_vc.
        return new CheckOnpremVcInvocationImpl(spec);
    }

    @SuppressWarnings("unused")
    private class CheckOnpremVcInvocationImpl implements Install.CheckOnpremVcInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The throws clause is identical to check_cloud_vc; the input and output types come from
         * the check_onprem_vc definitions.
         */
        private CheckOnpremVcInvocationImpl(SSOSpec spec) {
            // Initialize method info
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "check_onprem_vc"), new MethodIdentifier(ifaceId, "check_onprem_vc$task"), InstallDefinitions.__checkOnpremVcInput, InstallDefinitions.__checkOnpremVcOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                })
            .build());
            // The only field added is "spec", and it has to match a field of __checkOnpremVcInput.
            structBuilder = new StructValueBuilder(InstallDefinitions.__checkOnpremVcInput, converter);
            // Add the rest of the operation arguments to the StructValue
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<CheckInfo> invoke() {
            return invoke(null);
        }

        /**
         * Yields a CheckInfo, the same result type as the cloud check.
         */
        public CompletionStageFuture<CheckInfo> invoke(InvocationConfig config) {
            return (new Invoker<CheckInfo>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Get the install information
     *
     * @throws Unauthenticated
     * @throws NotAllowedInCurrentState
     */
    @Override
    public Install.GetInvocation get() {
        // Takes no arguments, so the invocation carries an empty input struct.
        return new GetInvocationImpl();
    }

    @SuppressWarnings("unused")
    private class GetInvocationImpl implements Install.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Only two error types are declared for get, Unauthenticated and NotAllowedInCurrentState,
         * unlike the four used by the other operations.
         */
        private GetInvocationImpl() {
            // Initialize method info
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), InstallDefinitions.__getInput, InstallDefinitions.__getOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
            .build());
            // No addStructField call follows, because get has no parameters; the builder holds
            // only the shape of __getInput.
            structBuilder = new StructValueBuilder(InstallDefinitions.__getInput, converter);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<InstallInfo> invoke() {
            return invoke(null);
        }

        /**
         * The future yields an InstallInfo describing the install.
         */
        public CompletionStageFuture<InstallInfo> invoke(InvocationConfig config) {
            return (new Invoker<InstallInfo>(stubParameters, structBuilder))
            	.invoke(config);
        }
    }

    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Path of a plain call: create an empty future, wrap it in a callback, start the call, and
         * return the wrapped future at once, before any reply arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // This future is the only link between the asynchronous reply and the caller; the
            // callback made from it completes it with the result or with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback =  (AsyncCallback) AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier and the operation's real output type, so the reply
            // is converted straight to T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns a CompletionStageFuture that wraps the same future the callback completes.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method identifier and expects a String reply, while
         * getTaskCallback receives the real output type so it can build a Task<T> from that reply.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback =  (AsyncCallback) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // A new StringType replaces the output type here because the immediate reply of a
            // "$task" call is a string, not T.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
