package com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages;

import com.vmware.nsx.model.AssessmentMessageListRequestParameters;
import com.vmware.nsx.model.AssessmentMessageListResult;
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
 * 
 * <p>APIs to search assessment data.</p>
 */

public class SearchStub extends Stub implements Search {
    public SearchStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier string equals SearchTypes._VAPI_SERVICE_ID, and the method identifiers
        // built from ifaceId below depend on it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages.search"), config);
    }

    public SearchStub(ApiProvider apiProvider,
        StubConfigurationBase config) {
        // Convenience form without a TypeConverter; it delegates to the three-argument
        // constructor.
        this(apiProvider, null, config);
    }
    /**
     * <p>Search assessment messages using the specified request parameters.</p> 
     * @param vcenterId vCenter Server ID (required)
     * @param assessmentMessageListRequestParameters Properties used to filter the list of assessment messages (required)
     * <p>The parameter must contain all the fields defined in the
     * {@link com.vmware.nsx.model.AssessmentMessageListRequestParameters} class.</p>
     */
    public CreateInvocation create(
            String vcenterId,
            com.vmware.nsx.model.AssessmentMessageListRequestParameters assessmentMessageListRequestParameters
    ){
        // Nothing is sent here; the request goes out only when invoke is called, so optional
        // settings can be added in between.
        return new CreateInvocationImpl(vcenterId, assessmentMessageListRequestParameters);
    }
    /**
     * Implementation of create invocation.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Each call to create builds its own parameters and builder, so separate invocations never
         * share field values.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CreateInvocationImpl(
            String vcenterId,
            com.vmware.nsx.model.AssessmentMessageListRequestParameters assessmentMessageListRequestParameters
        ) {
            // Both the plain and the "create$task" identifiers are kept; invoke uses the first and
            // invokeTask the second.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"), 
                new MethodIdentifier(ifaceId, "create$task"), 
                SearchDefinitions.__createInput, 
                SearchDefinitions.__createOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
                    .build());
            // The builder is typed against __createInput; the two required fields are set here and
            // the optional ones only through the setters below.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("assessment_message_list_request_parameters", assessmentMessageListRequestParameters);
        }
        /** 
         * <p>Set the cursor string returned from previous search result.</p>
         * @param cursor The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        public CreateInvocation cursor(
                String cursor
        ) {
            // Each setter returns this so calls can be chained before invoke.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /** 
         * <p>Set paths for which the fields are required, relative to the root type. 
         * If null or empty, all fields will be returned.</p>
         * @param includedFields The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        public CreateInvocation includedFields(
                String includedFields
        ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /** 
         * <p>Maximum number of results to return in this page.</p>
         * @param pageSize The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        public CreateInvocation pageSize(
                Long pageSize
        ) {
            // The Long is stored in the field declared as IntegerType for page_size.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * @param sortAscending The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        public CreateInvocation sortAscending(
                Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /** 
         * <p>Field by which records are sorted.</p>
         * @param sortBy The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        public CreateInvocation sortBy(
                String sortBy
        ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public CompletionStageFuture<com.vmware.nsx.model.AssessmentMessageListResult> invoke() {
            // The null configuration is passed through unchanged to the base stub call.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.AssessmentMessageListResult> invoke(InvocationConfig config) {
            // A new Invoker shares this invocation's builder; the interface allows one invocation
            // per instance.
            return new Invoker<com.vmware.nsx.model.AssessmentMessageListResult>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }
    /**
     * Helper class for invoking a vAPI method asynchronously
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future when the asynchronous call returns; the wrapper
            // is what the caller receives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            SearchStub.this.invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * The task variant calls "create$task"; its direct reply is typed as a String, while the
         * real output type goes to the task callback instead.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            SearchStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                new StringType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
