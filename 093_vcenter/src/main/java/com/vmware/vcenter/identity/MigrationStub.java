/*
 * Calls the remote migration precheck operation through the inherited vAPI stub machinery, in
 * blocking or callback form. Each invoking overload builds an empty input structure from
 * MigrationDefinitions.__precheckInput. It pairs the method name "precheck" with the interface id
 * fixed in the constructor and lists the error structures the call may report. Overloads without
 * an InvocationConfig pass null.
 */
package com.vmware.vcenter.identity;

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

/**
 * The ``com.vmware.vcenter.identity.migration`` service provides
 * methods for checking compatibility with externally federated organizations
 * before migration.
 * 
 * <p> This stub class implements {@link Migration}
 *         interface that allows to invoke the vAPI methods.
 *
 * @see Migration
 */
public class MigrationStub extends Stub implements Migration
{
    /** 
     * Construct a com.vmware.vcenter.identity.MigrationStub instance.
     *
     * @param apiProvider API provider for method execution.
     * @param typeConverter Converter for converting vAPI values to Java values.
     * @param config Stub Configuration instance.
     */
    public MigrationStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config)
    {
        // This interface identifier becomes ifaceId, which both invoking overloads combine with
        // the name "precheck".
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.identity.migration"), config);
    }

    /** 
     * Construct a com.vmware.vcenter.identity.MigrationStub instance.
     *
     * @param apiProvider API provider for method execution.
     * @param config Stub Configuration instance.
     */    
    public MigrationStub(
            ApiProvider apiProvider, StubConfigurationBase config)
    {
        // Delegates to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public MigrationTypes.PrecheckResult precheck()
    {
        // The cast is needed because a bare null would match both the InvocationConfig and the
        // AsyncCallback overloads, making the call ambiguous.
        return precheck((InvocationConfig) null);
    }

    @Override
    public MigrationTypes.PrecheckResult precheck(InvocationConfig invocationConfig)
    {
        // Nothing is set on the builder, so the request carries only the empty input structure;
        // precheck takes no arguments.
        StructValueBuilder strBuilder = new StructValueBuilder(
                MigrationDefinitions.__precheckInput, converter);
        MigrationTypes.PrecheckResult result = null;

        // The cast to PrecheckResult relies on __precheckOutput describing that structure; the
        // list names the unauthenticated and generic error types the call may report.
        result = (MigrationTypes.PrecheckResult) invokeMethod(
                new MethodIdentifier(ifaceId, "precheck"), strBuilder,
                MigrationDefinitions.__precheckInput, MigrationDefinitions.__precheckOutput,
                Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    // Wrapping each error type in a TypeReference defers reading StructDefinitions
                    // until resolve is called, instead of when this list is built.
                    @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                         }}, 
                new TypeReference<StructType>() {
                    @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.error;
                         }} 
 }),
                invocationConfig);

        return result;
    }

    @Override
    public void precheck(AsyncCallback<MigrationTypes.PrecheckResult> asyncCallback)
    {
        // No cast is needed here, since the callback argument already selects the two-argument
        // overload.
        precheck(asyncCallback, null);
    }

    @Override
    public void precheck(AsyncCallback<MigrationTypes.PrecheckResult> asyncCallback, InvocationConfig invocationConfig)
    {
        // This builds the same empty input as the blocking form, so both forms send identical
        // requests.
        StructValueBuilder strBuilder = new StructValueBuilder(
                MigrationDefinitions.__precheckInput, converter);

        // Takes the same arguments as invokeMethod plus the callback, which receives the converted
        // PrecheckResult instead of a return value.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "precheck"),
                strBuilder, MigrationDefinitions.__precheckInput,
                 MigrationDefinitions.__precheckOutput,
                Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                         }}, 
                new TypeReference<StructType>() {
                    @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.error;
                         }} 
 }),
                invocationConfig,
                asyncCallback);
    }
}
