/*
 * Client-side stub for the interface-statistics summary read. get stores the four required
 * identifiers in a fresh invocation, and the chainable enforcementPointPath and source methods add
 * the optional request parameters to the same builder. invoke hands that builder, with call
 * metadata from SummaryDefinitions, to the inherited asynchronous call and returns a future for
 * the summary. Invoker adapts the callback interface to a CompletableFuture. The optional setters
 * must run before invoke for their values to be part of that request.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics;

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

public class SummaryStub extends Stub implements Summary {


    /**
     * Fixes the interface identifier under which this stub's operations are addressed.
     */
    public SummaryStub(ApiProvider apiProvider, 
                       TypeConverter converter,  
                       StubConfigurationBase stubConfiguration) {
        super(apiProvider, 
              converter, 
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics.summary"), 
              stubConfiguration);
    }

     public SummaryStub(ApiProvider apiProvider, 
                        StubConfigurationBase stubConfiguration) { 
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Each call yields a new invocation with its own builder, so optional values set on one never
     * leak into another.
     */
    public Summary.GetInvocation get(String orgId, String projectId, String tier1Id, String segmentId) {
        return new GetInvocationImpl(orgId, projectId, tier1Id, segmentId);
    }

    /**
     * Holds fixed call metadata plus a builder that collects the required and optional arguments.
     */
    private class GetInvocationImpl implements Summary.GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId) {
            // Holds the method ids for the plain and task forms, the input type and the lazily
            // resolved output type. Also lists six standard error structs a response may carry:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found.
            this.stubParameters = new StubParameters(                
                new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"), 
                SummaryDefinitions.__getInput, 
                SummaryDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions
                                .notFound;
                        }
                    })
                    .build());
            // Typed by SummaryDefinitions.__getInput, so each addStructField name must match a
            // field declared there.
            this.structBuilder = new StructValueBuilder(
                SummaryDefinitions.__getInput, converter);

            // Only the required identifiers are set here; enforcement_point_path and source stay
            // absent unless their setters are called.
            this.structBuilder.addStructField(
            	"org_id", 
                orgId);
            this.structBuilder.addStructField(
            	"project_id", 
                projectId);
            this.structBuilder.addStructField(
            	"tier1_id", 
                tier1Id);
            this.structBuilder.addStructField(
            	"segment_id", 
                segmentId);
        }

        /**
         * Writes into the shared builder and returns this so calls chain, as in get(o, p, t,
         * s).enforcementPointPath(e).source(x).invoke().
         */
        @Override
        public Summary.GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
    
        /**
         * Same pattern as enforcementPointPath, for the source request parameter; call it before
         * invoke.
         */
        @Override
        public Summary.GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }
    

        /**
         * Same as invoke(InvocationConfig) with no per-call configuration.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke(
            InvocationConfig invocationConfig) {
            // The Invoker gets this invocation's builder by reference, so later setter calls or a
            // second invoke work on the same argument values.
            return new Invoker<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary>(
                this.stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }

    /**
     * Adapts the callback-based invokeMethodAsync of Stub to a future; T is the decoded result
     * type.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is built around res, so the result or error reaches the caller through
            // the returned future rather than as a return value.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: sends the task method id and types the immediate reply as a string,
            // while getTaskCallback gets the real output type to build the Task result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
