/*
 * Client-side implementation of HealthCheckSettings that turns get and update calls into
 * asynchronous vAPI invocations. Each public method only builds an invocation object. Its
 * constructor fixes the method identifiers, the input and output types from
 * HealthCheckSettingsDefinitions and the error structs, and packs any argument into a
 * StructValueBuilder. Nothing is sent until invoke, which hands these to a fresh Invoker. The
 * Invoker calls invokeMethodAsync inherited from Stub and returns a CompletionStageFuture backed
 * by a CompletableFuture. The inner classes also use ifaceId and converter, which come from Stub.
 */
package com.vmware.appliance;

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

public class HealthCheckSettingsStub extends Stub implements HealthCheckSettings {

    /**
     * The interface id com.vmware.appliance.health_check_settings passed to Stub names the remote
     * interface. The inner classes build their method identifiers from the inherited ifaceId.
     */
    public HealthCheckSettingsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                                 StubConfigurationBase config) {
        super(apiProvider, typeConverter,new InterfaceIdentifier("com.vmware.appliance.health_check_settings"), config);
    }

    /**
     * Delegates with a null TypeConverter, leaving converter handling to Stub.
     */
    public HealthCheckSettingsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * <p>Get current health settings.
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     */
    @Override
    public HealthCheckSettings.GetInvocation get() {
        // Returns an invocation that has not been sent yet. Because get has no parameters, the
        // object carries only method metadata.
        return new GetInvocationImpl();
    }

    /**
     * Holds everything one get call needs. It is built once in the constructor and reused by every
     * invoke on the same object.
     */
    private class GetInvocationImpl implements HealthCheckSettings.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {


            // Records the plain method id get, the task variant get$task, the input and output
            // types, and the error types the call may report. Only the Error struct is listed,
            // matching the single @throws on get.
            stubParameters = new StubParameters(new MethodIdentifier(
                                                        ifaceId,
                                                        "get"),
                                                new MethodIdentifier(
                                                        ifaceId,
                                                        "get$task"),
                                                HealthCheckSettingsDefinitions.__getInput,
                                                HealthCheckSettingsDefinitions.__getOutput,
                                                Arrays.asList(new Type[]{

                                                                      (new TypeReference<StructType>() {
                                                                // Each error type is a TypeReference whose resolve()
                                                                // returns the struct definition.
                                                                // StructDefinitions.error is therefore read only
                                                                // when resolve() is called, not while this list is
                                                                // built.
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                                }
                                                            }
                                                                      )
                                                        }));
            // The builder is made from __getInput, and no field is added because get takes no
            // arguments.
            structBuilder = new StructValueBuilder(
                                    HealthCheckSettingsDefinitions.__getInput,
                                    converter);

        }

        /**
         * Shorthand that sends with a null InvocationConfig.
         */
        public CompletionStageFuture<HealthCheckSettingsTypes.SettingSpec> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * A new Invoker is made per call but shares this object's stubParameters and
         * structBuilder. Invoking the same GetInvocation twice therefore sends the same request
         * twice and returns two separate futures.
         */
        public CompletionStageFuture<HealthCheckSettingsTypes.SettingSpec> invoke(InvocationConfig invocationConfig) {
            Invoker<HealthCheckSettingsTypes.SettingSpec> invoker =
                    new Invoker<HealthCheckSettingsTypes.SettingSpec>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * <p>Set appliance health settings.
     *
     * @param healthSettings Set of threshold value settings for Appliance
     * health.
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the given
     * settings are invalid.
     */
    @Override
    public HealthCheckSettings.UpdateInvocation update(
            final HealthCheckSettingsTypes.UpdateSpec healthSettings) {
        // The argument is packed into the input struct as soon as the invocation is built, before
        // any invoke.
        return new UpdateInvocationImpl(healthSettings);
    }

    private class UpdateInvocationImpl implements HealthCheckSettings.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                final HealthCheckSettingsTypes.UpdateSpec healthSettings) {


            // Same layout as for get, with update and update$task as method ids. Two error types
            // are listed, Error then InvalidArgument, in the order the @throws tags give them.
            stubParameters = new StubParameters(new MethodIdentifier(
                                                        ifaceId,
                                                        "update"),
                                                new MethodIdentifier(
                                                        ifaceId,
                                                        "update$task"),
                                                HealthCheckSettingsDefinitions.__updateInput,
                                                HealthCheckSettingsDefinitions.__updateOutput,
                                                Arrays.asList(new Type[]{

                                                                      (new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                                }
                                                            }
                                                                      )
                                                              ,

                                                                      (new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                                }
                                                            }
                                                                      )
                                                        }));
            structBuilder = new StructValueBuilder(
                                    HealthCheckSettingsDefinitions.__updateInput,
                                    converter);
            // Stores the argument in the input struct under the key health_settings, not under the
            // Java parameter name. Nothing here checks it for null.
            structBuilder.addStructField(
                    "health_settings",
                    healthSettings);

        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * With Void as the result type, the returned future conveys only whether the update
         * finished or failed, not a value.
         */
        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            Invoker<java.lang.Void> invoker =
                    new Invoker<java.lang.Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }


    /**
     * Shared helper that performs the actual send for both invocation classes; T is the Java
     * result type of the call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Helper function to execute one operation.
         *
         * @param invocationConfig Configuration to be used while making vAPI call.
         * @return Result of the vAPI call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can be built around it. The same res is
            // then wrapped and returned, so the caller sees whatever the callback delivers into
            // it.
            CompletableFuture<T> res = new CompletableFuture<T>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(
                                                     res);
            // Receives the plain method id, the input builder, both types, the error types and the
            // possibly null config.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Helper function to execute one operation as a task.
         *
         * @param invocationConfig Configuration to be used while making vAPI call.
         * @return Task associated with this operation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: it calls the $task method id and uses a callback from getTaskCallback.
            // That callback's type shows it receives a String, and it is also given the output
            // type so it can fill res with a Task<T>.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                          stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
