/*
 * Turns each harbor project operation (create, delete, get, list, purge) into a call sent through
 * the ApiProvider given at construction. Each operation method returns an invocation object that
 * packs its arguments into a StructValueBuilder laid out by the matching ProjectsDefinitions
 * input, and records the method ids, input and output definitions and error types in
 * StubParameters. Nothing is sent until invoke is called on that object. invoke hands the recorded
 * parameters to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a future
 * that completes when the reply arrives. The blocking purge overload skips the invocation object
 * and calls invokeMethod directly; every path relies on ifaceId and converter, which the
 * constructor passes to the Stub base.
 */
package com.vmware.vcenter.content.registries.harbor;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Client-side implementation of Projects; its only state is what the Stub base holds, so the
 * instance can hand out any number of independent invocation objects.
 */
public class ProjectsStub extends Stub implements Projects {

    /**
     * The interface identifier string passed here becomes ifaceId, and every MethodIdentifier
     * built below pairs it with an operation name such as "get". Changing it redirects all five
     * operations at once.
     */
    public ProjectsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase _cfg) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.content.registries.harbor.projects"),
                 _cfg);
    }

    /**
     * Same as the three-argument constructor with a null TypeConverter. That null reaches the
     * StructValueBuilder instances below through the inherited converter field.
     */
    public ProjectsStub(ApiProvider provider, StubConfigurationBase _cfg) {
        this(provider, null, _cfg);
    }

    /**
     * Only builds the invocation; no request is made here, so argument errors such as a missing
     * registry surface when invoke runs, not at this call.
     */
    @Override
    public CreateInvocation create(String registry, ProjectsTypes.CreateSpec spec) {
        return new CreateInvocationImpl(registry, spec);
    }

    /**
     * Holds one create request, fully built in the constructor. Both fields are set once and never
     * reassigned, so calling invoke twice sends the same registry and spec twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String registry, ProjectsTypes.CreateSpec spec) {
            // Pairs the plain method id "create" with the task id "create$task", which only
            // Invoker.invokeTask uses. The list that follows names the seven error structs the
            // reply may carry. Create is the only operation here whose list includes
            // invalidArgument and alreadyExists.
            stubParameters =
                   new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                      new MethodIdentifier(ifaceId, "create$task"),
                                      ProjectsDefinitions.__createInput,
                                      ProjectsDefinitions.__createOutput,
                                      Arrays.asList(
                                                        new TypeReference<StructType>() {
                                            // Each entry is an anonymous TypeReference whose
                                            // resolve() returns the error definition only when
                                            // called, so StructDefinitions is read at resolve time
                                            // rather than when the list is built.
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }}
                                            
                                      ));
            // The builder is typed by __createInput, so the field names added next must match the
            // names declared there. A misspelled name would not match the definition.
            structBuilder =
                  new StructValueBuilder(ProjectsDefinitions.__createInput,
                                         converter);
            // Arguments are added in constructor order. For create("reg", spec) the struct holds
            // registry="reg" and spec=spec.
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Shorthand for sending with no invocation settings. The cast makes the null literal pick
         * the InvocationConfig overload below.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * A new Invoker is made on each call but shares this object's stubParameters and
         * structBuilder. String is the result type create's future completes with, matching
         * CreateInvocation's Invocable<String>.
         */
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like create, only builds the request object; the delete is sent when invoke is called on it.
     */
    @Override
    public DeleteInvocation delete(String registry, String project) {
        return new DeleteInvocationImpl(registry, project);
    }

    /**
     * Holds one delete request; its result type is Void, so the future carries only success or one
     * of the listed errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String registry, String project) {
            // Delete's error list has five entries: notAllowedInCurrentState, notFound, error,
            // unauthenticated and unauthorized. It has no invalidArgument or alreadyExists, unlike
            // create.
            stubParameters =
                   new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                      new MethodIdentifier(ifaceId, "delete$task"),
                                      ProjectsDefinitions.__deleteInput,
                                      ProjectsDefinitions.__deleteOutput,
                                      Arrays.asList(
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }}
                                            
                                      ));
            // Laid out by __deleteInput; the two names added next must be fields of that
            // definition.
            structBuilder =
                  new StructValueBuilder(ProjectsDefinitions.__deleteInput,
                                         converter);
            // For delete("reg", "p1") the struct holds registry="reg" and project="p1", the same
            // shape that get and purge build.
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
        }

        /**
         * Sends with no invocation settings; the cast selects the InvocationConfig overload.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Sends the stored delete request through a fresh Invoker, so every call to this method
         * issues another delete.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the read request; nothing reaches the server until invoke is called on the returned
     * object.
     */
    @Override
    public GetInvocation get(String registry, String project) {
        return new GetInvocationImpl(registry, project);
    }

    /**
     * Holds one get request. Its future completes with a ProjectsTypes.Info decoded by way of
     * __getOutput.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String registry, String project) {
            // Get's error list has four entries: notFound, error, unauthenticated and
            // unauthorized. A read does not declare notAllowedInCurrentState.
            stubParameters =
                   new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                      new MethodIdentifier(ifaceId, "get$task"),
                                      ProjectsDefinitions.__getInput,
                                      ProjectsDefinitions.__getOutput,
                                      Arrays.asList(
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }}
                                            
                                      ));
            // Laid out by __getInput; fields registry and project follow, as for delete.
            structBuilder =
                  new StructValueBuilder(ProjectsDefinitions.__getInput,
                                         converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
        }

        /**
         * Sends with no invocation settings; the cast selects the InvocationConfig overload.
         */
        public CompletionStageFuture<ProjectsTypes.Info> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * The type argument ProjectsTypes.Info fixes the generic type of the returned future. The
         * value itself comes from the reply decoded against __getOutput.
         */
        public CompletionStageFuture<ProjectsTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ProjectsTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a request that takes only the registry name; the call happens when invoke runs.
     */
    @Override
    public ListInvocation list(String registry) {
        return new ListInvocationImpl(registry);
    }

    /**
     * Holds one list request. Its result is a List of ProjectsTypes.Summary, one per project in
     * the registry.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String registry) {
            // List declares the same four errors as get. notFound here applies to the registry,
            // since no project name is sent.
            stubParameters =
                   new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                      new MethodIdentifier(ifaceId, "list$task"),
                                      ProjectsDefinitions.__listInput,
                                      ProjectsDefinitions.__listOutput,
                                      Arrays.asList(
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }}
                                            
                                      ));
            // Laid out by __listInput, which gets a single field. For list("reg") the struct holds
            // only registry="reg".
            structBuilder =
                  new StructValueBuilder(ProjectsDefinitions.__listInput,
                                         converter);
            structBuilder.addStructField("registry", registry);
        }

        /**
         * Sends with no invocation settings; the cast selects the InvocationConfig overload.
         */
        public CompletionStageFuture<List<ProjectsTypes.Summary>> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Sends the stored list request; the future's value is the decoded list of summaries.
         */
        public CompletionStageFuture<List<ProjectsTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<ProjectsTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Asynchronous purge: returns an invocation object. The blocking overload near the end of the
     * class sends the same request at once.
     */
    @Override
    public PurgeInvocation purge(String registry, String project) {
        return new PurgeInvocationImpl(registry, project);
    }

    /**
     * Holds one purge request; Void result, like delete.
     */
    private class PurgeInvocationImpl implements PurgeInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PurgeInvocationImpl(String registry, String project) {
            // Purge declares five errors, in the order notFound, notAllowedInCurrentState, error,
            // unauthenticated, unauthorized. The blocking overload repeats this order, so a change
            // here should be mirrored there.
            stubParameters =
                   new StubParameters(new MethodIdentifier(ifaceId, "purge"),
                                      new MethodIdentifier(ifaceId, "purge$task"),
                                      ProjectsDefinitions.__purgeInput,
                                      ProjectsDefinitions.__purgeOutput,
                                      Arrays.asList(
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }}
                                            ,
                                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }}
                                            
                                      ));
            // Laid out by __purgeInput with fields registry and project, the same names the
            // blocking overload adds.
            structBuilder =
                  new StructValueBuilder(ProjectsDefinitions.__purgeInput,
                                         converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
        }

        /**
         * Sends with no invocation settings; the cast selects the InvocationConfig overload.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Sends the stored purge request through a fresh Invoker; each call issues another purge.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared send logic for all five invocation types. T is the result type, fixed by the
     * invocation that creates it. It keeps the references it is given, so it sends exactly the
     * struct its invocation built.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory that
         * will complete it. The cast to AsyncCallback<T> is unchecked because the factory's return
         * type does not carry T.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, and passes the recorded input, output and
            // error types. invokeMethodAsync returns nothing here; the result arrives through the
            // callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(),
                              stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);

            // The future is wrapped and returned right after the request is handed off. It may
            // still be incomplete, so callers must wait on it or chain on it to see the reply or
            // an error.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same flow as invoke, but aimed at the "$task" method id, and the future completes with a
         * Task<T> instead of a plain T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String, and the factory also receives the output type. The
            // factory, not this class, turns the reply into the Task<T> that completes res.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)
                  AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Apart from the task method id, the arguments are the same as in invoke: same
            // builder, same types and errors.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(),
                              stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Blocking purge: it does not go through PurgeInvocationImpl or Invoker. It builds its own
     * request and passes the caller's invocationConfig straight through.
     */
    @Override
    public void purge(String registry, String project, InvocationConfig invocationConfig) {
        // A fresh builder for each call, laid out by __purgeInput and using the inherited
        // converter, the same one the invocation classes use.
        StructValueBuilder strBuilder = new StructValueBuilder(ProjectsDefinitions.__purgeInput, this.converter);
        // The field names and order match PurgeInvocationImpl, so both purge paths send the same
        // struct for the same arguments.
        strBuilder.addStructField("registry", registry);
        strBuilder.addStructField("project", project);
        // Calls the synchronous invokeMethod with the plain "purge" id and discards any return
        // value, since purge yields Void. The inline error list repeats the asynchronous purge's
        // five errors in the same order.
        invokeMethod(new MethodIdentifier(this.ifaceId, "purge"), strBuilder, ProjectsDefinitions.__purgeInput,
                ProjectsDefinitions.__purgeOutput, Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
