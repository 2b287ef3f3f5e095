/*
 * Client binding for the license_servers interface: delete() returns an invocation object whose
 * invoke sends one asynchronous delete call through the inherited Stub machinery and exposes the
 * outcome as a CompletionStageFuture<Void>. Each invocation object builds its method identifiers,
 * input and output types and declared error structs once, in its constructor. Each invoke then
 * creates a fresh Invoker. The Invoker pairs a CompletableFuture with an async callback and hands
 * both to invokeMethodAsync.
 */
package com.vmware.cis.license.subscription.entitlement;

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

public class LicenseServersStub extends Stub implements LicenseServers {

    /**
     * The identifier string is the same literal as _VAPI_SERVICE_ID in LicenseServersTypes. The
     * invocation classes form their method identifiers from ifaceId plus an operation name, such
     * as delete or delete$task.
     */
    public LicenseServersStub(ApiProvider provider,
                              TypeConverter converter,
                              StubConfigurationBase config) {
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.cis.license.subscription.entitlement.license_servers"),
              config);
    }

    /**
     * Delegates with a null TypeConverter. The struct builders later read
     * LicenseServersStub.this.converter, so they get whatever the superclass constructor made of
     * that argument.
     */
    public LicenseServersStub(ApiProvider provider,
                              StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public LicenseServers.DeleteInvocation delete() {
        return new DeleteInvocationImpl();
    }

    /**
     * Holds the call description and request builder for one delete. Both are built once and
     * reused by every invoke on the same object.
     */
    private class DeleteInvocationImpl implements LicenseServers.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Pairs the plain method id delete with the task variant delete$task, and declares error,
         * unauthenticated and unauthorized as the error structs. Each error struct sits behind a
         * TypeReference, so its field is read only when the clause resolves it. No fields are
         * added to the builder, so the request carries no field values.
         */
        private DeleteInvocationImpl() {
            // Set up the parameters required to make the appropriate invocation
            stubParameters = new StubParameters(
                new MethodIdentifier(LicenseServersStub.this.ifaceId, "delete"),
                new MethodIdentifier(LicenseServersStub.this.ifaceId, "delete$task"),
                LicenseServersDefinitions.__deleteInput,
                LicenseServersDefinitions.__deleteOutput,
                (new ThrowsClauseBuilder())
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }

                }, new Integer[] {})
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }, new Integer[] {}).build());

            // Set up the input value for the request
            structBuilder = new StructValueBuilder(LicenseServersDefinitions.__deleteInput, LicenseServersStub.this.converter);
        }

        /**
         * Runs the delete without a per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Takes the non-task path, so the future completes with the delete's own Void result
         * rather than a Task handle.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Short-lived helper made per invoke. It keeps references to the invocation's parameters and
     * builder, not copies of them.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback is created around res before invokeMethodAsync runs, so the call reports
         * its outcome into the same future that is wrapped and returned here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Create a completable future
            CompletableFuture<T> res = new CompletableFuture<>();

            // Register the callback
            @SuppressWarnings("unchecked")
            AsyncCallback<T> callback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);

            // Perform the invocation
            LicenseServersStub.this.invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, config,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            // Create a completable future
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            // Register the callback
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());

            // Perform the invocation
            LicenseServersStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, config,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<>(res);
        }
    }
}
