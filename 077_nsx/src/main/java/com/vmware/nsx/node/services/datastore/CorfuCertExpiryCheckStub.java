/*
 * Client binding for the Corfu certificate expiry check service. get(), enable() and disable()
 * each return a fresh invocation object. Its constructor packs the operation's method identifiers,
 * input and output definitions and six error types into StubParameters, and makes a
 * StructValueBuilder for the request. Calling invoke() hands both to a new Invoker, which starts
 * the remote call through the inherited invokeMethodAsync. It returns at once with a
 * CompletionStageFuture built around a CompletableFuture tied to the async callback. The only
 * state read from the base Stub is ifaceId and converter.
 */
package com.vmware.nsx.node.services.datastore;

import com.vmware.nsx.model.CorfuCertificateExpiryCheckProperties;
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
 * Request descriptions are built on every call rather than cached, so an invocation object carries
 * nothing over from earlier calls and can be made and dropped at will.
 */
public class CorfuCertExpiryCheckStub extends Stub implements CorfuCertExpiryCheck { 

    /**
     * Every MethodIdentifier below is derived from this identifier through ifaceId, so changing
     * the string renames all three operations. It is the same text as _VAPI_SERVICE_ID in
     * CorfuCertExpiryCheckTypes.
     */
    public CorfuCertExpiryCheckStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) { 
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.datastore.corfu_cert_expiry_check"), config); 
    }
    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public CorfuCertExpiryCheckStub(ApiProvider apiProvider, StubConfigurationBase config) { 
        this(apiProvider, null, config); 
    }

    /**
     * Returns a new DisableInvocationImpl on every call. Creating it only prepares the request,
     * and no remote call starts until invoke() is called on it.
     */
    @Override
    public DisableInvocation disable() {
        return new DisableInvocationImpl();
    }
    /**
     * Invocation object for disable. The constructor fixes what to send and which errors to
     * expect, and each invoke() starts one remote call with them.
     */
    private class DisableInvocationImpl implements DisableInvocation{

        /**
         * Request struct builder made from the disable input definition with the stub's converter.
         * No fields are set on it anywhere in this class.
         */
        private StructValueBuilder structBuilder;

        /**
         * Method ids, input and output types and throws clause, read back by each Invoker through
         * its getters.
         */
        private StubParameters stubParameters;

        private DisableInvocationImpl() {
            // Arguments in order: the plain method id, the "$task" method id, the input type, the
            // output type, then the throws clause. Invoker.invoke uses the plain id with
            // getInputType, getOutputType and getThrowsClause.
            stubParameters  = new StubParameters(
                new MethodIdentifier(ifaceId, "disable"),
                new MethodIdentifier(ifaceId, "disable$task"),
                CorfuCertExpiryCheckDefinitions.__disableInput, 
                CorfuCertExpiryCheckDefinitions.__disableOutput, 
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each TypeReference defers reading a standard error definition until
                    // resolve() is called. The six entries, in order, are InvalidRequest,
                    // TimedOut, Unauthorized, ServiceUnavailable, InternalServerError and
                    // NotFound, matching the exceptions documented on the interface.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}) 
                .build());
            // Built from the same __disableInput definition that stubParameters declares as its
            // input type, so the request struct and the declared input agree.
            structBuilder = new StructValueBuilder(CorfuCertExpiryCheckDefinitions.__disableInput, converter);
        }
        /**
         * Same as invoke(null): the call carries no per-call InvocationConfig.
         */
        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker, and with it a new result future, is made on each call. The parameters and
         * struct builder made once in the constructor are reused, so repeated invokes on one
         * object send the same request.
         */
        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CorfuCertificateExpiryCheckProperties> (stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as disable(), bound to the "enable" operation.
     */
    @Override
    public EnableInvocation enable() {
        return new EnableInvocationImpl();
    }
    private class EnableInvocationImpl implements EnableInvocation{

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private EnableInvocationImpl() {
            // Throws clause identical to disable's. Only the method names and the
            // __enableInput/__enableOutput definitions differ.
            stubParameters  = new StubParameters(
                new MethodIdentifier(ifaceId, "enable"),
                new MethodIdentifier(ifaceId, "enable$task"),
                CorfuCertExpiryCheckDefinitions.__enableInput, 
                CorfuCertExpiryCheckDefinitions.__enableOutput, 
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}) 
                .build());
            // Must use __enableInput, the input type given to stubParameters above, or the request
            // would be built against the wrong definition.
            structBuilder = new StructValueBuilder(CorfuCertExpiryCheckDefinitions.__enableInput, converter);
        }
        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CorfuCertificateExpiryCheckProperties> (stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Built the same way, with the "get" method names and the __getInput/__getOutput definitions.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }
    private class GetInvocationImpl implements GetInvocation{

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl() {
            stubParameters  = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                CorfuCertExpiryCheckDefinitions.__getInput, 
                CorfuCertExpiryCheckDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}) 
                .build());
            // Paired with __getInput, matching the input type in stubParameters.
            structBuilder = new StructValueBuilder(CorfuCertExpiryCheckDefinitions.__getInput, converter);
        }
        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CorfuCertificateExpiryCheckProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CorfuCertificateExpiryCheckProperties> (stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all three invocation types. It turns one StubParameters and StructValueBuilder
     * pair into a single asynchronous call, and as an inner class it calls the enclosing stub's
     * invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the result future, starts the call with the plain method id and returns without
         * waiting for a reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is created from res, which links the outcome of invokeMethodAsync to
            // the future the caller holds.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Errors reported by the call are described by the throws clause built in the
            // invocation constructor. The output type is the operation's declared output struct.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // The caller receives a CompletionStageFuture wrapping res rather than res itself.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<>(res);
        }
    }
}
