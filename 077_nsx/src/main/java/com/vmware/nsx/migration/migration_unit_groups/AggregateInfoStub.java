/*
 * Client-side stub that turns the chained ListInvocation calls into an asynchronous aggregate info
 * request. list() creates a fresh ListInvocationImpl. Its constructor pairs the method identifiers
 * with the input, output and error types from AggregateInfoDefinitions and opens a
 * StructValueBuilder, and each setter writes one field into that builder. invoke then hands the
 * builder and the parameters to a new Invoker, which calls the inherited invokeMethodAsync with a
 * callback built from a CompletableFuture and returns that future wrapped as a
 * CompletionStageFuture. The service identifier comes from _VAPI_SERVICE_ID, inherited through
 * AggregateInfoTypes.
 */
package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the aggregate info service.
 */


public class AggregateInfoStub extends com.vmware.vapi.internal.bindings.Stub implements AggregateInfo {


    /**
     * Wraps the service identifier string into the InterfaceIdentifier that is given to the base
     * Stub. The inner classes use the inherited ifaceId when they build method identifiers.
     */
    public AggregateInfoStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID),
              config);
    }

    /**
     * Passes null for the TypeConverter to the main constructor.
     */
    public AggregateInfoStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    // Method for get operation.
    public ListInvocation list() {
        // Creates a new invocation on every call, so values set on one ListInvocation do not carry
        // into another. Reusing the same invocation keeps its earlier values.
        return new ListInvocationImpl();
    }

    // Inner classes start here
    private class ListInvocationImpl implements ListInvocation {

       /**
        * This builder is shared with every Invoker that this invocation creates, so values set
        * before one invoke are still present in later invokes of the same object.
        */
       private StructValueBuilder structBuilder;
       /**
        * Fixed at construction: it holds the list method id, its list$task variant, the input and
        * output types, and the error types the call may report.
        */
       private StubParameters stubParameters;
       // Constructor
       private ListInvocationImpl() {
           // Initialize the stub parameters
           stubParameters = new StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
               AggregateInfoDefinitions.__listInput,
               AggregateInfoDefinitions.__listOutput,
               new ThrowsClauseBuilder()
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        // Six error structures are declared, in this order: invalid request, timed
                        // out, unauthorized, service unavailable, internal server error and not
                        // found. Each is a TypeReference, so its definition is read only when
                        // resolve() is called.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
            }
                          ) 
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
            }
                          ) 
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
            }
                          ) 
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
            }
                          ) 
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
            }
                          ) 
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
            }
                          ) 
                       .build() 
                       );
           // converter is inherited from the base Stub. The builder is created against the same
           // __listInput schema that stubParameters carries, so the field names written by the
           // setters below are names declared there.
           this.structBuilder = new StructValueBuilder(AggregateInfoDefinitions.__listInput,
                     converter);
       }
       /**
        * Each setter stores its argument under the snake_case input field name and returns this,
        * so calls can be chained in any order before invoke.
        */
       public ListInvocation componentType(String componentType) {
           this.structBuilder.addStructField("component_type", componentType);
           return this;
       }
       public ListInvocation cursor(String cursor) {
           this.structBuilder.addStructField("cursor", cursor);
           return this;
       }
       public ListInvocation includedFields(String includedFields) {
           this.structBuilder.addStructField("included_fields", includedFields);
           return this;
       }
       public ListInvocation pageSize(Long pageSize) {
           this.structBuilder.addStructField("page_size", pageSize);
           return this;
       }
       public ListInvocation sortAscending(Boolean sortAscending) {
           this.structBuilder.addStructField("sort_ascending", sortAscending);
           return this;
       }
       public ListInvocation sortBy(String sortBy) {
           this.structBuilder.addStructField("sort_by", sortBy);
           return this;
       }
       public ListInvocation summary(Boolean summary) {
           this.structBuilder.addStructField("summary", summary);
           return this;
       }
       public ListInvocation sync(Boolean sync) {
           this.structBuilder.addStructField("sync", sync);
           return this;
       }
        
       /**
        * Invoke the operation with the given parameters and the default
        * invocation configuration.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.MigrationUnitGroupAggregateInfoListResult> invoke() {
            // Delegates with a null config, which the overload below passes through unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }
        
       /**
        * Invoke the actual operation with the given parameters.
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.MigrationUnitGroupAggregateInfoListResult> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig ctx
            ) {
            // A new Invoker is made for each call but reads the same builder. Two invokes on one
            // invocation therefore send the same field values unless setters ran in between.
            return new Invoker<com.vmware.nsx.model.MigrationUnitGroupAggregateInfoListResult>(stubParameters, structBuilder).invoke(ctx);
        }

    }  // ListInvocationImpl Ends Here


   /**
    * Generic helper bound to one method's parameters: invoke uses the plain method id, and
    * invokeTask uses the $task id.
    */
   private class Invoker<T> {
       private StructValueBuilder structBuilder;
       private StubParameters stubParameters;
       Invoker(StubParameters parameters, StructValueBuilder structBuilder) {
           this.stubParameters = parameters;
           this.structBuilder = structBuilder;
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
          com.vmware.vapi.bindings.client.InvocationConfig ctx) {
          // getCallback receives res, which ties the callback to the same future that this method
          // returns.
          final CompletableFuture<T> res = new CompletableFuture<>();
          final AsyncCallback<T> asyncCallback =
              AsyncCallbackFactory.getCallback(res);
          // Hands over the method id, the filled builder, the caller's config, the input and
          // output types, and the six error types carried by stubParameters.
          invokeMethodAsync(stubParameters.getMethodId(),
              structBuilder,
              ctx,
              stubParameters.getInputType(),
              stubParameters.getOutputType(),
              stubParameters.getThrowsClause(),
              asyncCallback);
          // CompletionStageFuture is constructed without a type argument, so the conversion to T
          // here is unchecked.
          return new com.vmware.vapi.bindings.CompletionStageFuture(res);
       }

       /**
        * Task variant: it targets list$task and declares the immediate reply as StringType, while
        * the real output type goes to getTaskCallback instead.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
             com.vmware.vapi.bindings.client.InvocationConfig ctx) {
          final CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
          final AsyncCallback<String> asyncCallback =
              AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
          invokeMethodAsync(stubParameters.getTaskMethodId(),
              structBuilder,
              ctx,
              stubParameters.getInputType(),
              new StringType(),
              stubParameters.getThrowsClause(),
              asyncCallback);
          return new com.vmware.vapi.bindings.CompletionStageFuture(res);
       }
    }
}
