/*
 * Client-side implementation of the configuration interface that turns each of its three calls
 * (get, patch and update) into an asynchronous request through the inherited invokeMethodAsync.
 * Each factory method returns a small invocation object. On construction, that object records the
 * method identifiers, the input and output types from OpsGlobalConfigDefinitions and a list of six
 * standard error structs, then seeds a struct builder with the required arguments. Optional
 * arguments are added to that builder by chained setters. invoke then hands the builder to a
 * shared Invoker, which creates a future, wires a callback to complete it and starts the call.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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

public class OpsGlobalConfigStub extends Stub implements OpsGlobalConfig {

    /**
     * Passes the interface identifier string to the base stub; the method identifiers built below
     * come from the inherited ifaceId.
     */
    public OpsGlobalConfigStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ops_global_config"),config);
    }

    /**
     * Delegates to the main constructor with a null type converter.
     */
    public OpsGlobalConfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Creates a fresh invocation per call, so two get invocations share only this stub.
     */
    @Override
    public OpsGlobalConfig.GetInvocation get(String orgId, String projectId) {
        return new GetInvocationImpl(orgId, projectId);
    }

    /**
     * Holds one pending get call: stubParameters fixes what is called and what errors it may
     * report, while structBuilder accumulates the argument values.
     */
    private class GetInvocationImpl implements OpsGlobalConfig.GetInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId) {
            // The second identifier, with the $task suffix, names the task form of the method. The
            // throws list declares invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound, the same six errors for all three operations here.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
                                    new MethodIdentifier(ifaceId,"get$task"),
                                    OpsGlobalConfigDefinitions.__getInput,
                                    OpsGlobalConfigDefinitions.__getOutput,
                                    new ThrowsClauseBuilder()
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }

            }) 
                        .build());
            // The builder is typed by the same input struct the definitions declare, and the field
            // names passed to it below are that struct's keys; converter is the inherited type
            // converter.
            this.structBuilder = new StructValueBuilder(OpsGlobalConfigDefinitions.__getInput,
                                                        converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * apply_locally is optional in the input type, so it is set only when this setter is
         * called. The setter returns this so calls chain, as in get("o1",
         * "p1").applyLocally(true).invoke().
         */
        @Override
        public OpsGlobalConfig.GetInvocation applyLocally(Boolean applyLocally) {
            structBuilder.addStructField("apply_locally", applyLocally);
            return this;
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.OpsGlobalConfig> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but wraps this invocation's builder. Invoking twice
         * therefore sends the same argument values, plus any set by applyLocally in between.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.OpsGlobalConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.OpsGlobalConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Patch takes the full configuration model alongside the two scope identifiers.
     */
    @Override
    public OpsGlobalConfig.PatchInvocation patch(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig) {
        return new PatchInvocationImpl(orgId, projectId, opsGlobalConfig);
    }

    private class PatchInvocationImpl implements OpsGlobalConfig.PatchInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig) {
            // Built like the get parameters, but with the patch input and the void output type, so
            // the future completes without a value.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"patch"),
                                    new MethodIdentifier(ifaceId,"patch$task"),
                                    OpsGlobalConfigDefinitions.__patchInput,
                                    OpsGlobalConfigDefinitions.__patchOutput,
                                    new ThrowsClauseBuilder()
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }

            }) 
                        .build());
            this.structBuilder = new StructValueBuilder(OpsGlobalConfigDefinitions.__patchInput,
                                                        converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            // The model object becomes the ops_global_config field, which the patch definition
            // registers as the request body.
            structBuilder.addStructField("ops_global_config", opsGlobalConfig);
        }

        @Override
        public OpsGlobalConfig.PatchInvocation applyLocally(Boolean applyLocally) {
            structBuilder.addStructField("apply_locally", applyLocally);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Typed as Void to match the VoidType output of the patch definition.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    @Override
    public OpsGlobalConfig.UpdateInvocation update(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig) {
        return new UpdateInvocationImpl(orgId, projectId, opsGlobalConfig);
    }

    private class UpdateInvocationImpl implements OpsGlobalConfig.UpdateInvocation { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig) {
            // Mirrors patch, but the output type is the configuration struct, so the future
            // completes with the configuration the call returns.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"update"),
                                    new MethodIdentifier(ifaceId,"update$task"),
                                    OpsGlobalConfigDefinitions.__updateInput,
                                    OpsGlobalConfigDefinitions.__updateOutput,
                                    new ThrowsClauseBuilder()
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }

            }) 
            .add( new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }

            }) 
                        .build());
            this.structBuilder = new StructValueBuilder(OpsGlobalConfigDefinitions.__updateInput,
                                                        converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            // As in patch, ops_global_config is the field registered as the request body for the
            // PUT.
            structBuilder.addStructField("ops_global_config", opsGlobalConfig);
        }

        @Override
        public OpsGlobalConfig.UpdateInvocation applyLocally(Boolean applyLocally) {
            structBuilder.addStructField("apply_locally", applyLocally);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.OpsGlobalConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.OpsGlobalConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.OpsGlobalConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Shared by all three invocation kinds: pairs the call description with the filled builder and
     * adapts the callback-based base-stub call into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from the factory is what completes res when the asynchronous call
            // reports back, with either the reply or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Hands over the method id, the builder, and the input, output and error types
            // recorded for this operation, together with the callback that completes res.
            OpsGlobalConfigStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                                        stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res that the callback completes, so the caller observes that
            // completion.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            OpsGlobalConfigStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
