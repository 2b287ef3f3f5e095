/*
 * Turns calls on the widget configuration interface into asynchronous remote requests for create,
 * delete, get, get_0 and update. Each public method returns a fresh invocation object that holds
 * two things: the request metadata (the method id, a "$task" method id, input and output types,
 * and six standard error types) and a StructValueBuilder filled with the arguments under their
 * wire field names. When the caller runs invoke, the invocation hands both to the inner Invoker.
 * The Invoker sends them through the base Stub's invokeMethodAsync and returns a future that a
 * callback completes. The only state shared across operations is the interface id and the
 * converter held by the base Stub.
 */
package com.vmware.nsx_policy.ui_views;

import com.vmware.nsx_policy.model.WidgetConfigurationList;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * Every method id built below is derived from the interface id this class passes to the base Stub,
 * so all five operations go to the same remote interface.
 */
public class WidgetconfigurationsStub extends Stub implements Widgetconfigurations {

    /**
     * Registers the fixed interface id with the Stub base, together with the given provider,
     * converter and configuration; the ifaceId and converter that the invocations read later come
     * from this call.
     */
    public WidgetconfigurationsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.ui_views.widgetconfigurations"), config);
    }

    /**
     * Same as the main constructor but passes null as the converter, so whatever the Stub base
     * does without one applies to every invocation of this stub.
     */
    public WidgetconfigurationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only captures the arguments; nothing is sent until invoke is called on the returned object,
     * and each call yields a separate invocation with its own builder.
     */
    public com.vmware.nsx_policy.ui_views.Widgetconfigurations.CreateInvocation create(String viewId,Structure widgetConfiguration) {
        return new CreateInvocationImpl(viewId,widgetConfiguration);
    }
    /**
     * Carries a create request; its result is typed as Structure because the output type comes
     * from the create definitions rather than a generated model class.
     */
    private class CreateInvocationImpl implements com.vmware.nsx_policy.ui_views.Widgetconfigurations.CreateInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String viewId,Structure widgetConfiguration) {
            // The plain id "create" is used for direct calls and "create$task" for the task
            // variant; the input and output types must match the fields added to the builder
            // below, or the request cannot be encoded.
            stubParameters = new StubParameters(
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "create"),
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "create$task"),
                WidgetconfigurationsDefinitions.__createInput,
                WidgetconfigurationsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous reference returns a static error definition only when
                        // resolve is invoked, so the error types are looked up when needed rather
                        // than when this invocation is constructed.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The builder is bound to the same input type declared in the parameters above, which
            // is what lets invokeMethodAsync encode it against that type.
            structBuilder = new StructValueBuilder(WidgetconfigurationsDefinitions.__createInput, 
                WidgetconfigurationsStub.this.converter);
            // Field names are the wire names (snake_case), not the Java parameter names; a typo
            // here would surface only when the call is encoded or validated, not at compile time.
            structBuilder.addStructField("view_id", viewId);
            structBuilder.addStructField("widget_configuration", widgetConfiguration);
        }

        /**
         * Convenience overload that sends the request with a null InvocationConfig, so the call
         * runs with no per-call settings.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }
        /**
         * Creates a new Invoker per call, but it reuses this object's builder, so calling invoke
         * twice sends the same field values twice.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, 
                structBuilder).invoke(config);
        }
    }
    /**
     * Needs both the view id and the configuration id; the result future carries Void, so
     * completion signals only success or one of the declared errors.
     */
    public com.vmware.nsx_policy.ui_views.Widgetconfigurations.DeleteInvocation delete(String viewId,String widgetconfigurationId) {
        return new DeleteInvocationImpl(viewId,widgetconfigurationId);
    }
    private class DeleteInvocationImpl implements com.vmware.nsx_policy.ui_views.Widgetconfigurations.DeleteInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Holds the delete request's metadata and arguments until invoke runs.
         */
        private DeleteInvocationImpl(String viewId,String widgetconfigurationId) {
            // Uses the same six error types as every other operation here; a server error outside
            // this list is handled by whatever the base Stub does with undeclared errors.
            stubParameters = new StubParameters(
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "delete"),
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "delete$task"),
                WidgetconfigurationsDefinitions.__deleteInput,
                WidgetconfigurationsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Bound to the delete input type; the two fields below must be the ones that type
            // declares.
            structBuilder = new StructValueBuilder(WidgetconfigurationsDefinitions.__deleteInput, 
                WidgetconfigurationsStub.this.converter);
            // Both identifiers travel as strings; nothing in this class checks them for null or
            // empty values before sending.
            structBuilder.addStructField("view_id", viewId);
            structBuilder.addStructField("widgetconfiguration_id", widgetconfigurationId);
        }

        /**
         * Same null-config delegation as the other operations.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, 
                structBuilder).invoke(config);
        }
    }
    /**
     * Only the view id is required here; container and widgetIds are optional and are added later
     * through the returned object's fluent setters.
     */
    public com.vmware.nsx_policy.ui_views.Widgetconfigurations.GetInvocation get(String viewId) {
        return new GetInvocationImpl(viewId);
    }
    /**
     * The only invocation with optional fields, so it is the only one that exposes setters besides
     * invoke.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.ui_views.Widgetconfigurations.GetInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Starts the builder with just the required view_id; optional fields are added only if
         * their setters are called.
         */
        private GetInvocationImpl(String viewId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "get"),
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "get$task"),
                WidgetconfigurationsDefinitions.__getInput,
                WidgetconfigurationsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The builder is created after the parameters but before any optional field is added,
            // so the setters below always have a builder to write into.
            structBuilder = new StructValueBuilder(WidgetconfigurationsDefinitions.__getInput, 
                WidgetconfigurationsStub.this.converter);
            structBuilder.addStructField("view_id", viewId);
        }

        /**
         * Returns this so calls can be chained, for example
         * get(viewId).container(c).widgetIds(ids).invoke(); call it before invoke so the request
         * includes the field.
         */
        public com.vmware.nsx_policy.ui_views.Widgetconfigurations.GetInvocation container(String container) {
            structBuilder.addStructField("container", container);
            return this;
        }
        /**
         * Takes the widget ids as one String rather than a list, so any joining of several ids
         * must be done by the caller before passing it in.
         */
        public com.vmware.nsx_policy.ui_views.Widgetconfigurations.GetInvocation widgetIds(String widgetIds) {
            structBuilder.addStructField("widget_ids", widgetIds);
            return this;
        }

        /**
         * Unlike get0, this result is typed as WidgetConfigurationList, the model class the output
         * type decodes into.
         */
        public CompletionStageFuture<WidgetConfigurationList> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<WidgetConfigurationList> invoke(InvocationConfig config) {
            return new Invoker<WidgetConfigurationList>(stubParameters, 
                structBuilder).invoke(config);
        }
    }
    /**
     * Fetches one configuration by view and configuration id; the Java name get0 maps to the
     * remote method name "get_0" used below.
     */
    public com.vmware.nsx_policy.ui_views.Widgetconfigurations.Get0Invocation get0(String viewId,String widgetconfigurationId) {
        return new Get0InvocationImpl(viewId,widgetconfigurationId);
    }
    /**
     * Holds the single-item get request; its result is a plain Structure rather than a list.
     */
    private class Get0InvocationImpl implements com.vmware.nsx_policy.ui_views.Widgetconfigurations.Get0Invocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Both ids are always placed in the request, since this operation has no optional fields.
         */
        private Get0InvocationImpl(String viewId,String widgetconfigurationId) {
            // The remote method names carry an underscore ("get_0", "get_0$task") while the Java
            // method is get0, so renaming one side does not rename the other.
            stubParameters = new StubParameters(
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "get_0"),
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "get_0$task"),
                WidgetconfigurationsDefinitions.__get0Input,
                WidgetconfigurationsDefinitions.__get0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Bound to the get_0 input type declared in the parameters above.
            structBuilder = new StructValueBuilder(WidgetconfigurationsDefinitions.__get0Input, 
                WidgetconfigurationsStub.this.converter);
            structBuilder.addStructField("view_id", viewId);
            structBuilder.addStructField("widgetconfiguration_id", widgetconfigurationId);
        }

        /**
         * Same null-config delegation as the other operations.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, 
                structBuilder).invoke(config);
        }
    }
    /**
     * Takes the full configuration structure plus both ids; the result is the server's Structure
     * typed by the update output definition.
     */
    public com.vmware.nsx_policy.ui_views.Widgetconfigurations.UpdateInvocation update(String viewId,String widgetconfigurationId,Structure widgetConfiguration) {
        return new UpdateInvocationImpl(viewId,widgetconfigurationId,widgetConfiguration);
    }
    /**
     * Holds the update request's metadata and arguments until invoke runs.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx_policy.ui_views.Widgetconfigurations.UpdateInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Update has the most fields of any operation: both ids plus the configuration body.
         */
        private UpdateInvocationImpl(String viewId,String widgetconfigurationId,Structure widgetConfiguration) {
            stubParameters = new StubParameters(
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "update"),
                new MethodIdentifier(WidgetconfigurationsStub.this.ifaceId, "update$task"),
                WidgetconfigurationsDefinitions.__updateInput,
                WidgetconfigurationsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Bound to the update input type; all three fields below are added in the constructor,
            // so every invocation sends all three.
            structBuilder = new StructValueBuilder(WidgetconfigurationsDefinitions.__updateInput, 
                WidgetconfigurationsStub.this.converter);
            structBuilder.addStructField("view_id", viewId);
            structBuilder.addStructField("widgetconfiguration_id", widgetconfigurationId);
            // The structure is passed to the builder as given, and converting it to the wire form
            // is left to the builder and its converter.
            structBuilder.addStructField("widget_configuration", widgetConfiguration);
        }

        /**
         * Same null-config delegation as the other operations.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }
        /**
         * Like the others, this creates a new Invoker on each call around the shared builder.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, 
                structBuilder).invoke(config);
        }
    }

    /**
     * Shared by all five invocation types: it pairs one operation's parameters with its filled
     * builder and runs either the direct call or the task variant.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the direct method id with the declared input and output types; the future
         * completes later through the callback, not on the calling thread's return.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The raw future is completed by the callback below and is only exposed to callers
            // after being wrapped.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to this future, so a result or a declared error
            // reported to the callback settles the future the caller holds.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the builder itself, not a snapshot, together with the throws clause so that
            // errors matching the six declared types can be mapped.
            WidgetconfigurationsStub.this.invokeMethodAsync(
            stubParameters.getMethodId(), 
            structBuilder, 
            config,
            stubParameters.getInputType(), 
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // Wraps the same future, so completing res through the callback also completes what
            // the caller receives.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and yields a Task whose final result has
         * type T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The remote call returns a string, which the task callback turns into a Task; the
            // real output type is handed to the callback so the task's eventual result can be
            // decoded as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The output type passed here is StringType instead of the operation's output type,
            // because the immediate reply to the task method is that string and not the final
            // result.
            WidgetconfigurationsStub.this.invokeMethodAsync(
            stubParameters.getTaskMethodId(), 
            structBuilder, 
            config,
            stubParameters.getInputType(), 
            new StringType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // The caller gets the Task once the string reply arrives, not the operation's final
            // result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
