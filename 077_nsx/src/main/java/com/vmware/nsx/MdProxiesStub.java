/*
 * Client stub for the md_proxies service, with five operations: create, delete, get, list and
 * update. Each operation method returns an invocation object and sends nothing yet. That object's
 * constructor builds StubParameters from the operation name, its "$task" variant, the input and
 * output types from MdProxiesDefinitions and six standard error structures. It also fills a
 * StructValueBuilder with the call's arguments. Calling invoke hands both to an Invoker, which
 * calls the inherited invokeMethodAsync and returns a future at once. The inherited ifaceId and
 * converter are shared by every invocation, and list alone accepts optional fields through chained
 * setters before invoke.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.MetadataProxy;
import com.vmware.nsx.model.MetadataProxyListResult;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents a stub implementation.
 */
public class MdProxiesStub extends com.vmware.vapi.internal.bindings.Stub
    implements MdProxies {
    /**
    * Constructor to create the stub.
    */
    public MdProxiesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the type converter and delegates to the three-argument constructor, so
        // both constructors end in the same base setup.
        this(provider, null, config);
    }

    /**
    * Constructor to create the stub.
    */
    public MdProxiesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier built from the md_proxies service id becomes the inherited
        // ifaceId. Every invocation class below pairs it with an operation name to form its method
        // identifiers.
        super(provider, converter, new InterfaceIdentifier(MdProxiesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Only builds the request; the proxy is not sent until invoke is called on the returned
     * object.
     */
    public CreateInvocation create(MetadataProxy metadataProxy) {
         return new CreateInvocationImpl(metadataProxy);
     }

    /**
     * Holds one create request: its operation parameters and an input struct that already contains
     * the proxy to create.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(MetadataProxy metadataProxy) {
            // Pairs "create" with "create$task" and the create input and output types. The throws
            // clause lists invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found, in that order. Every operation in this class uses the
            // same six.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"),
                MdProxiesDefinitions.__createInput, MdProxiesDefinitions.__createOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference reads the error definition only when
                        // resolve is called, not while the throws clause is being built.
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
            // The builder is keyed to the create input type and uses the stub's converter. The
            // model object is stored under the field name "metadata_proxy", not under the Java
            // parameter name.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MdProxiesDefinitions.__createInput, converter);
            structBuilder.addStructField("metadata_proxy", metadataProxy);
        }

        /**
         * A null configuration means this call passes no per-call invocation settings.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made on each call, but it shares this object's builder, so
            // invoking the same object twice sends the same fields both times.
            return new Invoker<MetadataProxy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like create, this only prepares the request; no deletion happens until invoke.
     */
    public DeleteInvocation delete(String proxyId) {
         return new DeleteInvocationImpl(proxyId);
     }

    /**
     * Holds one delete request, identified only by the proxy id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String proxyId) {
            // Same pattern as create with the "delete" and "delete$task" identifiers and the
            // delete input and output types; the error list is identical.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"),
                MdProxiesDefinitions.__deleteInput, MdProxiesDefinitions.__deleteOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
            // The builder is typed by the delete input, so fields are checked against that type
            // rather than the create one.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MdProxiesDefinitions.__deleteInput, converter);
            // The id goes under the field name "proxy_id", which get and update also use.
            structBuilder.addStructField("proxy_id", proxyId);
        }

        /**
         * Delete yields Void, so the future completes with no value once the call succeeds.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The type argument Void must match the declared delete output for the result to be
            // typed correctly.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a request for one proxy by id, sent only when invoke is called.
     */
    public GetInvocation get(String proxyId) {
         return new GetInvocationImpl(proxyId);
     }

    /**
     * Holds one get request; its result type is MetadataProxy, the same as create and update.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String proxyId) {
            // Uses the "get" and "get$task" identifiers with the get input and output types and
            // the same six errors.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"),
                MdProxiesDefinitions.__getInput, MdProxiesDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
            // The builder is bound to the get input type and the stub's converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MdProxiesDefinitions.__getInput, converter);
            // The proxy id is the only input field for get.
            structBuilder.addStructField("proxy_id", proxyId);
        }

        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke(InvocationConfig invocationConfig) {
            // Completes with the MetadataProxy that the service returns.
            return new Invoker<MetadataProxy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no required arguments; every list parameter is optional and is set on the returned
     * invocation.
     */
    public ListInvocation list() {
         return new ListInvocationImpl();
     }

    /**
     * The list request starts empty, and its setters add query fields one at a time before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses the "list" and "list$task" identifiers with the list input and output types and
            // the same six errors.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"),
                MdProxiesDefinitions.__listInput, MdProxiesDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
            // Unlike the other constructors, no field is added here, so a bare list().invoke()
            // sends an empty input struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MdProxiesDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one field into the shared builder and returns this so calls chain,
         * for example list().pageSize(50L).sortBy("x").invoke(). Setters must run before invoke to
         * be part of that call.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored under "included_fields" as a single string value.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size is stored under "page_size" as a boxed Long.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored under "sort_ascending"; sortBy sets the field it applies to.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under "sort_by".
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxyListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxyListResult> invoke(InvocationConfig invocationConfig) {
            // The result is a MetadataProxyListResult, not a bare list of proxies.
            return new Invoker<MetadataProxyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Update needs both the target id and the full replacement proxy, and builds the request
     * without sending it.
     */
    public UpdateInvocation update(String proxyId, MetadataProxy metadataProxy) {
         return new UpdateInvocationImpl(proxyId, metadataProxy);
     }

    /**
     * Holds one update request with two input fields.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String proxyId, MetadataProxy metadataProxy) {
            // Uses the "update" and "update$task" identifiers with the update input and output
            // types and the same six errors.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"),
                MdProxiesDefinitions.__updateInput, MdProxiesDefinitions.__updateOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MdProxiesDefinitions.__updateInput, converter);
            // Both fields must be present in the input struct, so both are added before any invoke
            // can run.
            structBuilder.addStructField("proxy_id", proxyId);
            structBuilder.addStructField("metadata_proxy", metadataProxy);
        }

        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<MetadataProxy> invoke(InvocationConfig invocationConfig) {
            // Completes with the MetadataProxy returned for the update.
            return new Invoker<MetadataProxy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Per-call helper that starts an operation either as a direct call or through its "$task"
     * method id.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
         Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller receives this future's result; the callback from AsyncCallbackFactory is
            // bound to it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the direct method id, the filled builder, the configuration, the input and
            // output types and the throws clause to the inherited asynchronous call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once, without waiting for the response.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form of invoke, yielding a Task of the result type instead of the result itself.
         */
        com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String reply but is also given the real output type, so the
            // Task it builds can carry a typed result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends to the "$task" method id and declares the immediate output as StringType
            // rather than the operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
