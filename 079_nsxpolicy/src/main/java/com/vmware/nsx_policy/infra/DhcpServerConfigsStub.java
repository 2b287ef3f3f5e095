/*
 * Implements the DHCP server configuration operations on the client side. Each public method
 * captures its arguments in an invocation object, and nothing is sent until that object's invoke
 * is called. Every invocation pairs a StubParameters record with a StructValueBuilder. The record
 * holds the method id, the task method id, the input and output types from
 * DhcpServerConfigsDefinitions, and the same six standard errors. The builder holds the argument
 * values under the input struct's field names. invoke hands both to an Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture wrapping the future its callback
 * is built on. The fields ifaceId and converter are not declared here and come from Stub.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DhcpServerConfig;
import com.vmware.nsx_policy.model.DhcpServerConfigListResult;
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
 * Each of the five interface methods returns a fresh invocation object, so separate calls never
 * share a builder.
 */
public class DhcpServerConfigsStub extends Stub implements DhcpServerConfigs {

    /**
     * The converter may be null, as the two-argument constructor shows; how a missing converter is
     * handled is left to Stub.
     */
    public DhcpServerConfigsStub(
           ApiProvider provider,
           TypeConverter converter,
           StubConfigurationBase config) {
        super(provider, converter,
             new InterfaceIdentifier("com.vmware.nsx_policy.infra.dhcp_server_configs"),
             config);
    }

    public DhcpServerConfigsStub(ApiProvider provider, StubConfigurationBase config) {
        // Forwards a null converter, so Stub receives no explicit TypeConverter.
        this(provider, null, config);
    }

    /**
     * Only prepares the request: the DELETE is not issued until invoke is called on the result.
     * Calling invoke twice issues two calls, because each call creates a new Invoker.
     */
    @Override
    public DeleteInvocation delete(
            String dhcpServerConfigId) {
        return new DeleteInvocationImpl(
           dhcpServerConfigId);
    }

    /**
     * Holds the prepared arguments for one delete; both fields are set once in the constructor and
     * reused by every invoke.
     */
    private class DeleteInvocationImpl implements
            DeleteInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String dhcpServerConfigId) {
            // Method ids combine ifaceId with the operation name, and the "$task" variant is the
            // id that Invoker.invokeTask uses. The throws clause lists six standard errors:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found. All five operations in this class repeat the same six, so declaring a
            // new error everywhere means adding it in five places.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                DhcpServerConfigsDefinitions.__deleteInput,
                DhcpServerConfigsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind a TypeReference, so the StructDefinitions
                        // field is read only when resolve is called.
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
                    .build()
                 );

            // The builder is typed by __deleteInput. The id is stored under dhcp_server_config_id,
            // the field the delete definition maps into the URL path.
            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
        }

        @Override
        public CompletionStageFuture<Void> invoke()
        {
            // Forwards null as the config, leaving any defaults to the overload and the inherited
            // invocation code.
            return invoke(null);
        }
           
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Creates a fresh Invoker per call that shares this invocation's builder; the Void
            // type argument matches the VoidType output declared for delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public GetInvocation get(
            String dhcpServerConfigId) {
        return new GetInvocationImpl(
           dhcpServerConfigId);
    }

    private class GetInvocationImpl implements
            GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(
                String dhcpServerConfigId) {
            // Same six errors as delete; only the method ids and the input and output types
            // differ. The output resolves to the dhcpServerConfig struct, which is why invoke is
            // typed DhcpServerConfig.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DhcpServerConfigsDefinitions.__getInput,
                DhcpServerConfigsDefinitions.__getOutput,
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
                    .build()
                 );

            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__getInput, converter);
            // Get needs only the id, which the get definition places in the path.
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
        }

        @Override
        public CompletionStageFuture<DhcpServerConfig> invoke()
        {
            return invoke(null);
        }
           
        @Override
        public CompletionStageFuture<DhcpServerConfig> invoke(InvocationConfig config) {
            return new Invoker<DhcpServerConfig>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements
            ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(
               ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DhcpServerConfigsDefinitions.__listInput,
                DhcpServerConfigsDefinitions.__listOutput,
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
                    .build()
                 );

            // No addStructField calls here, so a list invoked without setters carries none of the
            // six options, which the input struct allows because all are optional.
            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__listInput, converter);
        }

        /**
         * Each setter stores one option in this invocation's builder and returns this for
         * chaining, e.g. list().pageSize(50L).sortBy("id").invoke(). Because the builder lives as
         * long as the invocation, setting an option after an invoke also affects later invokes of
         * the same object.
         */
        @Override
        public ListInvocation cursor(
                String cursor
                ) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
                ) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(
                String includedFields
                ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size is declared as IntegerType in the input struct, and the Java side uses Long
         * for it.
         */
        @Override
        public ListInvocation pageSize(
                Long pageSize
                ) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(
                Boolean sortAscending
                ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(
                String sortBy
                ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<DhcpServerConfigListResult> invoke()
        {
            return invoke(null);
        }
           
        @Override
        public CompletionStageFuture<DhcpServerConfigListResult> invoke(InvocationConfig config) {
            // The output resolves to dhcpServerConfigListResult, matching the
            // DhcpServerConfigListResult type argument of the future.
            return new Invoker<DhcpServerConfigListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch and update take identical arguments and differ in verb and result: patch completes
     * with Void, and update with a DhcpServerConfig.
     */
    @Override
    public PatchInvocation patch(
            String dhcpServerConfigId,
            DhcpServerConfig dhcpServerConfig) {
        return new PatchInvocationImpl(
           dhcpServerConfigId,
           dhcpServerConfig);
    }

    private class PatchInvocationImpl implements
            PatchInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private PatchInvocationImpl(
                String dhcpServerConfigId,
                DhcpServerConfig dhcpServerConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                DhcpServerConfigsDefinitions.__patchInput,
                DhcpServerConfigsDefinitions.__patchOutput,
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
                    .build()
                 );

            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__patchInput, converter);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
            // dhcp_server_config is the field the patch definition registers as request body, so
            // it forms the body while the id fills the path.
            structBuilder.addStructField("dhcp_server_config", dhcpServerConfig);
        }

        @Override
        public CompletionStageFuture<Void> invoke()
        {
            return invoke(null);
        }
           
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The Void result mirrors the VoidType patch output.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public UpdateInvocation update(
            String dhcpServerConfigId,
            DhcpServerConfig dhcpServerConfig) {
        return new UpdateInvocationImpl(
           dhcpServerConfigId,
           dhcpServerConfig);
    }

    private class UpdateInvocationImpl implements
            UpdateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String dhcpServerConfigId,
                DhcpServerConfig dhcpServerConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DhcpServerConfigsDefinitions.__updateInput,
                DhcpServerConfigsDefinitions.__updateOutput,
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
                    .build()
                 );

            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
            // Same two fields as patch; the update definition sends them with PUT instead of
            // PATCH.
            structBuilder.addStructField("dhcp_server_config", dhcpServerConfig);
        }

        @Override
        public CompletionStageFuture<DhcpServerConfig> invoke()
        {
            return invoke(null);
        }
           
        @Override
        public CompletionStageFuture<DhcpServerConfig> invoke(InvocationConfig config) {
            // Unlike patch, the future yields a DhcpServerConfig, following the update output type
            // in the definitions.
            return new Invoker<DhcpServerConfig>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Runs one call for an invocation and is recreated for every invoke. T is the Java result type
     * and must agree with the output type in stubParameters, since nothing here checks that.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig inputInvocationConfig) {
            // Creates an uncompleted future and wraps it in an AsyncCallback from
            // AsyncCallbackFactory. It then starts the asynchronous call with the method id,
            // arguments, config, input and output types and errors. The returned
            // CompletionStageFuture wraps the same future the callback was built around.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    inputInvocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputInvocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Task variant: it calls the "$task" method id and declares the immediate output as
            // StringType, so the direct answer is a string. getTaskCallback also receives the real
            // output type, which it uses to produce a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    inputInvocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wraps the task future the same way invoke wraps its result future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
