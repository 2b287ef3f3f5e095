/*
 * Client binding for a DNS forwarder statistics service with one call, get, that returns
 * DnsForwarderStats for an org, project and VPC. get builds an invocation whose constructor packs
 * method ids, types and six standard error types into StubParameters and the three ids into a
 * StructValueBuilder. invoke hands both to the private Invoker, which starts the remote call
 * through the inherited invokeMethodAsync and returns a future wrapping the result.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.DnsForwarderStats;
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
 * Implementation of dns_forwarder_statistics service.
 */
public class DnsForwarderStatisticsStub extends Stub implements DnsForwarderStatistics {

    /**
     * Uses the same service id text as _VAPI_SERVICE_ID in DnsForwarderStatisticsTypes; ifaceId
     * and converter used below are inherited from Stub.
     */
    public DnsForwarderStatisticsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder_statistics"), config);
    }

    /**
     * Same setup without a type converter; the null goes straight to the superclass.
     */
    public DnsForwarderStatisticsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the request; each call returns a new, independent invocation.
     */
    @Override
    public DnsForwarderStatistics.GetInvocation get(String orgId, String projectId, String vpcId) {
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }

    private class GetInvocationImpl implements DnsForwarderStatistics.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String vpcId) {
            // "get" serves Invoker.invoke and "get$task" only invokeTask; each error type is
            // resolved lazily through its TypeReference.
            stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            DnsForwarderStatisticsDefinitions.__getInput,
                            DnsForwarderStatisticsDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
                                    .build());

            // Created from __getInput so the fields below are checked against that struct's
            // layout.
            structBuilder = new StructValueBuilder(DnsForwarderStatisticsDefinitions.__getInput, converter);

            // There is no statistics id; the VPC path alone selects the statistics.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        @Override
        public CompletionStageFuture<DnsForwarderStats> invoke() {
            // Passes a null config so both invoke forms share one path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DnsForwarderStats> invoke(InvocationConfig config) {
            // The builder is reused across invokes, so every call sends the same three ids.
            return new Invoker<DnsForwarderStats>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Runs one call from StubParameters and a filled builder; T is DnsForwarderStats here.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // Built around res before the call starts, so the outcome the callback receives lands
            // there.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res the callback completes, giving the caller the result or the
            // error.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
