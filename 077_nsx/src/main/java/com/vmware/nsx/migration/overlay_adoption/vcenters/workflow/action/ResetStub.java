/*
 * Sends Reset.create calls to the server asynchronously through the vAPI stub machinery inherited
 * from Stub. Calling create only builds a CreateInvocationImpl that records the call metadata and
 * converts the two arguments into a struct. invoke then passes that state to an Invoker, which
 * dispatches it with invokeMethodAsync and returns a future completed by the callback. The input
 * and output types and the REST mapping come from ResetDefinitions.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

import com.vmware.nsx.model.WorkflowRequestParameters;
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
 * This class provides the vAPI stub corresponding to the service interface
 * {@link Reset}.
 */
 

public class ResetStub extends Stub implements Reset {

    
    /**
     * Initializes the service stub with the specified parameters. This
     * constructor is intended to be used by client applications.
     *
     * @param provider       API provider which should be used to invoke the
     *                       operations on the service
     * @param config         Configuration to be used for initializing the stub
     * @see com.vmware.vapi.bindings.StubConfiguration
     */
    public ResetStub(ApiProvider provider,
                final StubConfigurationBase config) {
        // Convenience constructor that forwards to the full one with a null type converter.
        this(provider, null, config);
    }

    /**
     * Initializes the service stub with the specified parameters.
     *
     * @param provider      API provider which should be used to invoke the
     *                      operations on the service
     * @param typeConverter Type converter to be used by the stub for invoking
     *                      the actual API.
     * @param config        Configuration to be used for initializing the stub
     * @see com.vmware.vapi.bindings.StubConfiguration
     */
    public ResetStub(ApiProvider provider,
                      TypeConverter typeConverter,
                      final StubConfigurationBase config) {
        // Registers the interface under the same string as ResetTypes._VAPI_SERVICE_ID. The
        // MethodIdentifiers built later use the inherited ifaceId with "create" or "create$task".
        super(provider, 
              typeConverter, 
              new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action.reset"),
              config);        
    }

  
    @Override
    public Reset.CreateInvocation create(String vcenterId, 
            WorkflowRequestParameters workflowRequestParameters
    ) {
          // Builds the invocation object only; no request leaves the client until invoke is
          // called.
          return new CreateInvocationImpl(vcenterId, workflowRequestParameters);
    }
    
    /**
     * One instance per create call. Its StubParameters and StructValueBuilder are built in the
     * constructor and reused by every invoke on it.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CreateInvocationImpl(
            String vcenterId, 
            WorkflowRequestParameters workflowRequestParameters
        ) {
            // Gathers the plain and task method identifiers, the input and output types from
            // ResetDefinitions, and the six error structs documented on Reset.create. The error
            // structs are held as TypeReferences so that each definition is resolved only when
            // needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), 
                                                new MethodIdentifier(ifaceId, "create$task"), 
                                                ResetDefinitions.__createInput, 
                                                ResetDefinitions.__createOutput, 
                                                new ThrowsClauseBuilder()
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                                                   .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                                                   .build());
            // The builder converts values through the inherited converter into the __createInput
            // layout; the names "vcenter_id" and "workflow_request_parameters" must equal that
            // struct's keys.
            structBuilder = new StructValueBuilder(ResetDefinitions.__createInput, converter);
            structBuilder.addStructField("vcenter_id", 
                                         vcenterId);
            structBuilder.addStructField("workflow_request_parameters", 
                                         workflowRequestParameters);
        }
                
        /**
         * Same as invoke(config) with a null configuration.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, typed Void to match the VoidType output of the reset
         * operation.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }       
    
    /**
     * This is an inner class used to invoke the actual API.
     * 
     * @param <T>           This is the output type of the service method.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the shared references without copying them, so the builder filled in
         * CreateInvocationImpl is what gets sent.
         */
        Invoker(StubParameters stubParams, 
                StructValueBuilder sb) {
            this.stubParameters = stubParams;
            this.structBuilder = sb;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future must exist before the callback is created, because the callback from
            // AsyncCallbackFactory completes it.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Dispatches asynchronously with the input, output and throws-clause types. A reply is
            // converted with the output type, and an error is matched against the listed error
            // structs.
            ResetStub.this.invokeMethodAsync(stubParameters.getMethodId(), 
                                                structBuilder, 
                                                config, 
                                                stubParameters.getInputType(),
                                                stubParameters.getOutputType(), 
                                                stubParameters.getThrowsClause(), 
                                                asyncCallback);
            // Handed back before the server responds; the callback later completes it with the
            // result or fails it.
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method replies with a string. getTaskCallback is given res and the real
            // output type, and it completes res with a Task of T.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "create$task" method and declares StringType as its output, matching the
            // string-typed callback above.
            ResetStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                                structBuilder, 
                                                config, 
                                                stubParameters.getInputType(),
                                                new StringType(), 
                                                stubParameters.getThrowsClause(), 
                                                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }             
}
