/*
 * Client-side stub that turns requests to list or fetch the KMS providers of a host into
 * asynchronous remote calls. Each call to list or get returns a new invocation object. That object
 * records the method identifiers, input and output types and accepted error types in a
 * StubParameters, and gathers arguments into a StructValueBuilder. Calling invoke on it passes
 * both to an Invoker, which calls invokeMethodAsync inherited from Stub and returns a
 * CompletionStageFuture that the callback completes. Optional arguments, such as the list filter,
 * must be set on the invocation object before invoke is called.
 */
package com.vmware.vcenter.crypto_manager.hosts.kms;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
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

/**
 * Stub implementation of the {@link Providers} interface.
 */
public class ProvidersStub extends Stub implements Providers {

    public ProvidersStub(
            ApiProvider provider,
            TypeConverter convertor,
            StubConfigurationBase config) {
        super(provider, convertor, new InterfaceIdentifier("com.vmware.vcenter.crypto_manager.hosts.kms.providers"), config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter; it delegates with null in that
     * place.
     */
    public ProvidersStub(
             ApiProvider provider,
             StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation object; nothing is sent until invoke is called on the result.
     */
    @Override
    public ListInvocation list(
            String host) {
        return new ListInvocationImpl(host);
    }

    /**
     * Holds the arguments of one list request. Each call to list creates a new instance, so
     * separate requests never share a builder.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String host) {
            // The two MethodIdentifiers name the plain operation and its "$task" variant;
            // Invoker.invoke uses the first and Invoker.invokeTask uses the second.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                        ifaceId, "list"),
                    new MethodIdentifier(
                        ifaceId, "list$task"),
                    ProvidersDefinitions.__listInput,
                    ProvidersDefinitions.__listOutput,
                    Arrays.asList(
                                new TypeReference<StructType>() {
                                    // Each error structure is wrapped in a TypeReference, so the
                                    // StructDefinitions field is read only when resolve is called,
                                    // not when the invocation is built. The accepted types, in
                                    // order, are error, invalid argument, not found,
                                    // unauthenticated and unauthorized.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }
                            ));
            // The builder is typed by the list input definition, and fields are added under their
            // wire names, such as "host" and "filter_spec".
            structBuilder = new StructValueBuilder(
                        ProvidersDefinitions.__listInput,
                        converter
                    );
            // host is always set here, so every list request carries it, while "filter_spec" is
            // present only if filterSpec is called.
            structBuilder.addStructField(
                 "host",
                 host
                );
        }

        /**
         * Adds the optional filter to the same builder and returns this so calls can be chained,
         * for example list(host).filterSpec(spec).invoke().
         */
        @Override
        public ListInvocation filterSpec(ProvidersTypes.FilterSpec filterSpec) {
            structBuilder.addStructField(
                 "filter_spec",
                 filterSpec
                );
            return this;
        }

        /**
         * Runs without an InvocationConfig by passing null to the overload below.
         */
        public CompletionStageFuture<List<ProvidersTypes.Summary>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<ProvidersTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            // Each invoke creates a new Invoker around the same builder, so invoking one
            // invocation object twice sends the same fields both times; set every field before the
            // first invoke.
            Invoker<List<ProvidersTypes.Summary>> inv = new Invoker<List<ProvidersTypes.Summary>>(
                                                            stubParameters,
                                                            structBuilder
                                                        );
            return inv.invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(
            String host,
            String provider) {
        return new GetInvocationImpl(host, provider);
    }

    /**
     * Follows the pattern of ListInvocationImpl but has no optional fields: host and provider are
     * both put into the builder in the constructor.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String host,
                String provider) {
            // Uses the "get" and "get$task" identifiers with the get input and output definitions,
            // and the same five error types as list.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                        ifaceId, "get"),
                    new MethodIdentifier(
                        ifaceId, "get$task"),
                    ProvidersDefinitions.__getInput,
                    ProvidersDefinitions.__getOutput,
                    Arrays.asList(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }
                            ));
            structBuilder = new StructValueBuilder(
                        ProvidersDefinitions.__getInput,
                        converter
                    );
            structBuilder.addStructField(
                 "host",
                 host
                );
            structBuilder.addStructField(
                 "provider",
                 provider
                );
        }

        public CompletionStageFuture<ProvidersTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ProvidersTypes.Info> invoke(InvocationConfig invocationConfig) {
            Invoker<ProvidersTypes.Info> inv = new Invoker<ProvidersTypes.Info>(
                                                            stubParameters,
                                                            structBuilder
                                                        );
            return inv.invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type T, so both invocation classes share one asynchronous call path:
     * List<Summary> for list and Info for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters sp, StructValueBuilder sb) {
            stubParameters = sp;
            structBuilder = sb;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback from AsyncCallbackFactory can
            // complete it when the remote call returns or fails.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is not typed for T, so this cast is unchecked; it holds only
            // while the output type in stubParameters decodes to T.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Sends the request using the plain method identifier, the builder's fields, and the
            // input, output and error types held in stubParameters.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback);
            // Wraps the CompletableFuture so that callers receive a CompletionStageFuture; the
            // value arrives later through the callback, not from this return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Follows the same path as invoke but targets the "$task" method identifier. Its callback
         * receives a String and is given the output type, and it completes a future of Task<T>
         * rather than of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                                                    res,
                                                    stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
