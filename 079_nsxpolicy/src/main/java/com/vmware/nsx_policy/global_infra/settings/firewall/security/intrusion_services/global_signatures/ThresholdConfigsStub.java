/*
 * Client-side implementation of ThresholdConfigs that turns get and list calls into asynchronous
 * vAPI invocations. get and list only build invocation objects and send nothing. Each invocation
 * object packs its method identifiers, its input and output types from
 * ThresholdConfigsDefinitions, and its accepted error types into StubParameters, then records its
 * arguments in a StructValueBuilder. On invoke, both go to a fresh Invoker. The Invoker calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture, which a callback completes
 * later. Every call is reported under the interface identifier fixed in the constructor.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures;

import com.vmware.nsx_policy.model.IdsThresholdConfig;
import com.vmware.nsx_policy.model.IdsThresholdConfigListResult;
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

public class ThresholdConfigsStub extends Stub implements ThresholdConfigs {

    /**
     * The interface identifier is the same string as ThresholdConfigsTypes._VAPI_SERVICE_ID. Inner
     * classes read it back as ifaceId to build method identifiers such as get and list$task.
     */
    public ThresholdConfigsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier(
                        "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures.threshold_configs"),
                config);
    }

    /**
     * Convenience form for callers that have no TypeConverter; it passes null through to the main
     * constructor unchanged.
     */
    public ThresholdConfigsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * This only captures signatureId and does not check it; no request is made until invoke is
     * called on the returned object.
     */
    @Override
    public GetInvocation get(String signatureId) {
        return new GetInvocationImpl(signatureId);
    }

    /**
     * Each call returns a fresh invocation with no fields set, so optional settings made on one
     * list invocation never carry over to another.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Bridges the callback-based invokeMethodAsync to a future. A CompletableFuture is completed
     * by a callback from AsyncCallbackFactory, and the future is returned wrapped in a
     * CompletionStageFuture. Both invocation classes create a new Invoker on each invoke and hand
     * it their own parameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * This returns at once, before the call finishes; the result or error arrives on the
         * future later. invocationConfig may be null, which is what the no-argument invoke
         * overloads pass.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with either the decoded result or the error, which is
            // what links the async call to the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Targets the separate $task method identifier and declares its output as StringType,
         * matching the AsyncCallback<String>. getTaskCallback receives the operation's real output
         * type so it can build the Task that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Invocation for get with a fixed argument. GetInvocation has no setters, so signature_id is
     * set once in the constructor and stays the same for every invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String signatureId) {
            // The throws list tells the runtime which standard error structs get may report:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found. Each is a TypeReference, so the error struct is read only when
            // resolved.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ThresholdConfigsStub.this.ifaceId, "get"), new MethodIdentifier(
                    ThresholdConfigsStub.this.ifaceId, "get$task"),
                    ThresholdConfigsDefinitions.__getInput, ThresholdConfigsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // The builder is typed by __getInput, so the field name given to it is the one
            // declared there, signature_id.
            this.structBuilder = new StructValueBuilder(ThresholdConfigsDefinitions.__getInput,
                    ThresholdConfigsStub.this.converter);
            this.structBuilder.addStructField("signature_id", signatureId);
        }

        /**
         * Shorthand for callers that have no per-call configuration.
         */
        public CompletionStageFuture<IdsThresholdConfig> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps this invocation's parameters and builder in a new Invoker.
         */
        public CompletionStageFuture<IdsThresholdConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.IdsThresholdConfig>(stubParameters,
                    structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Builder-style invocation for list. Each setter writes one optional field into the shared
     * StructValueBuilder and returns this, so calls chain, for example
     * list().pageSize(50L).sortBy("id").invoke(). Fields that are never set are simply not added
     * to the builder.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses the same six error types as get, paired with the list and list$task method
            // identifiers and the list input and output types.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ThresholdConfigsStub.this.ifaceId, "list"), new MethodIdentifier(
                    ThresholdConfigsStub.this.ifaceId, "list$task"),
                    ThresholdConfigsDefinitions.__listInput,
                    ThresholdConfigsDefinitions.__listOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // The builder starts with no fields. The setters below add them under the names
            // declared in __listInput.
            this.structBuilder = new StructValueBuilder(ThresholdConfigsDefinitions.__listInput,
                    ThresholdConfigsStub.this.converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects",
                    includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long goes to a builder created with the stub's converter, where it fills the
            // IntegerType page_size field.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Shorthand for callers that have no per-call configuration.
         */
        public CompletionStageFuture<IdsThresholdConfigListResult> invoke() {
            return invoke(null);
        }

        /**
         * As with get, each call wraps this invocation's parameters and its builder, including any
         * fields set so far, in a new Invoker.
         */
        public CompletionStageFuture<IdsThresholdConfigListResult> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.IdsThresholdConfigListResult>(
                    stubParameters, structBuilder).invoke(invocationConfig);

        }
    }
}
