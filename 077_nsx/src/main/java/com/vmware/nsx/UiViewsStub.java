/*
 * Client-side stub for the remote user-interface views service, with create, delete, list (get),
 * fetch-one (get_0) and update operations. Each public method returns a new invocation object. Its
 * constructor puts the required arguments into a StructValueBuilder built against that operation's
 * input type from UiViewsDefinitions. The list operation also takes optional tag, view-id and
 * widget-id filters through fluent setters, and these must be called before invoke(). Every
 * invoke() hands the builder and the operation's StubParameters to the shared Invoker. The Invoker
 * calls the inherited invokeMethodAsync and returns a CompletionStageFuture, which is completed
 * through a callback when the reply arrives.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.View;
import com.vmware.nsx.model.ViewList;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * User interface views
 */
public class UiViewsStub
    extends Stub
    implements UiViews
{


    /**
     * Registers the interface identifier "com.vmware.nsx.ui_views", the same as
     * UiViewsTypes._VAPI_SERVICE_ID. Every operation builds its method ids from the resulting
     * ifaceId.
     */
    public UiViewsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.ui_views"), config);
    }

    /**
     * Delegates with a null type converter, leaving any default to the base Stub.
     */
    public UiViewsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public CreateInvocation create(View view) {
        // The view is put into the input struct at once, so later changes to this stub do not
        // affect the request being built.
        return new CreateInvocationImpl(view);
    }

    /**
     * Request for the "create" operation. It has no optional fields, so the view given to the
     * constructor is its whole input.
     */
    private class CreateInvocationImpl
        implements CreateInvocation
    {

        /**
         * Owned by this one invocation object and filled completely in the constructor.
         */
        private StructValueBuilder structBuilder;
        /**
         * Names the "create" and "create$task" methods and the create input and output types, and
         * lists the same six standard errors as the other operations.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "create"),
            new MethodIdentifier(ifaceId, "create$task"),
            UiViewsDefinitions. __createInput,
            UiViewsDefinitions. __createOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Resolution is deferred: each anonymous TypeReference returns its error
                    // struct only when resolve() is invoked.
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        private CreateInvocationImpl(View view) {
            this.structBuilder = new StructValueBuilder(UiViewsDefinitions. __createInput, converter);
            // Stored under the input field name "view". The View is passed as is, and any
            // conversion is left to the builder and its converter.
            this.structBuilder.addStructField("view", view);
        }

        public CompletionStageFuture<View> invoke() {
            // Passing null means no InvocationConfig is supplied for this call.
            return this.invoke(null);
        }

        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            // Typed by View to match __createOutput, so the future yields the created view as
            // returned by the service.
            Invoker<View> invoker = new Invoker<View>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    public DeleteInvocation delete(String viewId) {
        // Only the view id is needed; the result type Void means the future carries no value on
        // success.
        return new DeleteInvocationImpl(viewId);
    }

    private class DeleteInvocationImpl
        implements DeleteInvocation
    {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "delete"),
            new MethodIdentifier(ifaceId, "delete$task"),
            UiViewsDefinitions. __deleteInput,
            UiViewsDefinitions. __deleteOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        /**
         * Puts viewId under "view_id", the same field name that get_0 and update use for the
         * target view.
         */
        private DeleteInvocationImpl(String viewId) {
            this.structBuilder = new StructValueBuilder(UiViewsDefinitions. __deleteInput, converter);
            this.structBuilder.addStructField("view_id", viewId);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With Void as T, the completed future's value carries no data, and only success or a
            // reported error is meaningful.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    public GetInvocation get() {
        // Starts with no filters; each optional filter is added only if its setter is called
        // before invoke().
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl
        implements GetInvocation
    {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            UiViewsDefinitions. __getInput,
            UiViewsDefinitions. __getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        /**
         * The __getInput struct is left empty here because the list operation has no required
         * arguments.
         */
        private GetInvocationImpl() {
            this.structBuilder = new StructValueBuilder(UiViewsDefinitions. __getInput, converter);
        }

        public GetInvocation tag(String tag) {
            // Stores the tag filter under "tag"; calling the setter again with another value
            // overwrites the earlier one in the same builder.
            this.structBuilder.addStructField("tag", tag);
            return this;
        }

        public GetInvocation viewIds(String viewIds) {
            // Passed as a single String stored under "view_ids"; the stub does not split it or
            // check its format.
            this.structBuilder.addStructField("view_ids", viewIds);
            return this;
        }

        public GetInvocation widgetId(String widgetId) {
            // Stored under "widget_id" and sent together with any other filters already set.
            this.structBuilder.addStructField("widget_id", widgetId);
            return this;
        }

        public CompletionStageFuture<ViewList> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<ViewList> invoke(InvocationConfig invocationConfig) {
            // Result is a ViewList, matching __getOutput, rather than a single View.
            Invoker<ViewList> invoker = new Invoker<ViewList>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    public Get0Invocation get0(String viewId) {
        // Fetches one view by id, and its method name on the wire is "get_0", not "get".
        return new Get0InvocationImpl(viewId);
    }

    private class Get0InvocationImpl
        implements Get0Invocation
    {

        private StructValueBuilder structBuilder;
        /**
         * The Java name get0 maps to the method identifier "get_0" and its task form "get_0$task";
         * the input and output types come from the get0 definitions.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get_0"),
            new MethodIdentifier(ifaceId, "get_0$task"),
            UiViewsDefinitions. __get0Input,
            UiViewsDefinitions. __get0Output,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        private Get0InvocationImpl(String viewId) {
            this.structBuilder = new StructValueBuilder(UiViewsDefinitions. __get0Input, converter);
            // Same "view_id" field as delete and update, set once in the constructor.
            this.structBuilder.addStructField("view_id", viewId);
        }

        public CompletionStageFuture<View> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            Invoker<View> invoker = new Invoker<View>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    public UpdateInvocation update(String viewId, View view) {
        // Both the target id and the replacement view are required and are fixed when the
        // invocation is created.
        return new UpdateInvocationImpl(viewId, view);
    }

    private class UpdateInvocationImpl
        implements UpdateInvocation
    {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "update"),
            new MethodIdentifier(ifaceId, "update$task"),
            UiViewsDefinitions. __updateInput,
            UiViewsDefinitions. __updateOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        private UpdateInvocationImpl(String viewId, View view) {
            this.structBuilder = new StructValueBuilder(UiViewsDefinitions. __updateInput, converter);
            this.structBuilder.addStructField("view_id", viewId);
            // Two fields are stored, "view_id" for the target and "view" for the new content, both
            // in the one __updateInput struct.
            this.structBuilder.addStructField("view", view);
        }

        public CompletionStageFuture<View> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            // Each invoke() builds a new Invoker over the same builder, so calling it twice sends
            // the same id and view again.
            Invoker<View> invoker = new Invoker<View>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Shared by all five operations: it takes an operation's StubParameters and filled builder and
     * makes the asynchronous call for result type T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Made unfinished here; the callback made next is the only code in this stub tied to
            // completing it.
            CompletableFuture<T> res = new CompletableFuture<T> ();
            // The callback links the reply of the asynchronous call back to res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's real output type, so the reply is
            // converted into T before res is completed.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The caller gets the same future, so it can wait on the result or chain further
            // steps.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>> ();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder, invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
