/*
 * Implements Info by turning each operation into an asynchronous remote call. A public method only
 * builds an invocation object that holds that call's parameters and input struct. invoke on that
 * object hands them to a new Invoker. The Invoker passes them to invokeMethodAsync and returns a
 * future tied to a callback. The four invocation classes differ only in method name, input and
 * output definitions, result type and the struct fields they fill. All four declare the same six
 * standard errors: invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError
 * and notFound.
 */
package com.vmware.nsx_policy.alb.controller_info;

import com.vmware.nsx_policy.model.AlbControllerInfo;
import com.vmware.nsx_policy.model.AlbControllerInfoList;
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

public class InfoStub extends Stub implements Info {

    public InfoStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface identifier here is the same string as InfoTypes._VAPI_SERVICE_ID. Each
        // MethodIdentifier in the inner classes is built from ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.alb.controller_info.info"), config);
    }

    /**
     * Lets callers without a TypeConverter build the stub. It passes null, so what happens with a
     * missing converter is up to the Stub superclass.
     */
    public InfoStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a new invocation on every call, and no request is made here. The controller id is
     * captured now and sent only when invoke runs.
     */
    public DeleteInvocation delete(String controllerId) {
        return new DeleteInvocationImpl(controllerId);
    }

    /**
     * Everything a delete call needs is fixed at construction, so the same object can be invoked
     * again with the same controller id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Both fields are set once in the constructor and are then only read, by each invoke call.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String controllerId) {
            // Pairs the plain "delete" method id with its "delete$task" twin, which only
            // Invoker.invokeTask reads. It also adds the input and output definitions and the
            // error types the call may report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    InfoDefinitions.__deleteInput,
                    InfoDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error definition sits behind a TypeReference, so the static
                            // field is read only when resolve is called, not while the builder is
                            // being filled.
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
                    .build());
            // The builder is bound to the delete input definition and the converter, and fields
            // are then added to it by name.
            structBuilder = new StructValueBuilder(
                    InfoDefinitions.__deleteInput, converter);
            // The key is the snake_case name controller_id, not the Java parameter name. Renaming
            // it changes the key of the input struct handed to invokeMethodAsync.
            structBuilder.addStructField("controller_id",
                    controllerId);
        }

        /**
         * Same call with a null InvocationConfig, so no per-call settings are supplied.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Each invoke makes a fresh Invoker and future but shares the builder and parameters.
            // Two invoke calls on one DeleteInvocation therefore make two calls with identical
            // input.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Follows the same lazy pattern as delete; the eventual result is one AlbControllerInfo.
     */
    public GetInvocation get(String controllerId) {
        return new GetInvocationImpl(controllerId);
    }

    /**
     * Same structure as DeleteInvocationImpl. Only the method name get, the __getInput and
     * __getOutput definitions and the AlbControllerInfo result type differ.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String controllerId) {
            // Uses "get$task" for the task form; the error list is the same six entries as delete.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    InfoDefinitions.__getInput,
                    InfoDefinitions.__getOutput,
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
                    .build());
            structBuilder = new StructValueBuilder(
                    InfoDefinitions.__getInput, converter);
            // Only the id goes into the input struct, under the key controller_id.
            structBuilder.addStructField("controller_id",
                    controllerId);
        }

        public CompletionStageFuture<AlbControllerInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AlbControllerInfo> invoke(
                InvocationConfig invocationConfig) {
            // T is AlbControllerInfo here, and the unchecked cast in Invoker.invoke gives the
            // callback this type.
            return new Invoker<AlbControllerInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes no filter or paging argument, so every list invocation is built the same way.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Builds parameters for "list" and "list$task" with the same six errors as the other
         * calls.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    InfoDefinitions.__listInput,
                    InfoDefinitions.__listOutput,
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
                    .build());
            // No addStructField call follows. The input struct passed on has no fields set by this
            // class.
            structBuilder = new StructValueBuilder(
                    InfoDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<AlbControllerInfoList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AlbControllerInfoList> invoke(
                InvocationConfig invocationConfig) {
            // The result type is AlbControllerInfoList, not a single record.
            return new Invoker<AlbControllerInfoList>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Stores both the target id and the replacement record. As with the other calls, nothing is
     * sent until invoke.
     */
    public UpdateInvocation update(String controllerId, AlbControllerInfo albControllerInfo) {
        return new UpdateInvocationImpl(controllerId, albControllerInfo);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same structure as GetInvocationImpl but with "update" and "update$task", the
         * __updateInput and __updateOutput definitions, and a second input field.
         */
        private UpdateInvocationImpl(String controllerId, AlbControllerInfo albControllerInfo) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    InfoDefinitions.__updateInput,
                    InfoDefinitions.__updateOutput,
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
                    .build());
            structBuilder = new StructValueBuilder(
                    InfoDefinitions.__updateInput, converter);
            // The id is added first, then the record under the key alb_controller_info. Both are
            // keys in the struct built against __updateInput.
            structBuilder.addStructField("controller_id",
                    controllerId);
            structBuilder.addStructField("alb_controller_info",
                    albControllerInfo);
        }

        public CompletionStageFuture<AlbControllerInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AlbControllerInfo> invoke(
                InvocationConfig invocationConfig) {
            // The future completes with an AlbControllerInfo, the same type as get.
            return new Invoker<AlbControllerInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * All four invocation classes share this helper. As a non-static inner class, it can call the
     * enclosing stub's invokeMethodAsync with the stored parameters and builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // These are references to the invocation's own objects, not copies, so every Invoker
            // built from one invocation uses the same builder.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future goes to AsyncCallbackFactory before the call. The same future is wrapped
            // and returned, so what the callback does with it is what the caller sees.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast to AsyncCallback<T> is unchecked, which is why the method carries
            // @SuppressWarnings.
            AsyncCallback<T> asyncCallback =
                    (AsyncCallback<T>)AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id with the input type, output type and throws clause from
            // stubParameters. Nothing here waits on res.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id, whose direct result is typed as a String (StringType with
         * AsyncCallback<String>). getTaskCallback gets the real output type so the future can
         * carry a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // As in invoke, the returned future wraps the same res the callback was built with.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
