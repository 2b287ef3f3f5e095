/*
 * Client side of the display-name service: get only captures the cluster and image ids in an
 * invocation object, and nothing is sent until invoke is called. Each invocation pairs the
 * operation metadata from DisplayNameDefinitions with an input struct filled from the two ids. An
 * Invoker then hands both to the inherited asynchronous call and returns a future that the
 * callback completes. One invocation can be invoked more than once and reuses its built input each
 * time.
 */
package com.vmware.esx.settings.clusters.software.alternative_images;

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
 * <p>Interface To get a displayable name to the user for interaction</p>.
 */
public class DisplayNameStub extends Stub implements DisplayName {

    public DisplayNameStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface id is the same string as DisplayNameTypes._VAPI_SERVICE_ID; the method ids
        // below are built from it through the inherited ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.alternative_images.display_name"), config);
    }

    public DisplayNameStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public DisplayName.GetInvocation get(String cluster, String image) {
        return new GetInvocationImpl(cluster, image);
    }

    private class GetInvocationImpl implements DisplayName.GetInvocation { 
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String cluster, String image) {
            // The error types sit in TypeReference wrappers, so their definitions are read only
            // when resolved, not when this invocation is built; the get$task id is kept for
            // invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, "get"),
                new MethodIdentifier(
                    ifaceId, "get$task"),
                DisplayNameDefinitions.__getInput,
                DisplayNameDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                ).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                ).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                ).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                ).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                )
                .build());
            structBuilder = new StructValueBuilder(DisplayNameDefinitions.__getInput, converter);
            // Field names must match the keys of DisplayNameDefinitions.__getInput, cluster and
            // image.
            structBuilder.addStructField("cluster",cluster);
            structBuilder.addStructField("image",image);
        }

        public CompletionStageFuture<DisplayNameTypes.Info> invoke() {
            // No per-call InvocationConfig is supplied on this path.
            return invoke(null);
        }

        public CompletionStageFuture<DisplayNameTypes.Info> invoke(InvocationConfig config) {
            // A fresh Invoker is made per call, but the structBuilder is shared, so repeated
            // invokes send the same input.
            return new Invoker<DisplayNameTypes.Info>(stubParameters, structBuilder).invoke(config);
        }
    }

    // Inner Classes
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback built from this future is what invokeMethodAsync reports to, so the
            // returned wrapper resolves from that reply or error.
            CompletableFuture<T> __future = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(__future);
            DisplayNameStub.this.invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(__future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> __future = new CompletableFuture<Task<T>>();
            // The task method's reply is read as a string, which the task callback turns into a
            // Task using the real output type.
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(__future, stubParameters.getOutputType());
            DisplayNameStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(__future);
        }
    }
}
