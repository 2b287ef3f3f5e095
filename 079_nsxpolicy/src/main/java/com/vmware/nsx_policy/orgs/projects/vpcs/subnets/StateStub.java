/*
 * Client stub that turns a subnet state get call into an asynchronous vAPI request. get creates a
 * fresh GetInvocationImpl with its own StubParameters and StructValueBuilder, so options set on
 * one invocation never reach another. The chained setters write fields into that builder. invoke
 * then hands the builder and the parameters to an Invoker, which starts the base Stub's
 * invokeMethodAsync and returns a CompletionStageFuture that a callback completes. Input and
 * output types come from StateDefinitions.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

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

public class StateStub extends Stub implements State {
    /**
     * The service identifier given here is the same string as StateTypes._VAPI_SERVICE_ID.
     */
    public StateStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase stubConfiguration) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.subnets.state"), stubConfiguration);
    }
    /**
     * Delegates to the full constructor, passing null for the converter.
     */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Per-call request state: each get call makes one instance, and its setters change it until
     * invoke is called.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String org_id,
            String project_id,
            String vpc_id,
            String subnet_id) {
            // Bundles the plain method id, the task method id get$task, the input and output types
            // and the error types the call may report into one StubParameters, which the Invoker
            // reads.
            this.stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "get"),
              new MethodIdentifier(ifaceId, "get$task"),
                StateDefinitions.__getInput,
                StateDefinitions.__getOutput,
              new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                      // Each error struct is wrapped in a TypeReference, so its definition is
                      // looked up only when resolve is called; six standard errors are listed,
                      // from invalidRequest to notFound.
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                      }
                  })
                  .add(new TypeReference<StructType>() {
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                      }
                  })
                  .add(new TypeReference<StructType>() {
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                      }
                  })
                  .add(new TypeReference<StructType>() {
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                  })
                  .add(new TypeReference<StructType>() {
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                      }
                  })
                  .add(new TypeReference<StructType>() {
                      public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  }).build());
            // The builder is typed by __getInput, and the four identifiers are written at once
            // because the request path cannot be built without them.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", org_id);
            this.structBuilder.addStructField("project_id", project_id);
            this.structBuilder.addStructField("vpc_id", vpc_id);
            this.structBuilder.addStructField("subnet_id", subnet_id);
        }

        /**
         * Each setter stores one optional field under its wire name and returns this, so calls can
         * be chained before invoke.
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
        this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        public GetInvocation cursor(String cursor) {
        this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation edgePath(String edgePath) {
        this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public GetInvocation enforcementPointPath(String enforcementPointPath) {
        this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
        this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {
        this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long goes into the page_size field, which StateDefinitions declares as IntegerType.
         */
        public GetInvocation pageSize(Long pageSize) {
        this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {
        this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {
        this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public GetInvocation source(String source) {
        this.structBuilder.addStructField("source", source);
            return this;
        }

        public GetInvocation statsType(String statsType) {
        this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        public GetInvocation transportNodeId(String transportNodeId) {
        this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.VpcSubnetConfigurationState> invoke() {
            // The no-argument form passes a null InvocationConfig to the overload below.
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.VpcSubnetConfigurationState> invoke(InvocationConfig runtimeConfig) {
          // A new Invoker is made for each invoke, but it receives this invocation's builder
          // itself, so a second invoke reuses the fields already set.
          return new Invoker<com.vmware.nsx_policy.model.VpcSubnetConfigurationState>(stubParameters, this.structBuilder).invoke(runtimeConfig);
        }

    }

    /**
     * Returns an unsent invocation, since the constructor only prepares parameters and the
     * builder; the call starts when invoke is called.
     */
    public GetInvocation get(String org_id,
                      String project_id,
                      String vpc_id,
                      String subnet_id
                      ) {
        return new GetInvocationImpl(org_id,
                              project_id,
                              vpc_id,
                              subnet_id
                              );
    }

    /**
     * Runs the call for one invocation's parameters and builder; T is the reply type that
     * completes the future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParametersParam, StructValueBuilder structBuilderParam) {
          this.stubParameters = stubParametersParam;
          this.structBuilder = structBuilderParam;
        }

        /**
         * Hands the CompletableFuture to a callback from AsyncCallbackFactory and starts
         * invokeMethodAsync with the plain method id. It then returns the wrapped future without
         * waiting on it here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig runtimeConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, runtimeConfig, stubParameters.getInputType(),
                              stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task variant: it calls the get$task method id, whose direct reply is declared as
         * StringType, and relies on a task callback that is given the real output type to build
         * the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig runtimeConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, runtimeConfig, stubParameters.getInputType(),
                              new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
