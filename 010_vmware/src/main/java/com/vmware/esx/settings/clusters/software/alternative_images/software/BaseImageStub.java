/*
 * Client side of the base-image read. get only records the cluster and image in an invocation
 * object. invoke then sends that prepared input through the inherited invokeMethodAsync, using the
 * method identifiers, input and output types and error list drawn from BaseImageDefinitions. The
 * reply completes a CompletableFuture through a runtime callback, and the caller receives it
 * immediately as a CompletionStageFuture. No state is shared between invocations; each holds its
 * own parameters and built input.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.BaseImageInfo;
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

public class BaseImageStub extends Stub implements BaseImage {

    /**
     * Registers the base-image service identifier with Stub, which supplies the ifaceId and
     * converter used further down.
     */
    public BaseImageStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.alternative_images.software.base_image"), config);
    }

    /**
     * Delegates to the full constructor with no type converter given.
     */
    public BaseImageStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public BaseImage.GetInvocation get(
        String cluster,
        String image) {
        // Creates the invocation without sending anything; the request starts only when invoke is
        // called.
        return new GetInvocationImpl(cluster,image);
    }
    private class GetInvocationImpl implements BaseImage.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
            String cluster,
            String image ) {
            // Gives both the direct method id and the get$task id, the definitions' input and
            // output types, and the five error structs the server may return, each resolved lazily
            // through its TypeReference.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                BaseImageDefinitions.__getInput,
                BaseImageDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                            })

                    .build());
            // Builds the request struct against __getInput, converting each Java argument with the
            // stub's converter; the field names must match those declared in BaseImageDefinitions.
            this.structBuilder = new StructValueBuilder(BaseImageDefinitions.__getInput, BaseImageStub.this.converter);
            this.structBuilder.addStructField("cluster",
                cluster);
            this.structBuilder.addStructField("image",
                image);
        }

        /**
         * Uses no per-call InvocationConfig.
         */
        public CompletionStageFuture<BaseImageInfo> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<BaseImageInfo> invoke(InvocationConfig invocationConfig) {
            // Each call wraps the same prepared parameters and structBuilder in a new Invoker, so
            // invoking twice repeats the identical request.
            return new Invoker<BaseImageInfo>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }



    private class Invoker<T>  {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
 
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is completed later by the factory's callback, with either the base image
            // info or the error; the wrapper returns before the server answers.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
