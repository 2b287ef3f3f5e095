/*
 * Client-side binding for the notification_watchers service: create, delete, get, list and update.
 * Each public method only builds an invocation object. Its constructor fills a StubParameters with
 * the "name" and "name$task" method ids, the matching NotificationWatchersDefinitions input and
 * output types and six standard error structs, then seeds a StructValueBuilder with the arguments.
 * invoke passes both to a new Invoker, which runs the inherited invokeMethodAsync and returns a
 * future completed by an AsyncCallback. None of these invocations has optional setters, so all
 * input is fixed at construction.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NotificationWatcher;
import com.vmware.nsx.model.NotificationWatcherListResult;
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
 * Every MethodIdentifier below is built from ifaceId, the "com.vmware.nsx.notification_watchers"
 * id passed at construction, which equals NotificationWatchersTypes._VAPI_SERVICE_ID.
 */
public class NotificationWatchersStub extends Stub implements NotificationWatchers {

    public NotificationWatchersStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.notification_watchers"), config);
    }

    /**
     * Delegates with a null TypeConverter. The converter read by each StructValueBuilder is
     * whatever the Stub base class then holds.
     */
    public NotificationWatchersStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Does no validation. The watcher object goes to the builder under the field name
     * notification_watcher.
     */
    public NotificationWatchers.CreateInvocation create(final NotificationWatcher notificationWatcher) {
        return new CreateInvocationImpl(notificationWatcher);
    }

    /**
     * Holds the state for one create call. The whole watcher is the only input, and the decoded
     * reply is a NotificationWatcher.
     */
    private class CreateInvocationImpl implements NotificationWatchers.CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(final NotificationWatcher notificationWatcher) {
            // All five operations in this class declare the same six standard errors, including
            // notFound for create and list.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    NotificationWatchersDefinitions.__createInput,
                    NotificationWatchersDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            // The builder uses the same __createInput given to StubParameters as the input type,
            // so the encoded struct and the declared type agree.
            structBuilder = new StructValueBuilder(
                    NotificationWatchersDefinitions.__createInput,
                    converter);
            // Uses notification_watcher, the same key update uses for its body.
            structBuilder.addStructField("notification_watcher", notificationWatcher);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<NotificationWatcher> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<NotificationWatcher> invoke(InvocationConfig executionContext) {
            // Each call creates a new Invoker, so calling invoke twice on one object issues two
            // create requests with the same watcher.
            return new Invoker<NotificationWatcher>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * Example: delete("w-1").invoke() yields a Void future, whose only possible value is null.
     */
    public NotificationWatchers.DeleteInvocation delete(final String watcherId) {
        return new DeleteInvocationImpl(watcherId);
    }

    /**
     * The watcher id is the only input. It is set once in the constructor, and no setter can
     * change it.
     */
    private class DeleteInvocationImpl implements NotificationWatchers.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(final String watcherId) {
            // Pairs "delete" with "delete$task". Of the two, the Invoker below reads the task id
            // only in invokeTask.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    NotificationWatchersDefinitions.__deleteInput,
                    NotificationWatchersDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            structBuilder = new StructValueBuilder(
                    NotificationWatchersDefinitions.__deleteInput,
                    converter);
            // watcher_id is the wire name that delete, get and update all use.
            structBuilder.addStructField("watcher_id", watcherId);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Void matches DeleteInvocation's Invocable<Void>. Decoding still follows __deleteOutput.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig executionContext) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * Example: get("w-1").invoke() resolves to the watcher stored under that id, decoded per
     * __getOutput.
     */
    public NotificationWatchers.GetInvocation get(final String watcherId) {
        return new GetInvocationImpl(watcherId);
    }

    /**
     * Takes the same single input as delete, but its reply is decoded into a NotificationWatcher.
     */
    private class GetInvocationImpl implements NotificationWatchers.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(final String watcherId) {
            // Same error list as the other operations. The anonymous TypeReferences defer each
            // lookup until resolve() is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NotificationWatchersDefinitions.__getInput,
                    NotificationWatchersDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            // Typed by __getInput, which differs from __deleteInput even though both carry only
            // watcher_id.
            structBuilder = new StructValueBuilder(
                    NotificationWatchersDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("watcher_id", watcherId);
        }

        /**
         * Sends with a null configuration, as the other no-argument invoke methods do.
         */
        public CompletionStageFuture<NotificationWatcher> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<NotificationWatcher> invoke(InvocationConfig executionContext) {
            // The type argument NotificationWatcher must describe the same type as __getOutput,
            // which drives the decoding.
            return new Invoker<NotificationWatcher>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * Takes no arguments and offers no paging setters, so no fields are ever added to its builder.
     */
    public NotificationWatchers.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation state for listing every watcher. Its result type is
     * NotificationWatcherListResult.
     */
    private class ListInvocationImpl implements NotificationWatchers.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NotificationWatchersDefinitions.__listInput,
                    NotificationWatchersDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            // The builder is still created with no fields, because Invoker passes a builder to
            // invokeMethodAsync on every call.
            structBuilder = new StructValueBuilder(
                    NotificationWatchersDefinitions.__listInput,
                    converter);
        }

        public CompletionStageFuture<NotificationWatcherListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a fresh Invoker, so repeated invokes fetch the list again.
         */
        public CompletionStageFuture<NotificationWatcherListResult> invoke(InvocationConfig executionContext) {
            return new Invoker<NotificationWatcherListResult>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * Example: update("w-1", w).invoke() sends watcher_id "w-1" and notification_watcher w as two
     * fields of one struct.
     */
    public NotificationWatchers.UpdateInvocation update(final String watcherId, final NotificationWatcher notificationWatcher) {
        return new UpdateInvocationImpl(watcherId, notificationWatcher);
    }

    /**
     * The only invocation here with two inputs: the target id and the replacement watcher.
     */
    private class UpdateInvocationImpl implements NotificationWatchers.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(final String watcherId, final NotificationWatcher notificationWatcher) {
            // Declares __updateOutput as the output, which the invoke methods below bind to
            // NotificationWatcher.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    NotificationWatchersDefinitions.__updateInput,
                    NotificationWatchersDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { @Override
                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );
            // Typed by __updateInput, so both fields below must exist in that definition.
            structBuilder = new StructValueBuilder(
                    NotificationWatchersDefinitions.__updateInput,
                    converter);
            // The id and the body are stored as separate fields. Nothing here compares them.
            structBuilder.addStructField("watcher_id", watcherId);
            structBuilder.addStructField("notification_watcher", notificationWatcher);
        }

        public CompletionStageFuture<NotificationWatcher> invoke() {
            return this.invoke(null);
        }

        /**
         * Like create and get, it returns a future of NotificationWatcher decoded from the reply.
         */
        public CompletionStageFuture<NotificationWatcher> invoke(InvocationConfig executionContext) {
            return new Invoker<NotificationWatcher>(stubParameters, structBuilder)
                    .invoke(executionContext);
        }

    }

    /**
     * Used by every invocation class in this stub. It carries no state of its own beyond the
     * parameters and builder it is given.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Stores references only. The builder stays shared with the invocation that created it.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The plain path: it calls getMethodId() and decodes the reply with the declared output
         * type.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // getCallback links the callback to res. A reply or an error from the call completes
            // the future through it.
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            // Wraps res in a CompletionStageFuture, the type the Invocable methods return.
            return new CompletionStageFuture(res);
        }

        /**
         * The task path calls getTaskMethodId() and declares the immediate reply as a String,
         * separate from the operation's output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // getTaskCallback gets both res and the real output type, so it can build a Task<T>
            // from the String reply.
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture(res);
        }
    }

}
