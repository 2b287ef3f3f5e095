/*
 * Implements the ARP proxy list client by turning chained builder calls into one asynchronous
 * remote call. list creates a ListInvocationImpl that records the five path identifiers in a
 * StructValueBuilder shaped by ArpProxyDefinitions.__listInput. The option setters add more fields
 * to that same builder. invoke then hands the builder and the prepared StubParameters to an
 * Invoker, which calls the inherited invokeMethodAsync with a callback tied to a CompletableFuture
 * and returns that future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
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

public class ArpProxyStub extends Stub implements ArpProxy {

    /**
     * The interface identifier given to Stub names the service these calls belong to; the string
     * must match the name the service is registered under.
     */
    public ArpProxyStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.arp_proxy"),
            config
        );
    }

    /**
     * Delegates with a null TypeConverter, leaving the handling of a missing converter to the Stub
     * constructor.
     */
    public ArpProxyStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only builds the invocation; nothing is sent until invoke is called on the result.
     */
    public ArpProxy.ListInvocation list(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    ) {
        return new ListInvocationImpl(
            orgId,
            projectId,
            tier1Id,
            localeServiceId,
            interfaceId
        );
    }

    /**
     * Holds the state for a single list request. Each call to list gets its own instance and its
     * own builder, so options set on one invocation do not leak into another.
     */
    private class ListInvocationImpl implements ArpProxy.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String orgId,
                String projectId,
                String tier1Id,
                String localeServiceId,
                String interfaceId
        ) {
            // Gathers the plain and task method identifiers, the input and output types, and the
            // six standard error structures the operation declares. The errors cover invalid
            // request, timeout, unauthorized, service unavailable, internal server error and not
            // found. Each error sits behind a TypeReference and is resolved only when read.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    ArpProxyDefinitions.__listInput,
                    ArpProxyDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // The builder uses the same input schema as the operation definition, and converter
            // comes from the enclosing Stub. Field names written to it must match the keys in
            // __listInput.
            structBuilder = new StructValueBuilder(ArpProxyDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Each setter writes one optional field into this invocation's builder and returns this,
         * so calls can be chained.
         */
        public ArpProxy.ListInvocation cursor(
                String cursor
        ) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ArpProxy.ListInvocation enforcementPointPath(
                String enforcementPointPath
        ) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ArpProxy.ListInvocation includedFields(
                String includedFields
        ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ArpProxy.ListInvocation pageSize(
                Long pageSize
        ) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ArpProxy.ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ArpProxy.ListInvocation sortBy(
                String sortBy
        ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public ArpProxy.ListInvocation source(
                String source
        ) {
            structBuilder.addStructField("source", source);
            return this;
        }

        public ArpProxy.ListInvocation transportNodeId(
                String transportNodeId
        ) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Passes a null configuration, so the call runs with no per-call settings.
         */
        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but is given this invocation's builder, so a
            // later invoke on the same object sends whatever fields have been set by then.
            return new Invoker<PolicyArpProxyTableListResult>(
                    stubParameters,
                    structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Carries one set of call parameters and offers two ways to run them: a direct call yielding
     * the result type, or a task call yielding a Task handle.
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
            // The future is created first so the callback can complete it; it is returned wrapped
            // once the call is dispatched, and it completes when the callback does.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder, // input
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The task variant targets the list$task method identifier and declares a StringType
            // reply, because its callback receives a String. getTaskCallback is also given the
            // operation's real output type.
            CompletableFuture<Task<T>> res =
                new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder, // input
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
