/*
 * Client-side implementation of the enter-maintenance-mode service. create captures the three ids
 * in a CreateInvocationImpl and sends nothing. invoke then hands the prepared parameters and input
 * builder to an Invoker, which calls the inherited invokeMethodAsync with a callback tied to a
 * fresh CompletableFuture and returns that future wrapped in a CompletionStageFuture. The
 * operation shape and input and output types all come from EnterMaintenanceModeDefinitions, whose
 * field names the builder must repeat exactly.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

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
 * @exclude
 */
public class EnterMaintenanceModeStub extends Stub implements EnterMaintenanceMode {
    public EnterMaintenanceModeStub(ApiProvider apiProvider, StubConfigurationBase config) {
         this(apiProvider, null, config);
    }

    public EnterMaintenanceModeStub(ApiProvider apiProvider, TypeConverter converter,
                                     StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    @Override
    public CreateInvocation create(String siteId, String enforcementpointId, String edgeTransportNodeId) {
        // Only gathers the arguments; no request is made until invoke is called on the returned
        // object, which can be invoked more than once with the same captured values.
        return new CreateInvocationImpl(siteId, enforcementpointId, edgeTransportNodeId);
    }

    /**
     * Holds one prepared call: the StubParameters and the filled input builder, both fixed at
     * construction.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String siteId, String enforcementpointId, String edgeTransportNodeId) {
            // Pairs the plain and $task method names with the Definitions input and void output
            // types. It also lists six standard error structs that make up the throws clause.
            stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "create"),
                        new MethodIdentifier(ifaceId, "create$task"),
                        EnterMaintenanceModeDefinitions.__createInput,
                        EnterMaintenanceModeDefinitions.__createOutput,
                        new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                              // Each TypeReference looks up its error struct only when resolve is
                              // called, not when the throws clause is built.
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
                        })
                        .build()
                        );
            // Builds the input struct against __createInput; the three field names must match the
            // keys of that struct's field map.
            structBuilder = new StructValueBuilder(
                        EnterMaintenanceModeDefinitions.__createInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_transport_node_id", edgeTransportNodeId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig is passed straight through to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's parameters and struct
            // builder.
            return new Invoker<Void>(stubParameters, structBuilder)
                        .invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's method description and input; T is Void for this service's create.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters parameters, StructValueBuilder builder) {
            stubParameters = parameters;
            structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // asyncCallback is built around res, so the outcome of invokeMethodAsync reaches the
            // caller through the wrapper returned below.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id rather than the $task one, together with the void output
            // type from the Definitions.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned once invokeMethodAsync returns; whether res is already complete at that
            // point depends on that method.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
