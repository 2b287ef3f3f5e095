/*
 * Client-side implementation of the components service that reads component details for a host.
 * Each call to get or list returns a fresh invocation object. Its constructor records the method
 * identifiers, the input and output types, and the errors the call may report, and packs the
 * arguments into an input structure. Calling invoke hands both to the shared Invoker, which starts
 * an asynchronous call through the inherited invokeMethodAsync and returns a future that its
 * callback completes. Nothing is sent until invoke runs.
 */
package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.ComponentInfo;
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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the ``Components`` service, which retrieves information
 * about the components of a host.
 */

public class ComponentsStub extends Stub implements Components {

    /**
     * Binds the stub to the interface identifier of the components service; the inherited ifaceId
     * is what both invocation classes pair with "get" or "list" to build their method identifiers.
     */
    public ComponentsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.components"), config);
    }

    public ComponentsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null type converter and leaves the handling of that null to the Stub
        // superclass.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String host, String component) {
        // Builds the request but does not send it; the caller must call invoke on the returned
        // object.
        return new GetInvocationImpl(host, component);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String host, String component) {
            // Lists the five standard errors this call may report. Each is wrapped in a
            // TypeReference, so the error struct is read from StructDefinitions only when resolve
            // is called, not while this constructor runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ComponentsDefinitions.__getInput, ComponentsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            }, new Integer[0]).build());
            // Field names must match those declared in ComponentsDefinitions.__getInput, because
            // the builder is created against that input type.
            structBuilder = new StructValueBuilder(ComponentsDefinitions.__getInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("component", component);
        }

        public CompletionStageFuture<ComponentInfo> invoke() {
            // Passing null means no per-call invocation settings are supplied.
            return invoke(null);
        }

        public CompletionStageFuture<ComponentInfo> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but reuses this object's parameters and struct
            // builder, so invoking twice sends the same host and component again.
            return new Invoker<ComponentInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String host) {
        return new ListInvocationImpl(host);
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String host) {
            // Declares the same five errors as get; only the method names and the input and output
            // types differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ComponentsDefinitions.__listInput, ComponentsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(ComponentsDefinitions.__listInput, converter);
            // Host is the only argument; the result type is a map of ComponentInfo values keyed by
            // string.
            structBuilder.addStructField("host", host);
        }

        public CompletionStageFuture<Map<String, ComponentInfo>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Map<String, ComponentInfo>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Map<String, ComponentInfo>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by both invocation classes. It holds no state beyond the parameters it is given, so
     * each instance serves a single request.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so res is completed by whatever the asynchronous call
            // later reports back, whether a result or an error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method identifier and types the immediate reply as a plain string.
            // The operation's real output type goes to getTaskCallback instead, so the returned
            // Task can decode the eventual result.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
