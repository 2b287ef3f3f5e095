/*
 * Client-side bindings that turn each upgrade_draft operation into an asynchronous remote call.
 * Each public operation returns a fresh invocation object. That object packs its arguments into a
 * StructValueBuilder and pairs them with a StubParameters record naming the remote method, its
 * task variant, its input and output definitions and the error structs declared for it. Calling
 * invoke hands both to a new Invoker, which registers a CompletableFuture-backed callback, calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture wrapping that future. The
 * only state shared across operations is the interface identifier and converter held by the outer
 * stub; every invocation object owns its own builder and parameters.
 */
package com.vmware.vcenter.lcm.deployment;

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
 * Implements every UpgradeDraft operation by building invocation objects over the Stub base class.
 * No operation does remote work until invoke is called on its result. Each operation call creates
 * a new invocation object, so two calls never share argument state.
 */
public class UpgradeDraftStub extends Stub implements UpgradeDraft {

    /**
     * <p>Stubs are configured with a StubConfiguration instance that allows
     * specifying common properties like security context and the timeout
     * for operations. Sample usage:
     * <pre>
     * SessionSecurityContext ctx = new SessionSecurityContext(accessToken);
     * StubConfiguration stubConfig = new StubConfiguration(ctx, 60 * 1000);
     * UpgradeDraftStub stub = new UpgradeDraftStub(provider, stubConfig);
     * </pre>
     *
     * Optionally, a custom ExecutionContext can be set. ExecutionContext holds
     * the internal properties that can be used by other layers, for example, HTTP
     * layer, to provide additional functionality like setting custom HTTP headers.
     * These can be accessed later on by the HttpProvider
     * Sample usage:
     * <pre>
     * HttpConfiguration httpConfig =
     *     new HttpConfiguration.Builder()
     *         .addRequestHeaders(customRequestHeaders)
     *         .setSslConfiguration(new SslConfiguration.Builder()
     *             .setEndPointIdentAlgorithm(null)
     *             .setOtherTrustedAuthorities(customAuthorities)
     *             .build())
     *         .build();
     * StringBuilder keyBuilder = new StringBuilder();
     * keyBuilder.append(HttpConstants.EXEC_CTX_HTTP_CONFIG_KEY).append(".")
     *         .append(HttpConfiguration.class.getCanonicalName());
     * String key = keyBuilder.toString();
     * ExecutionContext execCtx = new ExecutionContext();
     * execCtx.setProperty(key, httpConfig);
     * stubConfig.setExecutionContext(execCtx);
     * UpgradeDraftStub stub = new UpgradeDraftStub(provider, stubConfig);
     * </pre>
     *
     */
    public UpgradeDraftStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Fixes the interface name that every MethodIdentifier below combines with an operation
        // name such as get or get$task through UpgradeDraftStub.this.ifaceId. Changing this string
        // therefore redirects all thirteen operations at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.upgrade_draft"), config);
    }

    /**
     * <p>Stubs are configured with a StubConfiguration instance that allows
     * configuring common properties like security context and the timeout for
     * operations. Sample usage:
     * <pre>
     * SessionSecurityContext ctx = new SessionSecurityContext(accessToken);
     * StubConfiguration stubConfig = new StubConfiguration(ctx, 60 * 1000);
     * UpgradeDraftStub stub = new UpgradeDraftStub(provider, stubConfig);
     * </pre>
     *
     * Optionally, a custom ExecutionContext can be set. ExecutionContext holds
     * the internal properties that can be used by other layers, for example, HTTP
     * layer, to provide additional functionality like setting custom HTTP headers.
     * These can be accessed later on by the HttpProvider. Sample usage:
     * <pre>
     * HttpConfiguration httpConfig =
     *     new HttpConfiguration.Builder()
     *         .addRequestHeaders(customRequestHeaders)
     *         .setSslConfiguration(new SslConfiguration.Builder()
     *             .setEndPointIdentAlgorithm(null)
     *             .setOtherTrustedAuthorities(customAuthorities)
     *             .build())
     *         .build();
     * StringBuilder keyBuilder = new StringBuilder();
     * keyBuilder.append(HttpConstants.EXEC_CTX_HTTP_CONFIG_KEY).append(".")
     *         .append(HttpConfiguration.class.getCanonicalName());
     * String key = keyBuilder.toString();
     * ExecutionContext execCtx = new ExecutionContext();
     * execCtx.setProperty(key, httpConfig);
     * stubConfig.setExecutionContext(execCtx);
     * UpgradeDraftStub stub = new UpgradeDraftStub(provider, stubConfig);
     * </pre>
     *
     */
    public UpgradeDraftStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter, leaving the
        // converter choice to Stub. Every StructValueBuilder below reads the result back through
        // UpgradeDraftStub.this.converter.
        this(apiProvider, null, config);
    }

    /**
     * Only captures spec in a new invocation object; nothing is sent yet. The request goes out
     * when invoke is called on the result, and the future then yields the String the service
     * returns.
     */
    @Override
    public UpgradeDraft.CreateInvocation create(UpgradeDraftTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Invocation for create, whose one required input is the CreateSpec. Both fields are assigned
     * once in the constructor and never reassigned, so every invoke on this object sends the same
     * spec.
     */
    private class CreateInvocationImpl implements UpgradeDraft.CreateInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(UpgradeDraftTypes.CreateSpec spec) {
            // Names the plain method create and the task variant create$task, which only
            // Invoker.invokeTask reads. The throws clause declares five standard error structs in
            // this order: error, unauthenticated, unauthorized, invalidArgument and alreadyExists.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                                               "create"), 
                                               new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "create$task"),
                                               UpgradeDraftDefinitions.__createInput,
                                               UpgradeDraftDefinitions.__createOutput,
                                               new ThrowsClauseBuilder() 
                                                   .add(new TypeReference<StructType>(){
                                                       // Each anonymous TypeReference reads the static
                                                       // StructDefinitions field only when resolve is
                                                       // called, so the struct is looked up at that moment
                                                       // rather than when the throws clause is built.
                                                       @Override
                                                       public StructType resolve() {
                                                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                       }
                                                   })
                                                   .add(new TypeReference<StructType>(){
                                                        @Override
                                                        public StructType resolve() {
                                                           return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                                        }
                                                   })
                                                   .add(new TypeReference<StructType>(){
                                                        @Override
                                                        public StructType resolve() {
                                                           return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                        }
                                                   })
                                                   .add(new TypeReference<StructType>(){
                                                        @Override
                                                        public StructType resolve() {
                                                           return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                        }
                                                   })
                                                   .add(new TypeReference<StructType>(){
                                                        @Override
                                                        public StructType resolve() {
                                                           return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                                        }
                                                   })
                                               .build());
                                    
            // The builder is typed by the same __createInput definition that StubParameters
            // carries, and Invoker passes both to invokeMethodAsync together. If either is
            // changed, they must still name the same input structure.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__createInput,
                                                   UpgradeDraftStub.this.converter);
            // The key spec is the wire field name, not the Java parameter name. Renaming the
            // parameter changes nothing on the wire, but changing this string would put the value
            // under a different field.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<String> invoke() {
            // Delegates with a null InvocationConfig, so create(spec).invoke() behaves exactly
            // like create(spec).invoke(null).
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // Builds a new Invoker on each call over this object's own stubParameters and
            // structBuilder. Invoking the same object twice sends two requests with identical
            // arguments and yields two independent futures.
            return new Invoker<String>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    /**
     * Returns a get invocation with no fields set. The draft_version field is added only if
     * draftVersion is called on the result before invoke.
     */
    @Override
    public UpgradeDraft.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Invocation for get. Along with get_folder and get_compute_resource, it is one of the three
     * invocations here that has a fluent setter for an optional input; it resolves to
     * UpgradeDraftTypes.Info.
     */
    private class GetInvocationImpl implements UpgradeDraft.GetInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Declares four error structs: error, unauthenticated, unauthorized and notFound.
            // Unlike create there is no invalidArgument or alreadyExists entry, and notFound is
            // added.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get$task"),
                       UpgradeDraftDefinitions.__getInput,
                       UpgradeDraftDefinitions.__getOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.error;
                                   }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                           .build());
                                    
            // No field is added here because the only input is optional. Until draftVersion is
            // called, addStructField has never been called on this builder.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public UpgradeDraft.GetInvocation draftVersion(String draftVersion) {
            // Stores the value under the wire name draft_version. For example,
            // get().draftVersion("d1").invoke() sends draft_version set to d1, while
            // get().invoke() sends the input without ever calling addStructField.
            structBuilder.addStructField("draft_version", draftVersion);
            // Returning this lets the setter chain straight into invoke, and the value lands on
            // the same builder that invoke later hands to Invoker.
            return this;
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Info> invoke() {
            // Delegates with a null config, like every other no-argument invoke in this class.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The future is typed to UpgradeDraftTypes.Info, matching __getOutput in
            // stubParameters, which Invoker passes to invokeMethodAsync as the output type.
            return new Invoker<UpgradeDraftTypes.Info>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.UpdateInvocation update(UpgradeDraftTypes.UpdateSpec spec) {
        // Wraps the UpdateSpec in a new invocation. Its eventual result is an
        // AppliancePlacementValidation, the same type that validate produces.
        return new UpdateInvocationImpl(spec);
    }

    /**
     * Invocation for update. Like create, it takes one required spec set in the constructor and
     * offers no setters.
     */
    private class UpdateInvocationImpl implements UpgradeDraft.UpdateInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private UpdateInvocationImpl(UpgradeDraftTypes.UpdateSpec spec) {
            // Declares five error structs: error, unauthenticated, unauthorized, invalidArgument
            // and notFound. It differs from create only in having notFound where create has
            // alreadyExists.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "update"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "update$task"),
                       UpgradeDraftDefinitions.__updateInput,
                       UpgradeDraftDefinitions.__updateOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.error;
                                   }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                           .build());
                                    
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__updateInput,
                                                   UpgradeDraftStub.this.converter);
            // Uses the same wire name spec as create. The two stay distinct because this builder
            // is typed by __updateInput and the method identifier names update.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.AppliancePlacementValidation> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.AppliancePlacementValidation> invoke(InvocationConfig invocationConfig) {
            // Creates a fresh Invoker per call, typed to AppliancePlacementValidation to match
            // __updateOutput carried in stubParameters.
            return new Invoker<UpgradeDraftTypes.AppliancePlacementValidation>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.DeleteInvocation delete(String draft) {
        // Takes the draft identifier as a plain String and defers the request to invoke. The
        // returned future is typed to Void, so it carries no result value.
        return new DeleteInvocationImpl(draft);
    }

    /**
     * Invocation for delete. Its single input is the draft identifier passed to the outer delete
     * method.
     */
    private class DeleteInvocationImpl implements UpgradeDraft.DeleteInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String draft) {
            // Declares error, unauthenticated, unauthorized and notFound. There is no
            // invalidArgument entry, unlike create and update.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "delete"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "delete$task"),
                       UpgradeDraftDefinitions.__deleteInput,
                       UpgradeDraftDefinitions.__deleteOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.error;
                                   }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                           .build());
                                    
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__deleteInput,
                                                   UpgradeDraftStub.this.converter);
            // Adds the identifier as given under the wire name draft. This class does no null or
            // empty check on it before it is sent.
            structBuilder.addStructField("draft", draft);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed to Void, so a successful future completes without a meaningful value.
            return new Invoker<Void>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetEulaInvocation getEula() {
        // Returns an invocation for get_eula, which takes no inputs and offers no setters.
        return new GetEulaInvocationImpl();
    }

    /**
     * Invocation for get_eula, resolving to UpgradeDraftTypes.Eula.
     */
    private class GetEulaInvocationImpl implements UpgradeDraft.GetEulaInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetEulaInvocationImpl() {
            // From here through get_compute_resource the throws clause lists unauthenticated,
            // unauthorized, notFound and error, with error last instead of first. These are the
            // same four structs that get declares, in a different order.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_eula"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_eula$task"),
                       UpgradeDraftDefinitions.__getEulaInput,
                       UpgradeDraftDefinitions.__getEulaOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // The builder is created empty; no field is ever added for get_eula, so __getEulaInput
            // is sent exactly as constructed.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getEulaInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Eula> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Eula> invoke(InvocationConfig invocationConfig) {
            // Typed to UpgradeDraftTypes.Eula, matching __getEulaOutput.
            return new Invoker<UpgradeDraftTypes.Eula>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetCeipInvocation getCeip() {
        // Returns an invocation for get_ceip, which has no inputs.
        return new GetCeipInvocationImpl();
    }

    /**
     * Invocation for get_ceip, resolving to UpgradeDraftTypes.Ceip. Its shape is the same as the
     * get_eula invocation; only the method names and definitions differ.
     */
    private class GetCeipInvocationImpl implements UpgradeDraft.GetCeipInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetCeipInvocationImpl() {
            // Uses the same four error structs, in the same order, as get_eula.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_ceip"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_ceip$task"),
                       UpgradeDraftDefinitions.__getCeipInput,
                       UpgradeDraftDefinitions.__getCeipOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // No fields are added; __getCeipInput is sent as built.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getCeipInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Ceip> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Ceip> invoke(InvocationConfig invocationConfig) {
            // Typed to UpgradeDraftTypes.Ceip, matching __getCeipOutput.
            return new Invoker<UpgradeDraftTypes.Ceip>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetSourceConfigInvocation getSourceConfig() {
        // Returns an invocation for get_source_config, which has no inputs.
        return new GetSourceConfigInvocationImpl();
    }

    /**
     * Invocation for get_source_config, resolving to SourceDeploymentConfig.
     */
    private class GetSourceConfigInvocationImpl implements UpgradeDraft.GetSourceConfigInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetSourceConfigInvocationImpl() {
            // The operation name is the snake_case string get_source_config, and the task name
            // appends $task to it. Both are combined with the same ifaceId, so a typo here would
            // name a different remote method.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_source_config"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_source_config$task"),
                       UpgradeDraftDefinitions.__getSourceConfigInput,
                       UpgradeDraftDefinitions.__getSourceConfigOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder, since this operation takes no arguments.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getSourceConfigInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.SourceDeploymentConfig> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.SourceDeploymentConfig> invoke(InvocationConfig invocationConfig) {
            // Typed to SourceDeploymentConfig, matching __getSourceConfigOutput.
            return new Invoker<UpgradeDraftTypes.SourceDeploymentConfig>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetFolderInvocation getFolder() {
        // Returns a get_folder invocation with no fields set. A parent_info field is added only
        // through parentInfo.
        return new GetFolderInvocationImpl();
    }

    /**
     * Invocation for get_folder. parentInfo optionally supplies a FolderMoRef, and the result is a
     * Folder.
     */
    private class GetFolderInvocationImpl implements UpgradeDraft.GetFolderInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetFolderInvocationImpl() {
            // Declares the same four error structs as get_eula, with error last.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_folder"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_folder$task"),
                       UpgradeDraftDefinitions.__getFolderInput,
                       UpgradeDraftDefinitions.__getFolderOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder, so get_folder can be sent without parent_info.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getFolderInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public UpgradeDraft.GetFolderInvocation parentInfo(UpgradeDraftTypes.FolderMoRef parentInfo) {
            // Stores the FolderMoRef under parent_info. For example,
            // getFolder().parentInfo(ref).invoke() sends one field, while getFolder().invoke()
            // sends none.
            structBuilder.addStructField("parent_info", parentInfo);
            // Returns the same object so the call can chain into invoke and the field stays on the
            // builder invoke reads.
            return this;
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Folder> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Folder> invoke(InvocationConfig invocationConfig) {
            // Typed to UpgradeDraftTypes.Folder, matching __getFolderOutput.
            return new Invoker<UpgradeDraftTypes.Folder>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetComputeResourceInvocation getComputeResource() {
        // Returns a get_compute_resource invocation. Like get_folder, its only input is an
        // optional parent_info.
        return new GetComputeResourceInvocationImpl();
    }

    /**
     * Invocation for get_compute_resource. It takes a ResourceMoRef instead of a FolderMoRef for
     * the same parent_info key and resolves to Resource.
     */
    private class GetComputeResourceInvocationImpl implements UpgradeDraft.GetComputeResourceInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetComputeResourceInvocationImpl() {
            // Declares the same four error structs, with error last.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_compute_resource"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_compute_resource$task"),
                       UpgradeDraftDefinitions.__getComputeResourceInput,
                       UpgradeDraftDefinitions.__getComputeResourceOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder; parent_info is optional here too.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getComputeResourceInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public UpgradeDraft.GetComputeResourceInvocation parentInfo(UpgradeDraftTypes.ResourceMoRef parentInfo) {
            // Uses the same key as get_folder but with a ResourceMoRef value. This builder is
            // typed by __getComputeResourceInput, so the two parent_info fields belong to
            // different input definitions.
            structBuilder.addStructField("parent_info", parentInfo);
            // Returns this for chaining into invoke.
            return this;
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Resource> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Resource> invoke(InvocationConfig invocationConfig) {
            // Typed to UpgradeDraftTypes.Resource, matching __getComputeResourceOutput.
            return new Invoker<UpgradeDraftTypes.Resource>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetDeploymentSizeInvocation getDeploymentSize() {
        // Returns a get_deployment_size invocation with no inputs.
        return new GetDeploymentSizeInvocationImpl();
    }

    /**
     * Invocation for get_deployment_size, resolving to DeploymentSizeSummary.
     */
    private class GetDeploymentSizeInvocationImpl implements UpgradeDraft.GetDeploymentSizeInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetDeploymentSizeInvocationImpl() {
            // Declares only three error structs: unauthenticated, unauthorized and error. notFound
            // is absent here, as it is for get_datastore and get_network.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_deployment_size"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_deployment_size$task"),
                       UpgradeDraftDefinitions.__getDeploymentSizeInput,
                       UpgradeDraftDefinitions.__getDeploymentSizeOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder, since this operation takes no arguments.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getDeploymentSizeInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.DeploymentSizeSummary> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.DeploymentSizeSummary> invoke(InvocationConfig invocationConfig) {
            // Typed to DeploymentSizeSummary, matching __getDeploymentSizeOutput.
            return new Invoker<UpgradeDraftTypes.DeploymentSizeSummary>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetDatastoreInvocation getDatastore() {
        // Returns a get_datastore invocation with no inputs.
        return new GetDatastoreInvocationImpl();
    }

    /**
     * Invocation for get_datastore, resolving to UpgradeDraftTypes.Datastore.
     */
    private class GetDatastoreInvocationImpl implements UpgradeDraft.GetDatastoreInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetDatastoreInvocationImpl() {
            // Declares the same three error structs as get_deployment_size, with no notFound.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_datastore"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_datastore$task"),
                       UpgradeDraftDefinitions.__getDatastoreInput,
                       UpgradeDraftDefinitions.__getDatastoreOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder; no fields are ever added.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getDatastoreInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Datastore> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.Datastore> invoke(InvocationConfig invocationConfig) {
            // Typed to UpgradeDraftTypes.Datastore, matching __getDatastoreOutput.
            return new Invoker<UpgradeDraftTypes.Datastore>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.GetNetworkInvocation getNetwork() {
        // Returns a get_network invocation with no inputs.
        return new GetNetworkInvocationImpl();
    }

    /**
     * Invocation for get_network, resolving to NetworkInfo.
     */
    private class GetNetworkInvocationImpl implements UpgradeDraft.GetNetworkInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private GetNetworkInvocationImpl() {
            // Declares three error structs: unauthenticated, unauthorized and error.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "get_network"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "get_network$task"),
                       UpgradeDraftDefinitions.__getNetworkInput,
                       UpgradeDraftDefinitions.__getNetworkOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                           .build());
                                    
            // Empty builder, since this operation takes no arguments.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__getNetworkInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.NetworkInfo> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.NetworkInfo> invoke(InvocationConfig invocationConfig) {
            // Typed to NetworkInfo, matching __getNetworkOutput.
            return new Invoker<UpgradeDraftTypes.NetworkInfo>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeDraft.ValidateInvocation validate() {
        // Returns a validate invocation. It takes no inputs and resolves to the same
        // AppliancePlacementValidation type that update returns.
        return new ValidateInvocationImpl();
    }

    /**
     * Invocation for validate. Unlike update, it carries no spec, so the builder is sent empty.
     */
    private class ValidateInvocationImpl implements UpgradeDraft.ValidateInvocation {
        /**
         * Used for building the input of the invocation
         */
        private StructValueBuilder structBuilder;

        /**
         * Used for holding type and operation information
         */
        private StubParameters stubParameters;

        private ValidateInvocationImpl() {
            // Returns to the ordering with error first, then unauthenticated, unauthorized and
            // notFound, which matches delete.
            stubParameters = new StubParameters(new MethodIdentifier(UpgradeDraftStub.this.ifaceId, 
                       "validate"), 
                       new MethodIdentifier(UpgradeDraftStub.this.ifaceId, "validate$task"),
                       UpgradeDraftDefinitions.__validateInput,
                       UpgradeDraftDefinitions.__validateOutput,
                       new ThrowsClauseBuilder() 
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               })
                               .add(new TypeReference<StructType>(){
                                    @Override
                                    public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               })
                           .build());
                                    
            // Empty builder; no fields are ever added.
            structBuilder = new StructValueBuilder(UpgradeDraftDefinitions.__validateInput,
                                                   UpgradeDraftStub.this.converter);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.AppliancePlacementValidation> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<UpgradeDraftTypes.AppliancePlacementValidation> invoke(InvocationConfig invocationConfig) {
            // Typed to AppliancePlacementValidation, matching __validateOutput.
            return new Invoker<UpgradeDraftTypes.AppliancePlacementValidation>(stubParameters, structBuilder)
                     .invoke(invocationConfig);
        }
    }

    /**
     * Shared by all thirteen invocation classes. It carries one invocation's parameters and
     * builder into the outer stub's invokeMethodAsync and adapts the callback into a future. A new
     * Invoker is built for each invoke call and holds nothing beyond the two references it
     * receives.
     */
    private class Invoker<T> {
        /**
         * Assigned from the invocation object that created this Invoker, and read on every remote
         * call it makes.
         */
        private StubParameters stubParameters;
        /**
         * The same builder object the invocation filled, so the fields added by its setters before
         * invoke are the ones passed on.
         */
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns as soon as invokeMethodAsync returns. The result arrives later through the
         * callback that is tied to the future created here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The raw CompletableFuture stays local to this method; callers only ever see it
            // wrapped.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // AsyncCallbackFactory binds the callback to res, so whatever the callback receives is
            // delivered to the caller only through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the $task one. The input and output types and the
            // throws clause all come from one StubParameters, and a null invocationConfig from the
            // no-argument invoke is passed through unchanged.
            UpgradeDraftStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                               structBuilder,
                               invocationConfig,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            // Wraps the same res instance, so completing res is what completes the returned
            // object.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the $task method id and yields a Task<T> instead of a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future is typed to Task<T>, one level above invoke's T.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback receives a String because the remote call below declares StringType as
            // its output. The real output type is handed to getTaskCallback, which builds the
            // Task<T> placed in res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Differs from invoke only in the method id and the output type: getTaskMethodId
            // replaces getMethodId, and a new StringType replaces getOutputType. The input type,
            // builder, config and throws clause are the same.
            UpgradeDraftStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                               structBuilder,
                               invocationConfig,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            // Wraps res exactly as invoke does, so completing res completes the returned future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
