/*
 * Sends, through a vAPI provider, a payload of storage device details for a cluster so that those
 * details can be used to override compliance status on ESX hosts, and returns a Task for tracking.
 * update stores the cluster id and the UpdateSpec in an invocation, and nothing travels until
 * invoke is called. invoke always routes through Invoker.invokeTask, which starts the
 * "update$task" call and completes a CompletableFuture with a Task<Void> from the callback. Errors
 * arrive through that future and are not thrown by invoke.
 */
package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.storage_device_overrides;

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

public class VcgEntriesStub extends Stub implements VcgEntries {

    public VcgEntriesStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase _config) {
        // Gives Stub the interface name that all calls from this stub address.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.storage_device_overrides.vcg_entries"), _config);
    }

    public VcgEntriesStub(ApiProvider apiProvider, StubConfigurationBase _config) {
        // Supplies null for the TypeConverter and lets Stub decide how conversion is done.
        this(apiProvider, null, _config);
    }

    public UpdateInvocation update(String cluster, UpdateSpec updateSpec) {
        // Only records the arguments. Each invoke on the returned object sends a new request built
        // from them.
        return this.new UpdateInvocationImpl(cluster, updateSpec);
    }

    /**
     * Keeps one update call's method description and input struct, and every invoke uses them
     * again.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String cluster, UpdateSpec updateSpec) {
            // Carries both the "update" id and the "update$task" id. invoke uses only the task
            // one, through invokeTask.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    VcgEntriesDefinitions.__updateInput,
                    VcgEntriesDefinitions.__updateOutput,
                    Arrays.asList(new Type[]{
                        new TypeReference<StructType>() { 
                            // Each TypeReference defers reading its definition until resolve is
                            // called. The order is: generic error, not found, invalid argument,
                            // unauthenticated and unauthorized.
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } 
                        }})
                    );
            // The input struct is built against __updateInput, the same definition handed to
            // stubParameters.
            this.structBuilder = new StructValueBuilder(VcgEntriesDefinitions.__updateInput, converter);
            structBuilder.addStructField("cluster", cluster);
            // updateSpec is sent under the wire name "update_spec".
            structBuilder.addStructField("update_spec", updateSpec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // Forwards a null config unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Always takes the task path, so callers receive a Task<Void> to track the update.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Makes one asynchronous call from stored data and returns its future without waiting.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Later completes res with the value, or exceptionally if the call reports an error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
             // Uses the direct method id and returns before any reply.
             VcgEntriesStub.this.invokeMethodAsync(
               stubParameters.getMethodId(),
               structBuilder,
               stubParameters.getInputType(),
               stubParameters.getOutputType(),
               stubParameters.getErrorTypes(),
               invocationConfig,
               asyncCallback
            );
          return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // res is completed with the tracking Task, not with the operation's result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed for a String result and is given res and the output type so
            // that it can build a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                res, stubParameters.getOutputType());
            // Calls the task method id, "update$task" here, with the same input, types and config
            // as the direct form.
            VcgEntriesStub.this.invokeMethodAsync(
              stubParameters.getTaskMethodId(),
              structBuilder,
              stubParameters.getInputType(),
              stubParameters.getOutputType(),
              stubParameters.getErrorTypes(),
              invocationConfig,
              asyncCallback
            );
          return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
