/*
 * Client-side stub that turns each fault-domain operation (create, list, get, update, delete) into
 * a remote vAPI call. Each public method returns an invocation object whose constructor records
 * two wire method ids (the plain name and its "$task" variant), the input and output type
 * definitions, and the error structs the call may raise, then loads the arguments into a
 * StructValueBuilder. Nothing is sent until invoke runs, which passes that state to a fresh
 * Invoker that starts an asynchronous call through the inherited invokeMethodAsync and returns a
 * future completed by a callback. All invocations share the ifaceId and converter that this stub
 * inherits from Stub.
 */
package com.vmware.vcenter;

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
 * The {@link FaultDomainsStub} class implements the {@link FaultDomains}
 * interface.
 */
public class FaultDomainsStub
    extends Stub
    implements FaultDomains {

    /**
     * Registers the stub under the interface identifier "com.vmware.vcenter.fault_domains"; Stub
     * keeps it as ifaceId, which every MethodIdentifier built below is scoped to.
     */
    public FaultDomainsStub(ApiProvider apiProvider,
                            TypeConverter typeConverter,
                            StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.vcenter.fault_domains"), config);
    }

    /**
     * Same as the three-argument constructor but passes null for the type converter.
     */
    public FaultDomainsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation; no request leaves the client until invoke is called on the
     * returned object.
     */
    public CreateInvocation create(
            FaultDomainsTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Holds the prepared create call: fixed call metadata plus the single required "spec"
     * argument.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(
            FaultDomainsTypes.CreateSpec spec) {
            // Pairs the "create" method id with "create$task", which only Invoker.invokeTask uses,
            // and lists the errors create may report: alreadyExists, error, invalidArgument and
            // unauthenticated. Each error type sits in an anonymous TypeReference, so its
            // StructDefinitions value is looked up only when resolve is called.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                                       ifaceId, "create"),
                                   new MethodIdentifier(
                                       ifaceId, "create$task"),
                                   FaultDomainsDefinitions.__createInput,
                                   FaultDomainsDefinitions.__createOutput,
                                   new ThrowsClauseBuilder()
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.error;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                       }
                                   })
                                   .build());
            // The builder is typed by __createInput, so each field name added to it has to be one
            // that input definition declares.
            structBuilder =
                new StructValueBuilder(FaultDomainsDefinitions.__createInput, converter);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Runs with a null InvocationConfig, handing the choice of settings to the inherited
         * invocation path.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig config) {
            // Builds a new Invoker for each call but reuses this object's builder, so invoking
            // twice sends the same arguments twice.
            return new Invoker<String>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * list takes no required arguments; its optional filter and iterate values are set on the
     * returned invocation.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The error list for list has invalidArgument, error and unauthenticated, and unlike
            // create has no alreadyExists.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                                       ifaceId, "list"),
                                   new MethodIdentifier(
                                       ifaceId, "list$task"),
                                   FaultDomainsDefinitions.__listInput,
                                   FaultDomainsDefinitions.__listOutput,
                                   new ThrowsClauseBuilder()
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.error;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                       }
                                   })
                                   .build());
            // No field is added here, so a list call with neither filter nor iterate sends an
            // input struct with both fields absent.
            structBuilder =
                new StructValueBuilder(FaultDomainsDefinitions.__listInput, converter);
        }

        /**
         * Writes the optional "filter" field into the same builder that invoke sends, so it has to
         * be called before invoke to reach the request; returning this allows chaining.
         */
        public ListInvocation filter(FaultDomainsTypes.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Sets the optional "iterate" field the same way as filter and can be chained with it in
         * either order.
         */
        public ListInvocation iterate(FaultDomainsTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed ListResult, matching the output type given by __listOutput.
         */
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Wraps the domain identifier in a get invocation; the lookup runs only when invoke is called.
     */
    public GetInvocation get(
            String domain) {
        return new GetInvocationImpl(domain);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
            String domain) {
            // get can report notFound in addition to error and unauthenticated, since it targets
            // one named domain.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                                       ifaceId, "get"),
                                   new MethodIdentifier(
                                       ifaceId, "get$task"),
                                   FaultDomainsDefinitions.__getInput,
                                   FaultDomainsDefinitions.__getOutput,
                                   new ThrowsClauseBuilder()
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.error;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                       }
                                   })
                                   .build());
            structBuilder =
                new StructValueBuilder(FaultDomainsDefinitions.__getInput, converter);
            // The identifier is stored under the field name "domain", which must match the name
            // __getInput declares.
            structBuilder.addStructField("domain", domain);
        }

        public CompletionStageFuture<FaultDomainsTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * Completes with a FaultDomainsTypes.Info once the reply is converted through __getOutput.
         */
        public CompletionStageFuture<FaultDomainsTypes.Info> invoke(InvocationConfig config) {
            return new Invoker<FaultDomainsTypes.Info>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Both the domain identifier and the update spec are required and are fixed when the
     * invocation is built.
     */
    public UpdateInvocation update(
            String domain,
            FaultDomainsTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(domain, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
            String domain,
            FaultDomainsTypes.UpdateSpec spec) {
            // update declares the widest error list of the five operations: alreadyExists, error,
            // invalidArgument, notFound and unauthenticated.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                                       ifaceId, "update"),
                                   new MethodIdentifier(
                                       ifaceId, "update$task"),
                                   FaultDomainsDefinitions.__updateInput,
                                   FaultDomainsDefinitions.__updateOutput,
                                   new ThrowsClauseBuilder()
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.error;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                       }
                                   })
                                   .build());
            structBuilder =
                new StructValueBuilder(FaultDomainsDefinitions.__updateInput, converter);
            // Both fields go into one input struct; their names must match those declared by
            // __updateInput.
            structBuilder.addStructField("domain", domain);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Void, so the future carries no value and only signals success or an
         * error.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Builds a delete invocation for one domain identifier; nothing is removed until invoke runs.
     */
    public DeleteInvocation delete(
            String domain) {
        return new DeleteInvocationImpl(domain);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
            String domain) {
            // delete lists resourceInUse among its errors, next to error and unauthenticated.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                                       ifaceId, "delete"),
                                   new MethodIdentifier(
                                       ifaceId, "delete$task"),
                                   FaultDomainsDefinitions.__deleteInput,
                                   FaultDomainsDefinitions.__deleteOutput,
                                   new ThrowsClauseBuilder()
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.error;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                                       }
                                   })
                                   .add(new TypeReference<StructType>() {
                                       public StructType resolve() {
                                           return
                                            com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                       }
                                   })
                                   .build());
            structBuilder =
                new StructValueBuilder(FaultDomainsDefinitions.__deleteInput, converter);
            // The only argument is the domain identifier, stored under "domain".
            structBuilder.addStructField("domain", domain);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Like update, the Void future only reports whether the delete succeeded or failed.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Carries one invocation's call metadata and argument builder into the inherited asynchronous
     * call, either as a plain call or as a task call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is handed to the callback, which completes it when the asynchronous call
            // returns a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T> getCallback(res);

            // Uses the plain method id, and the declared output type tells the call how to convert
            // the reply into T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps the same future so callers can wait on it or chain on it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" form of the method; the cast warnings come from the generic callback
         * returned by the factory.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the real output type, so it can build a Task<T> that later
            // reports a result of that type.
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T> getTaskCallback(res, stubParameters.getOutputType());

            // The direct reply to a task call is declared as a StringType rather than the
            // operation's output type; the callback, not this call, handles the final result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
