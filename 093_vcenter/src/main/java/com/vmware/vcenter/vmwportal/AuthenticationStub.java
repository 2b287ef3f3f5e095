/*
 * Client stub for the authentication interface's create operation, turning Java calls into remote
 * invocations. Each create call packs the spec into a struct shaped by the input definition in
 * AuthenticationDefinitions. It then passes that struct to the inherited Stub invoke machinery,
 * together with the output definition and the three error structs the call may raise. The
 * overloads without an InvocationConfig forward with null. The synchronous path uses invokeMethod,
 * and the asynchronous path uses invokeMethodAsync with the caller's callback.
 */
package com.vmware.vcenter.vmwportal;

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

public class AuthenticationStub extends Stub implements Authentication {

    public AuthenticationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Fixes the interface name for this stub, and create calls combine the inherited ifaceId
        // with the operation name "create".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vmwportal.authentication"), config);
    }

    public AuthenticationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor without a TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Invokes the create operation synchronously.
     * 
     * @param spec 
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.Error
     */
    @Override
    public void create(AuthenticationTypes.CreateSpec spec) {
        // The cast is required because a bare null would match both the InvocationConfig and the
        // AsyncCallback two-argument overloads, and the call would not compile.
        this.create(spec, (InvocationConfig) null);
    }

    /**
     * Invokes the create operation synchronously.
     * 
     * @param spec 
     * @param invocationConfig Configuration to use for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.Error
     */
    @Override
    public void create(AuthenticationTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        // Binding the builder to the create input definition ties the struct layout to that
        // definition, and the inherited converter maps the Java spec into a struct value.
        StructValueBuilder strBuilder = new StructValueBuilder(AuthenticationDefinitions.__createInput, converter);
        // The field name "spec" has to match the field declared in the input definition.
        strBuilder.addStructField("spec", spec);
        // The error types are wrapped in TypeReference, so each error struct definition is only
        // fetched when resolve is called.
        invokeMethod(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            AuthenticationDefinitions.__createInput,
            AuthenticationDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            }),
            invocationConfig
        );
    }

    /**
     * Invokes the create operation asynchronously.
     * 
     * @param spec 
     * @param asyncCallback to call when response is received.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.Error
     */
    @Override
    public void create(AuthenticationTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback) {
        // Forwards with no per-call configuration, and the cast documents which argument is null.
        this.create(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Invokes the create operation asynchronously.
     * 
     * @param spec 
     * @param asyncCallback to call when response is received.
     * @param invocationConfig Configuration to use for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.Error
     */
    @Override
    public void create(AuthenticationTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input struct as the synchronous path, so both paths send an identical
        // request shape.
        StructValueBuilder strBuilder = new StructValueBuilder(AuthenticationDefinitions.__createInput, converter);
        strBuilder.addStructField("spec", spec);
        // Returns without waiting, and the result or one of the listed errors is delivered through
        // asyncCallback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            AuthenticationDefinitions.__createInput,
            AuthenticationDefinitions.__createOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            }),
            invocationConfig,
            asyncCallback
        );
    }

}
