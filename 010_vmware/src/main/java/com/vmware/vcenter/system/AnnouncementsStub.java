/*
 * Client-side implementation of the announcements service, in which no method sends anything when
 * first called. Each public method returns a small invocation object that captures, at
 * construction, the remote method identifiers, the input and output type definitions, the error
 * types the call may raise, and the call's arguments packed into a StructValueBuilder. The request
 * is made only when invoke is called on that object. invoke hands the captured state to Invoker,
 * which calls the inherited invokeMethodAsync and bridges its callback to a CompletableFuture. The
 * ifaceId and converter fields read throughout are not declared in this class and come from its
 * supertypes.
 */
package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Implements every method of Announcements by building invocation objects, relying on Stub for the
 * transport and the shared fields.
 */
public class AnnouncementsStub extends Stub implements Announcements{

    /**
     * The interface identifier passed to Stub names the remote service, and every MethodIdentifier
     * built below pairs it (as ifaceId) with a method name.
     */
    public AnnouncementsStub(
            ApiProvider provider,
            TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.system.announcements"),
              config);
    }

    /**
     * Same as the three-argument constructor but passes null as the converter, leaving how that is
     * handled to Stub.
     */
    public AnnouncementsStub(
            ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * A new invocation object is returned on every call, and no request is sent until its invoke
     * method runs.
     */
    @Override
    public Announcements.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * list takes no arguments, so its builder is created from the list input definition and never
     * has a field added.
     */
    private class  ListInvocationImpl implements Announcements.ListInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {
            // StubParameters holds both the plain method id and its "$task" variant; invoke uses
            // the first and Invoker.invokeTask the second. Only the generic Error type is
            // registered here.
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__listInput,
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );
            // The builder must be typed by the same input definition that is given to
            // StubParameters, because Invoker sends both together.
            structBuilder = new StructValueBuilder(AnnouncementsDefinitions.__listInput, converter);
        }

        /**
         * The no-argument form passes a null InvocationConfig, so any defaults are decided further
         * down the call chain.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker and future are created on each call, so invoking the same object
            // twice sends the same captured builder twice and yields two independent results.
            return new Invoker<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Announcements.GetInvocation get(
            String announcement) {
        return new GetInvocationImpl(
                announcement);
    }

    /**
     * Captures the identifier at construction, so later changes to the caller's variable do not
     * affect the request.
     */
    private class  GetInvocationImpl implements Announcements.GetInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                String announcement) {
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__getInput,
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );
            // The field name "announcement" must match the field declared in the get input
            // definition, or the builder and the definition will disagree.
            structBuilder = new StructValueBuilder(AnnouncementsDefinitions.__getInput, converter);
            structBuilder.addStructField(
            "announcement", announcement);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Announcements.CreateInvocation create(
            AnnouncementsTypes.Spec spec) {
        return new CreateInvocationImpl(
                spec);
    }

    /**
     * Holds the spec given to create; the result type String is whatever the create output
     * definition yields.
     */
    private class  CreateInvocationImpl implements Announcements.CreateInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl(
                Spec spec) {
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__createInput,
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );
            structBuilder = new StructValueBuilder(AnnouncementsDefinitions.__createInput, converter);
            // The spec object is stored under "spec", the name the create input definition is
            // expected to declare, and the converter given to the builder is the stub's.
            structBuilder.addStructField(
            "spec", spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Announcements.SetInvocation set(
            String announcement,
            AnnouncementsTypes.Spec spec) {
        return new SetInvocationImpl(
                announcement, spec);
    }

    /**
     * set is the only call here that carries two arguments, both captured when the object is
     * built.
     */
    private class  SetInvocationImpl implements Announcements.SetInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private SetInvocationImpl(
                String announcement,
                Spec spec) {
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__setInput,
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__setOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );
            structBuilder = new StructValueBuilder(AnnouncementsDefinitions.__setInput, converter);
            // Both fields, "announcement" and "spec", are added to the one builder, so the request
            // carries the identifier and the new spec together.
            structBuilder.addStructField(
            "announcement", announcement);
            structBuilder.addStructField(
            "spec", spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Announcements.DeleteInvocation delete(
            String announcement) {
        return new DeleteInvocationImpl(
                announcement);
    }

    /**
     * delete is the only invocation in this class whose throws clause lists more than the generic
     * Error type.
     */
    private class  DeleteInvocationImpl implements Announcements.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(
                String announcement) {
            // NotFound is registered ahead of Error, matching the interface's documented errors,
            // so a missing announcement can surface as that specific error type rather than only
            // as Error.
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__deleteInput,
                    com.vmware.vcenter.system.AnnouncementsDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );
            structBuilder = new StructValueBuilder(AnnouncementsDefinitions.__deleteInput, converter);
            structBuilder.addStructField(
            "announcement", announcement);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries the parameters of one call and performs it; T is the result type the caller's future
     * will hold.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future starts incomplete, and the callback obtained from AsyncCallbackFactory
            // for it is what later completes it with the result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the real output type, so the callback receives a value
            // of type T; the call returns without waiting, and the result arrives through
            // asyncCallback.
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // The returned wrapper shares the same future, so it completes when the callback does.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Variant that calls the "$task" method id and produces a Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed for String, and the real output type is handed to
            // getTaskCallback so that the factory's callback, not this method, builds the Task<T>
            // from the string response.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // StringType is declared as the output for this call because the "$task" method's
            // response is read as a string, while the throws clause stays the same as the plain
            // call's.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the task future so the caller receives the Task<T> once the callback completes
            // it.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
