/*
 * Client-side binding for one remote 'get' operation that fetches an InterfaceDADState for a
 * segment named by org, project and segment ids. get only prepares a GetInvocationImpl, which
 * builds the operation's StubParameters and fills a StructValueBuilder with the three required
 * ids. Optional setters write more fields into that same builder and return the invocation so
 * calls chain. invoke hands the stored parameters and builder to an Invoker, which starts the
 * inherited invokeMethodAsync with a callback bound to a CompletableFuture and returns that future
 * wrapped as a CompletionStageFuture; the remote call is made only from Invoker.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.InterfaceDADState;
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

public class GatewayInterfaceDadStateStub extends Stub implements GatewayInterfaceDadState {


    /**
     * Both constructors end here, passing Stub a fixed service identifier string that equals
     * _VAPI_SERVICE_ID in GatewayInterfaceDadStateTypes.
     */
    public GatewayInterfaceDadStateStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.gateway_interface_dad_state"), config);
    }



    public GatewayInterfaceDadStateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with typeConverter set to null.
        this(apiProvider, null, config);
    }




    /**
     * Each call returns a new invocation with its own builder, so two requests prepared from one
     * stub never share fields.
     */
    public GetInvocation get(String  orgId, String  projectId, String  segmentId) {
      return new GetInvocationImpl(orgId, projectId, segmentId);
    }


    /**
     * Holds one request being prepared: stubParameters is set once in the constructor, while
     * structBuilder keeps collecting input fields until invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String  orgId, String  projectId, String  segmentId) {
            // The plain method id 'get' is read by Invoker.invoke and 'get$task' only by
            // Invoker.invokeTask; the input and output types come from
            // GatewayInterfaceDadStateDefinitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GatewayInterfaceDadStateDefinitions.__getInput,
                    GatewayInterfaceDadStateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        // The throws clause lists six standard error structs: invalidRequest,
                        // timedOut, unauthorized, serviceUnavailable, internalServerError and
                        // notFound; each sits in a TypeReference, so its definition is fetched
                        // only when resolve is called.
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                      }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                      }, new Integer[0]).build());
            // The builder uses the same input struct type as stubParameters, and the three ids are
            // added here so every request carries them whatever optional setters follow.
            structBuilder = new StructValueBuilder(
                GatewayInterfaceDadStateDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Each setter writes into the shared builder and returns this, e.g. get(o, p,
         * s).source(GET_SOURCE_CACHED).invoke(); GatewayInterfaceDadStateTypes offers "realtime"
         * and "cached" for source.
         */
        public GetInvocation enforcementPointPath(String  enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
        return this;
        }
        public GetInvocation source(String  source) {
            structBuilder.addStructField("source", source);
        return this;
        }

          @Override
        public CompletionStageFuture<InterfaceDADState> invoke() {
            // Passes a null InvocationConfig straight through to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<InterfaceDADState> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call but the same builder, so fields set after one invoke also
            // reach any later invoke on this object.
            return new Invoker<InterfaceDADState>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

 /**
  * Generic bridge from a prepared request to the asynchronous call; T is the result type the
  * callback completes the future with.
  */
 private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call starts so the callback can be bound to it; the
            // wrapper is returned without waiting for a result.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // In the task form the call's direct output is typed StringType, while the operation's
            // real output type goes to the task callback for building the Task<T> result.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
