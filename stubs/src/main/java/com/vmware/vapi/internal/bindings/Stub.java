// Stand-in for the API runtime's client bindings: the base of every generated "*Stub". A call
// becomes an invocation of the ApiProvider with the operation's input struct; the answer is
// converted back to the binding type, or into the declared (else standard) error exception.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.TypeReference;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.protocol.client.rest.RestProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public abstract class Stub implements Service {

    /** The errors an operation declares, with their HTTP status codes (for REST transports). */
    public static final class ThrowsClause {
        private final List<TypeReference<StructType>> errors;
        private final Map<TypeReference<StructType>, Integer[]> statusCodes;

        ThrowsClause(List<TypeReference<StructType>> errors, Map<TypeReference<StructType>, Integer[]> statusCodes) {
            this.errors = errors;
            this.statusCodes = statusCodes;
        }

        @SuppressWarnings("unchecked")
        static ThrowsClause of(List<Type> types) {
            List<TypeReference<StructType>> refs = new ArrayList<>();
            if (types != null) {
                for (final Type t : types) {
                    refs.add(t instanceof TypeReference ? (TypeReference<StructType>) t : () -> (StructType) t);
                }
            }
            return new ThrowsClause(refs, Collections.<TypeReference<StructType>, Integer[]>emptyMap());
        }

        public List<Type> getErrorTypes() {
            List<Type> types = new ArrayList<>();
            for (TypeReference<StructType> r : errors) {
                types.add(r.resolve());
            }
            return types;
        }

        public Map<TypeReference<StructType>, Integer[]> getStatusCodes() { return statusCodes; }
    }

    protected final ApiProvider apiProvider;
    protected final TypeConverter converter;
    protected final InterfaceIdentifier ifaceId;
    protected final StubConfigurationBase stubConfig;

    protected Stub(ApiProvider apiProvider, TypeConverter converter, InterfaceIdentifier ifaceId,
            StubConfigurationBase stubConfig) {
        if (apiProvider == null) {
            throw new IllegalArgumentException("ApiProvider must not be null");
        }
        this.apiProvider = apiProvider;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
        this.ifaceId = ifaceId;
        this.stubConfig = stubConfig;
    }

    protected Stub(ApiProvider apiProvider, InterfaceIdentifier ifaceId, StubConfigurationBase stubConfig) {
        this(apiProvider, null, ifaceId, stubConfig);
    }

    // ------------------------------------------------------------ blocking calls

    protected <T> T invokeMethod(MethodIdentifier methodId, StructValueBuilder input, StructType inputType,
            Type outputType, List<Type> errorTypes, InvocationConfig invocationConfig) {
        return invokeMethod(methodId, input, invocationConfig, inputType, outputType, ThrowsClause.of(errorTypes));
    }

    protected <T> T invokeMethod(MethodIdentifier methodId, StructValueBuilder input, InvocationConfig invocationConfig,
            StructType inputType, Type outputType, ThrowsClause throwsClause) {
        CompletableFuture<T> future = new CompletableFuture<>();
        invokeMethodAsync(methodId, input, invocationConfig, inputType, outputType, throwsClause,
                AsyncCallbackFactory.getCallback(future));
        try {
            return future.join();
        } catch (CompletionException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    // ------------------------------------------------------------ asynchronous calls

    protected <T> void invokeMethodAsync(MethodIdentifier methodId, StructValueBuilder input, StructType inputType,
            Type outputType, List<Type> errorTypes, InvocationConfig invocationConfig, AsyncCallback<T> callback) {
        invokeMethodAsync(methodId, input, invocationConfig, inputType, outputType, ThrowsClause.of(errorTypes), callback);
    }

    protected <T> void invokeMethodAsync(final MethodIdentifier methodId, StructValueBuilder input,
            final InvocationConfig invocationConfig, StructType inputType, final Type outputType,
            final ThrowsClause throwsClause, final AsyncCallback<T> callback) {
        final StructValue inputValue = input.getStructValue();
        invokeAttempt(methodId, inputValue, invocationConfig, inputType, outputType, throwsClause, callback, 1);
    }

    private <T> void invokeAttempt(final MethodIdentifier methodId, final StructValue inputValue,
            final InvocationConfig invocationConfig, final StructType inputType, final Type outputType,
            final ThrowsClause throwsClause, final AsyncCallback<T> callback, final int attempt) {
        ExecutionContext ctx = executionContext(invocationConfig);
        AsyncHandle<MethodResult> handle = new AsyncHandle<MethodResult>() {
            public void updateProgress(DataValue progress) { }

            public void setResult(MethodResult result) {
                RuntimeException error;
                if (result.success()) {
                    T value;
                    try {
                        value = converter.convertToJava(result.getOutput(), outputType);
                    } catch (RuntimeException e) {
                        callback.onError(e);
                        return;
                    }
                    callback.onResult(value);
                    return;
                }
                error = toException(result.getError(), throwsClause);
                fail(error);
            }

            public void setError(RuntimeException error) { fail(error); }

            private void fail(RuntimeException error) {
                RetryPolicy retry = stubConfig == null ? null : stubConfig.getRetryPolicy();
                RetryPolicy.RetrySpec retrySpec = retry == null ? null
                        : retry.onInvocationError(error, new RetryPolicy.RetryContext(methodId, invocationConfig, ctx), attempt);
                InvocationConfig next = retrySpec == null ? null : retrySpec.getInvocationConfig();
                if (next != null) {
                    invokeAttempt(methodId, inputValue, next, inputType, outputType, throwsClause, callback, attempt + 1);
                } else {
                    callback.onError(error);
                }
            }
        };
        try {
            if (apiProvider instanceof RestProvider) { // the REST form needs this stub's definitions and types
                ((RestProvider) apiProvider).invoke(getClass(), methodId.getInterfaceIdentifier().getName(),
                        methodId.getName(), inputValue, inputType, outputType, ctx, handle);
            } else {
                apiProvider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(), inputValue, ctx, handle);
            }
        } catch (RuntimeException e) {
            handle.setError(e);
        }
    }

    /**
     * A call whose answer is a stream: each subscriber gets the elements of the answer (the
     * items of a list answer, else the answer itself), then completion, or the error.
     */
    protected org.reactivestreams.Publisher<Object> invokeStreamMethod(final MethodIdentifier methodId,
            final StructValueBuilder input, final InvocationConfig invocationConfig, final StructType inputType,
            final Type outputType, final ThrowsClause throwsClause) {
        return subscriber -> {
            final java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
            final java.util.concurrent.atomic.AtomicBoolean requested = new java.util.concurrent.atomic.AtomicBoolean();
            subscriber.onSubscribe(new org.reactivestreams.Subscription() {
                public void request(long n) {
                    if (n <= 0 || cancelled.get() || !requested.compareAndSet(false, true)) {
                        return;
                    }
                    invokeMethodAsync(methodId, input, invocationConfig, inputType, outputType, throwsClause,
                            new AsyncCallback<Object>() {
                                public void onResult(Object result) {
                                    if (result instanceof java.util.Collection) {
                                        for (Object item : (java.util.Collection<?>) result) {
                                            if (!cancelled.get()) {
                                                subscriber.onNext(item);
                                            }
                                        }
                                    } else if (result != null && !cancelled.get()) {
                                        subscriber.onNext(result);
                                    }
                                    if (!cancelled.get()) {
                                        subscriber.onComplete();
                                    }
                                }

                                public void onError(RuntimeException error) {
                                    if (!cancelled.get()) {
                                        subscriber.onError(error);
                                    }
                                }
                            });
                }

                public void cancel() { cancelled.set(true); }
            });
        };
    }

    /** The per-call context, else the stub's; the stub's security context fills a missing one. */
    private ExecutionContext executionContext(InvocationConfig invocationConfig) {
        ExecutionContext ctx = invocationConfig == null ? null : invocationConfig.getExecutionContext();
        if (ctx == null && stubConfig != null) {
            ctx = stubConfig.getExecutionContext();
        }
        ExecutionContext.SecurityContext sec = stubConfig == null ? null : stubConfig.getSecurityContext();
        if (ctx == null) {
            return new ExecutionContext(null, sec, null);
        }
        if (ctx.retrieveSecurityContext() == null && sec != null) {
            return new ExecutionContext(ctx.retrieveApplicationData(), sec, ctx.retrieveRuntimeData());
        }
        return ctx;
    }

    /** The exception of an error answer: a declared error type, else a standard one, else the generic error. */
    RuntimeException toException(ErrorValue error, ThrowsClause throwsClause) {
        return errorToException(error, throwsClause == null ? null : throwsClause.getErrorTypes(), converter);
    }

    static RuntimeException errorToException(ErrorValue error, List<Type> declared, TypeConverter converter) {
        StructType match = null;
        if (declared != null) {
            for (Type t : declared) {
                Type r = TypeConverterImpl.resolve(t);
                if (r instanceof StructType && ((StructType) r).getName().equals(error.getName())) {
                    match = (StructType) r;
                    break;
                }
            }
        }
        if (match == null) {
            match = com.vmware.vapi.std.errors.StructDefinitions.forName(error.getName());
        }
        if (match == null) {
            match = com.vmware.vapi.std.errors.StructDefinitions.error;
        }
        Object converted = converter.convertToJava(error, match);
        if (converted instanceof ApiError) {
            return (ApiError) converted;
        }
        return new com.vmware.vapi.client.exception.BindingsException("Error answer " + error);
    }
}
