/*
 * Builds and sends remote calls for the DHCP relay configuration service named by the interface
 * identifier string in the constructors, covering delete, get, list, patch and update. Each public
 * operation only returns an invocation object; its constructor fixes the method identifiers, the
 * input and output types from DhcpRelayConfigsDefinitions and the accepted error structs, then
 * loads the arguments into a StructValueBuilder. Nothing goes over the wire until invoke is
 * called, which hands that prepared state to the inner Invoker, which calls the inherited
 * invokeMethodAsync. The base Stub supplies the shared ifaceId and converter used by every
 * invocation.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DhcpRelayConfig;
import com.vmware.nsx_policy.model.DhcpRelayConfigListResult;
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
 * Implements the DhcpRelayConfigs contract on top of the generic Stub, so all transport and type
 * conversion come from the base class.
 */
public class DhcpRelayConfigsStub extends Stub implements DhcpRelayConfigs {




    /**
     * The interface identifier passed here becomes the ifaceId that each MethodIdentifier below is
     * built from, so a wrong string would route every operation to the wrong service.
     */
    public DhcpRelayConfigsStub(
        ApiProvider provider,
        TypeConverter converter,
        StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.dhcp_relay_configs"), config);
    }

    public DhcpRelayConfigsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Form for callers with no TypeConverter; it delegates with a null converter, and what
        // that means is left to the base Stub.
        this(provider, null, config);
    }




    /**
     * Returns a prepared request only; the caller must still call invoke on the result to send it.
     */
    @Override
    public DeleteInvocation delete(
            String dhcpRelayConfigId) {
        return new DeleteInvocationImpl(dhcpRelayConfigId);
    }

    /**
     * Holds one delete request ready to send; each invoke makes a fresh Invoker over the same
     * builder, so invoking twice sends the same identifier twice.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String dhcpRelayConfigId) {
            // Pairs the plain method id with its "$task" twin, which Invoker.invokeTask uses, and
            // lists six standard errors the call may answer with: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    DhcpRelayConfigsDefinitions.__deleteInput,
                    DhcpRelayConfigsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    // Each error struct is wrapped in a TypeReference, so it is looked up only
                    // when resolve() runs rather than while this request is being built.
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());

            // The builder is typed against the delete input definition, so each field name added
            // must match a field declared there.
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__deleteInput, converter);
            // Uses the wire name with underscores, not the Java parameter name; a typo here would
            // not be caught at compile time.
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
        }

        /**
         * Shortcut that sends the request with no InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Yields a Void future that carries no value; it only signals whether the delete finished
         * or failed.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig executionContext) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(executionContext);
        }
    }


    @Override
    public GetInvocation get(
            String dhcpRelayConfigId) {
        return new GetInvocationImpl(dhcpRelayConfigId);
    }

    /**
     * Same build-then-send pattern as delete, but the output type is __getOutput and the future
     * carries the fetched DhcpRelayConfig.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String dhcpRelayConfigId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DhcpRelayConfigsDefinitions.__getInput,
                    DhcpRelayConfigsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());

            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__getInput, converter);
            // The identifier is the only input field; get sends no body.
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke(InvocationConfig executionContext) {
            return new Invoker<DhcpRelayConfig>(stubParameters, structBuilder).invoke(executionContext);
        }
    }


    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other operations, list has no required arguments, and every filter is optional
     * and set through the chained setters below.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DhcpRelayConfigsDefinitions.__listInput,
                    DhcpRelayConfigsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());

            // The builder starts empty here; only the fields a caller sets through the setters are
            // added to the request.
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes into the shared structBuilder and returns this so calls can be
         * chained, for example list().pageSize(50L).sortBy("id").invoke(). Setters called after a
         * first invoke still change the builder, so they affect any later invoke on the same
         * object.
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

        /**
         * Takes a boxed Long, so page size is passed as an object rather than a primitive long.
         */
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


        public CompletionStageFuture<DhcpRelayConfigListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future yields a DhcpRelayConfigListResult page rather than a plain list, built
         * according to whatever cursor and paging fields were set before this call.
         */
        public CompletionStageFuture<DhcpRelayConfigListResult> invoke(InvocationConfig executionContext) {
            return new Invoker<DhcpRelayConfigListResult>(stubParameters, structBuilder).invoke(executionContext);
        }
    }


    @Override
    public PatchInvocation patch(
            String dhcpRelayConfigId,
            DhcpRelayConfig dhcpRelayConfig) {
        return new PatchInvocationImpl(dhcpRelayConfigId, dhcpRelayConfig);
    }

    /**
     * Sends both the identifier and the full configuration object; the future carries no value, in
     * contrast with update, which returns the stored configuration.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(
                String dhcpRelayConfigId,
                DhcpRelayConfig dhcpRelayConfig) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    DhcpRelayConfigsDefinitions.__patchInput,
                    DhcpRelayConfigsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());

            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__patchInput, converter);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
            // Both fields must be added before invoke, because Invoker reads the builder as it
            // stands at call time.
            structBuilder.addStructField("dhcp_relay_config", dhcpRelayConfig);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig executionContext) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(executionContext);
        }
    }


    @Override
    public UpdateInvocation update(
            String dhcpRelayConfigId,
            DhcpRelayConfig dhcpRelayConfig) {
        return new UpdateInvocationImpl(dhcpRelayConfigId, dhcpRelayConfig);
    }

    /**
     * Takes the same two arguments as patch but uses the update method id and __updateOutput, so
     * its future yields a DhcpRelayConfig.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String dhcpRelayConfigId,
                DhcpRelayConfig dhcpRelayConfig) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    DhcpRelayConfigsDefinitions.__updateInput,
                    DhcpRelayConfigsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());

            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
            structBuilder.addStructField("dhcp_relay_config", dhcpRelayConfig);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke(InvocationConfig executionContext) {
            // The type argument must agree with __updateOutput, or converting the reply into the
            // future's value would not match.
            return new Invoker<DhcpRelayConfig>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Shared sending logic for all five operations; T is the result type each operation's future
     * carries.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets an AsyncCallback that completes it, starts the
         * async call, and returns a wrapper at once, before any reply arrives. Results and errors
         * listed in the throws clause reach the caller only through that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
             CompletableFuture<T> res = new CompletableFuture<T>();
             AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
             // DhcpRelayConfigsStub.this is needed because invokeMethodAsync belongs to the
             // enclosing stub, not to this inner class.
             DhcpRelayConfigsStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, executionContext,
                        stubParameters.getInputType(), stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(), asyncCallback);
           return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method, whose reply is read as a plain string, hence the StringType
         * output. The task callback gets the real output type so it can build a Task<T> from that
         * string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            DhcpRelayConfigsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, executionContext,
                        stubParameters.getInputType(), new StringType(),
                        stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
