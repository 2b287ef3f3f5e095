/*
 * Implements the workflow spec search client on the binding runtime's Stub base. create stores the
 * vcenter id and the request parameters in a new invocation's struct builder. invoke hands that
 * builder, with the input, output and error types from SearchDefinitions, to an Invoker that
 * starts an asynchronous call and returns a future of a generic Structure. Each create call has
 * its own parameters and builder, while the interface id and the converter come from the enclosing
 * stub.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.spec;

import static com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.spec.SearchDefinitions.*;

import com.vmware.nsx.model.WorkflowRequestParameters;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * Extending Stub supplies the ifaceId, the converter and the invokeMethodAsync that the inner
 * classes use.
 */
public class SearchStub extends Stub implements Search {

   //
   //Constructor
   //

   /**
    * Constructor with customized type converter
    */
   public SearchStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig ){
       // The interface identifier is built from the service id in SearchTypes and combined with
       // "create" and "create$task" to form the method ids.
       super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID),stubConfig);
   }

   /**
    * Constructor with default type converter
    */
   public SearchStub(ApiProvider apiProvider, StubConfigurationBase stubConfig ){
       this(apiProvider,null,stubConfig);
   }

   //
   //Invocation methods
   //

   @Override
   public CreateInvocation create(
            String vcenterId,
            WorkflowRequestParameters workflowRequestParameters
    ) {
        // Only builds the invocation object; no request starts until invoke is called.
        return new CreateInvocationImpl(
                vcenterId,                workflowRequestParameters        );
    }



    //
    //Structure for create operation
    //
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Holds the method ids, the input and output types and the declared errors, fixed for this
         * invocation.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(            String vcenterId,                    WorkflowRequestParameters workflowRequestParameters        ) {
            // The output type here is the dynamic structure from SearchDefinitions. The throws
            // clause names six standard error structures, each resolved lazily.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                __createInput,
                __createOutput,
                new ThrowsClauseBuilder()
                   .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                   .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                   .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                   .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                   .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                   .build()
            );
            // The builder is bound to __createInput and to the inherited converter. Both input
            // fields are required, so these two writes make up the whole input, and their names
            // must match that structure's keys.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("workflow_request_parameters", workflowRequestParameters);

        }


        /**
         * Shortcut that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Structure> invoke() {
              return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig cfg) {
            // A new Invoker per call shares this builder, so invoking twice starts two calls with
            // the same fields.
            return new Invoker<Structure>(stubParameters,structBuilder).invoke(cfg);
        }

    }

    /**
     * Pairs the stub parameters with a filled builder and starts the call through the inherited
     * invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future and wraps it in a callback from AsyncCallbackFactory. Then it
         * starts the call with the method id, builder, config, types and throws clause, and
         * returns the future as a CompletionStageFuture that the callback completes later.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig cfg) {
            @SuppressWarnings("unchecked")
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync( stubParameters.getMethodId(),
                               structBuilder,
                               cfg,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback
                             );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig cfg) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync( stubParameters.getTaskMethodId(),
                               structBuilder,
                               cfg,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback
                             );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
