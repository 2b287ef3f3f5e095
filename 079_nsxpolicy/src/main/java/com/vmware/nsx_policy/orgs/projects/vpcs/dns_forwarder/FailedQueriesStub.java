/*
 * Client stub for the failed_queries service that turns a get call into an asynchronous remote
 * call. get() returns a GetInvocationImpl that records the org, project and VPC ids in a struct
 * builder, and count() optionally adds one more field. invoke() hands that builder and the
 * method's call parameters to an Invoker. The Invoker starts the call through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture wrapping a CompletableFuture that a
 * callback completes. Fields must be set before invoke(), because every Invoker reads the builder
 * owned by its invocation.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

import com.vmware.nsx_policy.model.VpcDnsFailedQueries;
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
 * Client stub of the {@link FailedQueries} service.
 */
public class FailedQueriesStub extends Stub implements FailedQueries {

    /**
     * Names the remote interface with a literal that matches FailedQueriesTypes._VAPI_SERVICE_ID,
     * so the two must be kept equal when either changes.
     */
    public FailedQueriesStub(ApiProvider apiProvider, TypeConverter tc, StubConfigurationBase config) {
        super(apiProvider, tc, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.failed_queries"), config);
    }

    /**
     * Passes a null TypeConverter to the three-argument constructor, leaving the choice of
     * converter to Stub.
     */
    public FailedQueriesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * One pending get call: it holds the parameters that describe the remote method and the
     * builder that collects its input fields. Each get() makes a fresh instance, so separate calls
     * never share input.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String vpcId) {
            // Pairs the plain method id "get" with "get$task", which only Invoker.invokeTask uses,
            // and takes the input and output struct types from FailedQueriesDefinitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                          new MethodIdentifier(ifaceId, "get$task"),
                                          FailedQueriesDefinitions.__getInput,
                                          FailedQueriesDefinitions.__getOutput,
                                          new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                                                           // The throws clause lists six standard errors in
                                                                           // this order: invalid request, timed out,
                                                                           // unauthorized, service unavailable, internal server
                                                                           // error and not found. Each is wrapped in a
                                                                           // TypeReference, so its struct definition is read
                                                                           // only when resolve() is called.
                                                                           @Override
                                                                           public StructType resolve() {
                                                                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                            }
                                                                          }).add(new TypeReference<StructType>() {
                                                                                 @Override
                                                                                 public StructType resolve() {
                                                                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
                                                                                }).add(new TypeReference<StructType>() {
                                                                                 @Override
                                                                                 public StructType resolve() {
                                                                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
                                                                                }).add(new TypeReference<StructType>() {
                                                                                 @Override
                                                                                 public StructType resolve() {
                                                                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
                                                                                }).add(new TypeReference<StructType>() {
                                                                                 @Override
                                                                                 public StructType resolve() {
                                                                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
                                                                                }).add(new TypeReference<StructType>() {
                                                                                 @Override
                                                                                 public StructType resolve() {
                                                                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
                                                                                }).build());
            // The builder is typed by the same input definition as the call parameters and uses
            // the converter inherited from Stub, so the field names added here must match that
            // definition.
            structBuilder = new StructValueBuilder(FailedQueriesDefinitions.__getInput, converter);
            // The three required ids are added as soon as the invocation is built; their values go
            // to the builder unchecked, null included.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        /**
         * Adds the optional count field and returns this so calls chain, as in get(org, project,
         * vpc).count(50L).invoke(); if count() is never called, no count field is added here.
         */
        public GetInvocation count(Long count) {
            structBuilder.addStructField("count", count);
            return this;
        }

        /**
         * Get Failed DNS Queries
         */
        public CompletionStageFuture<VpcDnsFailedQueries> invoke() {
            // Same as invoke(InvocationConfig) with a null config.
            return invoke(null);
        }

        /**
         * Get Failed DNS Queries
         */
        public CompletionStageFuture<VpcDnsFailedQueries> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but gets this invocation's builder, so a count
            // set after one invoke() also reaches any later invoke() on the same object.
            return new Invoker<VpcDnsFailedQueries>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API gets the Failed DNS queries.
     *
     * @param orgId organization id (required)
     * @param projectId project id (required)
     * @param vpcId vpc id (required)
     * @return GetInvocation
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId) {
        // Contacts no server; nothing is sent until invoke() is called on the returned invocation.
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }
    
    /**
     * Runs one call described by a StubParameters and a filled builder; T is the type the returned
     * future completes with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * The future is not yet complete on return. The callback from AsyncCallbackFactory
         * completes res when the asynchronous call ends, and CompletionStageFuture only wraps res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast to AsyncCallback<T> is unchecked because T is erased at run time.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Sends the method id, input and output types and throws clause from stubParameters,
            // along with the builder and the caller's config, which may be null.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it starts "get$task" instead of "get" and completes with a
         * Task<T> instead of the value itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The remote task method is declared to return a string, so the callback is typed
            // AsyncCallback<String>. The real output type goes to getTaskCallback, which completes
            // res with a Task<T>.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
