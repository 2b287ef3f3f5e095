/*
 * Implements PeerConfig on the client side, sending a get for a session's aggregated peer
 * configuration asynchronously. get captures the five path identifiers in a GetInvocationImpl, and
 * the single optional setter adds the enforcement point. The request goes out only when invoke is
 * called. invoke passes the accumulated builder, the types from PeerConfigDefinitions and a
 * six-entry error list to a new Invoker. The Invoker calls the inherited invokeMethodAsync and
 * returns a future that its callback completes. Transport, converter and interface id come from
 * the Stub superclass.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig;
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

public class PeerConfigStub extends Stub implements PeerConfig {

    /**
     * The identifier string matches PeerConfigTypes._VAPI_SERVICE_ID and becomes the inherited
     * ifaceId, used for both method identifiers below.
     */
    public PeerConfigStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions.peer_config"),
            config
        );
    }

    public PeerConfigStub(ApiProvider apiProvider,
                          StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String orgId,
                             String projectId,
                             String tier1Id,
                             String serviceId,
                             String sessionId) {
        // Only builds the invocation and sends nothing; for example, get(o, p, t, s,
        // x).enforcementPointPath(ep).invoke() performs the request.
        return new GetInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId);
    }

    /**
     * Per-call state: fixed operation metadata, plus a builder that collects input fields until
     * invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId,
                                  String projectId,
                                  String tier1Id,
                                  String serviceId,
                                  String sessionId) {
            // The six error structs are wrapped in TypeReference, so their definitions are looked
            // up only when resolve is called, not while this constructor runs.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                PeerConfigDefinitions.__getInput,
                PeerConfigDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // Required identifiers are added up front, so the input is complete without any
            // setter. converter is inherited from Stub.
            structBuilder = new StructValueBuilder(PeerConfigDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            // Returns this for chaining. If this setter is never called, the optional field stays
            // absent from the input.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public CompletionStageFuture<AggregateL2VPNSessionPeerConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AggregateL2VPNSessionPeerConfig> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker but reuses this structBuilder. Later setter calls
            // therefore also change what a repeated invoke on the same object sends.
            return new Invoker<AggregateL2VPNSessionPeerConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync to a future of the result type T.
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
            // res is completed through asyncCallback once a reply or an error is delivered. This
            // method does not wait on it before returning the wrapper.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The output type and throws clause tell the transport how to decode a success reply
            // and which error structs to expect.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
