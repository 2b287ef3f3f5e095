/*
 * Client-side stub for the draft add-on service: get, set and delete only package their arguments
 * into an invocation object, and nothing is sent until that object's invoke is called. Each
 * invocation constructor records two method identifiers (the plain name and its "$task" variant),
 * the input and output types from AddOnDefinitions, and five standard error types the call may
 * report, then loads the arguments into a StructValueBuilder keyed by the input definition. invoke
 * hands these to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a future
 * completed by a callback. The interface identifier and converter used throughout come from the
 * Stub superclass.
 */
package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;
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
 * The definition of software add-on view interface.
 *
 * 
 */
public class AddOnStub extends Stub implements AddOn {

    /**
     * The fixed interface identifier set here becomes the ifaceId that every MethodIdentifier
     * below is built from, so all three operations target the add_on service.
     */
    public AddOnStub(ApiProvider apiProvider, TypeConverter typeConverter,
                     StubConfigurationBase config) {
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.add_on"),
            config);
    }

    public AddOnStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null type converter, leaving the choice of converter to the Stub
        // superclass.
        this(apiProvider, null, config);
    }

    public GetInvocation get(
        String host,
        String draft
    ) {
        // Returns an unsent invocation; host and draft are captured now, and the request is made
        // only when invoke is called on the result.
        return new GetInvocationImpl(host, draft);
    }

    private class GetInvocationImpl implements GetInvocation {

        final private StubParameters stubParameters;
        final private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String host,
            String draft
        ) {
            // The second identifier names the "get$task" form of the operation, which only
            // Invoker.invokeTask uses; invoke uses the first.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                AddOnDefinitions.__getInput,
                AddOnDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each TypeReference reads its error definition only when resolve
                            // runs, not when the throws clause is assembled.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                    .build());
            // Field names passed to addStructField must match those in
            // AddOnDefinitions.__getInput, since the builder is keyed by that input type and
            // converts each argument with the stub's converter.
            structBuilder = new StructValueBuilder(AddOnDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
        }

        @Override
        public CompletionStageFuture<AddOnInfo> invoke() {
            // A null InvocationConfig means the call carries no per-invocation settings beyond the
            // stub configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<AddOnInfo> invoke(
            InvocationConfig invocationConfig) {

            // A new Invoker and future are created on every invoke, but they share this object's
            // builder, so invoking the same GetInvocation twice sends the same host and draft.
            return new Invoker<AddOnInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public SetInvocation set(
        String host,
        String draft,
        AddOnSpec spec
    ) {
        // As with get, this only captures the arguments; the draft's add-on is not changed until
        // invoke runs.
        return new SetInvocationImpl(host, draft, spec);
    }

    private class SetInvocationImpl implements SetInvocation {

        final private StubParameters stubParameters;
        final private StructValueBuilder structBuilder;

        private SetInvocationImpl(
            String host,
            String draft,
            AddOnSpec spec
        ) {
            // The set operation declares the same five error types as get and delete, so callers
            // can expect NotFound, Unauthenticated and the others from any of them.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "set"),
                new MethodIdentifier(
                    ifaceId,
                    "set$task"),
                AddOnDefinitions.__setInput,
                AddOnDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                    .build());
            structBuilder = new StructValueBuilder(AddOnDefinitions.__setInput,
                    converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            // The AddOnSpec object is added as it is; turning it into a data value is left to the
            // builder and converter when the call is made.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig) {

            // The result type is Void, so the returned future completes with no value once the
            // server acknowledges the update.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public DeleteInvocation delete(
        String host,
        String draft
    ) {
        // Captures host and draft for removal; per the interface contract, deleting an absent
        // add-on does nothing.
        return new DeleteInvocationImpl(host, draft);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        final private StubParameters stubParameters;
        final private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
            String host,
            String draft
        ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete"),
                new MethodIdentifier(
                    ifaceId,
                    "delete$task"),
                AddOnDefinitions.__deleteInput,
                AddOnDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                    .build());
            // delete shares its argument layout with get (host, draft) but uses its own
            // __deleteInput definition, so the two must be kept in step separately.
            structBuilder = new StructValueBuilder(AddOnDefinitions.__deleteInput,
                    converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig) {

            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic over the operation's result type T; one Invoker serves a single call and holds no
     * state beyond the parameters and builder it was given.
     */
    private class Invoker<T> {

        private final StructValueBuilder structBuilder;
        private final StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the only link between the asynchronous callback and the caller; it
            // completes when the callback receives a result or an error.
            final CompletableFuture<T> res = new CompletableFuture<>();
            // The cast is unchecked because the factory returns a callback not tied to T; it is
            // correct only if the output type in stubParameters decodes to T.
            @SuppressWarnings("unchecked")
            final AsyncCallback<T> asyncCallback =
                    (AsyncCallback<T>)AsyncCallbackFactory
                    .getCallback(res);
            // The call is made asynchronously, so this method returns before any reply; the result
            // reaches the caller only through asyncCallback completing res.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wrapping res gives callers a CompletionStageFuture while the callback keeps
            // completing the underlying CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" form of the operation, whose direct reply is read as a string rather
         * than as T; that is why StringType replaces the real output type below.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // getTaskCallback receives the real output type so that the Task it builds from the
            // returned string can later decode the final result as T.
            @SuppressWarnings("unchecked")
            final AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The future completes with a Task as soon as the start reply arrives, not when the
            // underlying operation finishes.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
