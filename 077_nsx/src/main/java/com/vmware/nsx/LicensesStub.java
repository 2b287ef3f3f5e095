package com.vmware.nsx;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Client stub of a service of the network manager API: each invocation sends its input structure
 * through the API provider.
 */
public class LicensesStub extends Stub implements Licenses {

    /**
     * The interface identifier comes from the service id, so every method id below is scoped to
     * that id.
     */
    public LicensesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(LicensesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Same as the three-argument constructor, with no type converter given.
     */
    public LicensesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(com.vmware.nsx.model.License licenseParam) {
        CreateInvocationImpl invocation = new CreateInvocationImpl();
        invocation.structBuilder.addStructField("license_param", licenseParam);
        return invocation;
    }

    /**
     * The type argument must agree with __createOutput, which resolves to the license structure.
     */
    private class CreateInvocationImpl extends Call<com.vmware.nsx.model.License> implements CreateInvocation {
        private CreateInvocationImpl() {
            super("create", LicensesDefinitions.__createInput, LicensesDefinitions.__createOutput);
        }
    }

    @Override
    public DeleteInvocation delete(String licenseIdParam) {
        DeleteInvocationImpl invocation = new DeleteInvocationImpl();
        invocation.structBuilder.addStructField("license_id_param", licenseIdParam);
        return invocation;
    }

    /**
     * Void matches the VoidType output, so a finished delete carries no value.
     */
    private class DeleteInvocationImpl extends Call<Void> implements DeleteInvocation {
        private DeleteInvocationImpl() {
            super("delete", LicensesDefinitions.__deleteInput, LicensesDefinitions.__deleteOutput);
        }
    }

    @Override
    public Delete0Invocation delete0(com.vmware.nsx.model.License licenseParam) {
        Delete0InvocationImpl invocation = new Delete0InvocationImpl();
        invocation.structBuilder.addStructField("license_param", licenseParam);
        return invocation;
    }

    private class Delete0InvocationImpl extends Call<Void> implements Delete0Invocation {
        private Delete0InvocationImpl() {
            super("delete0", LicensesDefinitions.__delete0Input, LicensesDefinitions.__delete0Output);
        }
    }

    @Override
    public GetInvocation get() {
        GetInvocationImpl invocation = new GetInvocationImpl();
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.License> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", LicensesDefinitions.__getInput, LicensesDefinitions.__getOutput);
        }
    }

    @Override
    public GetlicensebykeyInvocation getlicensebykey(String licenseKeyParam) {
        GetlicensebykeyInvocationImpl invocation = new GetlicensebykeyInvocationImpl();
        invocation.structBuilder.addStructField("license_key_param", licenseKeyParam);
        return invocation;
    }

    private class GetlicensebykeyInvocationImpl extends Call<com.vmware.nsx.model.License> implements GetlicensebykeyInvocation {
        private GetlicensebykeyInvocationImpl() {
            super("getlicensebykey", LicensesDefinitions.__getlicensebykeyInput, LicensesDefinitions.__getlicensebykeyOutput);
        }
    }

    @Override
    public ListInvocation list() {
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx.model.LicensesListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", LicensesDefinitions.__listInput, LicensesDefinitions.__listOutput);
        }
    }

    @Override
    public UpdateInvocation update(com.vmware.nsx.model.License licenseParam) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        invocation.structBuilder.addStructField("license_param", licenseParam);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx.model.License> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", LicensesDefinitions.__updateInput, LicensesDefinitions.__updateOutput);
        }
    }

    /**
     * One call of an operation: its method ids, input builder, output type and the errors it
     * declares. Nothing is sent until invoke is called.
     */
    private class Call<T> {
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        /**
         * Call is an inner class, so ifaceId and converter come from the enclosing stub. The
         * second method id is the operation name with "$task" appended, e.g. "create$task"; invoke
         * uses only the first.
         */
        Call(String operation, StructType inputType, Type outputType) {
            // Every operation of this stub declares the same six standard errors.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, operation), new MethodIdentifier(ifaceId, operation + "$task"),
                    inputType, outputType,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                            .build());
            // The builder is typed by the input structure, so fields added to it follow that
            // structure's declared names.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        /**
         * Each call makes a new future, but the input builder is shared, so invoking twice sends
         * the fields added so far both times.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            // The callback is built from result, so the returned future settles through it rather
            // than by a value returned here.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
