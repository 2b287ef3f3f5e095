/*
 * Client-side implementation of the detailed-status service. get captures the six identifiers in a
 * fresh invocation object, and the optional setters add query values to that object's struct
 * builder. invoke then passes the built input, the operation's input and output types and its
 * error list to the inherited asynchronous call machinery. The result arrives through a callback
 * that completes a CompletableFuture, which the caller receives wrapped in a
 * CompletionStageFuture. Type data comes from DetailedStatusDefinitions, and the interface
 * identifier set in the constructor is combined with a method name to address the remote
 * operation.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatus;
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

    public DetailedStatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Registers the fixed interface identifier with the base Stub; the ifaceId used by the
        // invocations below is inherited from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.detailed_status"), config);
    }

    public DetailedStatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Convenience form that supplies no TypeConverter and passes null to the three-argument
        // constructor.
        this(apiProvider, null, config);
    }

    public DetailedStatus.GetInvocation get(String orgId, String projectId, String tier0Id, String localeServiceId, String serviceId, String sessionId) {
        // Each call returns a new invocation, so optional parameters set on one call's object are
        // not seen by another.
        return new GetInvocationImpl(orgId, projectId, tier0Id, localeServiceId, serviceId, sessionId);
    }

    /**
     * Holds one call's state. The setters change the builder, and because every invoke reuses the
     * same builder, a setter called after one invoke still changes what a later invoke sends.
     */
    private class GetInvocationImpl implements DetailedStatus.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String tier0Id, String localeServiceId, String serviceId, String sessionId) {
            // Pairs the plain method id with a get$task id, takes the input and output types from
            // the definitions class, and lists six error structs the call may report, each added
            // with an empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                DetailedStatusDefinitions.__getInput,
                                                DetailedStatusDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                    }
                                                }, new Integer[0])
                                                .build());

            // converter is inherited from Stub. The required identifiers are added at
            // construction, so every invocation carries them even if no setter is called.
            structBuilder = new StructValueBuilder(DetailedStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        public DetailedStatus.GetInvocation enforcementPointPath(String param) {
            // Adds the optional query value; returning this allows chaining, as in
            // get(...).enforcementPointPath(p).source(s).invoke().
            structBuilder.addStructField("enforcement_point_path", param);
            return this;
        }

        public DetailedStatus.GetInvocation source(String param) {
            structBuilder.addStructField("source", param);
            return this;
        }

        public CompletionStageFuture<AggregateIPSecVpnSessionStatus> invoke() {
            // Same as invoke with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<AggregateIPSecVpnSessionStatus> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this invocation's parameters and builder.
            return new Invoker<AggregateIPSecVpnSessionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Generic helper that turns the callback-based invokeMethodAsync into a future for the caller.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the request starts so that the callback from
            // AsyncCallbackFactory has something to complete when the response or an error
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
