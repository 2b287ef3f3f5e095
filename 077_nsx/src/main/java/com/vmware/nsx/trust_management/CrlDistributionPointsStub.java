/*
 * Turns Java calls that create, delete, read, list and update CRL distribution points into
 * asynchronous remote method calls. Each public method only builds an invocation object, and
 * nothing is sent until invoke is called on it. The invocation captures a StubParameters bundle
 * and a StructValueBuilder filled with the arguments. The bundle holds the method ids, the input
 * and output definitions and six standard error types. invoke hands both to a fresh Invoker, which
 * calls the inherited invokeMethodAsync and returns a future that the library callback completes.
 */
package com.vmware.nsx.trust_management;

import com.vmware.nsx.model.CrlDistributionPoint;
import com.vmware.nsx.model.CrlDistributionPointList;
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
 * Implements each CrlDistributionPoints operation by pairing one private invocation class with its
 * own StubParameters, while the shared Invoker does the dispatch for all five operations.
 */
public class CrlDistributionPointsStub extends Stub implements CrlDistributionPoints {

    /**
     * Fixes the remote interface name for this stub; the nested classes build their
     * MethodIdentifier values from ifaceId together with an operation name such as create or get.
     */
    public CrlDistributionPointsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
       super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.trust_management.crl_distribution_points"), config);
    }

   public CrlDistributionPointsStub(ApiProvider apiProvider, StubConfigurationBase config) {
       // Delegates to the full constructor with a null converter; how the superclass handles a
       // missing converter is decided there, not here.
       this(apiProvider, null, config);
    }

   /**
    * Creates a CRL distribution point.
    *
    * @param crlDistributionPoint CRL distribution point properties
    * @return invocation returning the created CRL distribution point
    */
   public CreateInvocation create(CrlDistributionPoint crlDistributionPoint) {
       // Only builds the invocation: the distribution point is placed into the request struct at
       // once, but no remote call happens until invoke.
       return new CreateInvocationImpl(crlDistributionPoint);
   }

   /**
    * Holds the per-call state for create; both fields are assigned once in the constructor and
    * only read afterwards by invoke.
    */
   private class CreateInvocationImpl implements CreateInvocation {

       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       /**
        * Both fields must be set before invoke runs, since Invoker reads the parameters and the
        * builder together.
        */
       private CreateInvocationImpl(CrlDistributionPoint crlDistributionPoint) {
           // The plain method id is used by Invoker.invoke and the create$task id only by
           // Invoker.invokeTask. The throws clause lists invalidRequest, timedOut, unauthorized,
           // serviceUnavailable, internalServerError and notFound, the same six that every
           // operation in this stub declares.
           stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"),
               CrlDistributionPointsDefinitions.__createInput, CrlDistributionPointsDefinitions.__createOutput,
               new ThrowsClauseBuilder()
                   .add(new TypeReference<StructType>() {
                   public StructType resolve() {
                       // The error definition is read from the static field only when resolve is
                       // called, not when the clause is built.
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
           // The builder is bound to the create input definition, so any field name added to it
           // has to be one that definition declares.
           structBuilder = new StructValueBuilder(CrlDistributionPointsDefinitions.__createInput, converter);
           // The distribution point goes in under the struct field name crl_distribution_point;
           // the Java parameter name plays no part in the request.
           structBuilder.addStructField("crl_distribution_point", crlDistributionPoint);
       }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke() {
            // The no-argument form is the same call with a null per-call configuration, so both
            // overloads share one code path.
            return invoke(null);
        }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created on every call but reuses this invocation's builder, so
            // invoking the same object twice issues the call twice with the same arguments.
            return new Invoker<CrlDistributionPoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
   }

   /**
    * Deletes the specified CRL distribution point.
    *
    * @param crlDistributionPointId Certificate Revocation List Endpoint
    * Identifier
    * @return invocation completing when the deletion is done
    */
   public DeleteInvocation delete(String crlDistributionPointId) {
       // Like create, this returns an unsent invocation; the id is captured now and sent only when
       // invoke is called.
       return new DeleteInvocationImpl(crlDistributionPointId);
   }

   private class DeleteInvocationImpl implements DeleteInvocation {

       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private DeleteInvocationImpl(String crlDistributionPointId) {
           // Same six error types as create; only the method ids and the input and output
           // definitions differ.
           stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"),
               CrlDistributionPointsDefinitions.__deleteInput, CrlDistributionPointsDefinitions.__deleteOutput,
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
           structBuilder = new StructValueBuilder(CrlDistributionPointsDefinitions.__deleteInput, converter);
           // The id is stored under crl_distribution_point_id, the same field name that get and
           // update use for their id argument.
           structBuilder.addStructField("crl_distribution_point_id", crlDistributionPointId);
       }

       @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

       @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The future is typed Void, so only its completion or its failure carries meaning for
            // the caller.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
   }

   /**
    * Returns the specified CRL distribution point.
    *
    * @param crlDistributionPointId Certificate Revocation List Endpoint
    * Identifier
    * @return invocation returning the specified CRL distribution point
    */
   public GetInvocation get(String crlDistributionPointId) {
       return new GetInvocationImpl(crlDistributionPointId);
   }

   private class GetInvocationImpl implements GetInvocation {

       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private GetInvocationImpl(String crlDistributionPointId) {
           // get mirrors delete in its single id argument but uses __getOutput, so the future
           // yields a CrlDistributionPoint instead of nothing.
           stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"),
               CrlDistributionPointsDefinitions.__getInput, CrlDistributionPointsDefinitions.__getOutput,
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
           structBuilder = new StructValueBuilder(CrlDistributionPointsDefinitions.__getInput, converter);
           structBuilder.addStructField("crl_distribution_point_id", crlDistributionPointId);
       }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke() {
            return invoke(null);
        }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CrlDistributionPoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
   }

   /**
    * Lists CRL distribution points.
    *
    * @return invocation returning the list of CRL distribution points
    */
   public ListInvocation list() {
       // No argument is required here; paging, sorting and field selection are added later through
       // the setters on the returned invocation.
       return new ListInvocationImpl();
   }

   private class ListInvocationImpl implements ListInvocation {

       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private ListInvocationImpl() {
           stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"),
               CrlDistributionPointsDefinitions.__listInput, CrlDistributionPointsDefinitions.__listOutput,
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
           // Unlike the other constructors, no field is added here, so a list call without any
           // setter builds an input struct with every optional field unset.
           structBuilder = new StructValueBuilder(CrlDistributionPointsDefinitions.__listInput, converter);
       }

       /**
        * Each setter writes into the same builder and returns this, so calls chain before invoke,
        * for example list().pageSize(50L).sortAscending(true).invoke().
        */
       public ListInvocation cursor(String cursor) {
           structBuilder.addStructField("cursor", cursor);
           return this;
       }

       public ListInvocation includedFields(String includedFields) {
           structBuilder.addStructField("included_fields", includedFields);
           return this;
       }

       /**
        * The Long is passed on as given; this stub checks neither null nor range before adding it
        * to the struct.
        */
       public ListInvocation pageSize(Long pageSize) {
           structBuilder.addStructField("page_size", pageSize);
           return this;
       }

       public ListInvocation sortAscending(Boolean sortAscending) {
           structBuilder.addStructField("sort_ascending", sortAscending);
           return this;
       }

       public ListInvocation sortBy(String sortBy) {
           structBuilder.addStructField("sort_by", sortBy);
           return this;
       }

       @Override
        public CompletionStageFuture<CrlDistributionPointList> invoke() {
            return invoke(null);
        }

       @Override
        public CompletionStageFuture<CrlDistributionPointList> invoke(InvocationConfig invocationConfig) {
            // The result is decoded through __listOutput into a CrlDistributionPointList rather
            // than a single point.
            return new Invoker<CrlDistributionPointList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
   }

   /**
    * Updates the specified CRL distribution point.
    *
    * @param crlDistributionPointId Certificate Revocation List Endpoint
    * Identifier
    * @param crlDistributionPoint CRL distribution point properties
    * @return invocation returning the updated CRL distribution point
    */
   public UpdateInvocation update(String crlDistributionPointId, CrlDistributionPoint crlDistributionPoint) {
       // update takes both the id and the new properties, and both go into one input struct.
       return new UpdateInvocationImpl(crlDistributionPointId, crlDistributionPoint);
   }

   private class UpdateInvocationImpl implements UpdateInvocation {

       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private UpdateInvocationImpl(String crlDistributionPointId, CrlDistributionPoint crlDistributionPoint) {
           stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"),
               CrlDistributionPointsDefinitions.__updateInput, CrlDistributionPointsDefinitions.__updateOutput,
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
           structBuilder = new StructValueBuilder(CrlDistributionPointsDefinitions.__updateInput, converter);
           structBuilder.addStructField("crl_distribution_point_id", crlDistributionPointId);
           // The id and the properties are added as two separate fields of the same struct,
           // matching the two names the update input definition expects.
           structBuilder.addStructField("crl_distribution_point", crlDistributionPoint);
       }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke() {
            return invoke(null);
        }

       @Override
        public CompletionStageFuture<CrlDistributionPoint> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CrlDistributionPoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
   }

    /**
     * Shared dispatcher for all five invocation classes; one instance is made per invoke call and
     * keeps no state beyond the two references passed to its constructor.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once without waiting; the result or the error arrives later through the
         * callback and completes the returned future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only channel for the outcome: the callback completes it, and the
            // returned wrapper exposes it to the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so whatever invokeMethodAsync reports, a value
            // or an error, ends up in res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The ordinary method id and the declared output type are used here, so the value
            // delivered to the callback is already of type T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the CompletableFuture so callers get a CompletionStageFuture, the type that
            // each invocation interface in this stub returns.
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant of invoke: it targets the $task method id and yields a Task<T> instead of
         * the operation's direct result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output type goes to the task callback rather than to
            // invokeMethodAsync, so the Task that callback completes can carry the final T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // A StringType stands in for the output type of this call because the callback passed
            // here is typed AsyncCallback<String>.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }

}
