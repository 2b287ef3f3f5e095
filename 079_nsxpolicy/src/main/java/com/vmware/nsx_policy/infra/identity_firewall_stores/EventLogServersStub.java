/*
 * Client stub for the event-log-server operations: delete, get, patch and update. Each public
 * method packs its required IDs, and for patch and update the model object, into a per-call
 * invocation object. That object holds a StubParameters bundle (method IDs, input and output
 * types, and six standard error types) and a StructValueBuilder with the request fields. Optional
 * setters such as enforcementPointPath add fields to the same builder. invoke then hands both to a
 * fresh Invoker, which calls the inherited invokeMethodAsync and returns a future. No request
 * state lives on the stub itself, so separate invocations do not share fields.
 */
package com.vmware.nsx_policy.infra.identity_firewall_stores;

/** An implementation of EventLogServers */
public class EventLogServersStub extends com.vmware.vapi.internal.bindings.Stub implements EventLogServers {
  /*
   *  The constructor
   *  param apiProvider The API provider used relaying method invocations
   *  param typeConverter The converter used for data conversions
   *  param config Configuration data for operation invocations
   */

  public EventLogServersStub(
      com.vmware.vapi.core.ApiProvider apiProvider,
      com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
      com.vmware.vapi.bindings.StubConfigurationBase config) {
    // The fixed interface identifier becomes ifaceId, which every MethodIdentifier below combines
    // with an operation name. That name must match the service's event_log_servers interface, or
    // no operation will resolve.
    super(
        apiProvider,
        typeConverter,
        new com.vmware.vapi.core.InterfaceIdentifier(
            "com.vmware.nsx_policy.infra.identity_firewall_stores.event_log_servers"),
        config);
  }

  /*
   *  The constructor
   *  param apiProvider The API provider used relaying method invocations
   *  param config Configuration data for operation invocations
   */

  public EventLogServersStub(
      com.vmware.vapi.core.ApiProvider apiProvider,
      com.vmware.vapi.bindings.StubConfigurationBase config) {
    // Passes a null type converter to the full constructor, so the Stub base constructor decides
    // which converter to use.
    this(apiProvider, null, config);
  }

  /**
   * Delete Identity Firewall Store Event Log Server.
   * 
   * @param identityFirewallStoreId Identity Firewall Store ID (required)
   * @param eventLogServerId Event Log Server ID (required)
   */

  public DeleteInvocation delete(
      String identityFirewallStoreId,
      String eventLogServerId) {
    // Only builds the invocation object; nothing is sent until invoke is called on it, so optional
    // fields can still be added.
    return new DeleteInvocationImpl(identityFirewallStoreId,eventLogServerId);
  }

  /*
   *  The invocation builder class
   *  Delete Identity Firewall Store Event Log Server.
   */

  private class DeleteInvocationImpl implements DeleteInvocation {
    /**
     * Collects the request fields for this call. The Invoker reads it as is, so every field must
     * be added before invoke.
     */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    /**
     * Bundles what the Invoker needs: the plain and task method IDs, the input and output types,
     * and the errors the call may raise.
     */
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
    /*
     * The constructor 
     *  param identityFirewallStoreId Identity Firewall Store ID (required)
     *  param eventLogServerId Event Log Server ID (required)
     */
        
    private DeleteInvocationImpl(
        String identityFirewallStoreId,
        String eventLogServerId) {
      // Both method IDs come from the same ifaceId: the plain name for direct calls and the
      // "$task" variant for calls run as a server task.
      this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
          EventLogServersDefinitions.__deleteInput,
          EventLogServersDefinitions.__deleteOutput,
          (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          // Each TypeReference resolves its error struct lazily, when resolve is called, rather
          // than while this constructor runs.
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
          }
        })
        .build());
      // The builder is tied to the delete input definition, and converter, which this class does
      // not declare, comes from the Stub base. Field names given to the builder must match that
      // definition's names exactly.
      this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EventLogServersDefinitions.__deleteInput, converter);
      // The two path IDs are the required inputs; the enforcement point path is optional and added
      // only through the setter.
      this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
      this.structBuilder.addStructField("event_log_server_id", eventLogServerId);
    }
        
    /**
     * Returns this so calls can be chained, for example delete(storeId,
     * serverId).enforcementPointPath(path).invoke().
     */
    public DeleteInvocation enforcementPointPath(String enforcementPointPath) {
      this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
      return this;
    }

    /**
     * Same as invoke(config) with a null config, leaving per-call settings to the base stub's
     * defaults.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
      return invoke(null);
    }

    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // Each call builds a new Invoker around this object's parameters and builder. Delete yields
      // a future of Void, so callers only learn success or failure.
      return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }


  /**
   * Read Identity Firewall Store Event Log Server
   * 
   * @param identityFirewallStoreId Identity Firewall Store ID (required)
   * @param eventLogServerId Event Log Server ID (required)
   */

  public GetInvocation get(
      String identityFirewallStoreId,
      String eventLogServerId) {
    // Like delete, returns an unsent invocation; the result type is the model object.
    return new GetInvocationImpl(identityFirewallStoreId,eventLogServerId);
  }

  /*
   *  The invocation builder class
   *  Read Identity Firewall Store Event Log Server
   */

  private class GetInvocationImpl implements GetInvocation {
    /**
     * Filled by the constructor and by the optional setter, then read by the Invoker when invoke
     * runs.
     */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
    /*
     * The constructor 
     *  param identityFirewallStoreId Identity Firewall Store ID (required)
     *  param eventLogServerId Event Log Server ID (required)
     */
        
    private GetInvocationImpl(
        String identityFirewallStoreId,
        String eventLogServerId) {
      // Uses the get input and output definitions with the same six standard errors as delete.
      this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
          EventLogServersDefinitions.__getInput,
          EventLogServersDefinitions.__getOutput,
          (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
          }
        })
        .build());
      // The builder is bound to the get input definition; the two ID field names match delete's.
      this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EventLogServersDefinitions.__getInput, converter);
      this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
      this.structBuilder.addStructField("event_log_server_id", eventLogServerId);
    }
        
    /**
     * Optional filter on the read; if it is never called, the request carries only the two IDs.
     */
    public GetInvocation enforcementPointPath(String enforcementPointPath) {
      this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
      return this;
    }

    /**
     * Delegates with a null config.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> invoke() {
      return invoke(null);
    }

    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> invoke(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // The Invoker is typed with the model class, so the future completes with the server's event
      // log server record, converted through the output type in stubParameters.
      return new Invoker<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }


  /**
   * Update attributes specific to Identity Firewall Store Event Log
   * Server
   * 
   * @param identityFirewallStoreId Identity Firewall Store ID (required)
   * @param eventLogServerId Event Log Server ID (required)
   * @param identityFirewallStoreEventLogServer  (required)
   */

  public PatchInvocation patch(
      String identityFirewallStoreId,
      String eventLogServerId,
      com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer) {
    // Patch takes the model object as well as the two IDs; all three go into the request struct.
    return new PatchInvocationImpl(identityFirewallStoreId,eventLogServerId,identityFirewallStoreEventLogServer);
  }

  /*
   *  The invocation builder class
   *  Update attributes specific to Identity Firewall Store Event Log
   *  Server
   */

  private class PatchInvocationImpl implements PatchInvocation {
    /**
     * Holds the two IDs and the model under the field names that the patch input definition
     * expects.
     */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
    /*
     * The constructor 
     *  param identityFirewallStoreId Identity Firewall Store ID (required)
     *  param eventLogServerId Event Log Server ID (required)
     *  param identityFirewallStoreEventLogServer  (required)
     */
        
    private PatchInvocationImpl(
        String identityFirewallStoreId,
        String eventLogServerId,
        com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer) {
      // Same six errors as the other operations; only the method names and the patch input and
      // output definitions differ.
      this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
          EventLogServersDefinitions.__patchInput,
          EventLogServersDefinitions.__patchOutput,
          (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
          }
        })
        .build());
      // Bound to the patch input definition, so the field names below must exist in it.
      this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EventLogServersDefinitions.__patchInput, converter);
      this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
      this.structBuilder.addStructField("event_log_server_id", eventLogServerId);
      // The model object is added as one struct field; the builder converts it with the stub's
      // converter.
      this.structBuilder.addStructField("identity_firewall_store_event_log_server", identityFirewallStoreEventLogServer);
    }
        
    /**
     * Optional, chainable, and must be called before invoke to reach the request.
     */
    public PatchInvocation enforcementPointPath(String enforcementPointPath) {
      this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
      return this;
    }

    /**
     * Delegates with a null config.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
      return invoke(null);
    }

    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // Patch is typed Void, so unlike update it returns no updated record, only completion or an
      // error.
      return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }


  /**
   * Update Identity Firewall Store Event Log Server
   * 
   * @param identityFirewallStoreId Identity Firewall Store ID (required)
   * @param eventLogServerId Event Log Server ID (required)
   * @param identityFirewallStoreEventLogServer  (required)
   */

  public UpdateInvocation update(
      String identityFirewallStoreId,
      String eventLogServerId,
      com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer) {
    // Takes the same arguments as patch but maps to the "update" operation, whose output is the
    // model object.
    return new UpdateInvocationImpl(identityFirewallStoreId,eventLogServerId,identityFirewallStoreEventLogServer);
  }

  /*
   *  The invocation builder class
   *  Update Identity Firewall Store Event Log Server
   */

  private class UpdateInvocationImpl implements UpdateInvocation {
    /**
     * Holds the two IDs and the model under the field names the update input definition expects.
     */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
    /*
     * The constructor 
     *  param identityFirewallStoreId Identity Firewall Store ID (required)
     *  param eventLogServerId Event Log Server ID (required)
     *  param identityFirewallStoreEventLogServer  (required)
     */
        
    private UpdateInvocationImpl(
        String identityFirewallStoreId,
        String eventLogServerId,
        com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer) {
      // Uses the update definitions; the throws clause matches the other three operations.
      this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
          new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
          EventLogServersDefinitions.__updateInput,
          EventLogServersDefinitions.__updateOutput,
          (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
          }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
          public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
          }
        })
        .build());
      // Bound to the update input definition.
      this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EventLogServersDefinitions.__updateInput, converter);
      this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
      this.structBuilder.addStructField("event_log_server_id", eventLogServerId);
      // Sends the whole model object as the request body field.
      this.structBuilder.addStructField("identity_firewall_store_event_log_server", identityFirewallStoreEventLogServer);
    }
        
    /**
     * Optional enforcement point path, chainable before invoke.
     */
    public UpdateInvocation enforcementPointPath(String enforcementPointPath) {
      this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
      return this;
    }

    /**
     * Delegates with a null config.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> invoke() {
      return invoke(null);
    }

    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> invoke(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // Completes with the model object returned by the server, unlike patch, which completes with
      // Void.
      return new Invoker<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }

  /*
   * Underlying Invoker implementation.
   */

  private class Invoker<T> {
    /**
     * Given by the invocation object; supplies the method IDs, types and throws clause.
     */
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    /**
     * The same builder object the invocation filled, not a copy made here.
     */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    /**
     * Only stores the references, so anything added to the builder later would still be sent by a
     * later invoke.
     */
    Invoker(
        com.vmware.vapi.internal.bindings.StubParameters stubParameters,
        com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
      this.stubParameters = stubParameters;
      this.structBuilder = structBuilder;

    }
    
    /**
     * Sends the plain (non-task) method ID and returns at once; the result arrives through the
     * callback.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // An empty future, completed later by the callback below with a result or an error.
      java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
      // The factory ties the callback to res, so the call's outcome completes that future.
      com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
              com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
      // Passes the output type and throws clause, so the base stub can decode a success into T and
      // a failure into one of the six listed errors.
      invokeMethodAsync(stubParameters.getMethodId(),
              structBuilder,
              invocationConfig,
              stubParameters.getInputType(),
              stubParameters.getOutputType(),
              stubParameters.getThrowsClause(),
              asyncCallback);
      // Wraps the same future, so callers see it complete once the callback fires.
      return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
    }
    
    /**
     * Task variant: same input and throws clause, but it targets the "$task" method ID and yields
     * a Task handle rather than the final value.
     */
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
        final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
      // Completed with a Task<T>, not with T itself.
      java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
      // The callback takes the raw String reply and builds the Task<T> from it, using the real
      // output type for the task's later result.
      com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
              com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
      // The expected output here is a StringType, because the task method's direct reply is a
      // string, not the operation's model type.
      invokeMethodAsync(stubParameters.getTaskMethodId(),
              structBuilder,
              invocationConfig,
              stubParameters.getInputType(),
              new com.vmware.vapi.bindings.type.StringType(),
              stubParameters.getThrowsClause(),
              asyncCallback);
      // Returns a future that completes with the Task wrapper.
      return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
    }
    
  }
}
