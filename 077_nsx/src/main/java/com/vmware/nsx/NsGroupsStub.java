/*
 * Client-side stub for the NSX ns_groups service. Each public operation (addorremoveexpression,
 * create, delete, get, list, update) returns a new invocation object. That object packs its
 * arguments into a StructValueBuilder and pairs them with a StubParameters record holding method
 * ids, input and output types and declared errors. Optional arguments are added through chainable
 * setters that write into the same builder. Nothing is sent until invoke runs, which hands both
 * objects to a fresh Invoker; the Invoker calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture that is completed through an AsyncCallback.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NSGroup;
import com.vmware.nsx.model.NSGroupExpressionList;
import com.vmware.nsx.model.NSGroupListResult;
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
 * ifaceId, converter and invokeMethodAsync, used throughout, are not declared in this class and
 * come from the Stub superclass.
 */
public class NsGroupsStub extends Stub implements NsGroups {
    /**
     * Registers with the superclass under an InterfaceIdentifier built from _VAPI_SERVICE_ID, the
     * string "com.vmware.nsx.ns_groups" from NsGroupsTypes.
     */
    public NsGroupsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
      super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Same as the three-argument constructor, but passes null for the TypeConverter.
     */
    public NsGroupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
      this(apiProvider, null, config);
    }

    /**
     * Only builds the request object. The action string is passed on unchecked; NsGroupsTypes
     * holds ADD_MEMBERS and REMOVE_MEMBERS constants for it.
     */
    @Override
    public NsGroups.AddorremoveexpressionInvocation addorremoveexpression(String nsGroupId, NSGroupExpressionList nsGroupExpressionList, String action) {
      return new NsGroupsStub.AddorremoveexpressionInvocationImpl(nsGroupId, nsGroupExpressionList, action);
    }

  /**
   * One prepared addorremoveexpression request. Both fields are set once in the constructor and
   * read again by every invoke on this object.
   */
  private class AddorremoveexpressionInvocationImpl implements NsGroups.AddorremoveexpressionInvocation {
      /**
       * Describes which remote method to call and what types and errors to expect; it never
       * changes after construction.
       */
      private StubParameters stubParameters;
      /**
       * Collects the argument values as a struct; invoke passes this same instance on.
       */
      private StructValueBuilder structBuilder;

      private AddorremoveexpressionInvocationImpl(String nsGroupId, NSGroupExpressionList nsGroupExpressionList,
          String action) {
        // Bundles the plain method id, a second id with the "$task" suffix, the input and output
        // types from NsGroupsDefinitions, and the throws clause; invoke uses the plain id.
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "addorremoveexpression"),  new MethodIdentifier(ifaceId, "addorremoveexpression$task"), 
          NsGroupsDefinitions.__addorremoveexpressionInput, NsGroupsDefinitions.__addorremoveexpressionOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            // Each error type sits in an anonymous TypeReference, so the StructDefinitions field
            // is read only when resolve is called, not when this constructor runs. Six error kinds
            // are declared: invalid request, timed out, unauthorized, service unavailable,
            // internal server error and not found.
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        // The builder is typed by this operation's input struct and uses the inherited converter
        // to turn Java arguments into field values.
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__addorremoveexpressionInput, converter);
        // Keys are snake_case wire names, not the Java parameter names. A misspelt key would store
        // the value under a different field name.
        this.structBuilder.addStructField("ns_group_id", nsGroupId);
        this.structBuilder.addStructField("ns_group_expression_list", nsGroupExpressionList);
        this.structBuilder.addStructField("action", action);
      }

      /**
       * Passes a null InvocationConfig, so no per-call settings are supplied.
       */
      @Override
      public CompletionStageFuture<NSGroup> invoke() {
        return invoke(null);
      }

      /**
       * A new Invoker is created on each call but reads the same builder, so repeated invokes on
       * one object send the arguments as they stand at that moment.
       */
      @Override
      public CompletionStageFuture<NSGroup> invoke(InvocationConfig invocationConfig) {
        return new Invoker<NSGroup>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    /**
     * The whole NSGroup is the only argument. It is stored under "ns_group", and the future is
     * typed to yield an NSGroup.
     */
    @Override
    public NsGroups.CreateInvocation create(NSGroup nsGroup) {
      return new NsGroupsStub.CreateInvocationImpl(nsGroup);
    }

  /**
   * Same structure as AddorremoveexpressionInvocationImpl; only the method names, input and output
   * types and the single argument differ.
   */
  private class CreateInvocationImpl implements NsGroups.CreateInvocation {
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      private CreateInvocationImpl(NSGroup nsGroup) {
        // The error list is identical to the other operations, so a change to one list usually has
        // to be repeated in all six.
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "create"),  new MethodIdentifier(ifaceId, "create$task"), 
          NsGroupsDefinitions.__createInput, NsGroupsDefinitions.__createOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        // The builder is bound to __createInput, so it must match the input type given to
        // StubParameters just above.
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__createInput, converter);
        this.structBuilder.addStructField("ns_group", nsGroup);
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke() {
        return invoke(null);
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke(InvocationConfig invocationConfig) {
        return new Invoker<NSGroup>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    /**
     * Only the group id is required here; the result type is Void, so the future carries no value,
     * only completion or an error.
     */
    @Override
    public NsGroups.DeleteInvocation delete(String nsGroupId) {
      return new NsGroupsStub.DeleteInvocationImpl(nsGroupId);
    }

  /**
   * Holds one delete request. The optional force flag is added later by the setter and is absent
   * if the setter is never called.
   */
  private class DeleteInvocationImpl implements NsGroups.DeleteInvocation {
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      private DeleteInvocationImpl(String nsGroupId) {
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "delete"),  new MethodIdentifier(ifaceId, "delete$task"), 
          NsGroupsDefinitions.__deleteInput, NsGroupsDefinitions.__deleteOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        // Starts with only ns_group_id; force is added to the same builder by the setter.
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__deleteInput, converter);
        this.structBuilder.addStructField("ns_group_id", nsGroupId);
      }

      /**
       * Writes "force" into the shared builder and returns this so calls chain, for example
       * delete(id).force(true).invoke(). Call it before invoke so the value is in the builder when
       * the request is built.
       */
      @Override
      public NsGroups.DeleteInvocation force(Boolean force) {
        this.structBuilder.addStructField("force", force);
        return this;
      }

      @Override
      public CompletionStageFuture<Void> invoke() {
        return invoke(null);
      }

      @Override
      public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    /**
     * The group id is required; populate_references can be added afterwards through the returned
     * object.
     */
    @Override
    public NsGroups.GetInvocation get(String nsGroupId) {
      return new NsGroupsStub.GetInvocationImpl(nsGroupId);
    }

  /**
   * Holds one get request; its result type is NSGroup.
   */
  private class GetInvocationImpl implements NsGroups.GetInvocation {
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      private GetInvocationImpl(String nsGroupId) {
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "get"),  new MethodIdentifier(ifaceId, "get$task"), 
          NsGroupsDefinitions.__getInput, NsGroupsDefinitions.__getOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__getInput, converter);
        this.structBuilder.addStructField("ns_group_id", nsGroupId);
      }

      /**
       * Same chaining pattern as force on delete: the value goes into the builder under
       * "populate_references", and this is returned.
       */
      @Override
      public NsGroups.GetInvocation populateReferences(Boolean populateReferences) {
        this.structBuilder.addStructField("populate_references", populateReferences);
        return this;
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke() {
        return invoke(null);
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke(InvocationConfig invocationConfig) {
        return new Invoker<NSGroup>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    /**
     * List has no required arguments, so its builder starts empty and every paging, filtering and
     * sorting value comes from the setters.
     */
    @Override
    public NsGroups.ListInvocation list() {
      return new NsGroupsStub.ListInvocationImpl();
    }

  /**
   * Holds one list request. The seven setters below each add one optional field and return this.
   */
  private class ListInvocationImpl implements NsGroups.ListInvocation {
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      private ListInvocationImpl() {
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "list"),  new MethodIdentifier(ifaceId, "list$task"), 
          NsGroupsDefinitions.__listInput, NsGroupsDefinitions.__listOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        // No addStructField call here. A bare list().invoke() sends a struct with none of the
        // optional fields set.
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__listInput, converter);
      }

      /**
       * Each setter writes one key and returns this. For example,
       * list().pageSize(50L).sortAscending(true).invoke() sends only page_size=50 and
       * sort_ascending=true; the other five options stay unset.
       */
      @Override
      public NsGroups.ListInvocation cursor(String cursor) {
        this.structBuilder.addStructField("cursor", cursor);
        return this;
      }

      @Override
      public NsGroups.ListInvocation includedFields(String includedFields) {
        this.structBuilder.addStructField("included_fields", includedFields);
        return this;
      }

      @Override
      public NsGroups.ListInvocation memberTypes(String memberTypes) {
        this.structBuilder.addStructField("member_types", memberTypes);
        return this;
      }

      /**
       * The page size is a boxed Long, so null can be passed through to the builder as is.
       */
      @Override
      public NsGroups.ListInvocation pageSize(Long pageSize) {
        this.structBuilder.addStructField("page_size", pageSize);
        return this;
      }

      @Override
      public NsGroups.ListInvocation populateReferences(Boolean populateReferences) {
        this.structBuilder.addStructField("populate_references", populateReferences);
        return this;
      }

      @Override
      public NsGroups.ListInvocation sortAscending(Boolean sortAscending) {
        this.structBuilder.addStructField("sort_ascending", sortAscending);
        return this;
      }

      /**
       * The sortBy value is stored under "sort_by" as a plain string, with no check against the
       * group's field names.
       */
      @Override
      public NsGroups.ListInvocation sortBy(String sortBy) {
        this.structBuilder.addStructField("sort_by", sortBy);
        return this;
      }

      /**
       * The result is an NSGroupListResult rather than a single NSGroup.
       */
      @Override
      public CompletionStageFuture<NSGroupListResult> invoke() {
        return invoke(null);
      }

      @Override
      public CompletionStageFuture<NSGroupListResult> invoke(InvocationConfig invocationConfig) {
        return new Invoker<NSGroupListResult>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    /**
     * Both the target id and the full NSGroup body are required; the future is typed to yield an
     * NSGroup.
     */
    @Override
    public NsGroups.UpdateInvocation update(String nsGroupId, NSGroup nsGroup) {
      return new NsGroupsStub.UpdateInvocationImpl(nsGroupId, nsGroup);
    }

  /**
   * Holds one update request; its layout matches CreateInvocationImpl plus the id argument.
   */
  private class UpdateInvocationImpl implements NsGroups.UpdateInvocation {
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      private UpdateInvocationImpl(String nsGroupId, NSGroup nsGroup) {
        this.stubParameters = new StubParameters(
          new MethodIdentifier(ifaceId, "update"),  new MethodIdentifier(ifaceId, "update$task"), 
          NsGroupsDefinitions.__updateInput, NsGroupsDefinitions.__updateOutput, 
          new ThrowsClauseBuilder()
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  
            }
          })
          .add(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;  
            }
          })
          .build());
        // Both keys are set in the constructor; this operation has no optional setters.
        this.structBuilder = new StructValueBuilder(NsGroupsDefinitions.__updateInput, converter);
        this.structBuilder.addStructField("ns_group_id", nsGroupId);
        this.structBuilder.addStructField("ns_group", nsGroup);
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke() {
        return invoke(null);
      }

      @Override
      public CompletionStageFuture<NSGroup> invoke(InvocationConfig invocationConfig) {
        return new Invoker<NSGroup>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }


  /**
   * Shared by all six invocation classes to turn a StubParameters and a builder into one
   * asynchronous call. T is the operation's result type: NSGroup, Void or NSGroupListResult.
   */
  private class Invoker<T> {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    /**
     * Stores the references as given; the builder is not copied here.
     */
    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
      this.stubParameters = stubParameters;
      this.structBuilder = structBuilder;
    }

    public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
      // The future is created first so the callback can be bound to it before the call starts.
      CompletableFuture<T> res = new CompletableFuture<T>();
      // The factory ties the callback to res, so the outcome of the call reaches the caller
      // through this future.
      AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
      // Sends the plain method id, the argument builder, the caller's config, the input and output
      // types and the throws clause, which lists the error structs that may come back.
      invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
            stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
            asyncCallback);
      // Wraps res and returns it right after the call is started, so the result may not be ready
      // yet.
      return new CompletionStageFuture<T>(res);
    }

    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
      CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
      AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
      invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
            stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
            asyncCallback);
      return new CompletionStageFuture<Task<T>>(res);
    }
  }

}
