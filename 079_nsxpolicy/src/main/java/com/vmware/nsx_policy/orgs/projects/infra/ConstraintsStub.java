/*
 * Implements the Constraints interface on the client side by turning each of its five operations
 * into an asynchronous remote call through the inherited Stub machinery. Each public method
 * returns a new private invocation object. Its constructor fixes the method identifiers, the input
 * and output definitions from ConstraintsDefinitions and the six declared error types, then copies
 * the path arguments into a StructValueBuilder. The list invocation also lets callers add optional
 * fields by chaining setters on that same builder. Calling invoke creates a fresh Invoker, which
 * starts the call and returns a CompletionStageFuture that the asynchronous callback settles.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Constraint;
import com.vmware.nsx_policy.model.ConstraintListResult;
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
 * <p>The <tt>com.vmware.nsx_policy.orgs.projects.infra.constraints</tt>
 * interface provides methods for {@link Constraint} related operations.
 */
 public class ConstraintsStub extends Stub implements Constraints {
    /**
     * Passes the constraints interface identifier up to Stub. The inner classes later build every
     * MethodIdentifier from the inherited ifaceId, so all five operations live under the single
     * service name given here.
     */
    public ConstraintsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
         super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.constraints"), config);
    }

   /**
    * Delegates to the three-argument constructor with a null TypeConverter, so any converter
    * handling for this form rests entirely with the Stub constructor.
    */
   public ConstraintsStub(ApiProvider apiProvider, StubConfigurationBase config) {
      this(apiProvider, null, config);
   }
   /**
    * Builds a delete request but does not send it; nothing reaches the server until invoke is
    * called on the returned object, and each call to delete yields a new, independent invocation.
    */
   public DeleteInvocation delete(
           String orgId,
           String projectId,
           String constraintId) {
       return new DeleteInvocationImpl(orgId, projectId, constraintId);
   }
   /**
    * Holds the call description and argument struct for one delete request. The future it returns
    * is typed Void, so completion only signals success or one of the declared errors.
    */
   private class DeleteInvocationImpl implements Constraints.DeleteInvocation {
       /**
        * Set once in the constructor and handed unchanged to every Invoker this object creates.
        */
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       private DeleteInvocationImpl(
               String orgId,
               String projectId,
               String constraintId) {
           // Pairs the plain method identifier with its $task variant, followed by the input and
           // output definitions and the error list. Invoker reads these back through the matching
           // getters, so the argument order must follow the StubParameters constructor.
           stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "delete"),
                 new MethodIdentifier(ifaceId, "delete$task"),
                 ConstraintsDefinitions.__deleteInput, 
                 ConstraintsDefinitions.__deleteOutput, 
                 new ThrowsClauseBuilder()
                     .add(
                        new TypeReference<StructType>() {
                            // Each error definition is wrapped in a TypeReference whose resolve()
                            // reads the static StructDefinitions field only when asked, not when
                            // the clause is built. The six entries and their order,
                            // invalidRequest, timedOut, unauthorized, serviceUnavailable,
                            // internalServerError and notFound, repeat unchanged in every
                            // operation of this stub.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                     )
                     .build());
           // The builder receives the same input definition that StubParameters was given, which
           // keeps the struct being filled in line with the declared input type. The converter
           // comes from the Stub superclass.
           structBuilder = new StructValueBuilder(
              ConstraintsDefinitions.__deleteInput, converter);
           // The string keys, not the Java parameter names, choose the struct fields, so changing
           // a key changes which field is set. A null argument goes to the builder as is, with no
           // check here.
           structBuilder.addStructField("org_id", orgId);
           structBuilder.addStructField("project_id", projectId);
           structBuilder.addStructField("constraint_id", constraintId);
       }
       /**
        * Shorthand that passes a null InvocationConfig to the configurable overload below.
        */
       public CompletionStageFuture<Void> invoke() {
           return invoke(null);
       }

       /**
        * A new Invoker is made on every call, so invoking the same object twice starts two
        * separate remote calls from the same StructValueBuilder.
        */
       public CompletionStageFuture<Void> invoke(InvocationConfig config) {
           return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
       }

   }

   /**
    * Same shape as delete, but the returned invocation resolves to the Constraint read from the
    * server.
    */
   public GetInvocation get(
           String orgId,
           String projectId,
           String constraintId) {
       return new GetInvocationImpl(orgId, projectId, constraintId);
   }
   /**
    * Mirrors DeleteInvocationImpl except for the get method identifiers, the get input and output
    * definitions and the Constraint result type.
    */
   private class GetInvocationImpl implements Constraints.GetInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       private GetInvocationImpl(
               String orgId,
               String projectId,
               String constraintId) {
           // Method identifiers and definitions are the get ones, while the error list is
           // identical to delete's.
           stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "get"),
                 new MethodIdentifier(ifaceId, "get$task"),
                 ConstraintsDefinitions.__getInput, 
                 ConstraintsDefinitions.__getOutput, 
                 new ThrowsClauseBuilder()
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                     )
                     .build());
           // Built over the get input definition; the three identifier fields match those of
           // delete.
           structBuilder = new StructValueBuilder(
              ConstraintsDefinitions.__getInput, converter);
           structBuilder.addStructField("org_id", orgId);
           structBuilder.addStructField("project_id", projectId);
           structBuilder.addStructField("constraint_id", constraintId);
       }
       /**
        * Sends with a null InvocationConfig through the overload below.
        */
       public CompletionStageFuture<Constraint> invoke() {
           return invoke(null);
       }

       /**
        * The type argument Constraint has to agree with the get output definition, because Invoker
        * passes the output type through without checking it against T.
        */
       public CompletionStageFuture<Constraint> invoke(InvocationConfig config) {
           return new Invoker<Constraint>(stubParameters, structBuilder).invoke(config);
       }

   }

   /**
    * Needs only the org and project identifiers. Paging, sorting and filtering are optional and
    * are added afterwards through the chained setters on the returned invocation.
    */
   public ListInvocation list(
           String orgId,
           String projectId) {
       return new ListInvocationImpl(orgId, projectId);
   }
   /**
    * Unlike the other invocations, this one is mutable after construction: each option setter
    * writes another field into the shared structBuilder before invoke sends it.
    */
   private class ListInvocationImpl implements Constraints.ListInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       private ListInvocationImpl(
               String orgId,
               String projectId) {
           // Uses the list identifiers and definitions with the same six error types as the other
           // operations.
           stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "list"),
                 new MethodIdentifier(ifaceId, "list$task"),
                 ConstraintsDefinitions.__listInput, 
                 ConstraintsDefinitions.__listOutput, 
                 new ThrowsClauseBuilder()
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                     )
                     .build());
           // Starts with just the two required identifier fields; every optional field is absent
           // unless its setter is called.
           structBuilder = new StructValueBuilder(
              ConstraintsDefinitions.__listInput, converter);
           structBuilder.addStructField("org_id", orgId);
           structBuilder.addStructField("project_id", projectId);
       }
       /**
        * Returns this so options can be chained, for example list(org,
        * project).pageSize(50L).cursor(c).invoke(). The cursor value is passed through untouched
        * to the cursor field.
        */
       public ListInvocation cursor(String cursor) {
           structBuilder.addStructField("cursor", cursor);
           return this;
       }
       /**
        * Boxed Boolean, so null can be passed and is handed to the builder unchanged rather than
        * being turned into false here.
        */
       public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
           structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
           return this;
       }
       /**
        * The string is stored as given under included_fields; nothing here parses or checks it.
        */
       public ListInvocation includedFields(String includedFields) {
           structBuilder.addStructField("included_fields", includedFields);
           return this;
       }
       /**
        * Takes a boxed Long; no range check happens here, so a value such as 0 or a negative size
        * is sent as is.
        */
       public ListInvocation pageSize(Long pageSize) {
           structBuilder.addStructField("page_size", pageSize);
           return this;
       }
       /**
        * Stored under sort_ascending and usually set together with sortBy; neither setter requires
        * the other.
        */
       public ListInvocation sortAscending(Boolean sortAscending) {
           structBuilder.addStructField("sort_ascending", sortAscending);
           return this;
       }
       /**
        * The sort key is passed through unchanged. Setters can be called in any order because each
        * only adds its own named field.
        */
       public ListInvocation sortBy(String sortBy) {
           structBuilder.addStructField("sort_by", sortBy);
           return this;
       }
       /**
        * Sends with a null InvocationConfig; any options must already be set, because this uses
        * the builder in its current state.
        */
       public CompletionStageFuture<ConstraintListResult> invoke() {
           return invoke(null);
       }

       /**
        * The future carries a ConstraintListResult. Every call creates a new Invoker over the same
        * builder, so fields set earlier stay in place for later invokes.
        */
       public CompletionStageFuture<ConstraintListResult> invoke(InvocationConfig config) {
           return new Invoker<ConstraintListResult>(stubParameters, structBuilder).invoke(config);
       }

   }

   /**
    * Takes the full Constraint model along with its identifiers. The returned invocation resolves
    * to Void, so the patched object is not handed back.
    */
   public PatchInvocation patch(
           String orgId,
           String projectId,
           String constraintId,
           Constraint constraint) {
       return new PatchInvocationImpl(orgId, projectId, constraintId, constraint);
   }
   /**
    * Mirrors DeleteInvocationImpl but adds the constraint model to the argument struct.
    */
   private class PatchInvocationImpl implements Constraints.PatchInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       private PatchInvocationImpl(
               String orgId,
               String projectId,
               String constraintId,
               Constraint constraint) {
           // Uses the patch identifiers and definitions; the error list is the same six types as
           // the other operations.
           stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "patch"),
                 new MethodIdentifier(ifaceId, "patch$task"),
                 ConstraintsDefinitions.__patchInput, 
                 ConstraintsDefinitions.__patchOutput, 
                 new ThrowsClauseBuilder()
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                     )
                     .build());
           structBuilder = new StructValueBuilder(
              ConstraintsDefinitions.__patchInput, converter);
           structBuilder.addStructField("org_id", orgId);
           structBuilder.addStructField("project_id", projectId);
           structBuilder.addStructField("constraint_id", constraintId);
           // The model object goes into the same struct as the path identifiers under the
           // constraint key, and the converter is expected to translate it together with the rest
           // of the fields.
           structBuilder.addStructField("constraint", constraint);
       }
       /**
        * Sends with a null InvocationConfig through the overload below.
        */
       public CompletionStageFuture<Void> invoke() {
           return invoke(null);
       }

       /**
        * Completes with no value, unlike update, whose invocation returns the resulting
        * Constraint.
        */
       public CompletionStageFuture<Void> invoke(InvocationConfig config) {
           return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
       }

   }

   /**
    * Takes the same arguments as patch but goes to the update method, and its invocation resolves
    * to a Constraint rather than Void.
    */
   public UpdateInvocation update(
           String orgId,
           String projectId,
           String constraintId,
           Constraint constraint) {
       return new UpdateInvocationImpl(orgId, projectId, constraintId, constraint);
   }
   /**
    * Identical in structure to PatchInvocationImpl; only the method identifiers, definitions and
    * result type differ.
    */
   private class UpdateInvocationImpl implements Constraints.UpdateInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       private UpdateInvocationImpl(
               String orgId,
               String projectId,
               String constraintId,
               Constraint constraint) {
           // Uses the update identifiers and definitions together with the same six error types.
           stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "update"),
                 new MethodIdentifier(ifaceId, "update$task"),
                 ConstraintsDefinitions.__updateInput, 
                 ConstraintsDefinitions.__updateOutput, 
                 new ThrowsClauseBuilder()
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                     )
                     .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                     )
                     .build());
           structBuilder = new StructValueBuilder(
              ConstraintsDefinitions.__updateInput, converter);
           structBuilder.addStructField("org_id", orgId);
           structBuilder.addStructField("project_id", projectId);
           structBuilder.addStructField("constraint_id", constraintId);
           // As with patch, the constraint model is carried as a field in the input struct next to
           // the three identifiers.
           structBuilder.addStructField("constraint", constraint);
       }
       /**
        * Sends with a null InvocationConfig through the overload below.
        */
       public CompletionStageFuture<Constraint> invoke() {
           return invoke(null);
       }

       /**
        * Typed to Constraint to match update's result; the value comes back through the same
        * callback path as get.
        */
       public CompletionStageFuture<Constraint> invoke(InvocationConfig config) {
           return new Invoker<Constraint>(stubParameters, structBuilder).invoke(config);
       }

   }

   /**
    * Sends requests for all five invocation types. It keeps only references to the parameters and
    * builder it is given, so it holds no per-call state beyond the future it creates in each
    * invoke. T has to match the output type in stubParameters.
    */
   private class Invoker<T> {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
       Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
       }
       /**
        * Returns at once, before any reply arrives. An empty CompletableFuture is wrapped in a
        * callback from AsyncCallbackFactory and passed, together with the method id, argument
        * builder, config, input and output types and throws clause, to the inherited
        * invokeMethodAsync. The CompletionStageFuture returned to the caller wraps that same
        * future, so it settles whenever the callback built around it does.
        */
       public CompletionStageFuture<T> invoke(InvocationConfig config) {
           CompletableFuture<T> res = new CompletableFuture<T>();
           AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, 
                 stubParameters.getInputType(), stubParameters.getOutputType(), 
                 stubParameters.getThrowsClause(), asyncCallback);
           return new CompletionStageFuture<T>(res);
       }

       @SuppressWarnings("unchecked")
       public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
           CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
           AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
           invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, 
                 stubParameters.getInputType(), new StringType(), 
                 stubParameters.getThrowsClause(), asyncCallback);
           return new CompletionStageFuture<Task<T>>(res);
       }

    }
}
