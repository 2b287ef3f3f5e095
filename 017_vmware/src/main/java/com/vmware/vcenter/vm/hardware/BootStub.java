/*
 * Client-side stub for the boot service of a virtual machine, implementing get and update as
 * remote calls. Each public method only captures its arguments in an invocation object holding a
 * StructValueBuilder and a StubParameters descriptor; nothing is sent until invoke is called on
 * that object. invoke then hands both to a fresh Invoker, which calls the inherited
 * invokeMethodAsync with a callback that completes a CompletableFuture. The inherited ifaceId and
 * converter are shared by every invocation this stub creates.
 */
package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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

public class BootStub  extends Stub implements Boot {

    /**
     * The interface identifier passed to Stub names the service, and every MethodIdentifier built
     * below combines it with an operation name such as "get" or "update$task".
     */
    public BootStub(ApiProvider apiProvider,
                                TypeConverter converter,
                                StubConfigurationBase config) {
        super(apiProvider, converter,
                new InterfaceIdentifier("com.vmware.vcenter.vm.hardware.boot"),
                    config);
    }

    /**
     * Delegates with a null converter, so how the converter is chosen in that case is left to
     * Stub.
     */
    public BootStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds a new invocation object on each call without contacting the server, so the same vm
     * can be fetched repeatedly through separate invocations.
     */
    public Boot.GetInvocation get(
            String vm ) {
        return new GetInvocationImpl(
                vm
                );
    }

    /**
     * Holds the prepared request for get; its fields are set once in the constructor and reused by
     * each invoke.
     */
    private class GetInvocationImpl implements Boot.GetInvocation {

        /*
         * Parameter Descriptor grouping the operation parameters that have to be sent
         * in the request
         */
        private StructValueBuilder structBuilder;

        /*
         * Wrap all the parameters to be sent to the server
         */
        private StubParameters stubParameters;

        /**
         * The error types are wrapped in TypeReference so each StructType is looked up from
         * StructDefinitions only when resolve is called, not while this list is built; the six
         * entries match the errors listed for get on Boot.
         */
        private GetInvocationImpl(
                    String vm) {
            /* List of resolved operation errors. */
            List<com.vmware.vapi.bindings.type.Type> errorTypes =
                    Arrays.asList(
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }

                        })
                        );

            // Pairs the plain method id with its "$task" variant; invoke uses the first and
            // invokeTask the second, while both share the same input, output and error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                BootDefinitions.__getInput,
                BootDefinitions.__getOutput,
                errorTypes);

            // The builder is tied to __getInput, so the field name "vm" added next has to be a
            // field of that input definition.
            structBuilder = new StructValueBuilder(
                BootDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "vm", vm);
        }

        /**
         * Passing null means the call carries no InvocationConfig of its own.
         */
        public CompletionStageFuture<BootTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BootTypes.Info>
        invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's structBuilder, so
            // invoking twice sends the same vm value twice.
            return new Invoker<BootTypes.Info>(
                    stubParameters,
                    structBuilder).invoke(
                            invocationConfig);
        }

    }

    /**
     * Like get, only captures vm and spec; the update happens when invoke runs on the result.
     */
    public Boot.UpdateInvocation update(
            String vm,
            com.vmware.vcenter.vm.hardware.BootTypes.UpdateSpec spec ) {
        return new UpdateInvocationImpl(
                vm,
                spec
                );
    }

    /**
     * Holds the prepared request for update, which returns no value, hence the Void result type.
     */
    private class UpdateInvocationImpl implements Boot.UpdateInvocation {

        /*
         * Parameter Descriptor grouping the operation parameters that have to be sent
         * in the request
         */
        private StructValueBuilder structBuilder;

        /*
         * Wrap all the parameters to be sent to the server
         */
        private StubParameters stubParameters;

        /**
         * The error list has eight entries, the six of get plus invalidArgument and resourceBusy,
         * in the same order as the errors listed for update on Boot.
         */
        private UpdateInvocationImpl(
                    String vm,
                    com.vmware.vcenter.vm.hardware.BootTypes.UpdateSpec spec) {
            /* List of resolved operation errors. */
            List<com.vmware.vapi.bindings.type.Type> errorTypes =
                    Arrays.asList(
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }

                        }),
                        (new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }

                        })
                        );

            // Uses "update" and "update$task" with the update input and output definitions; a
            // mismatch with BootDefinitions would give a request the server cannot match.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                BootDefinitions.__updateInput,
                BootDefinitions.__updateOutput,
                errorTypes);

            // Both "vm" and "spec" are added to a struct built from __updateInput, so the request
            // carries the two arguments as named fields rather than by position.
            structBuilder = new StructValueBuilder(
                BootDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                "vm", vm);
            structBuilder.addStructField(
                "spec", spec);
        }

        /**
         * Same as invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void>
        invoke(InvocationConfig invocationConfig) {
            // Each call sends the vm and spec captured at construction; changing a spec object
            // after update was called may change what a later invoke sends, since the builder
            // received the reference.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder).invoke(
                            invocationConfig);
        }

    }

    /**
     * Carries one prepared request to invokeMethodAsync; it is generic so that get
     * (BootTypes.Info) and update (Void) share the same sending code.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder builder) {
            this.stubParameters = stubParams;
            this.structBuilder = builder;
        }

        /**
         * Returns at once with a future; the result arrives when the callback from
         * AsyncCallbackFactory completes res with a value or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed only by the callback passed to invokeMethodAsync, never directly in this
            // method.
            CompletableFuture<T> res = new CompletableFuture<T>();

            /* Create the callback */
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            /* Invoke the API */
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);

            // Wraps the CompletableFuture so callers receive the CompletionStageFuture type that
            // Invocable methods return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Used by task invocations.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task callback takes a String from the server and, given the output type,
            // completes res with a Task<T>; the request goes to the "$task" method id rather than
            // the plain one.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            /* Create the callback */
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            /* Invoke the API */
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);

            // As in invoke, the returned future is done only after the callback has run.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
