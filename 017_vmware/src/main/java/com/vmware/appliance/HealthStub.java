/*
 * Client-side implementation of Health that turns messages calls into asynchronous vAPI
 * invocations. Calling messages only builds a MessagesInvocationImpl, which fixes the method ids,
 * the types from HealthDefinitions and the error structs, and stores the item argument in a
 * StructValueBuilder. invoke then hands these to a fresh Invoker. The Invoker calls
 * invokeMethodAsync inherited from Stub and returns a CompletionStageFuture typed to a list of
 * Notification. ifaceId and converter come from Stub.
 */
package com.vmware.appliance;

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

public class HealthStub extends Stub implements Health {

    public HealthStub(ApiProvider apiProvider, TypeConverter typeConverter,
                                 StubConfigurationBase config) {
        // Binds the stub to interface id com.vmware.appliance.health; the inner classes build
        // their method ids from the inherited ifaceId.
        super(apiProvider, typeConverter,new InterfaceIdentifier("com.vmware.appliance.health"), config);
    }

    /**
     * Delegates with a null TypeConverter, leaving converter handling to Stub.
     */
    public HealthStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * <p>Returns a list of notifications regarding the health of the appliance
     * item.
     *
     * @param item Item identifier.
     *
     * @return List of notifications.
     *
     * @throws com.vmware.vapi.std.errors.NotFound If item id is not found.
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     */
    @Override
    public Health.MessagesInvocation messages(
            final String item) {
        // Only builds the invocation. The item string is packed into the input struct now, and
        // nothing is sent until invoke.
        return new MessagesInvocationImpl(item);
    }

    /**
     * Built once per messages call and reusable: each invoke sends the same request with the same
     * item.
     */
    private class MessagesInvocationImpl implements Health.MessagesInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private MessagesInvocationImpl(
                final String item) {


            // Uses method ids messages and messages$task, types from HealthDefinitions, and two
            // error types in @throws order, NotFound first, then Error.
            stubParameters = new StubParameters(new MethodIdentifier(
                                                        ifaceId,
                                                        "messages"),
                                                new MethodIdentifier(
                                                        ifaceId,
                                                        "messages$task"),
                                                HealthDefinitions.__messagesInput,
                                                HealthDefinitions.__messagesOutput,
                                                Arrays.asList(new Type[]{

                                                                      (new TypeReference<StructType>() {
                                                                // The struct definitions are read only when
                                                                // resolve() is called, not while the error list is
                                                                // built.
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                }
                                                            }
                                                                      )
                                                              ,

                                                                      (new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                                }
                                                            }
                                                                      )
                                                        }));
            structBuilder = new StructValueBuilder(
                                    HealthDefinitions.__messagesInput,
                                    converter);
            // Stores item under the key item. Nothing here checks it for null or emptiness; the
            // documentation above says an unknown id is reported as NotFound.
            structBuilder.addStructField(
                    "item",
                    item);

        }

        /**
         * Shorthand that sends with a null InvocationConfig.
         */
        public CompletionStageFuture<List<Notification>> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Each call makes a new Invoker around the shared parameters and builder, so repeated
         * calls send the same request and each returns its own future.
         */
        public CompletionStageFuture<List<Notification>> invoke(InvocationConfig invocationConfig) {
            Invoker<List<Notification>> invoker =
                    new Invoker<List<Notification>>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }


    /**
     * Same form as the Invoker in HealthCheckSettingsStub. Each stub keeps its own private copy
     * because the inner class calls the invokeMethodAsync its own outer Stub inherits.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Helper function to execute one operation.
         *
         * @param invocationConfig Configuration to be used while making vAPI call.
         * @return Result of the vAPI call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can be built around it. The same res is
            // wrapped and returned, so the caller sees whatever the callback delivers into it.
            CompletableFuture<T> res = new CompletableFuture<T>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(
                                                     res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Helper function to execute one operation as a task.
         *
         * @param invocationConfig Configuration to be used while making vAPI call.
         * @return Task associated with this operation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // Task variant: it calls messages$task with a callback from getTaskCallback. That
            // callback's type shows it receives a String, and it is given the output type so it
            // can fill res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                          stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
