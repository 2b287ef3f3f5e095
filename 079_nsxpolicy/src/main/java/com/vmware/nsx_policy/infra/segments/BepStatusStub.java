/*
 * Client stub for the bep_status "get" operation, returning a BridgeEndpointStatus through a
 * CompletionStageFuture. get captures the segment id and bridge profile path in a new
 * GetInvocationImpl. Its constructor prepares a StubParameters bundle (method ids, the input and
 * output types from BepStatusDefinitions, six standard errors) and a StructValueBuilder over
 * __getInput. An optional enforcementPointPath can be added before invoke, which then passes both
 * objects to an Invoker. The Invoker calls the inherited invokeMethodAsync with a callback that
 * completes the returned future. The service id comes from BepStatus, which inherits it from
 * BepStatusTypes.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.BridgeEndpointStatus;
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
public class BepStatusStub extends Stub implements BepStatus {

    /**
     * Construct an instance of the {@link Stub}
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config stub configuration object
     */
    public BepStatusStub(ApiProvider apiProvider,
                         TypeConverter typeConverter,
                         StubConfigurationBase config) {
        // The interface identifier built here is what ifaceId holds when GetInvocationImpl forms
        // its "get" and "get$task" method ids.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier(BepStatus._VAPI_SERVICE_ID),
              config);
    }

    /**
     * Construct an instance of the {@link Stub}
     *
     * @param apiProvider api provider
     * @param config stub configuration object
     */
    public BepStatusStub(ApiProvider apiProvider,
                         StubConfigurationBase config) {
        // Passes null as the type converter; how the Stub base treats that is decided there.
        this(apiProvider, null, config);
    }

    /**
     * No request is sent here. The returned invocation holds the required arguments until invoke
     * is called, and each call gets its own builder.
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
         * Set once per invocation and never reassigned; it bundles everything invokeMethodAsync
         * needs apart from the input values.
         */
        private StubParameters stubParameters;
        /**
         * Holds the input values: the constructor sets the two required fields and the setter sets
         * the optional one.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String segmentId,
                String bridgeProfilePath) {
            // The task variant's id differs only by the "$task" suffix and is read only by
            // Invoker.invokeTask.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId, "get");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId, "get$task");
            // The declared errors are invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound from the standard errors module. Each TypeReference
            // reads its StructDefinitions field only when resolve() is called.
            this.stubParameters = new StubParameters(
                    methodId,
                    taskMethodId,
                    BepStatusDefinitions.__getInput,
                    BepStatusDefinitions.__getOutput,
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
            // Built against the same __getInput schema given to StubParameters, so the field names
            // below must be keys of that struct; the inherited converter is passed in for the
            // Java-to-data conversion.
            this.structBuilder = new StructValueBuilder(
                    BepStatusDefinitions.__getInput,
                    converter);
            // Keys are the schema's snake_case names, not the Java parameter names.
            this.structBuilder.addStructField(
                    "segment_id",
                    segmentId);
            this.structBuilder.addStructField(
                    "bridge_profile_path",
                    bridgeProfilePath);
        }

        /**
         * Adds the only optional field and returns this, so a call can read get(s,
         * p).enforcementPointPath(e).invoke().
         */
        public GetInvocation enforcementPointPath(
                String enforcementPointPath) {
            this.structBuilder.addStructField(
                    "enforcement_point_path",
                    enforcementPointPath);
            return this;
        }

        /**
         * Convenience form that passes a null InvocationConfig through to invokeMethodAsync.
         */
        public CompletionStageFuture<BridgeEndpointStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BridgeEndpointStatus> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is created for each call; the type argument fixes the future's
            // result to BridgeEndpointStatus.
            return new Invoker<BridgeEndpointStatus>(
                                          stubParameters,
                                          structBuilder)
                                      .invoke(invocationConfig);
        }
    }

    /**
     * An inner class so it can call the stub's inherited invokeMethodAsync; it keeps no state
     * beyond the two references it is given.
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
            // res begins incomplete. AsyncCallbackFactory ties the callback to it, and
            // invokeMethodAsync reports the reply or the error through that callback.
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
            // Callers of invoke receive this wrapper, so they see a CompletionStageFuture rather
            // than the raw CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke current stub with the registered input structure
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task form: it calls the "get$task" method and declares the immediate reply as a
            // StringType task id. It passes the real output type to getTaskCallback so the
            // completed value is a Task<T>.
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
