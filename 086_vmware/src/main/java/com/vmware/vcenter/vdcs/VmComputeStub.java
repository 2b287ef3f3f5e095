/*
 * Turns calls on the vm_compute service into vAPI method invocations against the interface
 * identifier given to the Stub superclass. Each short overload passes a null InvocationConfig to
 * its full form. The full get and update forms pack their arguments into a StructValueBuilder
 * shaped by the matching VmComputeDefinitions input type. They then call invokeMethod to block for
 * the result, or invokeMethodAsync to hand it to a callback, along with the output type and the
 * standard error structures the operation declares. The builders rely on the ifaceId and converter
 * fields inherited from Stub, which both constructors fill.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

public class VmComputeStub extends Stub implements VmCompute {
    /**
     * Construct VmComputeStub instance with the given API provider and operation
     * stub configuration.
     *
     * @param apiProvider API provider to handle service invocations.
     * @param typeConverter TypeConverter to use
     * @param config Service API stub configuration
     */
    public VmComputeStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase config) {
        // The identifier string names the remote interface, and each MethodIdentifier built below
        // pairs it with an operation name, so it must match the server side.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vdcs.vm_compute"), config);
    }

    /**
     * Construct VmComputeStub instance with the given API provider and operation
     * stub configuration, without an explicit type converter.
     *
     * @param apiProvider API provider to handle service invocations.
     * @param config Service API stub configuration.
     */
    public VmComputeStub(final ApiProvider apiProvider, final StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter; the rest of the
        // setup is identical.
        this(apiProvider, null, config);
    }

    /**
     * @see VmCompute#get
     */
    @Override
    public VmComputeModel get(final java.lang.String vmId) {
        // The cast is needed because a bare null would match both get(String, AsyncCallback) and
        // get(String, InvocationConfig), which the compiler rejects as ambiguous.
        return get(vmId, (InvocationConfig) null);
    }

    /**
     * @see VmCompute#get
     */
    @Override
    public VmComputeModel get(final java.lang.String vmId, final InvocationConfig _invocationConfig) {
        // The builder is bound to the get input definition, so the field name "vm_id" must match
        // the name declared there or the call will not be built correctly.
        final StructValueBuilder strBuilder = new StructValueBuilder(VmComputeDefinitions.__getInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        VmComputeModel result = null;
        // Blocks until the remote call completes and casts the output to VmComputeModel; the
        // TypeReference list declares notFound and unsupported as the errors this operation may
        // report.
        result = (VmComputeModel)invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, VmComputeDefinitions.__getInput, VmComputeDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}), _invocationConfig);
        return result;
    }

    /**
     * @see VmCompute#get
     */
    @Override
    public void get(final java.lang.String vmId, final AsyncCallback<VmComputeModel> asyncCallback) {
        get(vmId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * @see VmCompute#get
     */
    @Override
    public void get(final java.lang.String vmId, final AsyncCallback<VmComputeModel> asyncCallback, final InvocationConfig _invocationConfig) {
        // Builds the same input as the blocking get, but the call returns at once and the model or
        // error is delivered through asyncCallback.
        final StructValueBuilder strBuilder = new StructValueBuilder(VmComputeDefinitions.__getInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        // The error list must stay identical to the blocking get so both forms declare the same
        // failures.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, VmComputeDefinitions.__getInput, VmComputeDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}), _invocationConfig, asyncCallback);
    }

    /**
     * @see VmCompute#update
     */
    @Override
    public void update(final java.lang.String vmId, final VmComputeModel compute) {
        // The cast chooses the InvocationConfig overload over the AsyncCallback<Void> one, which a
        // bare null would make ambiguous.
        update(vmId, compute, (InvocationConfig) null);
    }

    /**
     * @see VmCompute#update
     */
    @Override
    public void update(final java.lang.String vmId, final VmComputeModel compute, final InvocationConfig _invocationConfig) {
        final StructValueBuilder strBuilder = new StructValueBuilder(VmComputeDefinitions.__updateInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        // The whole model is added under "compute", and the builder converts it using the update
        // input definition.
        strBuilder.addStructField("compute", compute);
        // The return value of invokeMethod is discarded; update declares six standard errors, four
        // more than get, including invalidArgument and resourceBusy.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder, VmComputeDefinitions.__updateInput, VmComputeDefinitions.__updateOutput, Arrays.<Type>asList(new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }}), _invocationConfig);
    }

    /**
     * @see VmCompute#update
     */
    @Override
    public void update(final java.lang.String vmId, final VmComputeModel compute, final AsyncCallback<Void> asyncCallback) {
        // Casting null selects the four-argument async overload rather than creating an ambiguous
        // call.
        update(vmId, compute, asyncCallback, (InvocationConfig) null);
    }

    /**
     * @see VmCompute#update
     */
    @Override
    public void update(final java.lang.String vmId, final VmComputeModel compute, final AsyncCallback<Void> asyncCallback, final InvocationConfig _invocationConfig) {
        final StructValueBuilder strBuilder = new StructValueBuilder(VmComputeDefinitions.__updateInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        strBuilder.addStructField("compute", compute);
        // This list mirrors the six errors of the blocking update, so a change to one should be
        // copied to the other.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder, VmComputeDefinitions.__updateInput, VmComputeDefinitions.__updateOutput, Arrays.<Type>asList(new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }}, new TypeReference<StructType>() { @Override
        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }}), _invocationConfig, asyncCallback);
    }
}
