/*
 * Client side of the management-nodes list operation. list() hands out a fresh ListInvocationImpl,
 * whose setters write optional fields into a StructValueBuilder typed by
 * ManagementNodesDefinitions.__listInput. invoke then wraps that builder and the StubParameters in
 * an Invoker, which calls the inherited invokeMethodAsync with an AsyncCallback tied to a
 * CompletableFuture. The caller receives that future as a CompletionStageFuture of
 * NodesMetricsList; failures are declared through six standard error structs in the throws clause.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.NodesMetricsList;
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

public class ManagementNodesStub extends Stub implements ManagementNodes {

    /**
     * @param apiProvider API provider to be used for the invocation
     * @param typeConverter type converter to be used for the invocation
     */
    public ManagementNodesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier literal matches ManagementNodesTypes._VAPI_SERVICE_ID, so the
        // two strings must change together.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.management_nodes"), config);
    }

    /**
     * @param apiProvider API provider to be used for the invocation
     */
    public ManagementNodesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Behaves like the three-argument constructor with typeConverter set to null; both end in
        // the same super call.
        this(apiProvider, null, config);
    }

    /**
     * Each call creates a new invocation with its own builder, so parameters set on one list()
     * result do not leak into another.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Turns prepared StubParameters and an input builder into an asynchronous call. It holds no
     * state beyond those two references.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete future and obtains a callback for it from AsyncCallbackFactory. It
         * then starts the call with the plain method id and the declared input, output and error
         * types. The caller observes the outcome through the wrapper around that same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it targets the task method id and declares the raw result as a String. The
         * callback is also handed the real output type from StubParameters, and it completes the
         * Task future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }


    /**
     * One pending list call. stubParameters is fixed at construction, while structBuilder collects
     * the optional fields until invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the list and list$task method ids with the input and output types from
            // ManagementNodesDefinitions and a throws clause naming six standard errors. Each
            // error struct sits behind a TypeReference and is looked up only when resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                com.vmware.nsx.systemhealth_extended.ManagementNodesDefinitions.__listInput,
                com.vmware.nsx.systemhealth_extended.ManagementNodesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).build());
            // The builder uses the same __listInput struct type as stubParameters, which keeps the
            // fields written by the setters in step with the declared input.
            structBuilder = new StructValueBuilder(
                com.vmware.nsx.systemhealth_extended.ManagementNodesDefinitions.__listInput,
                converter);
        }

        /**
         * Setters return this for chaining, as in list().compactMode(true).nodeId(id).invoke(). A
         * field that is never set stays absent, which its OptionalType permits.
         */
        public ListInvocation compactMode(Boolean compactMode) {
            structBuilder.addStructField("compact_mode", compactMode);
            return this;
        }

        public ListInvocation nodeId(String nodeId) {
            structBuilder.addStructField("node_id", nodeId);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig so that both overloads follow one path.
         */
        public CompletionStageFuture<NodesMetricsList> invoke()  {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call, but it receives this same builder rather than a
         * copy. Fields set before an earlier invoke are therefore still present in later ones.
         */
        public CompletionStageFuture<NodesMetricsList> invoke(InvocationConfig invocationConfig)  {
            return new Invoker<NodesMetricsList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

}
