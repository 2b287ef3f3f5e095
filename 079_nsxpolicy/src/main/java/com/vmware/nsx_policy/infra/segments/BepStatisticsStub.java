/*
 * Client stub that runs the "get" operation of the bep_statistics service and delivers a
 * BridgeEndpointStatistics result asynchronously. A call to get stores the two required arguments
 * in a new GetInvocationImpl, which builds the operation's input struct against the schema in
 * BepStatisticsDefinitions. The optional enforcementPointPath setter can add one more field before
 * invoke. invoke passes the parameters and the builder to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture wrapping a CompletableFuture that the
 * callback completes. The method ids, input and output types and error list for the call travel
 * together in one StubParameters object.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.BridgeEndpointStatistics;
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
 * @exclude
 */
public class BepStatisticsStub extends Stub implements BepStatistics {

    /**
     * Construct an instance of the {@link Stub}
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config stub configuration object
     */
    public BepStatisticsStub(ApiProvider apiProvider,
                             TypeConverter typeConverter,
                             StubConfigurationBase config) {
        // The interface identifier built from the service id string names the remote service; the
        // inner classes later read it through the inherited ifaceId to form the "get" and
        // "get$task" method identifiers.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier(BepStatisticsTypes._VAPI_SERVICE_ID),
              config);
    }

    /**
     * Construct an instance of the {@link Stub}
     *
     * @param apiProvider api provider
     * @param config stub configuration object
     */
    public BepStatisticsStub(ApiProvider apiProvider,
                             StubConfigurationBase config) {
        // Delegates with a null type converter; what the Stub base does with a null converter is
        // decided there.
        this(apiProvider, null, config);
    }

    /**
     * Each call makes a new invocation object, so separate gets never share an input builder; no
     * request is sent until invoke is called on the result.
     */
    public GetInvocation get(
            String segmentId,
            String bridgeProfilePath) {

        return new GetInvocationImpl(
            segmentId,
            bridgeProfilePath);
    }
    /**
     * Implementation of {@link GetInvocation} interface
     */

    private class GetInvocationImpl
            implements GetInvocation {

        /**
         * Set once in the constructor: the method ids, the input and output types and the declared
         * errors for "get".
         */
        private StubParameters stubParameters;
        /**
         * Collects the input values; the constructor fills the two required fields and
         * enforcementPointPath may add the optional one.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String segmentId,
                String bridgeProfilePath) {
            // Both identifiers come from the same interface id; the "$task" variant is read only
            // by Invoker.invokeTask.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId, "get");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId, "get$task");
            // Six standard error structs are declared for this operation: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound. Each
            // TypeReference reads its StructDefinitions field only when resolve() is called.
            this.stubParameters = new StubParameters(
                    methodId,
                    taskMethodId,
                    BepStatisticsDefinitions.__getInput,
                    BepStatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })

                    .build()
                    );
            // The builder is typed by the operation's input schema, so the field names added below
            // must be keys of that struct; the inherited converter is handed to it for converting
            // the Java arguments.
            this.structBuilder = new StructValueBuilder(
                    BepStatisticsDefinitions.__getInput,
                    converter);
            // Field names are the snake_case keys of the input struct, not the Java parameter
            // names.
            this.structBuilder.addStructField(
                    "segment_id",
                    segmentId);
            this.structBuilder.addStructField(
                    "bridge_profile_path",
                    bridgeProfilePath);
        }

        /**
         * Setter for the optional field. Returning this lets calls chain as get(s,
         * p).enforcementPointPath(e).invoke().
         */
        public com.vmware.nsx_policy.infra.segments.BepStatistics.GetInvocation enforcementPointPath(
                String enforcementPointPath) {
            this.structBuilder.addStructField(
                    "enforcement_point_path",
                    enforcementPointPath);
            return this;
        }

        /**
         * Shortcut that passes a null InvocationConfig, leaving the choice of defaults to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<BridgeEndpointStatistics> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BridgeEndpointStatistics> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made for each call and given this invocation's own parameters and
            // builder; the type argument fixes the future's result to BridgeEndpointStatistics.
            return new Invoker<BridgeEndpointStatistics>(
                                          stubParameters,
                                          structBuilder)
                                      .invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that turns stored parameters and an input builder into an asynchronous call;
     * it is an inner class so it can use the stub's inherited invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke current stub with the registered input structure
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete. The callback from AsyncCallbackFactory is bound to it,
            // and invokeMethodAsync reports the reply or the error through that callback.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wrapping res gives callers the CompletionStageFuture type that the binding API
            // returns.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke current stub with the registered input structure
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task form: it calls "get$task" instead of "get" and declares the immediate reply as
            // a StringType task identifier. getTaskCallback is given the real output type so it
            // can build a Task<T> from that identifier.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(), // taskIdTypeDef
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
