/*
 * Client stub that exposes get and repoint of the PSC registration interface as asynchronous
 * remote calls. Each public method returns an invocation object whose constructor fixes the method
 * and task identifiers, the input and output definitions and the possible error structs, and puts
 * any argument into a struct builder. invoke gives these to the shared Invoker, which makes a
 * CompletableFuture, wraps it in a callback and passes the call to the inherited
 * invokeMethodAsync. get adds no fields, and repoint adds its RemotePscSpec.
 */
package com.vmware.vcenter.system_config;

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
import com.vmware.vapi.std.errors.StructDefinitions;
import com.vmware.vcenter.deployment.RemotePscSpec;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class PscRegistrationStub extends Stub implements PscRegistration {

    public PscRegistrationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string is joined with each method name below through ifaceId, so it
        // selects the remote interface that receives get and repoint.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.system_config.psc_registration"), config);
    }

    public PscRegistrationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null type converter.
        this(apiProvider, null, config);
    }


    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Prepared get call with no arguments, so only the input definition shapes its struct builder.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // get may report two error structs: unauthenticated, then notAllowedInCurrentState.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), PscRegistrationDefinitions.__getInput, PscRegistrationDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                public StructType resolve() {
                    return StructDefinitions.unauthenticated;
                }
            },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }
                    }));
            structBuilder = new StructValueBuilder(PscRegistrationDefinitions.__getInput, PscRegistrationStub.this.converter);
        }

        public CompletionStageFuture<PscRegistrationTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PscRegistrationTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Every invoke builds a fresh Invoker and future but reuses this object's parameters
            // and builder.
            return new Invoker<PscRegistrationTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public RepointInvocation repoint(RemotePscSpec spec) {
        return new RepointInvocationImpl(spec);
    }

    /**
     * Prepared repoint call typed Void, so its future signals completion but carries no data.
     */
    private class RepointInvocationImpl implements RepointInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private RepointInvocationImpl(RemotePscSpec spec) {
            // repoint lists four error structs: unauthenticated, invalidArgument, unsupported and
            // notAllowedInCurrentState.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "repoint"), new MethodIdentifier(ifaceId, "repoint$task"), PscRegistrationDefinitions.__repointInput, PscRegistrationDefinitions.__repointOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                public StructType resolve() {
                    return StructDefinitions.unauthenticated;
                }
            },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }
                    }));
            structBuilder = new StructValueBuilder(PscRegistrationDefinitions.__repointInput, PscRegistrationStub.this.converter);
            // Stores the RemotePscSpec under the field name spec. The builder is kept and sent
            // again on each invoke of this object.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Binds one call's parameters and input struct to the outer stub's asynchronous call path.
     * Both invocation classes use it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            // The callback is made around res, so the future returned below is tied to the remote
            // reply.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            PscRegistrationStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task form: uses the $task method id and a String callback from getTaskCallback, which
         * also receives the output type, to fill a Task future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            PscRegistrationStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
