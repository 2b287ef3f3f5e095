/*
 * Client-side proxy for the service_account interface. Each create or delete call packs its spec
 * into an input struct and hands it to the inherited Stub invoke methods, which carry it to the
 * provider. Overloads without an InvocationConfig forward null to the fuller overload, so the real
 * work sits in four methods. Synchronous variants return or throw directly, and asynchronous ones
 * report through an AsyncCallback. The interface name, method names and field names must match
 * those that ServiceAccountApiInterface registers and extracts, or calls cannot be routed or
 * decoded.
 */
package com.vmware.vcenter.svcaccountmgmt;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

/**
 * Provides methods to create and delete service accounts.
 * 
 * The user can create and delete provider service accounts.
 */
public class ServiceAccountStub extends Stub implements ServiceAccount {

    public ServiceAccountStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name is the same one the server skeleton passes to its base, which is what
        // lets method identifiers built from ifaceId reach it.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.svcaccountmgmt.service_account"), config);
    }

    public ServiceAccountStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates without supplying a converter; use the three-argument form to pass one
        // explicitly.
        this(provider, null, config);
    }

    public ServiceAccountTypes.OutputSpec create(ServiceAccountTypes.CreateSpec createSpec) {
        // The cast is needed because a bare null would match both this overload and the
        // AsyncCallback one, and the call would not compile.
        return create(createSpec, (InvocationConfig) null);
    }

    public ServiceAccountTypes.OutputSpec create(ServiceAccountTypes.CreateSpec createSpec, InvocationConfig invocationConfig) {
        // Create the input value
        StructValueBuilder _in_builder = new StructValueBuilder(ServiceAccountDefinitions.__createInput, converter);
        // The key must equal the field name in __createInput and the name the server reads with
        // valueForField, or the spec does not arrive.
        _in_builder.addStructField("create_spec", createSpec);

        ServiceAccountTypes.OutputSpec _result = null;

        // Invoke the method
        _result = (ServiceAccountTypes.OutputSpec) invokeMethod(
            new MethodIdentifier(ifaceId, "create"), 
            _in_builder,
            ServiceAccountDefinitions.__createInput,
            ServiceAccountDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() { @Override public StructType resolve() {
                    // InvalidArgument, AlreadyExists and Error form the same error list the create
                    // skeleton declares, and each TypeReference yields its struct only when
                    // resolve is called.
                    return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.error; } }}),
            invocationConfig);

        // Holds whatever invokeMethod produced from __createOutput, already cast to OutputSpec.
        return _result;
    }

    public void create(ServiceAccountTypes.CreateSpec createSpec, AsyncCallback<ServiceAccountTypes.OutputSpec> asyncCallback) {
        // The InvocationConfig cast selects the three-argument async overload rather than
        // recursing into this one.
        create(createSpec, asyncCallback, (InvocationConfig) null);
    }

    public void create(ServiceAccountTypes.CreateSpec createSpec, AsyncCallback<ServiceAccountTypes.OutputSpec> asyncCallback, InvocationConfig invocationConfig) {
        // Create the input value
        StructValueBuilder _in_builder = new StructValueBuilder(ServiceAccountDefinitions.__createInput, converter);
        // Same field name as the synchronous create, since both build from __createInput.
        _in_builder.addStructField("create_spec", createSpec);

        // Invoke the method
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "create"), 
            _in_builder,
            ServiceAccountDefinitions.__createInput,
            ServiceAccountDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() { @Override public StructType resolve() {
                    // The asynchronous path declares the same three errors as synchronous create,
                    // so both report failures alike.
                    return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.error; } }}),
            invocationConfig,
            asyncCallback);
    }

    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec) {
        // The cast steers null to the InvocationConfig overload instead of the AsyncCallback one.
        delete(deleteSpec, (InvocationConfig) null);
    }

    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec, InvocationConfig invocationConfig) {
        // Create the input value
        StructValueBuilder _in_builder = new StructValueBuilder(ServiceAccountDefinitions.__deleteInput, converter);
        // "delete_spec" must match __deleteInput and the key the delete skeleton extracts.
        _in_builder.addStructField("delete_spec", deleteSpec);

        // Invoke the method
        invokeMethod(
            new MethodIdentifier(ifaceId, "delete"), 
            _in_builder,
            ServiceAccountDefinitions.__deleteInput,
            ServiceAccountDefinitions.__deleteOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() { @Override public StructType resolve() {
                    // Delete declares NotFound instead of AlreadyExists, mirroring the delete
                    // skeleton; the value built from __deleteOutput is not kept since the method
                    // returns nothing.
                    return StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.error; } }}),
            invocationConfig);

    }

    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec, AsyncCallback<Void> asyncCallback) {
        // Forwards with a cast null config so the four-argument async delete handles the call.
        delete(deleteSpec, asyncCallback, (InvocationConfig) null);
    }

    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        // Create the input value
        StructValueBuilder _in_builder = new StructValueBuilder(ServiceAccountDefinitions.__deleteInput, converter);
        // Same input building as synchronous delete.
        _in_builder.addStructField("delete_spec", deleteSpec);

        // Invoke the method
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "delete"), 
            _in_builder,
            ServiceAccountDefinitions.__deleteInput,
            ServiceAccountDefinitions.__deleteOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() { @Override public StructType resolve() {
                    // The error list is repeated here and must be kept in step with the
                    // synchronous delete and the server skeleton.
                    return StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                    return StructDefinitions.error; } }}),
            invocationConfig,
            asyncCallback);
    }

}
