/*
 * Client-side asynchronous binding for the systemhealth plugins service, covering create, delete,
 * get and list. Each of those four methods returns a new invocation object whose constructor
 * builds the StubParameters and a StructValueBuilder for the input. The list invocation can add
 * optional fields before the call, and nothing is sent until invoke is called. invoke passes both
 * objects to an Invoker, which calls the inherited invokeMethodAsync with a callback that
 * completes a CompletableFuture, returned wrapped in a CompletionStageFuture. All four operations
 * declare the same six standard error types, and every invocation reads the ifaceId and converter
 * that this class uses but does not declare.
 */
package com.vmware.nsx.systemhealth;

import com.vmware.nsx.model.SystemHealthPluginProfile;
import com.vmware.nsx.model.SystemHealthPluginProfileList;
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
 * Asynchronous stub for {@link Plugins}.
 */
public class PluginsStub extends Stub implements Plugins {

 
    /**
     * Pending create call carrying one plugin profile; its parameters and input struct are fixed
     * in the constructor and reused by every invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation {

 
   
        /**
         * Both fields are assigned only in the constructor and then read by every invoke, so one
         * create invocation always carries the same profile.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

 
        
     private CreateInvocationImpl(SystemHealthPluginProfile systemHealthPluginProfile) {
        // Uses the method ids "create" and "create$task", the create input and output definitions,
        // and a throws clause rebuilt for each new invocation.
        stubParameters =
            new StubParameters(new MethodIdentifier(ifaceId, "create"),
                               new MethodIdentifier(ifaceId, "create" + "$task"),
                               PluginsDefinitions.__createInput,
                               PluginsDefinitions.__createOutput,
                                    new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        // Each anonymous TypeReference defers reading its error
                                        // StructType until resolve() is called, and the six error
                                        // types added here are the same, in the same order, for
                                        // all four operations in this class.
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                             new Integer[]{})
                                    .build());
          // Typed by the same __createInput definition as the parameters above, so only field
          // names that definition declares belong in it.
          structBuilder = new StructValueBuilder(PluginsDefinitions.__createInput, converter);
         // The whole profile object goes into one field, system_health_plugin_profile; no null
         // check is made here.
         structBuilder.addStructField("system_health_plugin_profile", systemHealthPluginProfile);
         }

    /**
     * Same as invoke(null); a null InvocationConfig reaches invokeMethodAsync unchanged.
     */
    public CompletionStageFuture<SystemHealthPluginProfile> invoke() {
        return invoke(null);

    }
    
    /**
     * A new Invoker and future per call, so invoking twice starts two create calls with the same
     * input and yields two independent futures.
     */
    public CompletionStageFuture<SystemHealthPluginProfile> invoke(InvocationConfig invocationConfig) {
        Invoker<SystemHealthPluginProfile> invoker = new Invoker<SystemHealthPluginProfile>(
               stubParameters, structBuilder);
        return invoker.invoke(invocationConfig);

    }
    
}
 
    /**
     * Builds the invocation only; no request starts until its invoke is called.
     */
    @Override
    public CreateInvocation create(SystemHealthPluginProfile systemHealthPluginProfile) {
        return new CreateInvocationImpl(systemHealthPluginProfile);
     }
    

 
    /**
     * Pending delete call for one plugin id; the result type is Void, so a successful future can
     * only complete with null.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

 
   
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

 
        
     /**
      * Takes only the id; no other delete input is added.
      */
     private DeleteInvocationImpl(String pluginId) {
        // Same shape as create's parameters, with ids "delete" and "delete$task" and the delete
        // input and output definitions.
        stubParameters =
            new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                               new MethodIdentifier(ifaceId, "delete" + "$task"),
                               PluginsDefinitions.__deleteInput,
                               PluginsDefinitions.__deleteOutput,
                                    new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                             new Integer[]{})
                                    .build());
          structBuilder = new StructValueBuilder(PluginsDefinitions.__deleteInput, converter);
         // The id is stored under plugin_id in a builder typed by __deleteInput; an empty or null
         // id is not rejected here.
         structBuilder.addStructField("plugin_id", pluginId);
         }

    /**
     * Forwards to invoke with a null InvocationConfig.
     */
    public CompletionStageFuture<Void> invoke() {
        return invoke(null);

    }
    
    /**
     * Each call makes its own Invoker<Void> and future over the shared parameters and builder.
     */
    public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        Invoker<Void> invoker = new Invoker<Void>(
               stubParameters, structBuilder);
        return invoker.invoke(invocationConfig);

    }
    
}
 
    /**
     * Returns a new invocation per call, so two deletes of the same id are two separate objects.
     */
    @Override
    public DeleteInvocation delete(String pluginId) {
        return new DeleteInvocationImpl(pluginId);
     }
    

 
    /**
     * Pending get call for one plugin id, resolving to a SystemHealthPluginProfile.
     */
    private class GetInvocationImpl implements GetInvocation {

 
   
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

 
        
     private GetInvocationImpl(String pluginId) {
        // Method ids "get" and "get$task"; the error list matches the other operations in this
        // class.
        stubParameters =
            new StubParameters(new MethodIdentifier(ifaceId, "get"),
                               new MethodIdentifier(ifaceId, "get" + "$task"),
                               PluginsDefinitions.__getInput,
                               PluginsDefinitions.__getOutput,
                                    new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                             new Integer[]{})
                                    .build());
          structBuilder = new StructValueBuilder(PluginsDefinitions.__getInput, converter);
         // As in delete, the only input field is plugin_id, but it is added to a builder typed by
         // __getInput, the get definition.
         structBuilder.addStructField("plugin_id", pluginId);
         }

    public CompletionStageFuture<SystemHealthPluginProfile> invoke() {
        return invoke(null);

    }
    
    /**
     * Runs through Invoker.invoke, so the plain "get" method id, not "get$task", is the one used.
     */
    public CompletionStageFuture<SystemHealthPluginProfile> invoke(InvocationConfig invocationConfig) {
        Invoker<SystemHealthPluginProfile> invoker = new Invoker<SystemHealthPluginProfile>(
               stubParameters, structBuilder);
        return invoker.invoke(invocationConfig);

    }
    
}
 
    /**
     * Only constructs the invocation; the id is stored, not yet sent.
     */
    @Override
    public GetInvocation get(String pluginId) {
        return new GetInvocationImpl(pluginId);
     }
    

 
    /**
     * Pending list call; unlike the others it takes no constructor argument and collects optional
     * query fields through chained setters before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

 
   
        /**
         * structBuilder is changed by the setters below after construction, unlike the other
         * invocation classes, where it is filled once.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

 
        
     /**
      * Builds the same six-error throws clause with ids "list" and "list$task".
      */
     private ListInvocationImpl() {
        stubParameters =
            new StubParameters(new MethodIdentifier(ifaceId, "list"),
                               new MethodIdentifier(ifaceId, "list" + "$task"),
                               PluginsDefinitions.__listInput,
                               PluginsDefinitions.__listOutput,
                                    new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                             new Integer[]{})
                                    .build());
          // The builder starts with no fields, so an invoke with no setter called passes an input
          // without any of the optional fields.
          structBuilder = new StructValueBuilder(PluginsDefinitions.__listInput, converter);
         
         }

    /**
     * Each setter writes one field into the shared builder and returns this, so calls chain; for
     * example list().pageSize(50L).sortBy("id").invoke() sets page_size to 50 and sort_by to "id"
     * before the call.
     */
    @Override
    public ListInvocation cursor(String cursor) {
        // The value goes in as given, null included, and a later invoke on this object uses
        // whatever fields have been set by then.
        structBuilder.addStructField("cursor", cursor);
        return this;


    }
    
    @Override
    public ListInvocation includedFields(String includedFields) {
        // Maps includedFields to the wire name included_fields.
        structBuilder.addStructField("included_fields", includedFields);
        return this;


    }
    
    @Override
    public ListInvocation pageSize(Long pageSize) {
        // pageSize is a boxed Long stored as page_size; no range check is made here, so zero or
        // negative values reach the builder.
        structBuilder.addStructField("page_size", pageSize);
        return this;


    }
    
    @Override
    public ListInvocation sortAscending(Boolean sortAscending) {
        // Boxed Boolean stored as sort_ascending, so a null argument reaches addStructField as
        // null.
        structBuilder.addStructField("sort_ascending", sortAscending);
        return this;


    }
    
    @Override
    public ListInvocation sortBy(String sortBy) {
        // Stored under sort_by; setters may be called in any order, since each writes its own
        // field name.
        structBuilder.addStructField("sort_by", sortBy);
        return this;


    }
    
    /**
     * Same as invoke(null), using the fields set so far.
     */
    public CompletionStageFuture<SystemHealthPluginProfileList> invoke() {
        return invoke(null);

    }
    
    /**
     * Every call wraps the same builder object, so fields set after one invoke are present in the
     * builder used by later invokes.
     */
    public CompletionStageFuture<SystemHealthPluginProfileList> invoke(InvocationConfig invocationConfig) {
        Invoker<SystemHealthPluginProfileList> invoker = new Invoker<SystemHealthPluginProfileList>(
               stubParameters, structBuilder);
        return invoker.invoke(invocationConfig);

    }
    
}
 
    /**
     * Starts an empty list invocation; options are added through its setters.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
     }
    

 
    
  /**
   * Shared by all four invocation types; T is fixed by the caller, for instance Void for delete
   * and SystemHealthPluginProfileList for list.
   */
  private class Invoker<T> {

      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;
  /**
   * Only stores references; building happens in the invocation constructors, so an Invoker does no
   * work until invoke.
   */
  Invoker(StubParameters stubParameters, StructValueBuilder structBuilder)  {
        this.stubParameters = stubParameters;
        this.structBuilder = structBuilder;
      }

        
  
      /**
       * Returns the stage wrapping res without blocking on it; res is completed only through the
       * callback built below.
       */
      public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
        // Future completed by the callback and wrapped in the returned stage
        CompletableFuture<T> res = new CompletableFuture<>();
        
 
        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
        // Passes the plain method id with the input type, declared output type and throws clause
        // taken from stubParameters, plus the structBuilder holding the fields set so far.
        invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
            invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
            stubParameters.getThrowsClause(), asyncCallback);

 
        
        return new CompletionStageFuture<T>(res);
      }
      public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
        // Future completed by the callback and wrapped in the returned stage
        CompletableFuture<Task<T>> res = new CompletableFuture<>();
        
 
        AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());
        invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

 
        
        return new CompletionStageFuture<Task<T>>(res);
      }
      
  }    
    
    /**
     * Binds the stub to com.vmware.nsx.systemhealth.plugins, matching _VAPI_SERVICE_ID in
     * PluginsTypes.
     */
    public PluginsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.systemhealth.plugins"), config);
    }

    public PluginsStub(ApiProvider apiProvider, 
                            StubConfigurationBase config) {
        // Passes a null TypeConverter on; how the Stub constructor handles it is not decided here.
        this(apiProvider, null, config);
    }
}
