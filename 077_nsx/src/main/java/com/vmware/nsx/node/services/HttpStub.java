/*
 * Client-side binding for the node's HTTP service. Each of its six public operations (apply
 * certificate, get, restart, start, stop, update) returns a small invocation object. When built,
 * that object records the operation's two method identifiers, its input and output types, a throws
 * clause of six standard error structs, and a struct builder holding the call's arguments. Nothing
 * is passed to the base class until invoke runs. invoke then hands the stored pieces to a new
 * Invoker, which calls the inherited invokeMethodAsync with a callback built around a fresh
 * CompletableFuture, and returns that future wrapped as a CompletionStageFuture. The ifaceId and
 * converter read by the invocation classes are inherited from Stub.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeHttpServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * Implementation of http service.
 * <p>
 * HTTP service on the node.
 */
public class HttpStub extends Stub implements Http {

    /**
     * Main constructor. It passes the provider, the type converter and the configuration to the
     * base Stub, together with the interface identifier com.vmware.nsx.node.services.http.
     */
    public HttpStub(ApiProvider apiProvider, TypeConverter typeConverter,
             StubConfigurationBase config) {

        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx.node.services.http"),
                config);
    }

    /**
     * Convenience constructor that passes null as the type converter, so what a missing converter
     * means is left to the base Stub.
     */
    public HttpStub(ApiProvider apiProvider, StubConfigurationBase config) {

        this(apiProvider, null, config);
    }

    /**
     * Builds the invocation but sends nothing; the caller must call invoke on the result. Each
     * invoke reuses the argument struct builder filled in here, so calling invoke twice sends the
     * same certificate id twice.
     */
    @Override
    public ApplyCertificateInvocation applyCertificate(
            String certificateId) {
        return new ApplyCertificateInvocationImpl(certificateId);
    }

    /**
     * Holds everything needed to call apply_certificate. Both fields are set once in the
     * constructor and only read afterwards by invoke.
     */
    private class ApplyCertificateInvocationImpl implements ApplyCertificateInvocation {

        /**
         * Builder of the input struct, already holding this call's argument.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output types and throws clause for this one operation, handed
         * unchanged to each Invoker.
         */
        private StubParameters stubParameters;

        private ApplyCertificateInvocationImpl(String certificateId) {
            // The plain id apply_certificate is the one invoke passes on; the
            // apply_certificate$task id is stored beside it for task-style calls. Each of the six
            // error structs sits behind a TypeReference whose resolve reads the StructDefinitions
            // field only when called, not when the clause is built.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "apply_certificate"),
                    new MethodIdentifier(ifaceId, "apply_certificate$task"),
                    HttpDefinitions.__applyCertificateInput,
                    HttpDefinitions.__applyCertificateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            // The builder is created from the same input type passed to StubParameters above, so
            // the declared input description and the argument struct come from one definition.
            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__applyCertificateInput, converter);

            // Records the single argument under the name certificate_id; this runs once per
            // invocation object, not once per invoke.
            this.structBuilder.addStructField("certificate_id", certificateId);
        }

        /**
         * Shorthand that passes a null InvocationConfig, leaving any default handling to the base
         * class's invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on every call, but it receives this object's stubParameters and
         * structBuilder, so the call's shape is fixed when applyCertificate runs. The future
         * yields Void, as T is Void for this operation.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * get takes no arguments, so its invocation carries a builder with no fields added.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Same layout as the apply-certificate invocation, but for get, whose future is typed as
     * NodeHttpServiceProperties.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Registers get and get$task with the same six standard errors, in the same order, as
            // every other operation in this class.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    HttpDefinitions.__getInput,
                    HttpDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            // No fields are added. The builder exists only so that Invoker can pass a struct of
            // the get input type.
            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__getInput, converter);

        }

        /**
         * Null-config shorthand; it gives the same result as invoke(null).
         */
        public CompletionStageFuture<NodeHttpServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * The only difference from the apply-certificate path is T, here
         * NodeHttpServiceProperties, which types the returned future.
         */
        public CompletionStageFuture<NodeHttpServiceProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeHttpServiceProperties>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * restart builds its invocation without arguments, like get, and its future is typed as Void.
     */
    @Override
    public RestartInvocation restart() {
        return new RestartInvocationImpl();
    }

    private class RestartInvocationImpl implements RestartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl() {
            // Same six-error throws clause as the other operations; only the method names and the
            // restart input and output definitions differ.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "restart"),
                    new MethodIdentifier(ifaceId, "restart$task"),
                    HttpDefinitions.__restartInput,
                    HttpDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            // Builder of the restart input type with no fields added, because restart carries no
            // arguments.
            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__restartInput, converter);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke sends the same empty argument struct, so repeated calls on one
         * RestartInvocation send identical requests.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * start differs from restart only in its result type: its future is typed as
     * NodeServiceStatusProperties instead of Void.
     */
    @Override
    public StartInvocation start() {
        return new StartInvocationImpl();
    }

    private class StartInvocationImpl implements StartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl() {
            // Uses start and start$task with the start input and output definitions and the shared
            // six-error list.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    HttpDefinitions.__startInput,
                    HttpDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            // Builder of the start input type, left without fields.
            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__startInput, converter);

        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * T is NodeServiceStatusProperties here, so the caller's future is typed with the service
         * status model.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceStatusProperties>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * stop mirrors restart: no arguments and a future typed as Void.
     */
    @Override
    public StopInvocation stop() {
        return new StopInvocationImpl();
    }

    private class StopInvocationImpl implements StopInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl() {
            // Uses stop and stop$task with the stop input and output definitions and the shared
            // six-error list.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    HttpDefinitions.__stopInput,
                    HttpDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            // Builder of the stop input type, left without fields.
            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__stopInput, converter);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * The properties object is the one argument of update, and its future is again typed as
     * NodeHttpServiceProperties, the same type get returns.
     */
    @Override
    public UpdateInvocation update(
            NodeHttpServiceProperties nodeHttpServiceProperties) {
        return new UpdateInvocationImpl(nodeHttpServiceProperties);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(NodeHttpServiceProperties nodeHttpServiceProperties) {
            // Registers update and update$task with the shared six-error throws clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    HttpDefinitions.__updateInput,
                    HttpDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                     public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                         }
                                     }
                )
                    .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                      }
                                  }
                )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                .add(new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                .build());

            this.structBuilder = new StructValueBuilder(
                    HttpDefinitions.__updateInput, converter);

            // Stores the properties object under the name node_http_service_properties in the
            // builder made from the update input type and converter.
            this.structBuilder.addStructField("node_http_service_properties", nodeHttpServiceProperties);
        }

        public CompletionStageFuture<NodeHttpServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Same delegation as get, with the argument struct built in the constructor above.
         */
        public CompletionStageFuture<NodeHttpServiceProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeHttpServiceProperties>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Sends one call for an invocation object. It keeps no state beyond the StubParameters and
     * StructValueBuilder handed to it, and both stay owned by the invocation that created it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The cast to AsyncCallback<T> is unchecked, so nothing at runtime ties T to the output
         * type stored in stubParameters. T is only as accurate as the invocation class that picks
         * it.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first because the callback is built around it, and the same res is
            // later wrapped and returned. This links the caller's future to whatever that callback
            // does with res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(
                    res);

            // Passes the plain method id, not the task id, plus the input type, output type and
            // throws clause stored for this operation and the builder holding the arguments.
            HttpStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned as soon as invokeMethodAsync returns. Whether res is already complete by
            // then depends on the base class and the provider.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)
                    AsyncCallbackFactory.getTaskCallback(res,
                    this.stubParameters.getOutputType());

            HttpStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
