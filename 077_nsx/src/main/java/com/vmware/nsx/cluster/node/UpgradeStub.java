/*
 * Client binding for the single get operation of the cluster node upgrade service. get only builds
 * a GetInvocationImpl, whose constructor fixes the method ids, the UpgradeDefinitions types and
 * six error structs in a StubParameters and puts the required cluster_node_id into a
 * StructValueBuilder. The bundleName and upgradeTaskId setters add optional fields to that same
 * builder. invoke passes both to a fresh Invoker, which calls the inherited invokeMethodAsync and
 * returns a CompletionStageFuture wrapping the future its callback was built around.
 */
package com.vmware.nsx.cluster.node;

import com.vmware.nsx.model.UpgradeTaskProperties;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class UpgradeStub extends Stub implements Upgrade {

    public UpgradeStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The stub is registered under the service id from UpgradeTypes; the other arguments go to
        // Stub unchanged.
        super(provider, converter, new InterfaceIdentifier(UpgradeTypes._VAPI_SERVICE_ID), config);
    }

    public UpgradeStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the TypeConverter; its handling is left to Stub.
        this(provider, null, config);
    }

    public UpgradeStub.GetInvocation get(String clusterNodeId) {
        // Only creates the invocation, and no request is sent until invoke is called.
        return new UpgradeStub.GetInvocationImpl(clusterNodeId);
    }

    /**
     * Inner class, so it reads ifaceId and converter from the enclosing stub.
     */
    private class GetInvocationImpl implements UpgradeStub.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String clusterNodeId) {
            // This throws clause declares six error structs; unlike the task operations, it has no
            // unableToAllocateResource.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "get"), new MethodIdentifier(ifaceId,
                    "get$task"), UpgradeDefinitions.__getInput, UpgradeDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Looked up only when resolve() is called.
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Only the path id is set here; bundle_name and upgrade_task_id stay absent unless
            // their setters run.
            structBuilder = new StructValueBuilder(UpgradeDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public UpgradeStub.GetInvocation bundleName(String bundleName) {
            // Mutates the shared builder and returns this, so
            // get(n).bundleName(b).upgradeTaskId(t).invoke() sends all three fields.
            structBuilder.addStructField("bundle_name", bundleName);
            return this;
        }

        public UpgradeStub.GetInvocation upgradeTaskId(String upgradeTaskId) {
            structBuilder.addStructField("upgrade_task_id", upgradeTaskId);
            return this;
        }

        public CompletionStageFuture<UpgradeTaskProperties> invoke() {
            // Passes a null InvocationConfig through to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<UpgradeTaskProperties> invoke(
                InvocationConfig config) {
            // Each call makes a new Invoker over the same builder, so setters used between two
            // invokes change what the later one passes on.
            return (new UpgradeStub.Invoker<UpgradeTaskProperties>(stubParameters, structBuilder))
                    .invoke(config);
        }
    }

    /**
     * Short-lived carrier of one invocation's parameters and builder to the stub's async call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The same future goes to the callback and into the returned wrapper.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> outputHandler = AsyncCallbackFactory.<T>getCallback(future);
            // Uses the plain "get" id and the declared output type.
            UpgradeStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), outputHandler);
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task-style variant whose future holds a Task<T>.
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The reply is read as a String, and getTaskCallback receives the real output type so
            // it can produce the Task<T>.
            AsyncCallback<String> outputHandler = AsyncCallbackFactory.getTaskCallback(future,
                    stubParameters.getOutputType());
            // Targets "get$task" with StringType as the reply type; the input type and throws
            // clause match invoke.
            UpgradeStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), outputHandler);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
