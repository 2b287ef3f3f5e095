/*
 * Implements DetailedStatus on the client side, turning a get call into an asynchronous request
 * against the session detailed-status endpoint. get only captures the five path identifiers in a
 * GetInvocationImpl. Optional setters add the enforcement point and source, and nothing is sent
 * until invoke runs. invoke hands the accumulated StructValueBuilder, the input and output types
 * from DetailedStatusDefinitions and a six-entry error list to a fresh Invoker. The Invoker calls
 * the inherited invokeMethodAsync and returns a future that the callback completes. The interface
 * identifier, converter and transport come from the Stub superclass.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus;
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

public class DetailedStatusStub extends Stub implements DetailedStatus {

    /**
     * The interface identifier string equals DetailedStatusTypes._VAPI_SERVICE_ID. The superclass
     * exposes it as ifaceId, which GetInvocationImpl uses to name the get method.
     */
    public DetailedStatusStub(ApiProvider apiProvider,
                              TypeConverter typeConverter,
                              StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions.detailed_status"),
            config
        );
    }

    public DetailedStatusStub(ApiProvider apiProvider,
                              StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String orgId,
                             String projectId,
                             String tier1Id,
                             String serviceId,
                             String sessionId) {
        // No request is made here; the returned builder must be finished with invoke, e.g. get(o,
        // p, t, s, x).source(GET_SOURCE_REALTIME).invoke().
        return new GetInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId);
    }

    /**
     * Holds per-call state: the fixed operation metadata, and a builder of input fields that the
     * setters keep adding to until invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId,
                                  String projectId,
                                  String tier1Id,
                                  String serviceId,
                                  String sessionId) {
            // Both method identifiers share the interface id. The throws clause lists the six
            // standard error structs this operation may report, each resolved lazily through a
            // TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DetailedStatusDefinitions.__getInput,
                DetailedStatusDefinitions.__getOutput,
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
            // The five required identifiers are written immediately, so they are present even if
            // no optional setter is called. converter is inherited from Stub.
            structBuilder = new StructValueBuilder(DetailedStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            // Returns this so setters can be chained. A field that is never set stays absent in
            // its optional input slot.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call but shares this structBuilder. A setter called after
            // one invoke therefore changes what any later invoke from the same object sends.
            return new Invoker<AggregateL2VPNSessionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic bridge from the callback-style invokeMethodAsync to a future; T is the result model
     * type.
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
            // res is completed through asyncCallback when a reply or an error arrives. This method
            // does not wait on res before returning the wrapper.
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
