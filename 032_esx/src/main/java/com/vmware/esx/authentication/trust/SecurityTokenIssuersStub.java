/*
 * Client stub for the security token issuers interface. Each public operation returns a new
 * invocation object that records the method identifiers, input and output types and possible error
 * structs for that operation, and fills a StructValueBuilder with the caller's arguments. Nothing
 * is sent until invoke is called. Invoke hands the builder to an Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that an AsyncCallback completes.
 * All type metadata comes from SecurityTokenIssuersDefinitions, so every field name added to a
 * builder must match the names declared there.
 */
package com.vmware.esx.authentication.trust;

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

public class SecurityTokenIssuersStub extends Stub implements com.vmware.esx.authentication.trust.SecurityTokenIssuers {
    /**
     * Passes a fixed interface identifier to Stub along with the provider, the converter and the
     * configuration. The invocation classes build their MethodIdentifiers from the inherited
     * ifaceId.
     */
    public SecurityTokenIssuersStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.esx.authentication.trust.security_token_issuers"),
                config);
    }

    /**
     * Passes null as the type converter to the three-argument constructor.
     */
    public SecurityTokenIssuersStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a builder instead of calling at once, so the optional projection can be set before
     * invoke. Each call gets its own ListInvocationImpl and its own builder state.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation state for list. stubParameters and structBuilder are set once in the constructor
     * and reused by every invoke call on this object.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain method id with a list$task id, which only Invoker.invokeTask uses.
            // It also lists the error structs a failed list call is matched against: error,
            // invalidArgument and unauthenticated.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SecurityTokenIssuersDefinitions.__listInput,
                SecurityTokenIssuersDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                    .build()
                );
            // Unlike the other operations, list adds no field in its constructor. If projection is
            // never called, the optional projection field stays unset.
            this.structBuilder = new StructValueBuilder(
                SecurityTokenIssuersDefinitions.__listInput, converter);
        }

        /**
         * Records the projection in the builder and returns this so calls can chain, as in
         * list().projection(p).invoke().
         */
        public ListInvocation projection(
                SecurityTokenIssuersTypes.SummaryType projection) {
            this.structBuilder.addStructField("projection", projection);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, which is passed unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<List<SecurityTokenIssuersTypes.Summary>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<List<SecurityTokenIssuersTypes.Summary>> invoke(
                InvocationConfig invocationConfig) {
            // Makes a new Invoker for each call over the same builder, so invoking this object
            // twice sends the same fields twice.
            return new Invoker<List<SecurityTokenIssuersTypes.Summary>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public CreateInvocation create(
            SecurityTokenIssuersTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Create has no optional settings, so its only argument is stored while the object is being
     * constructed.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                SecurityTokenIssuersTypes.CreateSpec spec) {
            // Besides invalidArgument, error and unauthenticated, create may also fail with
            // alreadyExists.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                SecurityTokenIssuersDefinitions.__createInput,
                SecurityTokenIssuersDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                SecurityTokenIssuersDefinitions.__createInput, converter);
            // The name spec must match both the create input struct and the body name registered
            // in __createDefInit.
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(String issuerAlias) {
        return new GetInvocationImpl(issuerAlias);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String issuerAlias) {
            // Get addresses a single issuer, so notFound appears among its errors. Its output type
            // resolves to the info struct.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SecurityTokenIssuersDefinitions.__getInput,
                SecurityTokenIssuersDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                SecurityTokenIssuersDefinitions.__getInput, converter);
            // Stored under issuer_alias, the field the get OperationDef maps into the
            // {issuerAlias} path placeholder.
            this.structBuilder.addStructField("issuer_alias", issuerAlias);
        }

        public CompletionStageFuture<SecurityTokenIssuersTypes.Info> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<SecurityTokenIssuersTypes.Info> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<SecurityTokenIssuersTypes.Info>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public UpdateInvocation update(String issuerAlias, SecurityTokenIssuersTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(issuerAlias, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String issuerAlias, SecurityTokenIssuersTypes.UpdateSpec spec) {
            // Update's errors are those of get plus invalidArgument: notFound, error,
            // invalidArgument and unauthenticated.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SecurityTokenIssuersDefinitions.__updateInput,
                SecurityTokenIssuersDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                SecurityTokenIssuersDefinitions.__updateInput, converter);
            // The update input struct declares both fields. The alias goes into the path and the
            // spec into the PATCH body.
            this.structBuilder.addStructField("issuer_alias", issuerAlias);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public DeleteInvocation delete(String issuerAlias) {
        return new DeleteInvocationImpl(issuerAlias);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String issuerAlias) {
            // Delete takes only the alias and can fail with notFound, error or unauthenticated.
            // Its output is void.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SecurityTokenIssuersDefinitions.__deleteInput,
                SecurityTokenIssuersDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                SecurityTokenIssuersDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("issuer_alias", issuerAlias);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by every invocation class. It holds one call's parameters and argument builder and
     * turns them into an asynchronous call. T is the Java result type, such as Void, Info or a
     * list of Summary.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder builder) {
            this.stubParameters = stubParams;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback from AsyncCallbackFactory can complete
            // it. The caller sees the outcome only through the CompletionStageFuture that wraps
            // this future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Task variant: it calls the $task method id and declares the reply as a plain
            // StringType. The operation's own output type is handed to getTaskCallback together
            // with the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    this.stubParameters.getOutputType());

            invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
