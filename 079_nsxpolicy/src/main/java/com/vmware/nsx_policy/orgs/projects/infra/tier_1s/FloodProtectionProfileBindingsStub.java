package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap;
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
 * The class provides the client-side stub for the operations in the {@link com.vmware.nsx_policy.orgs.projects.infra.tier_1s.FloodProtectionProfileBindings}
 * interface.
 */
public class FloodProtectionProfileBindingsStub extends Stub implements FloodProtectionProfileBindings {

    /**
     * Constructs a concrete stub object.
     *
     * @param apiProvider the ApiProvider instance representing the target VMODL
     *          registry.
     * @param converter the TypeConverter instance that provides serialization
     *          and deserialization support for the client runtime.
     * @param stubConfiguration the StubConfiguration instance that contains the
     *          components required for making the invocations.
     */
    public FloodProtectionProfileBindingsStub(ApiProvider apiProvider, TypeConverter converter,
            StubConfigurationBase stubConfiguration) {
        // The dotted interface name is handed to the base stub. Each invocation class below builds
        // its method identifiers from ifaceId plus an operation name, so this string and those
        // names together address the remote method.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.flood_protection_profile_bindings"),
                stubConfiguration);
    }

    /**
     * Constructs a concrete stub object.
     *
     * @param apiProvider the ApiProvider instance representing the target VMODL
     *          registry.
     * @param stubConfiguration the StubConfiguration instance that contains the
     *          components required for making the invocations.
     */
    public FloodProtectionProfileBindingsStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        // Delegates to the three-argument constructor with a null TypeConverter instead of
        // creating one here.
        this(apiProvider, null, stubConfiguration);
    }

    // STUB METHODS
    //
    // The methods in the following section implements the Java version of the
    // remote invocation for the corresponding methods in the interface.
    //

    /**
     * Helper class implementation for delete operation-specific parameters.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Both fields are set once in the constructor and never changed, so every invoke() on one
         * DeleteInvocation sends the same argument values.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initialize the stub parameters with the input method parameter values.
         *
         * @param orgId Organization ID to identify organization. (required)
         * @param projectId Project ID to identify project. (required)
         * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
         * @param floodProtectionProfileBindingId  (required)
         */
        private DeleteInvocationImpl(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId) {
            // The plain id is used by invoke(), and the "$task" id is kept for Invoker.invokeTask.
            // The throws clause lists six standard errors and is identical for all four operations
            // in this stub.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"),
                    FloodProtectionProfileBindingsDefinitions.__deleteInput, FloodProtectionProfileBindingsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                         .build());
            // Field names must match the keys of __deleteInput exactly, since the builder is
            // created against that type. Values are passed as given, with no null or empty check
            // at this level.
            structBuilder = new StructValueBuilder(FloodProtectionProfileBindingsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("flood_protection_profile_binding_id", floodProtectionProfileBindingId);
        }

        /**
         * Invokes <tt>delete</tt> method using the configured stub parameters with
         * default invocation config.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config; no defaults are filled in at this level.
            return invoke(null);
        }

        /**
         * Invokes <tt>delete</tt> method using the configured stub parameters and
         * the passed invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *          execution context and the security context.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is built per call and only forwards the stored parameters, so
            // nothing from an earlier call carries over.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Provides a fluent API for building and invoking the <tt>delete</tt>
     * method. Callers of this method will obtain a fluent building interface
     * {@link FloodProtectionProfileBindings.DeleteInvocation}
     * to have more abstraction over the method parameters. The last call of the
     * fluent interface must be {@link FloodProtectionProfileBindings.DeleteInvocation#invoke()}.
     *
     * @param orgId Organization ID to identify organization. (required)
     * @param projectId Project ID to identify project. (required)
     * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
     * @param floodProtectionProfileBindingId  (required)
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId) {
        // The arguments are not checked here even though the javadoc marks them required. Nothing
        // is sent to the server until invoke() is called on the returned object.
        return new DeleteInvocationImpl(orgId,projectId,tier1Id,floodProtectionProfileBindingId);
    }

    /**
     * Helper class implementation for get operation-specific parameters.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initialize the stub parameters with the input method parameter values.
         *
         * @param orgId Organization ID to identify organization. (required)
         * @param projectId Project ID to identify project. (required)
         * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
         * @param floodProtectionProfileBindingId  (required)
         */
        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"),
                    FloodProtectionProfileBindingsDefinitions.__getInput, FloodProtectionProfileBindingsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                         .build());
            // Four string path values under the same field names as delete; __getInput has no body
            // field.
            structBuilder = new StructValueBuilder(FloodProtectionProfileBindingsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("flood_protection_profile_binding_id", floodProtectionProfileBindingId);
        }

        /**
         * Invokes <tt>get</tt> method using the configured stub parameters with
         * default invocation config.
         */
        @Override
        public CompletionStageFuture<FloodProtectionProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Invokes <tt>get</tt> method using the configured stub parameters and
         * the passed invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *          execution context and the security context.
         */
        @Override
        public CompletionStageFuture<FloodProtectionProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // T must match __getOutput. The generic is not tied to the output type held in
            // stubParameters, so the compiler cannot catch a mismatch.
            Invoker<FloodProtectionProfileBindingMap> invoker = new Invoker<FloodProtectionProfileBindingMap>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Provides a fluent API for building and invoking the <tt>get</tt>
     * method. Callers of this method will obtain a fluent building interface
     * {@link FloodProtectionProfileBindings.GetInvocation}
     * to have more abstraction over the method parameters. The last call of the
     * fluent interface must be {@link FloodProtectionProfileBindings.GetInvocation#invoke()}.
     *
     * @param orgId Organization ID to identify organization. (required)
     * @param projectId Project ID to identify project. (required)
     * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
     * @param floodProtectionProfileBindingId  (required)
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId) {
        return new GetInvocationImpl(orgId,projectId,tier1Id,floodProtectionProfileBindingId);
    }

    /**
     * Helper class implementation for patch operation-specific parameters.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initialize the stub parameters with the input method parameter values.
         *
         * @param orgId Organization ID to identify organization. (required)
         * @param projectId Project ID to identify project. (required)
         * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
         * @param floodProtectionProfileBindingId  (required)
         * @param floodProtectionProfileBindingMap  (required)
         */
        private PatchInvocationImpl(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId, FloodProtectionProfileBindingMap floodProtectionProfileBindingMap) {
            // Patch sends the binding map as the request body but declares a Void output, so
            // callers get no object back. Compare this with update.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"),
                    FloodProtectionProfileBindingsDefinitions.__patchInput, FloodProtectionProfileBindingsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                         .build());
            structBuilder = new StructValueBuilder(FloodProtectionProfileBindingsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("flood_protection_profile_binding_id", floodProtectionProfileBindingId);
            // The map goes in under the field name that patchDef registers as the request body. A
            // different name here would not match that registration.
            structBuilder.addStructField("flood_protection_profile_binding_map", floodProtectionProfileBindingMap);
        }

        /**
         * Invokes <tt>patch</tt> method using the configured stub parameters with
         * default invocation config.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invokes <tt>patch</tt> method using the configured stub parameters and
         * the passed invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *          execution context and the security context.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // On success the future completes with Void, which is a null value.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Provides a fluent API for building and invoking the <tt>patch</tt>
     * method. Callers of this method will obtain a fluent building interface
     * {@link FloodProtectionProfileBindings.PatchInvocation}
     * to have more abstraction over the method parameters. The last call of the
     * fluent interface must be {@link FloodProtectionProfileBindings.PatchInvocation#invoke()}.
     *
     * @param orgId Organization ID to identify organization. (required)
     * @param projectId Project ID to identify project. (required)
     * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
     * @param floodProtectionProfileBindingId  (required)
     * @param floodProtectionProfileBindingMap  (required)
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId, FloodProtectionProfileBindingMap floodProtectionProfileBindingMap) {
        // The map is handed on as given; no copy is made here.
        return new PatchInvocationImpl(orgId,projectId,tier1Id,floodProtectionProfileBindingId,floodProtectionProfileBindingMap);
    }

    /**
     * Helper class implementation for update operation-specific parameters.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initialize the stub parameters with the input method parameter values.
         *
         * @param orgId Organization ID to identify organization. (required)
         * @param projectId Project ID to identify project. (required)
         * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
         * @param floodProtectionProfileBindingId  (required)
         * @param floodProtectionProfileBindingMap  (required)
         */
        private UpdateInvocationImpl(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId, FloodProtectionProfileBindingMap floodProtectionProfileBindingMap) {
            // Update maps to PUT and, unlike patch, returns the stored binding map through
            // __updateOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"),
                    FloodProtectionProfileBindingsDefinitions.__updateInput, FloodProtectionProfileBindingsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                         .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                         .build());
            // Same five fields as patch; update differs only in its method id and output type.
            structBuilder = new StructValueBuilder(FloodProtectionProfileBindingsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("flood_protection_profile_binding_id", floodProtectionProfileBindingId);
            structBuilder.addStructField("flood_protection_profile_binding_map", floodProtectionProfileBindingMap);
        }

        /**
         * Invokes <tt>update</tt> method using the configured stub parameters with
         * default invocation config.
         */
        @Override
        public CompletionStageFuture<FloodProtectionProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Invokes <tt>update</tt> method using the configured stub parameters and
         * the passed invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *          execution context and the security context.
         */
        @Override
        public CompletionStageFuture<FloodProtectionProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // T is FloodProtectionProfileBindingMap here because __updateOutput resolves to that
            // model struct.
            Invoker<FloodProtectionProfileBindingMap> invoker = new Invoker<FloodProtectionProfileBindingMap>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Provides a fluent API for building and invoking the <tt>update</tt>
     * method. Callers of this method will obtain a fluent building interface
     * {@link FloodProtectionProfileBindings.UpdateInvocation}
     * to have more abstraction over the method parameters. The last call of the
     * fluent interface must be {@link FloodProtectionProfileBindings.UpdateInvocation#invoke()}.
     *
     * @param orgId Organization ID to identify organization. (required)
     * @param projectId Project ID to identify project. (required)
     * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
     * @param floodProtectionProfileBindingId  (required)
     * @param floodProtectionProfileBindingMap  (required)
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String tier1Id, String floodProtectionProfileBindingId, FloodProtectionProfileBindingMap floodProtectionProfileBindingMap) {
        return new UpdateInvocationImpl(orgId,projectId,tier1Id,floodProtectionProfileBindingId,floodProtectionProfileBindingMap);
    }

    /**
     * Shared driver for all four operations. It keeps references to the caller's StubParameters
     * and StructValueBuilder rather than copies. Nothing ties T to the output type those
     * parameters declare.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes a method using the configured stub parameters and the passed
         * invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *          execution context and the security context.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res. The call returns at once with
            // res wrapped, so the outcome is read from the returned future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Input and output types come from stubParameters, so one Invoker class serves every
            // operation. The throws clause carries the error structs this method declares.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Invokes a method using the configured stub parameters and the passed
         * invocation configuration.
         *
         * @param invocationConfig The invocation config that contains the
         *     execution context and the security context.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Uses the "$task" method id and declares the wire result as a StringType. The
            // operation's real output type goes to the task callback instead, which builds the
            // Task<T> that completes res.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }

 }
