/*
 * Turns the service interface's calls into asynchronous remote method invocations. update and get
 * only build an invocation object, and nothing is sent until invoke is called on it. Each
 * invocation packs its arguments into a StructValueBuilder typed by the matching input struct from
 * KubeApiServerSettingsDefinitions. It pairs them with StubParameters holding the method ids, the
 * input and output types and the error structs the call may report. The shared Invoker passes all
 * of these to the inherited invokeMethodAsync and returns a CompletionStageFuture around a
 * CompletableFuture that the callback completes.
 */
package com.vmware.vcenter.namespace_management.supervisors.workloads;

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

public class KubeApiServerSettingsStub extends Stub implements KubeApiServerSettings {

    /**
     * ifaceId, which every invocation below uses to build its method ids, comes from this
     * interface name passed to Stub, and converter comes from typeConverter.
     */
    public KubeApiServerSettingsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.vcenter.namespace_management.supervisors.workloads.kube_api_server_settings"), config);
    }

    /**
     * Delegates with a null TypeConverter, so how a converter is chosen is left to Stub.
     */
    public KubeApiServerSettingsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Only captures the arguments; no request goes out until invoke is called on the returned
     * object.
     */
    public UpdateInvocation update(
            String supervisor,
            com.vmware.vcenter.namespace_management.supervisors.workloads.KubeApiServerSettingsTypes.UpdateSpec spec) {

        return new UpdateInvocationImpl(supervisor, spec);
    }

    /**
     * Both fields are set once in the constructor, so every invoke on one instance reuses the same
     * builder and sends the same supervisor and spec again.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String supervisor, com.vmware.vcenter.namespace_management.supervisors.workloads.KubeApiServerSettingsTypes.UpdateSpec spec) {
            // Holds the plain method id "update", the "update$task" id that Invoker.invokeTask
            // uses, and the input and output types from the definitions class. It also lists six
            // error structs, each wrapped in a TypeReference so the errors' StructDefinitions are
            // read only on resolve.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    KubeApiServerSettingsDefinitions.__updateInput,
                    KubeApiServerSettingsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }).build()
            );
            // The field names given to addStructField must match the keys in __updateInput
            // ("supervisor" and "spec"), and values are converted through the stub's converter.
            structBuilder = new StructValueBuilder(KubeApiServerSettingsDefinitions.__updateInput, converter);
            structBuilder.addStructField("supervisor", supervisor);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Passes a null InvocationConfig, leaving the call options to the Stub's defaults.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            // A fresh Invoker is built for each call, but it shares this instance's builder and
            // parameters.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Like update, this only builds the invocation object.
     */
    public GetInvocation get(
            String supervisor) {

        return new GetInvocationImpl(supervisor);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String supervisor) {
            // get declares four error structs, with no NotAllowedInCurrentState or Unauthorized,
            // and its output type resolves to the info struct.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    KubeApiServerSettingsDefinitions.__getInput,
                    KubeApiServerSettingsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                        .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }).build()
            );
            // Only the supervisor field is filled, matching the single field in __getInput.
            structBuilder = new StructValueBuilder(KubeApiServerSettingsDefinitions.__getInput, converter);
            structBuilder.addStructField("supervisor", supervisor);
        }

        public CompletionStageFuture<KubeApiServerSettingsTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<KubeApiServerSettingsTypes.Info> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<KubeApiServerSettingsTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Holds the parameters and argument builder of one invocation and hands them to the inherited
     * invokeMethodAsync, either as a plain call or as the task variant.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {

            // The callback from AsyncCallbackFactory completes res with the result or an error, so
            // the returned future finishes only when the remote call does.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method id together with the declared input, output and throws types,
            // so the reply can be decoded into T or mapped to one of the listed errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant calls the $task method id and reads the immediate reply as a string,
         * while the task callback is given the real output type to build the Task result from.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
