/*
 * Requests, through a vAPI provider, an override of storage device compliance states on a
 * cluster's hosts, and returns a Task that tracks the work. update only records the cluster id and
 * the UpdateSpec in an invocation object. Its invoke always goes through Invoker.invokeTask, which
 * calls the "update$task" form of the method and completes a CompletableFuture with a Task<Void>
 * once the callback fires. No result beyond the Task comes back, and errors surface through the
 * future.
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

public class ComplianceStatusStub extends Stub implements ComplianceStatus {

    public ComplianceStatusStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase _config) {
        // Fixes the service interface by name when passing it to Stub, and every call made by this
        // stub goes to that interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.storage_device_overrides.compliance_status"), _config);
    }

    public ComplianceStatusStub(ApiProvider apiProvider, StubConfigurationBase _config) {
        // Delegates with a null TypeConverter, so the choice of conversion is left to Stub.
        this(apiProvider, null, _config);
    }

    public UpdateInvocation update(String cluster, UpdateSpec updateSpec) {
        // Nothing is sent here. The returned invocation keeps both arguments, and each later
        // invoke sends them again.
        return this.new UpdateInvocationImpl(cluster, updateSpec);
    }

    /**
     * Holds the method description and the two-field input struct for one update call, both reused
     * by each invoke.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String cluster, UpdateSpec updateSpec) {
            // Pairs the direct "update" id with the "update$task" id. Only the task id is used,
            // because invoke goes through invokeTask.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    ComplianceStatusDefinitions.__updateInput,
                    ComplianceStatusDefinitions.__updateOutput,
                    Arrays.asList(new Type[]{
                        new TypeReference<StructType>() { 
                            // The error definitions are resolved lazily through TypeReference. In
                            // order they are: generic error, not found, invalid argument,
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
            // The input struct follows __updateInput, the same definition stubParameters carries.
            this.structBuilder = new StructValueBuilder(ComplianceStatusDefinitions.__updateInput, converter);
            structBuilder.addStructField("cluster", cluster);
            // The Java parameter updateSpec goes on the wire as "update_spec", next to "cluster".
            structBuilder.addStructField("update_spec", updateSpec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // A null config is passed on unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Always takes the task path, so the future yields a Task<Void> to track the update
            // rather than a direct result.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Runs one asynchronous call from the stored description and input, and hands back a future
     * immediately.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes res later, either with the value or exceptionally when the
            // call reports an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
             // Direct form: it uses getMethodId and returns before the server replies.
             ComplianceStatusStub.this.invokeMethodAsync(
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
            // res will hold the Task, not the operation's own result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback takes a String result, and it gets the output type along with res so
            // that it can produce a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                res, stubParameters.getOutputType());
            // Targets getTaskMethodId, which is "update$task" for this stub. The input, types and
            // config are the same as in the direct form.
            ComplianceStatusStub.this.invokeMethodAsync(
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
