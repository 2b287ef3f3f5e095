/*
 * Acts as the client-side proxy for the networking status service's single get operation. get
 * returns a GetInvocationImpl that stores the cluster id in a builder keyed by
 * NetworkingStatusDefinitions.__getInput. Alongside it are StubParameters that name the method
 * ids, the input and output types and three possible error structs. invoke hands these to an
 * Invoker, which starts the call through invokeMethodAsync. It returns a future of
 * NetworkingStatusTypes.Info that an async callback completes.
 */
package com.vmware.vcenter.nsx.clusters;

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

public class NetworkingStatusStub extends Stub implements NetworkingStatus {

    public NetworkingStatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string selects the remote service. The invocation's method ids combine
        // ifaceId with get or get$task.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.vcenter.nsx.clusters.networking_status"),
              config);
    }

    public NetworkingStatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * @see NetworkingStatus#get
     */
    public GetInvocation get(
            String cluster) {
        // Building the invocation does not contact the server; the request goes out only when
        // invoke is called on the result.
        return new GetInvocationImpl(
            cluster);
    }


    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(
                final String cluster
                ) {
            // The error list matches what NetworkingStatus.get documents:
            // NotAllowedInCurrentState, NotFound and Error. Each is resolved lazily from the
            // standard error definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                NetworkingStatusDefinitions.__getInput,
                NetworkingStatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .build());
            // cluster is the only key of __getInput, so it is the single field set.
            structBuilder = new StructValueBuilder(NetworkingStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Cluster Networking state
         * @see GetInvocation#invoke
         */
        public CompletionStageFuture<NetworkingStatusTypes.Info> invoke() {
            // Delegates to the configurable form with a null InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<NetworkingStatusTypes.Info> invoke(InvocationConfig invocationConfig) {
            // T is bound to NetworkingStatusTypes.Info, matching __getOutput, which resolves to
            // the info struct. Each call builds a new Invoker over the same stored parameters and
            // builder.
            return new Invoker<NetworkingStatusTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call with the plain get method id and __getOutput. The returned wrapper holds
         * res, which the callback from getCallback completes, so this method never waits for the
         * response.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res
                = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback
                = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Targets get$task and types the direct reply as a string. getTaskCallback is given res
         * and the real output type, and res is a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res
                = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback
                = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
