/*
 * Client-side implementation of the single default_scrxsize get call, which takes no arguments and
 * yields ScrxSizeInfo. get only builds an invocation object holding the method identifiers, the
 * types from DefaultScrxsizeDefinitions and six standard error types. invoke then passes these,
 * with an empty request builder, to a fresh Invoker, which calls the inherited invokeMethodAsync
 * and returns a future for the reply.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

import com.vmware.nsx_policy.model.ScrxSizeInfo;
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

public class DefaultScrxsizeStub extends Stub implements DefaultScrxsize {

    /**
     * The interface id passed to the superclass equals _VAPI_SERVICE_ID in DefaultScrxsizeTypes,
     * so the two must stay the same string.
     */
    public DefaultScrxsizeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.scrx.default_scrxsize"), config);
    }

    public DefaultScrxsizeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * No arguments are captured, so every invocation returned here sends an identical request.
     */
    @Override
    public DefaultScrxsize.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements DefaultScrxsize.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Bound to get and get$task. The error types are invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound, each behind a
            // TypeReference so its definition is read only when resolve is called.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DefaultScrxsizeDefinitions.__getInput,
                DefaultScrxsizeDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());

            // Nothing is added to the builder, since get takes no parameters.
            this.structBuilder = new StructValueBuilder(DefaultScrxsizeDefinitions.__getInput, converter);

        }

        @Override
        public CompletionStageFuture<ScrxSizeInfo> invoke() {
            // Forwards a null InvocationConfig to the overload below.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ScrxSizeInfo> invoke(InvocationConfig invocationConfig) {
            // The type argument ScrxSizeInfo only types the future; the reply is read against the
            // output type kept in stubParameters.
            return new Invoker<ScrxSizeInfo>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same sender as in the cluster configs stub: it holds the parameters and builder it is given
     * and calls the inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is made before the call so the callback from AsyncCallbackFactory is
            // bound to it; the caller gets that future back, wrapped.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: this targets get$task, declares the immediate reply as StringType and gives
         * the real output type to getTaskCallback, along with a future typed Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
