/*
 * Turns calls to get and update on the OSGi settings service into asynchronous vAPI method
 * invocations. Each call returns an invocation object that stores the method identifiers, the
 * input and output types from OsgiSettingsDefinitions and the error structures the method may
 * raise, plus a struct builder filled with the arguments. Nothing is sent until invoke is called.
 * Invoker then passes this data to the inherited invokeMethodAsync and returns a wrapped
 * CompletableFuture that the async callback completes. The inner classes use ifaceId and
 * converter, which are not declared here and so come from Stub.
 */
package com.vmware.vcenter.ui.plugins;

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

public class OsgiSettingsStub extends Stub implements OsgiSettings {

    public OsgiSettingsStub(ApiProvider impl,
                            TypeConverter typeConverter,
                            StubConfigurationBase config) {
        // The interface identifier given to Stub names the service whose methods the
        // MethodIdentifier instances below refer to through ifaceId.
        super(impl,
              typeConverter,
              new InterfaceIdentifier("com.vmware.vcenter.ui.plugins.osgi_settings"),
              config);
    }

    public OsgiSettingsStub(ApiProvider impl,
                            StubConfigurationBase config) {
        // Passes a null type converter, so what happens without a converter is decided by Stub.
        this(impl, null, config);
    }

    @Override
    public GetInvocation get(String plugin) {
        // The argument is captured now, and the remote call is made only when invoke is called on
        // the returned object, once per invoke.
        return new GetInvocationImpl(plugin);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String plugin) {
            // Both the plain identifier and the "$task" identifier are stored: Invoker.invoke uses
            // the first and invokeTask the second. The throws clause lists unauthenticated and
            // unauthorized, and each TypeReference resolves its struct only when resolve is
            // called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                OsgiSettingsDefinitions.__getInput,
                OsgiSettingsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() { return
                                com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }})
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() { return
                                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                    .build()

                );
            // The builder is typed by __getInput, so the field name added below must match the
            // "plugin" key that the definitions register for that structure.
            structBuilder = new StructValueBuilder(
                OsgiSettingsDefinitions.__getInput, converter);
            structBuilder.addStructField("plugin", plugin);
        }

        public CompletionStageFuture<Info> invoke() {
            // A null InvocationConfig is passed on unchanged to invokeMethodAsync.
            return invoke(null);
        }
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, so repeated invokes send the same stored
            // arguments again.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String plugin, UpdateSpec spec) {
        return new UpdateInvocationImpl(plugin, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String plugin, UpdateSpec spec) {
            // Unlike get, update also declares invalidArgument among the errors it may raise.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                OsgiSettingsDefinitions.__updateInput,
                OsgiSettingsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() { return
                                com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }})
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() { return
                                com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }})
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() { return
                                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                    .build()

                );
            structBuilder = new StructValueBuilder(
                OsgiSettingsDefinitions.__updateInput, converter);
            structBuilder.addStructField("plugin", plugin);
            // "spec" matches the field that __updateInput defines and that the update operation
            // definition registers as the request body.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<UpdateResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<UpdateResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<UpdateResult>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Shared by both invocation types. It holds no state beyond the parameters and the builder it
     * is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res when the asynchronous call
            // finishes, so the returned future resolves later rather than here.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type and throws clause let the base stub convert the result into T or map
            // an error to one of the declared structures.
            OsgiSettingsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method instead. The wire result is declared as a StringType, while the
         * callback gets the real output type so that it can build a Task<T> from the returned
         * string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            OsgiSettingsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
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
