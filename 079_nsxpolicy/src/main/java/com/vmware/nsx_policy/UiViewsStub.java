package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.View;
import com.vmware.nsx_policy.model.ViewList;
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
 * IDL Interface:
 * {@link com.vmware.nsx_policy.UiViews}
 * 
 */
public class UiViewsStub extends Stub implements com.vmware.nsx_policy.UiViews {

    public UiViewsStub(ApiProvider apiProvider,
                       TypeConverter typeConverter,
                       StubConfigurationBase config) {
        // Every method identifier built by the invocation classes is formed from this interface
        // identifier, so the name must match the server side exactly or every call fails to
        // resolve.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.ui_views"), config);
    }

    public UiViewsStub(ApiProvider apiProvider,
                       StubConfigurationBase config) {
        // Passes a null converter and leaves the choice of converter to the base class.
        this(apiProvider, null, config);
    }

    /**
     * Invocation builder for {@link com.vmware.nsx_policy.UiViews#create create} method. Invoke instances
     * of this class to execute the method call.
     * 
     * @see {@link Invocable}
     */ 
    @Override
    public CreateInvocation create(View view) {
        // Each call builds a new invocation, so parameters set on one never leak into another.
        return new CreateInvocationImpl(view);
    }

    /**
     * Builder-style invocation config used for dispatching 
     * {@link com.vmware.nsx_policy.UiViews#create create()} method 
     * execution.
     */
    private class CreateInvocationImpl implements CreateInvocation{
        /**
         * The {@link StubParameters} defining the details of
         * {@link com.vmware.nsx_policy.UiViews#create create()} operation. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * {@link com.vmware.nsx_policy.UiViews#create create()} operation. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates an invocation for 
         * {@link com.vmware.nsx_policy.UiViews#create create()}
         * 
         * @param view (required)
         */
        private CreateInvocationImpl(View view) {
            // Parameters for this stub to the server method endpoint
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, 
                    "create"),
                new MethodIdentifier(
                    ifaceId, 
                    "create$task"),
                UiViewsDefinitions.__createInput,
                UiViewsDefinitions.__createOutput,
                new ThrowsClauseBuilder()      
                    .add(new TypeReference<StructType>() {
                        // Each error type listed here lets the runtime map a server error to the
                        // matching standard exception; an error type missing from the list is not
                        // mapped.
                        @Override
                        public StructType resolve() {
                            // The error types are resolved lazily through references, so the
                            // standard error definitions are read only when the throws clause
                            // needs them.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Listed so a server timeout reaches the caller as TimedOut and not as
                            // an unmapped error.
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Listed so an authorization failure reaches the caller as
                            // Unauthorized.
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Listed so an unavailable service reaches the caller as
                            // ServiceUnavailable.
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Listed so a server fault reaches the caller as InternalServerError.
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Listed so a missing view reaches the caller as NotFound.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // Input struct value
            structBuilder = new StructValueBuilder(UiViewsDefinitions.__createInput, converter);   
            // The field name must match the name declared in the input definition; a mismatch is
            // not caught here and only surfaces when the request is dispatched.
            structBuilder.addStructField("view", view);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#create create()}.
         *
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#create create()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke()}
         */ 
        public CompletionStageFuture<View> invoke() {
            // A null config means the call runs with whatever defaults the base stub applies.
            return invoke(null);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#create create()}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#create create()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke(InvocationConfig)}
         */ 
        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this invocation's builder, so invoking
            // twice sends the same input each time.
            return new Invoker<View>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation builder for {@link com.vmware.nsx_policy.UiViews#delete delete} method. Invoke instances
     * of this class to execute the method call.
     * 
     * @see {@link Invocable}
     */ 
    @Override
    public DeleteInvocation delete(String viewId) {
        // The identifier is stored as given; an empty or null value is passed on to the server
        // unchecked.
        return new DeleteInvocationImpl(viewId);
    }

    /**
     * Builder-style invocation config used for dispatching 
     * {@link com.vmware.nsx_policy.UiViews#delete delete()} method 
     * execution.
     */
    private class DeleteInvocationImpl implements DeleteInvocation{
        /**
         * The {@link StubParameters} defining the details of
         * {@link com.vmware.nsx_policy.UiViews#delete delete()} operation. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * {@link com.vmware.nsx_policy.UiViews#delete delete()} operation. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates an invocation for 
         * {@link com.vmware.nsx_policy.UiViews#delete delete()}
         * 
         * @param viewId Identifier of the view to delete. (required)
         */
        private DeleteInvocationImpl(String viewId) {
            // Parameters for this stub to the server method endpoint
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, 
                    "delete"),
                new MethodIdentifier(
                    ifaceId, 
                    "delete$task"),
                UiViewsDefinitions.__deleteInput,
                UiViewsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()      
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // Input struct value
            structBuilder = new StructValueBuilder(UiViewsDefinitions.__deleteInput, converter);   
            // The wire name is view_id, not the Java parameter name; it must match the delete
            // input definition.
            structBuilder.addStructField("view_id", viewId);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#delete delete()}.
         *
         * @return {@link Void} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke()}
         */ 
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, so both overloads go through the same dispatch path.
            return invoke(null);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#delete delete()}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return {@link Void} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke(InvocationConfig)}
         */ 
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes with no value on success; failures arrive only as exceptional completion
            // of the future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation builder for {@link com.vmware.nsx_policy.UiViews#get get} method. Invoke instances
     * of this class to execute the method call.
     * 
     * @see {@link Invocable}
     */ 
    @Override
    public GetInvocation get() {
        // The list query takes no required arguments; all filters are optional and set through the
        // chained setters.
        return new GetInvocationImpl();
    }

    /**
     * Builder-style invocation config used for dispatching 
     * {@link com.vmware.nsx_policy.UiViews#get get()} method 
     * execution.
     */
    private class GetInvocationImpl implements GetInvocation{
        /**
         * The {@link StubParameters} defining the details of
         * {@link com.vmware.nsx_policy.UiViews#get get()} operation. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * {@link com.vmware.nsx_policy.UiViews#get get()} operation. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates an invocation for 
         * {@link com.vmware.nsx_policy.UiViews#get get()}
         * 
         */
        private GetInvocationImpl() {
            // Parameters for this stub to the server method endpoint
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, 
                    "get"),
                new MethodIdentifier(
                    ifaceId, 
                    "get$task"),
                UiViewsDefinitions.__getInput,
                UiViewsDefinitions.__getOutput,
                new ThrowsClauseBuilder()      
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // Input struct value
            structBuilder = new StructValueBuilder(UiViewsDefinitions.__getInput, converter);   
        }

        /**
         * Sets the value for {@code com.vmware.nsx_policy.UiViews.get#tag} method parameter
         * <p>
         * Tag of the views to return.
         * <p>
         * This parameter is optional.
         *
         * @param tag Tag of the views to return.
         * @return {@code this} in order to allow method chaining.
         */
        @Override
        public GetInvocation tag(String tag) {
            // Calling a setter again for the same field replaces or adds to the builder's value,
            // depending on the builder; the last call made before invoke is what gets sent.
            structBuilder.addStructField("tag", tag);
            // Returning this allows the optional filters to be chained before invoke.
            return this;
        }

        /**
         * Sets the value for {@code com.vmware.nsx_policy.UiViews.get#viewIds} method parameter
         * <p>
         * Identifiers of the views to find.
         * <p>
         * This parameter is optional.
         *
         * @param viewIds Identifiers of the views to find.
         * @return {@code this} in order to allow method chaining.
         */
        @Override
        public GetInvocation viewIds(String viewIds) {
            // Several identifiers travel in this one string parameter rather than as a list, so
            // any separating format is left to the caller and the server.
            structBuilder.addStructField("view_ids", viewIds);
            return this;
        }

        /**
         * Sets the value for {@code com.vmware.nsx_policy.UiViews.get#widgetId} method parameter
         * <p>
         * Identifier of the widget where the view is displayed.
         * <p>
         * This parameter is optional.
         *
         * @param widgetId Identifier of the widget where the view is displayed.
         * @return {@code this} in order to allow method chaining.
         */
        @Override
        public GetInvocation widgetId(String widgetId) {
            // Sent under the wire name widget_id, which must match the get input definition.
            structBuilder.addStructField("widget_id", widgetId);
            return this;
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#get get()}.
         *
         * @return {@link com.vmware.nsx_policy.model.ViewList} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#get get()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke()}
         */ 
        public CompletionStageFuture<ViewList> invoke() {
            // Runs the list query with a null config, so the base stub's defaults apply.
            return invoke(null);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#get get()}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return {@link com.vmware.nsx_policy.model.ViewList} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#get get()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke(InvocationConfig)}
         */ 
        public CompletionStageFuture<ViewList> invoke(InvocationConfig invocationConfig) {
            // Completes with a ViewList even when several filters are set; how the filters combine
            // is decided by the server.
            return new Invoker<ViewList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation builder for {@link com.vmware.nsx_policy.UiViews#get0 get_0} method. Invoke instances
     * of this class to execute the method call.
     * 
     * @see {@link Invocable}
     */ 
    @Override
    public Get0Invocation get0(String viewId) {
        // get0 reads a single view by identifier, whereas get lists views; the two are kept apart
        // by the operation names get_0 and get.
        return new Get0InvocationImpl(viewId);
    }

    /**
     * Builder-style invocation config used for dispatching 
     * {@link com.vmware.nsx_policy.UiViews#get0 get_0()} method 
     * execution.
     */
    private class Get0InvocationImpl implements Get0Invocation{
        /**
         * The {@link StubParameters} defining the details of
         * {@link com.vmware.nsx_policy.UiViews#get0 get_0()} operation. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * {@link com.vmware.nsx_policy.UiViews#get0 get_0()} operation. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates an invocation for 
         * {@link com.vmware.nsx_policy.UiViews#get0 get_0()}
         * 
         * @param viewId Identifier of the view to read. (required)
         */
        private Get0InvocationImpl(String viewId) {
            // Parameters for this stub to the server method endpoint
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, 
                    "get_0"),
                new MethodIdentifier(
                    ifaceId, 
                    "get_0$task"),
                UiViewsDefinitions.__get0Input,
                UiViewsDefinitions.__get0Output,
                new ThrowsClauseBuilder()      
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // Input struct value
            structBuilder = new StructValueBuilder(UiViewsDefinitions.__get0Input, converter);   
            // The single required field of the read call; without it the input struct lacks the
            // identifier the server needs.
            structBuilder.addStructField("view_id", viewId);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#get0 get_0()}.
         *
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#get0 get_0()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke()}
         */ 
        public CompletionStageFuture<View> invoke() {
            // Delegates with a null config to the shared dispatch path.
            return invoke(null);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#get0 get_0()}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#get0 get_0()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke(InvocationConfig)}
         */ 
        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            // Completes with the one View that was read, or exceptionally, for example with
            // NotFound.
            return new Invoker<View>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation builder for {@link com.vmware.nsx_policy.UiViews#update update} method. Invoke instances
     * of this class to execute the method call.
     * 
     * @see {@link Invocable}
     */ 
    @Override
    public UpdateInvocation update(String viewId, View view) {
        // Both the identifier and the body are required, and both are placed in the same input
        // struct.
        return new UpdateInvocationImpl(viewId, view);
    }

    /**
     * Builder-style invocation config used for dispatching 
     * {@link com.vmware.nsx_policy.UiViews#update update()} method 
     * execution.
     */
    private class UpdateInvocationImpl implements UpdateInvocation{
        /**
         * The {@link StubParameters} defining the details of
         * {@link com.vmware.nsx_policy.UiViews#update update()} operation. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * {@link com.vmware.nsx_policy.UiViews#update update()} operation. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates an invocation for 
         * {@link com.vmware.nsx_policy.UiViews#update update()}
         * 
         * @param viewId Identifier of the view to modify. (required)
         * @param view  (required)
         */
        private UpdateInvocationImpl(String viewId, View view) {
            // Parameters for this stub to the server method endpoint
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId, 
                    "update"),
                new MethodIdentifier(
                    ifaceId, 
                    "update$task"),
                UiViewsDefinitions.__updateInput,
                UiViewsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()      
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // Input struct value
            structBuilder = new StructValueBuilder(UiViewsDefinitions.__updateInput, converter);   
            // The identifier goes in its own field, apart from the body, so the view named by the
            // path is set by viewId and not by any identifier field inside view.
            structBuilder.addStructField("view_id", viewId);
            // The body is added after the identifier; the order of the fields does not change the
            // request, since they are named.
            structBuilder.addStructField("view", view);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#update update()}.
         *
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#update update()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke()}
         */ 
        public CompletionStageFuture<View> invoke() {
            // Delegates with a null config, so update uses the same dispatch as the other
            // operations.
            return invoke(null);
        }

        /**
         * Invokes the REST method {@link com.vmware.nsx_policy.UiViews#update update()}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return {@link View} 
         *          response value on successful operation determined by
         *          {@link com.vmware.nsx_policy.UiViews#update update()} 
         * @throws InvalidRequest              
         *           Bad Request, Precondition Failed
         * @throws TimedOut              
         *           Internal Server Error
         * @throws Unauthorized              
         *           Forbidden
         * @throws ServiceUnavailable              
         *           Service Unavailable
         * @throws InternalServerError              
         *           Internal Server Error
         * @throws NotFound              
         *           Not Found
         * @see {@link Invocable#invoke(InvocationConfig)}
         */ 
        public CompletionStageFuture<View> invoke(InvocationConfig invocationConfig) {
            // Completes with the View the server returns after the update, which may differ from
            // the body that was sent.
            return new Invoker<View>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Helper used to dispatch service invocation requests.
     */
    private class Invoker<T> {
        /**
         * The {@link StubParameters} defining the details of the operation
         * being requested. 
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} representing the input value for 
         * the operation being requested. 
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates a new {@code Invoker} with the supplied params.
         *
         * @param stubParameters The parameters defining the operation being requested.
         * @param structBuilder The input parameter.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Both references are kept as given, so fields added to the builder after this point
            // would still be seen by a later dispatch.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Dispatches the `invoke` request to the server using the supplied
         * {@code invocationConfig}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return The response of the operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A fresh future per call keeps each invocation independent, so reusing one invocation
            // object for a second invoke never shares a completion with the first.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // The call returns without waiting; the future is completed only by asyncCallback, so
            // callers see the result or error solely through the returned future, never as an
            // exception thrown from this method.
            UiViewsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );

            // The wrapper exposes the completion stage that the callback completes; nothing here
            // blocks on it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Dispatches the `invoke$task` request to the server using the supplied
         * {@code invocationConfig}.
         *
         * @param invocationConfig The {@link InvocationConfig} to configure the 
         *        invocation.
         * @return A new {@link Task} instance representing the request result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant asks the server for a task identifier, so the callback is typed on
            // String while the future is typed on Task; the real output type is handed to the
            // factory so the task result can later be converted.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            // The task method id and a plain StringType output are used here instead of the
            // operation's own id and output type, because the immediate reply is only the task
            // identifier.
            UiViewsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );

            // Wraps the same future that the task callback completes, so completion order follows
            // the server reply and not this return.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
