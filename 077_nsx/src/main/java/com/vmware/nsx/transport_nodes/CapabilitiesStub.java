/*
 * Client-side stub that turns a capabilities lookup for one transport node into an asynchronous
 * remote call. get does no I/O. It only builds a GetInvocationImpl, which packs the node id into a
 * struct builder and gathers the method identifiers, input and output definitions and six declared
 * error structs into StubParameters. Calling invoke on that object creates an Invoker, which
 * passes everything to the inherited invokeMethodAsync. A callback then completes a
 * CompletableFuture, returned to the caller as a CompletionStageFuture. The stub's inherited
 * ifaceId and converter are shared by all invocations it creates.
 */
package com.vmware.nsx.transport_nodes;

import com.vmware.nsx.model.NodeCapabilitiesResult;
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

public class CapabilitiesStub extends Stub implements Capabilities {
    /**
     * Construct a service stub using the provided parameters.
     *
     * @param apiProvider The {@link ApiProvider} that delegates method
     *                    invocations to the service endpoint.
     * @param converter com.vmware.vapi.internal.bindings.TypeConverter class
     * @param config  Service client configuration options.
     */
    public CapabilitiesStub(ApiProvider apiProvider, TypeConverter converter
            , StubConfigurationBase config) {
        // _VAPI_SERVICE_ID comes from CapabilitiesTypes through Capabilities; wrapping it in an
        // InterfaceIdentifier ties this stub to that service name.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }


    /**
    * Construct a service stub using the provided parameters.
    *
    * @param apiProvider The {@link ApiProvider} that delegates method
    *                    invocations to the service endpoint.
    * @param config  Service client configuration options.
    */
    public CapabilitiesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so whatever default Stub applies to a missing
        // converter is used.
        this(apiProvider, null, config);
    }

    /**
     * Returns capabilities supported by the corresponding node.
     *
     * @param transportNodeId Id of the transport node.
     * @return returns {@link GetInvocation}
     */
    public Capabilities.GetInvocation get(String transportNodeId) {
        // A new invocation object is built per call, and the request is only sent when its invoke
        // is called.
        return new GetInvocationImpl(transportNodeId);
    }

    private class GetInvocationImpl implements Capabilities.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String transportNodeId) {
            // The direct method "get" and its task form "get$task" share one input definition,
            // output definition and throws clause.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    CapabilitiesDefinitions.__getInput,
                    CapabilitiesDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                        .add(new TypeReference<StructType>() {
                            // The error structs are wrapped in TypeReferences, so each standard
                            // definition is fetched only when resolve runs. The list names the six
                            // error kinds the call declares.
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

            // Uses the same input definition as StubParameters and the stub's converter, keeping
            // the packed argument consistent with the declared input type.
            structBuilder = new StructValueBuilder(CapabilitiesDefinitions.__getInput, converter);
            // "transport_node_id" must be the field name in the input definition. The value is
            // stored unchecked, including null.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeCapabilitiesResult> invoke() {
            // Same as passing a null InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<NodeCapabilitiesResult> invoke(InvocationConfig config) {
            // Each invoke creates a new Invoker but reuses this object's builder, so repeated
            // invokes send the same node id.
            return new Invoker<NodeCapabilitiesResult>(stubParameters, structBuilder).invoke(config);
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
            // Left incomplete here; only the callback from AsyncCallbackFactory completes it, with
            // a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The plain method id is paired with the declared output type, so the response arrives
            // as T.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Returned right after the asynchronous call is started, before any result exists.
            return new CompletionStageFuture<T>(res);
        }



        /**
         * Calls the "get$task" method instead. The immediate reply is read as a string, and the
         * declared output type is passed to the task callback so the Task it builds can later
         * produce a T.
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

            // Resolves to a Task<T> once the callback fires, rather than to the capabilities
            // result directly.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
