/*
 * Client implementation of the effective components service: list captures its path arguments in
 * an invocation object, spec optionally adds a filter, and invoke hands everything to the
 * inherited invokeMethodAsync and returns a future that a callback completes. Each invocation
 * object owns one StructValueBuilder with the request fields and one StubParameters with the
 * method ids, input and output types and the error types the call may raise. Invoker wraps those
 * two for a single call; its task variant targets the list$task method and expects a string task
 * identifier on the wire.
 */
package com.vmware.esx.settings.repository.software.alternative_images;

import com.vmware.esx.settings.EffectiveComponentInfo;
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
 * Client stub of the {@link EffectiveComponents} service. Calls are sent
 * asynchronously through the configured {@link ApiProvider}.
 */

public class EffectiveComponentsStub extends Stub implements EffectiveComponents {

    /**
     * Constructs an EffectiveComponentsStub.
     *
     * @param config Stub configuration.
     */
    public EffectiveComponentsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string matches _VAPI_SERVICE_ID in EffectiveComponentsTypes.
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.esx.settings.repository.software.alternative_images.effective_components"),
              config);
    }

    /**
     * Constructs an EffectiveComponentsStub without an explicit type converter.
     *
     * @param config Stub configuration.
     */
    public EffectiveComponentsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Lists the effective components for a given software specification and
     * image.
     *
     * @param softwareSpec Reference of the ESX software specification in the software
     * repository.
     * @param image Reference of the ESX image in the software specification.
     * @return Components information mapped to their component identifier.
     */
    @Override
    public EffectiveComponents.ListInvocation list(String softwareSpec,
                                                   String image){
        // Nothing is sent here; the returned object collects fields until one of its invoke
        // methods is called.
        return new ListInvocationImpl(softwareSpec, image);
    }

    /**
     *
     *
     * @see #list(String,String)
     */
    private class ListInvocationImpl implements EffectiveComponents.ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Constructs a ListInvocationImpl instance.
         *
         * @param softwareSpec Field in the structure.
         * @param image Field in the structure.
         */
        private ListInvocationImpl(String softwareSpec,
                                   String image) {

            // Registers both the plain list method and its list$task variant, and a throws clause
            // of five standard error types, error, not found, service unavailable, unauthenticated
            // and unauthorized, each resolved lazily through a TypeReference.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    EffectiveComponentsDefinitions.__listInput,
                    EffectiveComponentsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }
                        )
                        .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                        )
                        .build()
                );

            // Uses the same input struct type as EffectiveComponentsDefinitions, so field names
            // here must match its software_spec, image and spec keys; spec stays unset unless
            // spec() is called.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("software_spec", softwareSpec);
            this.structBuilder.addStructField("image", image);
        }

        /**
         *
         *
         * @param spec Field in the structure.
         * @return This invocation object.
         * @see EffectiveComponentsTypes.FilterSpec
         */
        @Override
        public EffectiveComponents.ListInvocation spec(EffectiveComponentsTypes.FilterSpec spec) {
            // Returns this so calls chain, for example list(specId,
            // imageId).spec(filter).invoke(); calling spec again sets the spec field again on the
            // same builder.
            this.structBuilder.addStructField("spec", spec);
            return this;
        }

        /**
         * Invokes the method asynchronously using the
         * default configuration provided during Stub
         * creation.
         *
         * @return The result of executing the method.
         */
        @Override
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke() {
            // Delegates with a null configuration, which the overload below passes unchanged to
            // invokeMethodAsync.
            return this.invoke(null);
        }

        /**
         * Invokes the method asynchronously using the
         * supplied configuration instead of the default
         * configuration provided during
         * Stub creation.
         *
         * @param invocationConfig Per-method invocation configuration.
         * @return The result of executing the method.
         */
        @Override
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but receives this object's own builder, so any field
            // set through spec() before invoke is part of the request.
            return new Invoker<Map<String, EffectiveComponentInfo>>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Holds one call's builder and parameters; being generic, the same class returns either the
     * result map or a Task wrapping it.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            // Nothing in this method completes the future; the callback obtained from
            // AsyncCallbackFactory is bound to it and does so.
            CompletableFuture<T> res = new  CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the plain list method id with the input type, output map type and error types
            // from stubParameters, plus the request fields held in structBuilder.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps the raw CompletableFuture in the CompletionStageFuture type that
            // ListInvocation promises.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new  CompletableFuture<Task<T>>();
            // The task method answers with a task identifier, so the wire output type is
            // StringType, while the list output type goes to the task callback together with the
            // future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Same shape as invoke, but with the list$task method id, so the caller receives a
            // Task of the list result rather than the map itself.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
