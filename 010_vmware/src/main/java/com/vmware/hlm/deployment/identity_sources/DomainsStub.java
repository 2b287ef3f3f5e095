package com.vmware.hlm.deployment.identity_sources;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The {@code DomainsStub} class implements the {@code Domains} interface to provide a
 * client-side proxy that forwards method invocations to the remote
 * {@code Domains} service over a transport.
 */
public class DomainsStub extends Stub implements Domains {

    /**
     * Creates a new stub instance for the {@code Domains} service.
     *
     * @param apiProvider        API provider instance to be used to execute all API
     *                           requests made using this stub.
     * @param typeConverter Data binding converter instance to be used for
     *                           converting all the data values passed to and
     *                           returned from this stub.
     * @param config             Stub Configuration
     */
    public DomainsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Both the "list" and "list$task" identifiers below are built from this interface name.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.hlm.deployment.identity_sources.domains"), config);
    }

    /**
     * Creates a new stub instance for the {@code Domains} service.
     *
     * @param apiProvider        API provider instance to be used to execute all API
     *                           requests made using this stub.
     * @param config             Stub Configuration
     */
    public DomainsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null converter and leaves the choice to the Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * List existing domains.
     *
     * @throws Unauthenticated
     * @throws Unauthorized
     * @throws Error
     */
    @Override
    public Domains.ListInvocation list() {
        // No request is sent until invoke is called on the returned object.
        return new ListInvocationImpl();
    }

    @SuppressWarnings("unused")
    private class ListInvocationImpl implements Domains.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * This operation's throws clause is unauthenticated, unauthorized and the generic error,
         * which differs from the Install operations.
         */
        private ListInvocationImpl() {
            // Initialize method info
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), DomainsDefinitions.__listInput, DomainsDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        // resolve() reads the error definition only when the runtime asks for it.
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
            .build());
            // No fields are added, because list takes no arguments.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<List<Info>> invoke() {
            return invoke(null);
        }

        /**
         * T here is List<Info>, which must match __listOutput, a list of info structs.
         */
        public CompletionStageFuture<List<Info>> invoke(InvocationConfig config) {
            return (new Invoker<List<Info>>(stubParameters, structBuilder))
            	.invoke(config);
        }
    }

    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Completed only through the callback. The caller gets a wrapper around this same
            // future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Raw cast because the factory's callback is not typed as T. A mismatch shows up only
            // when the result is read.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback =  (AsyncCallback) AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback =  (AsyncCallback) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
