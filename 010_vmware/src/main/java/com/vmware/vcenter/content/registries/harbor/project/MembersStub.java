/*
 * Implements Members on the client side. Each of the five service methods only captures its
 * arguments in an invocation object, and nothing is sent until invoke is called on that object.
 * Each invocation's constructor combines the operation's method ids, the input and output types
 * from MembersDefinitions and the error types it may report into a StubParameters. It also packs
 * the arguments into a StructValueBuilder keyed by the input field names. invoke hands both to an
 * Invoker, which calls the inherited invokeMethodAsync and returns at once with a
 * CompletionStageFuture that an AsyncCallback completes later. ifaceId and converter come from the
 * Stub base class, which the constructors set up.
 */
package com.vmware.vcenter.content.registries.harbor.project;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The `Members` class provides methods to manage members in projects.
 */
public class MembersStub extends Stub implements Members {

    /**
     * Constructor to initialize stub.
     *
     * @param typeConverter {@link TypeConverter}
     * @param stubConfig {@link StubConfigurationBase} Stub configuration
     */
    public MembersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // The interface id names the service, and every MethodIdentifier below is built on it
        // through ifaceId together with an operation name such as "create".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.content.registries.harbor.project.members"), stubConfig);
    }

    /**
     * Constructor to initialize stub.
     *
     * @param stubConfig {@link StubConfigurationBase} Stub configuration
     */
    public MembersStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Identical to the first constructor, except that null is passed to the base class where
        // that constructor passes a TypeConverter.
        super(apiProvider, null, new InterfaceIdentifier("com.vmware.vcenter.content.registries.harbor.project.members"), stubConfig);
    }

    /**
     * Only builds the invocation. No request goes out until invoke is called on the result, and
     * each invoke call sends these same captured arguments.
     */
    public Members.CreateInvocation create(String registry, String project, MembersTypes.CreateSpec spec) {
        return new CreateInvocationImpl(registry, project, spec);
    }

    /**
     * Implementation of {@link Members.CreateInvocation}
     */
    private class CreateInvocationImpl implements Members.CreateInvocation {

        /**
         * Both fields are set once in the constructor and reused by every invoke call on this
         * invocation.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(String registry, String project, MembersTypes.CreateSpec spec) {
            // The first MethodIdentifier is the one Invoker.invoke calls. The second, with the
            // "$task" suffix, names the task variant, which StubParameters carries as well. Each
            // error type is wrapped in a TypeReference so its struct definition from the standard
            // errors is resolved only when needed, and each is added with an empty Integer array.
            // create declares seven errors, matching the Members javadoc.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                MembersDefinitions.__createInput,
                MembersDefinitions.__createOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                              }
                                          }, new Integer[0])
                                          .build()
            );
            // The field names below must be the keys declared by
            // MembersDefinitions.__createInputInit. The builder is bound to that input type and to
            // the converter inherited from Stub.
            structBuilder = new StructValueBuilder(MembersDefinitions.__createInput, converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Shortcut that invokes with a null InvocationConfig, so no per-call options are set.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it shares this invocation's stubParameters
            // and structBuilder, so repeated calls send the same request. The future yields the
            // created member's id as a String.
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like create, this only captures the arguments. All three of them end up in the URL path.
     */
    public Members.DeleteInvocation delete(String registry, String project, String member) {
        return new DeleteInvocationImpl(registry, project, member);
    }

    /**
     * Implementation of {@link Members.DeleteInvocation}
     */
    private class DeleteInvocationImpl implements Members.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String registry, String project, String member) {
            // delete declares five errors, which is create's set without InvalidArgument and
            // AlreadyExists.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                MembersDefinitions.__deleteInput,
                MembersDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                              }
                                          }, new Integer[0])
                                          .build()
            );
            // The three id fields match __deleteInputInit. There is no spec, so the request
            // carries no body.
            structBuilder = new StructValueBuilder(MembersDefinitions.__deleteInput, converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
            structBuilder.addStructField("member", member);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so the future only signals either completion or one of the
            // declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the three ids and the UpdateSpec for a later invoke call.
     */
    public Members.UpdateInvocation update(String registry, String project, String member, MembersTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(registry, project, member, spec);
    }

    /**
     * Implementation of {@link Members.UpdateInvocation}
     */
    private class UpdateInvocationImpl implements Members.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String registry, String project, String member, MembersTypes.UpdateSpec spec) {
            // update declares six errors, which is create's set without AlreadyExists.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                MembersDefinitions.__updateInput,
                MembersDefinitions.__updateOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                              }
                                          }, new Integer[0])
                                          .build()
            );
            // Four fields: the three ids that fill the URL path, plus spec, which
            // MembersDefinitions registers as the PATCH body.
            structBuilder = new StructValueBuilder(MembersDefinitions.__updateInput, converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
            structBuilder.addStructField("member", member);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result is Void, as with delete, so success carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures only the three ids that identify one member.
     */
    public Members.GetInvocation get(String registry, String project, String member) {
        return new GetInvocationImpl(registry, project, member);
    }

    /**
     * Implementation of {@link Members.GetInvocation}
     */
    private class GetInvocationImpl implements Members.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String registry, String project, String member) {
            // get declares only NotFound, Error, Unauthenticated and Unauthorized. Neither
            // InvalidArgument nor NotAllowedInCurrentState is listed for it.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                MembersDefinitions.__getInput,
                MembersDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                              }
                                          }, new Integer[0])
                                          .build()
            );
            // The same three ids as delete, matching __getInputInit.
            structBuilder = new StructValueBuilder(MembersDefinitions.__getInput, converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
            structBuilder.addStructField("member", member);
        }

        public CompletionStageFuture<MembersTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<MembersTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The future's value is the MembersTypes.Info described by
            // MembersDefinitions.__getOutput.
            return new Invoker<MembersTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no member id, since list addresses the whole project.
     */
    public Members.ListInvocation list(String registry, String project) {
        return new ListInvocationImpl(registry, project);
    }

    /**
     * Implementation of {@link Members.ListInvocation}
     */
    private class ListInvocationImpl implements Members.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String registry, String project) {
            // list declares four errors, and here Error comes before NotFound, the reverse of
            // their order in get.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                MembersDefinitions.__listInput,
                MembersDefinitions.__listOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                              }
                                          }, new Integer[0])
                                          .add(new TypeReference<StructType>() {
                                              @Override
                                              public StructType resolve() {
                                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                              }
                                          }, new Integer[0])
                                          .build()
            );
            // Only registry and project are set, matching __listInputInit, so no further argument
            // narrows the list.
            structBuilder = new StructValueBuilder(MembersDefinitions.__listInput, converter);
            structBuilder.addStructField("registry", registry);
            structBuilder.addStructField("project", project);
        }

        public CompletionStageFuture<List<MembersTypes.Summary>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<MembersTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            // The future's value is a list of MembersTypes.Summary, typed by the ListType in
            // MembersDefinitions.__listOutput.
            return new Invoker<List<MembersTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Utility class to invoke the methods asynchronously.
     */
    private class Invoker<T> {
        /**
         * Invoker is an inner class so it can call the stub's inherited invokeMethodAsync. It
         * holds only the two references passed to its constructor.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * @param invocationConfig {@link InvocationConfig}
         * @return Returns the result of the method execution
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is tied to this future and completes it once
            // invokeMethodAsync reports a result or an error. This method itself does not wait.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Every argument comes from stubParameters and the builder except the config, which is
            // null when the no-argument invoke was used.
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future so the caller gets it as a CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * @param invocationConfig {@link InvocationConfig}
         * @return Returns the result of the method execution
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(), 
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
