/*
 * Sends the hardware compatibility "get" request for one cluster through a vAPI provider and
 * delivers the CheckResult through a future. get only captures the cluster id in an invocation
 * object, and nothing is sent until invoke is called on it. Each invoke builds an Invoker, which
 * registers a callback that completes a CompletableFuture and then starts the asynchronous call on
 * this stub. Results and errors therefore reach the caller through that future, not by return
 * value or exception.
 */
package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility;

import com.vmware.esx.settings.clusters.software.reports.CheckResult;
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

public class DetailsStub extends Stub implements Details {

    public DetailsStub(ApiProvider apiProvider,
                       TypeConverter typeConverter,
                       StubConfigurationBase _config) {
        // Binds this stub to one service interface by name, and that name is handed to Stub.
        // Changing the string would send every call to a different service.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.details"), _config);
    }

    public DetailsStub(ApiProvider apiProvider, StubConfigurationBase _config) {
        // Passes null for the type converter, so Stub decides how values are converted.
        this(apiProvider, null, _config);
    }

    /**
     * Sends nothing yet. It returns a new invocation that holds the cluster id, and every invoke
     * on it sends a fresh request with that same id.
     */
    public GetInvocation get(String cluster) {
        return this.new GetInvocationImpl(cluster);
    }

    /**
     * Built once for each get call. stubParameters describes the remote method and structBuilder
     * holds the input, and each invoke reuses both.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String cluster) {
            // Describes the remote method: "get" for direct calls, "get$task" for the task form,
            // the input and output struct definitions, and the error structs the call may report.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DetailsDefinitions.__getInput,
                    DetailsDefinitions.__getOutput,
                    Arrays.asList(new Type[]{
                        new TypeReference<StructType>() { 
                            // Each TypeReference reads its error definition only when resolve is
                            // called, not while this list is built. The error kinds, in order,
                            // are: generic error, not found, service unavailable and
                            // unauthenticated.
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } 
                        },
                        new TypeReference<StructType>() { 
                            @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } 
                        }})
                    );
            // The input struct follows the same __getInput definition given to stubParameters.
            // converter is inherited from the enclosing stub.
            this.structBuilder = new StructValueBuilder(DetailsDefinitions.__getInput, converter);
            // "cluster" is the wire name of the Java parameter cluster.
            structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<CheckResult> invoke() {
            // A null config is passed through Invoker unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<CheckResult> invoke(InvocationConfig invocationConfig) {
            // Uses the direct method id rather than the task one, so the future yields the
            // CheckResult itself. Each call creates a new Invoker, but all of them share this
            // invocation's builder.
            return new Invoker<CheckResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the stored method description and input into one asynchronous call on the enclosing
     * stub and returns a future at once.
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
            // asyncCallback later completes res, with the decoded result on success or
            // exceptionally on a reported error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
             // Returns before any reply arrives, so the future built below may still be pending
             // when the caller gets it.
             DetailsStub.this.invokeMethodAsync(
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
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String result rather than T, and it is given res together
            // with the output type used to build the Task<T> that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                res, stubParameters.getOutputType());
            // Same call as invoke, but it targets the task method id ("get$task" here) instead of
            // the direct one.
            DetailsStub.this.invokeMethodAsync(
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
