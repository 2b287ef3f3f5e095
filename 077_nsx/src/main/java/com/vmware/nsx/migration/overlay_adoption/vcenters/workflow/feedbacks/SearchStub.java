/*
 * Implements the feedbacks search client on the binding runtime's Stub base. create stores the two
 * required arguments in a new invocation object, and chained setters add optional fields to that
 * object's struct builder. invoke hands the builder, together with the input, output and error
 * types from SearchDefinitions, to an Invoker, which starts an asynchronous call and returns a
 * future. Each create call gets its own parameters and builder, while the interface id and the
 * type converter come from the enclosing stub.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

import static com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks.SearchDefinitions.*;

import com.vmware.nsx.model.FeedbackListResult;
import com.vmware.nsx.model.FeedbacksRequestParameters;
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

   //
   //Constructor
   //

   /**
    * Constructor with customized type converter
    */
   public SearchStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig ){
       // The interface identifier is built from the service id in SearchTypes; the inner class
       // combines it with "create" and "create$task" to form the method ids.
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
            FeedbacksRequestParameters feedbacksRequestParameters
    ) {
        // Only builds the invocation object; no request starts until invoke is called on it.
        return new CreateInvocationImpl(
                vcenterId,                feedbacksRequestParameters        );
    }



    //
    //Structure for create operation
    //
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Holds the method ids, the input and output types and the declared error structures,
         * fixed for the life of this invocation.
         */
        private StubParameters stubParameters;
        /**
         * The constructor and every setter write into this one builder, keyed by the field names
         * of __createInput.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(            String vcenterId,                    FeedbacksRequestParameters feedbacksRequestParameters        ) {
            // The throws clause names six standard error structures that this operation declares,
            // each resolved lazily through its own TypeReference.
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
            // The builder is bound to the same __createInput the stub parameters carry, and uses
            // the converter inherited from Stub.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            // Stores the two required values up front, so an invocation with no setters called
            // still carries them.
            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("feedbacks_request_parameters", feedbacksRequestParameters);

        }

        @Override
        public CreateInvocation cursor(String cursor) {
            // Each optional setter stores its value under the snake_case name from __createInput
            // and returns this, so the calls can be chained; for example pageSize(50L) writes
            // page_size.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public CreateInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public CreateInvocation pageSize(Long pageSize) {
            // The Long argument goes into the field that __createInput declares as an optional
            // IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public CreateInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public CreateInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * Shortcut that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<FeedbackListResult> invoke() {
              return invoke(null);
        }

        public CompletionStageFuture<FeedbackListResult> invoke(InvocationConfig cfg) {
            // A new Invoker is made on every call but shares this invocation's builder, so
            // invoking twice starts two calls from the same accumulated fields.
            return new Invoker<FeedbackListResult>(stubParameters,structBuilder).invoke(cfg);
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
         * starts the call with the method id, builder, config, input and output types and throws
         * clause, and returns the future wrapped as a CompletionStageFuture that the callback
         * completes later.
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
