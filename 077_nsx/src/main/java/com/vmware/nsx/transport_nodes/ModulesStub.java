/*
 * Client-side stub that turns a request for the software modules on a node into an asynchronous
 * remote call. get records the node id in a new GetInvocationImpl, along with StubParameters
 * holding the method identifiers, input and output definitions and six declared error structs;
 * nothing is sent at that point. invoke creates an Invoker that calls the inherited
 * invokeMethodAsync, with a callback that completes a CompletableFuture. The caller gets that
 * future back as a CompletionStageFuture. The inherited ifaceId and converter are shared by every
 * invocation this stub creates.
 */
package com.vmware.nsx.transport_nodes;

import com.vmware.nsx.model.SoftwareModuleResult;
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

public class ModulesStub extends Stub implements Modules {
    /**
     * Construct a service stub using the provided parameters.
     *
     * @param apiProvider The {@link ApiProvider} that delegates method
     *                    invocations to the service endpoint.
     * @param converter com.vmware.vapi.internal.bindings.TypeConverter class
     * @param config  Service client configuration options.
     */
    public ModulesStub(ApiProvider apiProvider, TypeConverter converter
            , StubConfigurationBase config) {
        // Builds the interface identifier from _VAPI_SERVICE_ID in ModulesTypes, which selects the
        // remote service every call from this stub targets.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }


    /**
    * Construct a service stub using the provided parameters.
    *
    * @param apiProvider The {@link ApiProvider} that delegates method
    *                    invocations to the service endpoint.
    * @param config  Service client configuration options.
    */
    public ModulesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter to the other constructor; Stub decides how a missing
        // converter is handled.
        this(apiProvider, null, config);
    }

    /**
     * Returns details of bits installed on the corresponding node.
     *
     * @param nodeId Id of the node.
     * @return returns {@link GetInvocation}
     */
    public Modules.GetInvocation get(String nodeId) {
        // Returns a new invocation per call; constructing it only prepares the request.
        return new GetInvocationImpl(nodeId);
    }

    private class GetInvocationImpl implements Modules.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String nodeId) {
            // The direct "get" id and the "get$task" id are stored together, so one parameter set
            // can serve both invocation styles.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ModulesDefinitions.__getInput,
                    ModulesDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                        .add(new TypeReference<StructType>() {
                            // Each standard error definition sits behind a TypeReference and is
                            // only read when resolve is called. Together the six entries form the
                            // call's declared errors.
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}, new Integer[] {})
                        .build()
            );

            // Shares the input definition with StubParameters and uses the stub's converter, so
            // the argument matches what the method declares.
            structBuilder = new StructValueBuilder(ModulesDefinitions.__getInput, converter);
            // "node_id" has to match the input definition's field name. The value is passed
            // through without validation.
            structBuilder.addStructField("node_id", nodeId);
        }

        public CompletionStageFuture<SoftwareModuleResult> invoke() {
            // Equivalent to calling the overload with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SoftwareModuleResult> invoke(InvocationConfig config) {
            // A fresh Invoker per call reuses this invocation's builder, so each invoke resends
            // the same node id.
            return new Invoker<SoftwareModuleResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * The Invoker class that helps in invoking the Invocation classes
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Completed only through the callback created below, with the decoded result or an
            // error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The plain method id and the declared output type mean the response is decoded into
            // T.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Handed back immediately after the call is started, before the callback has run.
            return new CompletionStageFuture<T>(res);
        }



        /**
         * Task form. It targets "get$task" and reads the first reply as a string, while the real
         * output type goes to the task callback so the Task it produces can later yield a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Completes with a Task<T> when the callback fires, not with the modules result
            // itself.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
