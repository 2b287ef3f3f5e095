/*
 * Client-side binding for the intrusion-service profiles API, offering a get by id and a paged,
 * sortable list. Each public method returns a new invocation object that fixes the method
 * identifiers, the input and output types from ProfilesDefinitions and a six-entry error list, and
 * owns a StructValueBuilder that collects request fields. Calling invoke passes that state to an
 * Invoker, which starts the call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture at once. Nothing is sent until invoke runs, so list parameters must be set
 * before it.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.nsx_policy.model.IdsProfile;
import com.vmware.nsx_policy.model.IdsProfileListResult;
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
 * Stub implementation for the {@link Profiles} service.
 */
public class ProfilesStub extends Stub implements Profiles {

    /**
     * Every MethodIdentifier built below combines this interface id (through ifaceId) with an
     * operation name such as "get" or "list", so changing the string changes every method this
     * stub calls.
     */
    public ProfilesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.profiles"), config);
    }

    /**
     * Passes null for the TypeConverter; how a null converter is handled is up to the Stub base
     * class.
     */
    public ProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Holds one get call: StubParameters fixed at construction and a builder that already contains
     * profile_id, so the object can be invoked directly.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * StubParameters pairs the plain "get" id with a "get$task" id, the input and output types
         * and the error list. Each error entry is an anonymous TypeReference whose resolve() body
         * runs only when called, so the standard error struct is looked up on demand rather than
         * while the clause is built.
         */
        private GetInvocationImpl(final String profile_id) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ProfilesStub.this.ifaceId,
                            "get"),
                    new MethodIdentifier(
                            ProfilesStub.this.ifaceId,
                            "get$task"),
                    ProfilesDefinitions.__getInput,
                    ProfilesDefinitions.__getOutput,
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
                    })
                    .build());
            // The builder is typed by the same __getInput as the StubParameters, so the key
            // "profile_id" has to match the field declared there; the id given to get goes
            // straight into the builder.
            structBuilder = new StructValueBuilder(ProfilesDefinitions.__getInput, ProfilesStub.this.converter);
            structBuilder.addStructField(
                    "profile_id",
                    profile_id);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IdsProfile> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it receives this object's own builder, so invoking
         * the same GetInvocation twice sends the same fields again.
         */
        public CompletionStageFuture<IdsProfile> invoke(InvocationConfig config) {
            return new Invoker<IdsProfile>(
                    stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Only builds the invocation; no request is made until invoke is called on the result.
     */
    public GetInvocation get(String profile_id) {
        return new GetInvocationImpl(profile_id);
    }

    /**
     * Builder-style holder for one list call; it starts with no fields, and each setter adds one
     * field and returns this so calls chain, for example
     * list().pageSize(50L).sortBy("display_name").invoke().
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Same six-entry error list as get, but with the "list" and "list$task" ids and the
            // list input and output types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ProfilesStub.this.ifaceId,
                            "list"),
                    new MethodIdentifier(
                            ProfilesStub.this.ifaceId,
                            "list$task"),
                    ProfilesDefinitions.__listInput,
                    ProfilesDefinitions.__listOutput,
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
                    })
                    .build());
            // No field is added here, so a list invoked without any setter carries an empty input
            // struct.
            structBuilder = new StructValueBuilder(ProfilesDefinitions.__listInput, ProfilesStub.this.converter);
        }

        /**
         * Each setter writes the snake_case key used by the input struct, for example pageSize
         * writes "page_size"; a typo in a key is not caught by the compiler.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IdsProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Fields set after an earlier invoke stay in the shared builder and are sent again on the
         * next invoke.
         */
        public CompletionStageFuture<IdsProfileListResult> invoke(InvocationConfig config) {
            return new Invoker<IdsProfileListResult>(
                    stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Each call returns a new object with its own builder, so parameters from one list request do
     * not carry into another.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Bridges an invocation object to the inherited invokeMethodAsync, typed by the result class
     * T; it only reads the parameters and builder it is handed.
     */
    private class Invoker< T > {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, builds a callback around it with
         * AsyncCallbackFactory, and starts the asynchronous call with the plain method id, the
         * builder, the config and the input, output and error types. The method returns before the
         * call finishes; the outcome reaches the returned CompletionStageFuture through that
         * callback.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture< T > invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture< T >((CompletableFuture<T>) res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture <Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback <String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture <Task<T>> (res);
        }

    }

}
