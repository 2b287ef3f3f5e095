/*
 * Client-side stub for the reorder call on a migration unit within a group. reorder captures the
 * group id, unit id and request body at once in a new ReorderInvocationImpl. Its constructor fills
 * a StructValueBuilder with all three input fields and sets up the method identifiers, the input
 * and void output types, and the error types from MigrationUnitDefinitions. invoke passes these to
 * a new Invoker, which starts the inherited invokeMethodAsync with a callback built from a
 * CompletableFuture and returns that future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.nsx.model.ReorderMigrationRequest;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * The service identifier constant _VAPI_SERVICE_ID reaches this class through MigrationUnit, which
 * extends MigrationUnitTypes.
 */
public class MigrationUnitStub extends com.vmware.vapi.internal.bindings.Stub implements MigrationUnit {


    public MigrationUnitStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Wraps _VAPI_SERVICE_ID into the InterfaceIdentifier given to the base Stub; the inner
        // classes name methods through the inherited ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID),
              config);
    }

    public MigrationUnitStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the TypeConverter.
        this(apiProvider, null, config);
    }


    // Method for reorder operation.
    public ReorderInvocation reorder(String groupId, String migrationUnitId,
            ReorderMigrationRequest reorderMigrationRequest) {
        // All arguments are taken here because ReorderInvocation declares no setters. None of them
        // is checked for null at this point.
        return new ReorderInvocationImpl(groupId, migrationUnitId,
                                      reorderMigrationRequest
                                      );
    }


    // Inner classes start here
    private class ReorderInvocationImpl implements ReorderInvocation {

       /**
        * Filled once in the constructor and not changed afterwards, so every invoke on this
        * invocation sends the same three values.
        */
       private StructValueBuilder structBuilder;
       private StubParameters stubParameters;
       // Constructor
       private ReorderInvocationImpl(String groupId,
               String migrationUnitId,
               ReorderMigrationRequest reorderMigrationRequest
               ) {
           // Initialize the stub parameters
           stubParameters = new StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reorder"),
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reorder$task"),
               MigrationUnitDefinitions.__reorderInput,
               MigrationUnitDefinitions.__reorderOutput,
               new ThrowsClauseBuilder()
                       .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            
                        // Declares the same six error structures as the list call, in the same
                        // order: invalid request, timed out, unauthorized, service unavailable,
                        // internal server error and not found.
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
           // The builder has to exist before the three fields below are added. Their names match
           // the keys of __reorderInput.
           this.structBuilder = new StructValueBuilder(MigrationUnitDefinitions.__reorderInput,
                     converter);
           // group_id and migration_unit_id feed the path placeholders, and
           // reorder_migration_request feeds the body, following the bindings in
           // MigrationUnitDefinitions.
           this.structBuilder.addStructField("group_id", groupId);
           this.structBuilder.addStructField("migration_unit_id", migrationUnitId);
           this.structBuilder.addStructField("reorder_migration_request", reorderMigrationRequest);
       }
        
       /**
        * Invoke the operation with the given parameters and the default
        * invocation configuration.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Delegates with a null config, which the overload passes through unchanged.
            return invoke(null);
        }
        
       /**
        * Invoke the actual operation with the given parameters.
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig ctx
            ) {
            // The future is typed Void, so on success it carries no value.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(ctx);
        }

    }  // ReorderInvocationImpl Ends Here


   /**
    * The same helper shape as in AggregateInfoStub: invoke targets reorder, and invokeTask targets
    * reorder$task.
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
          // getCallback receives res, which ties the callback to the future this method returns.
          final CompletableFuture<T> res = new CompletableFuture<>();
          final AsyncCallback<T> asyncCallback =
              AsyncCallbackFactory.getCallback(res);
          invokeMethodAsync(stubParameters.getMethodId(),
              structBuilder,
              ctx,
              stubParameters.getInputType(),
              stubParameters.getOutputType(),
              stubParameters.getThrowsClause(),
              asyncCallback);
          // CompletionStageFuture is constructed without a type argument, so the conversion to T
          // is unchecked.
          return new com.vmware.vapi.bindings.CompletionStageFuture(res);
       }

       /**
        * Targets reorder$task and declares the immediate reply as StringType, handing the real
        * Void output type to getTaskCallback.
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
