package com.vmware.esx.settings.clusters;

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
 * Stub of the service {@code com.vmware.esx.settings.clusters.installed_images}: each operation is sent through the API provider.
 */
public class InstalledImagesStub extends Stub implements InstalledImages {
    public InstalledImagesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This id matches _VAPI_SERVICE_ID. Every method identifier below is built from it through
        // ifaceId, so the id and the operation names together address each call.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.installed_images"), config);
    }

    public InstalledImagesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ExtractInvocation extract(String cluster) {
        return new ExtractInvocationImpl(cluster);
    }

    private class ExtractInvocationImpl implements ExtractInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * Both the plain id and the $task id are recorded, but extract only ever goes through
         * invokeTask, so only extract$task is called. The standard error structure is the only
         * declared error type.
         */
        private ExtractInvocationImpl(String cluster) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "extract"),
                    new MethodIdentifier(ifaceId, "extract$task"), InstalledImagesDefinitions.__extractInput,
                    InstalledImagesDefinitions.__extractOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            // The cluster argument is bound when the invocation object is created. invoke only
            // sends what was bound here.
            this.structBuilder = new StructValueBuilder(InstalledImagesDefinitions.__extractInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
        }

        /**
         * The future completes with a Task handle, not with the InstalledImageInfo.
         */
        public CompletionStageFuture<Task<InstalledImagesTypes.InstalledImageInfo>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<InstalledImagesTypes.InstalledImageInfo>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String cluster) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private GetInvocationImpl(String cluster) {
            // get records a get$task id too, but invoke uses the plain method id, so the info
            // arrives directly.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), InstalledImagesDefinitions.__getInput,
                    InstalledImagesDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(InstalledImagesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<InstalledImagesTypes.InstalledImageInfo> invoke(InvocationConfig invocationConfig) {
            return new Invoker<InstalledImagesTypes.InstalledImageInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by every operation. invoke calls the plain method and decodes the reply with the
     * operation's output type. invokeTask calls the $task method, expects a string reply, and
     * passes the real output type to the task callback instead.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The returned future is completed by the callback with either the result or the
            // error, not by this method.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The wire result is always StringType here, whatever the operation returns. The
            // operation's own output type only reaches the callback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
