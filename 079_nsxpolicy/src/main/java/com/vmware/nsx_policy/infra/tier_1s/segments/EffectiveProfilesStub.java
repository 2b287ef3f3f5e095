/*
 * Client-side binding that turns a get call for a Tier-1 segment's effective profiles into an
 * asynchronous vAPI request. get creates an invocation object that holds the call's StubParameters
 * and a StructValueBuilder seeded with the two required identifiers. Optional setters add fields
 * to that builder and return the same object for chaining. invoke hands both to an Invoker, which
 * calls the inherited invokeMethodAsync and returns a CompletionStageFuture completed through a
 * callback. Nothing is sent until invoke is called.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.EffectiveProfilesResponse;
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

public class EffectiveProfilesStub extends Stub implements EffectiveProfiles {
    public EffectiveProfilesStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // The interface name is the same string as EffectiveProfilesTypes._VAPI_SERVICE_ID; keep
        // the two equal when either changes.
        super(apiProvider,typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.effective_profiles"),
              config);
    }

    public EffectiveProfilesStub(ApiProvider apiProvider,
                          StubConfigurationBase config) {
        // Form for callers without a TypeConverter; the null is passed unchanged to the Stub
        // constructor.
        this(apiProvider, null, config);
    }

    public EffectiveProfiles.GetInvocation get(String tier1Id, String segmentId) {
        // Each call builds a new invocation with its own builder, so fields set on one prepared
        // request never leak into another.
        return new GetInvocationImpl(tier1Id, segmentId);
    }

    /**
     * One prepared get request: the StubParameters are fixed at construction, while the builder
     * keeps collecting fields until invoke reads it.
     */
    private class GetInvocationImpl implements EffectiveProfiles.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id,
                                  String segmentId) {
            // Pairs the plain method id with the get$task id used for task-style calls, and lists
            // the six standard error structs this operation may report; each TypeReference defers
            // looking up its error definition until resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(
                ifaceId,
                "get"),
                new MethodIdentifier(
                ifaceId,
                "get$task"),
                EffectiveProfilesDefinitions.__getInput,
                EffectiveProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                    .build());
            // Required fields are added here, before any optional setter can run, so every
            // invocation carries tier1_id and segment_id even if invoke is called straight away.
            this.structBuilder = new StructValueBuilder(
                EffectiveProfilesDefinitions.__getInput,
                converter);
            this.structBuilder.addStructField(
                "tier1_id",
                tier1Id);
            this.structBuilder.addStructField(
                "segment_id",
                segmentId);
        }

        /**
         * Adds the optional enforcement_point_path field and returns this instance so calls can be
         * chained before invoke.
         */
        public EffectiveProfiles.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField(
                "enforcement_point_path",
                enforcementPointPath);
            return this;
        }
        public CompletionStageFuture<EffectiveProfilesResponse> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return this.invoke(null);
        }

        public CompletionStageFuture<EffectiveProfilesResponse> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this instance's builder, so invoking twice
            // sends whatever fields are set at that moment.
            return new Invoker<EffectiveProfilesResponse>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync of Stub to a future; it only keeps references
     * to the parameters and builder it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                             StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from the factory is bound to res, so the outcome reported to it is what
            // completes the future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Returned without waiting on res; callers obtain the value by composing on the
            // future.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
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
