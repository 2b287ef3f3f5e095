/*
 * Client implementation of the bep_status get call, built the same way as the statistics stub.
 * get() stores the three required inputs in a new GetInvocationImpl, and the optional
 * enforcementPointPath() adds the fourth. invoke() passes the builder and the per-call metadata to
 * an Invoker, which calls the inherited invokeMethodAsync. The reply is decoded as
 * BridgeEndpointStatus and delivered through a CompletionStageFuture whose backing future only the
 * callback completes.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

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
 * The class <code>BepStatusStub</code> implements the protocol logic with the
 * targeted server. It includes a nested <code>GetInvocation</code> implementation
 * that uses a fluent interface pattern to set up the method input parameters.
 * It extends the class <code>Stub</code>.
 */
public class BepStatusStub extends Stub implements BepStatus {

    /**
     * Registers the stub under the same string as BepStatusTypes._VAPI_SERVICE_ID. The method
     * identifiers built later are created from this interface id.
     */
    public BepStatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
                         StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.bep_status"),
                config);
    }

    /**
     * Same as the full constructor, with null in place of the TypeConverter.
     */
    public BepStatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Does no network work. It only returns a new invocation object that holds the required
     * identifiers.
     */
    public BepStatus.GetInvocation get(String tier1Id, String segmentId,
                                       String bridgeProfilePath) {
        return new GetInvocationImpl(tier1Id, segmentId, bridgeProfilePath);
    }

    /**
     * Represents one pending call. Because get() makes a new one each time, two calls never share
     * an input struct.
     */
    private class GetInvocationImpl implements BepStatus.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String segmentId,
                                  String bridgeProfilePath) {
            // StubParameters bundles the method id, task method id, input and output types, and
            // the throws clause. The error list has six entries, and each is a standard error
            // struct resolved only when needed.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    BepStatusDefinitions.__getInput,
                    BepStatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder().
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
            );
            // Field names added here must equal the keys of BepStatusDefinitions.__getInput, which
            // also types the builder. Since the names are plain strings, the compiler cannot catch
            // a mismatch.
            structBuilder = new StructValueBuilder(
                    BepStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("bridge_profile_path", bridgeProfilePath);
        }

        /**
         * Chaining setter for the optional path. It returns the same invocation, so callers can
         * write get(t, s, p).enforcementPointPath(e).invoke().
         */
        public BepStatus.GetInvocation enforcementPointPath(
                String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path",
                                         enforcementPointPath);
            return this;
        }

        /**
         * Equivalent to calling invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<BridgeEndpointStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BridgeEndpointStatus> invoke(
                InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker but shares structBuilder. The fields sent are
            // whatever the builder holds at that moment.
            return new Invoker<BridgeEndpointStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns a callback-style send into a CompletionStageFuture. The Invoker only passes
     * stubParameters and structBuilder along and never sets them again.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // res is wrapped in the callback before the request is sent, so that callback is what
            // completes the future. The method returns the wrapper immediately, before any reply
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The task variant sends to get$task and types the immediate reply as StringType.
            // getTaskCallback is given the real output type so it can produce the Task<T> that
            // completes res.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
