/*
 * Client-side implementation of four cluster configuration calls. get, patch and update take a
 * cluster id, and patch and update also take a ScrxClusterConfig. get and update yield a
 * ScrxClusterConfig, patch yields nothing, and list takes no arguments and yields a
 * ScrxClusterConfigListResult. Each public method only builds an invocation object, whose
 * constructor packs the method identifiers, input and output types and six standard error types
 * into StubParameters and copies the arguments into a StructValueBuilder. Nothing is sent until
 * invoke is called; it hands both objects to a fresh Invoker, which calls the inherited
 * invokeMethodAsync and returns a future for the reply.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

import com.vmware.nsx_policy.model.ScrxClusterConfig;
import com.vmware.nsx_policy.model.ScrxClusterConfigListResult;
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

public class ClusterConfigsStub extends Stub implements ClusterConfigs {

    /**
     * The interface id given to the Stub superclass is the same string as _VAPI_SERVICE_ID in
     * ClusterConfigsTypes, so the two must be changed together.
     */
    public ClusterConfigsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.scrx.cluster_configs"), config);
    }

    public ClusterConfigsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns an unsent request: clusterId is captured here, not when invoke runs, and no call is
     * made until invoke is called on the result.
     */
    @Override
    public ClusterConfigs.GetInvocation get(java.lang.String clusterId) {
        return new GetInvocationImpl(clusterId);
    }

    /**
     * Holds one get request in ready-to-send form; both fields are set once in the constructor and
     * read by every invoke, so invoking the same object twice sends the same cluster id twice.
     */
    private class GetInvocationImpl implements ClusterConfigs.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String clusterId) {
            // Binds the plain method get and its task variant get$task to the input and output
            // types from ClusterConfigsDefinitions, then lists the errors the call may report:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound, in that order.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ClusterConfigsDefinitions.__getInput,
                ClusterConfigsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in an anonymous TypeReference, so its
                        // StructDefinitions field is read only when resolve is called, not while
                        // the throws clause is being built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            // The builder is created over the same input type that was given to StubParameters,
            // and it receives the converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(ClusterConfigsDefinitions.__getInput, converter);
            // The id is stored under the field name cluster_id; no null or empty check is made
            // here, so whatever the caller passed is what is sent.
            this.structBuilder.addStructField("cluster_id", clusterId);

        }

        @Override
        public CompletionStageFuture<ScrxClusterConfig> invoke() {
            // The no-argument form forwards a null InvocationConfig to the overload below.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ScrxClusterConfig> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but shares this object's parameters and builder;
            // the type argument only types the future, while the reply is read against the output
            // type held in stubParameters.
            return new Invoker<ScrxClusterConfig>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes no arguments, so the builder made for it receives no fields.
     */
    @Override
    public ClusterConfigs.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Same structure as the get invocation, but bound to list and list$task, with a future typed
     * ScrxClusterConfigListResult.
     */
    private class ListInvocationImpl implements ClusterConfigs.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The error list is identical to get's: the same six standard errors in the same
            // order.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ClusterConfigsDefinitions.__listInput,
                ClusterConfigsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            // No addStructField call follows, so every list request is built from an empty builder
            // over __listInput.
            this.structBuilder = new StructValueBuilder(ClusterConfigsDefinitions.__listInput, converter);

        }

        @Override
        public CompletionStageFuture<ScrxClusterConfigListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ScrxClusterConfigListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke sends a fresh request built from the same empty builder, so repeated
            // calls are identical.
            return new Invoker<ScrxClusterConfigListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Both arguments are captured now; because the future is typed Void, it carries no result
     * object.
     */
    @Override
    public ClusterConfigs.PatchInvocation patch(java.lang.String clusterId, ScrxClusterConfig scrxClusterConfig) {
        return new PatchInvocationImpl(clusterId, scrxClusterConfig);
    }

    /**
     * Holds one patch request, with the same two fields as the update invocation but a future
     * typed Void instead of ScrxClusterConfig.
     */
    private class PatchInvocationImpl implements ClusterConfigs.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(java.lang.String clusterId, ScrxClusterConfig scrxClusterConfig) {
            // Bound to patch and patch$task with __patchInput and __patchOutput; the six error
            // types match get's list.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ClusterConfigsDefinitions.__patchInput,
                ClusterConfigsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(ClusterConfigsDefinitions.__patchInput, converter);
            // Adds cluster_id and then scrx_cluster_config; update fills the same two field names,
            // so the two requests differ in the method and types they are bound to, not in their
            // field names.
            this.structBuilder.addStructField("cluster_id", clusterId);
            this.structBuilder.addStructField("scrx_cluster_config", scrxClusterConfig);

        }

        @Override
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // With Void as the type argument, the output type in stubParameters, not T, governs
            // how the reply is read.
            return new Invoker<java.lang.Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but the call is bound to update and its future carries a
     * ScrxClusterConfig.
     */
    @Override
    public ClusterConfigs.UpdateInvocation update(java.lang.String clusterId, ScrxClusterConfig scrxClusterConfig) {
        return new UpdateInvocationImpl(clusterId, scrxClusterConfig);
    }

    private class UpdateInvocationImpl implements ClusterConfigs.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String clusterId, ScrxClusterConfig scrxClusterConfig) {
            // Uses update and update$task with the __update input and output types; the error list
            // is the same as for get.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ClusterConfigsDefinitions.__updateInput,
                ClusterConfigsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            // Filled exactly like the patch builder, but over __updateInput.
            this.structBuilder = new StructValueBuilder(ClusterConfigsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("cluster_id", clusterId);
            this.structBuilder.addStructField("scrx_cluster_config", scrxClusterConfig);

        }

        @Override
        public CompletionStageFuture<ScrxClusterConfig> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ScrxClusterConfig> invoke(InvocationConfig invocationConfig) {
            // Returns at once with a pending future; the result arrives through the callback that
            // Invoker passes to invokeMethodAsync.
            return new Invoker<ScrxClusterConfig>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Per-call sender used by all four invocation classes. It keeps no state beyond the parameters
     * and builder it is given, and it can call the inherited invokeMethodAsync because it is an
     * inner class of the stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback from AsyncCallbackFactory can be bound
            // to it before the call starts; the caller gets back that same future, wrapped.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id, not the task one, together with the input type, output
            // type and throws clause from stubParameters; the builder itself is passed in, not a
            // finished struct.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: this calls the $task method id and declares the immediate reply as
         * StringType, while the real output type is handed to getTaskCallback together with a
         * future typed Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback is typed String to match the StringType reply declared in the call
            // below.
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
