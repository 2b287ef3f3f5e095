/*
 * Turns a workflow spec search call into an asynchronous vAPI request. create only copies the
 * vCenter id and the pair into a StructValueBuilder inside a per-call invocation object, and
 * nothing is sent until invoke. invoke hands the method id, input and output types, error types
 * and a callback to the inherited invokeMethodAsync. It returns a future that the callback
 * completes with a WorkflowSpecListResult or an error. Input and output types come from
 * SearchDefinitions, and the service id string matches SearchTypes.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair;

import com.vmware.nsx.model.DvpgIdAndSegmentPathPair;
import com.vmware.nsx.model.WorkflowSpecListResult;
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

public class SearchStub extends Stub implements Search {

    public SearchStub(ApiProvider apiProvider, TypeConverter typeConverter, 
            StubConfigurationBase config) {
        // ifaceId and converter, which the inner classes below use, are not declared in this class
        // and come from Stub.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair.search"), config);
    }

    public SearchStub(ApiProvider apiProvider, 
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Holds everything one create call needs, built once in the constructor. Each invoke creates a
     * fresh Invoker over the same parameters and builder, so invoking twice issues the same
     * request twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String vcenterId, DvpgIdAndSegmentPathPair dvpgIdAndSegmentPathPair) {
            // Pairs the direct method id create with the task id create$task and lists six
            // standard errors that the call may report: invalid request, timed out, unauthorized,
            // service unavailable, internal server error and not found. Each is wrapped in a
            // TypeReference, so its definition is looked up only on resolve.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new 
                    MethodIdentifier(ifaceId, "create$task"), SearchDefinitions.__createInput, SearchDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }}).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }}).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }}).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}).build());
            // The builder is typed by __createInput, so the field names added next have to match
            // the keys in SearchDefinitions.
            structBuilder = new StructValueBuilder(
                SearchDefinitions.__createInput, converter);
            
            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("dvpg_id_and_segment_path_pair", dvpgIdAndSegmentPathPair);
        }

        @Override
        public CompletionStageFuture<WorkflowSpecListResult> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<WorkflowSpecListResult> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<WorkflowSpecListResult>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }
    }

    @Override
    public CreateInvocation create(String vcenterId, DvpgIdAndSegmentPathPair dvpgIdAndSegmentPathPair) {
        // Builds the request data only; no remote call happens until invoke is called on the
        // result.
        return new CreateInvocationImpl(vcenterId, dvpgIdAndSegmentPathPair);
    }

    /**
     * Runs one call for the parameters and input it is given; T is the result type,
     * WorkflowSpecListResult when used from CreateInvocationImpl.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed by the callback from getCallback, and the caller gets it wrapped in
            // a CompletionStageFuture, so success or failure of the remote call reaches the caller
            // only through that future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>
                    getCallback(res);
            // Uses the direct method id, not the task id, together with the input type, output
            // type and throws clause held by stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), 
                    stubParameters.getOutputType(), 
                    stubParameters.getThrowsClause(), asyncCallback
                    );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), 
                    new StringType(), 
                    stubParameters.getThrowsClause(), asyncCallback
                    );
            return new CompletionStageFuture<Task<T>>(res);
        }    
    }
}
