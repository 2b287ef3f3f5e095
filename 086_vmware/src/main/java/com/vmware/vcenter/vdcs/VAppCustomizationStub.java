/*
 * Client-side proxy for the two vApp customization operations, get and update, each in a blocking
 * and a callback form. Every call packs its arguments into an input structure keyed by wire field
 * names, then hands it to the inherited invokeMethod or invokeMethodAsync. It passes along the
 * operation name, the input and output definitions from VAppCustomizationDefinitions and the one
 * declared error type, not-found. Overloads without an InvocationConfig forward null, so each
 * operation builds its request in one place.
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

/**
 * The ``VAppCustomizationStub`` class manages access to vApp customization.
 */
public class VAppCustomizationStub extends Stub implements VAppCustomization 
{

    public VAppCustomizationStub(ApiProvider apiProvider,TypeConverter typeConverter,StubConfigurationBase config) {
        // This interface identifier is the same string the server-side skeleton registers under;
        // combined with "get" or "update" it names each remote method.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vdcs.V_app_customization"), config);
    }

    public VAppCustomizationStub(ApiProvider apiProvider,StubConfigurationBase config) {
        // Same as the three-argument constructor, with no TypeConverter given (null).
        this(apiProvider, null, config);
    }

    @Override
    public VAppCustomizationModel get(String vAppId) {
        // The cast is required: a bare null would fit both get(String, InvocationConfig) and
        // get(String, AsyncCallback), which the compiler rejects as ambiguous.
        return get(vAppId, (InvocationConfig) null);
    }


    @Override
    public VAppCustomizationModel get(String vAppId, InvocationConfig invocationConfig) {

        // The builder is tied to the get input definition, so the field name "v_app_id" must match
        // a field declared there, not the Java parameter name.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppCustomizationDefinitions.__getInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);

        VAppCustomizationModel result = null;

        // Blocking call whose reply is read against __getOutput and cast to the model; the list
        // that follows holds the only error type this operation declares, not-found.
        result = (VAppCustomizationModel) invokeMethod(
                    new MethodIdentifier(
                        ifaceId,
                        "get"),
                    strBuilder,
                    VAppCustomizationDefinitions.__getInput,
                    VAppCustomizationDefinitions.__getOutput,
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    // Wrapping the error type in a TypeReference means the
                                    // not-found definition is looked up only when resolve is
                                    // called.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            } }),
                    invocationConfig);
         
        return result;
    }

    @Override
    public void get(String vAppId,
                    AsyncCallback<VAppCustomizationModel> callback
                   ) {
        get(vAppId, callback, (InvocationConfig) null);
                    }

    @Override
    public void get(String vAppId,
                    AsyncCallback<VAppCustomizationModel> callback
                    , InvocationConfig invocationConfig) {

        // Builds the same request as the blocking form; the outcome goes to callback instead of
        // being returned.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppCustomizationDefinitions.__getInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);

        invokeMethodAsync(
                    new MethodIdentifier(
                        ifaceId,
                        "get"),
                    strBuilder,
                    VAppCustomizationDefinitions.__getInput,
                    VAppCustomizationDefinitions.__getOutput,
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            } }),
                    invocationConfig,
                    callback);
    }

    @Override
    public void update(String vAppId,VAppCustomizationModel customization) {
        // The cast chooses the InvocationConfig overload over the AsyncCallback one, for the same
        // ambiguity reason as in get.
        update(vAppId, customization, (InvocationConfig) null);
    }


    @Override
    public void update(String vAppId,VAppCustomizationModel customization, InvocationConfig invocationConfig) {

        // Update carries two input fields, the vApp identifier and the customization model, both
        // named as declared in __updateInput.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppCustomizationDefinitions.__updateInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        strBuilder.addStructField("customization", customization);



        // The return value of invokeMethod is dropped because update returns void.
        invokeMethod(
                    new MethodIdentifier(
                        ifaceId,
                        "update"),
                    strBuilder,
                    VAppCustomizationDefinitions.__updateInput,
                    VAppCustomizationDefinitions.__updateOutput,
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            } }),
                    invocationConfig);
    }

    @Override
    public void update(String vAppId,VAppCustomizationModel customization,
                    AsyncCallback<Void> callback
                   ) {
        // Forwards with no InvocationConfig; the cast avoids an ambiguous call.
        update(vAppId,customization, callback, (InvocationConfig) null);
                    }

    @Override
    public void update(String vAppId,VAppCustomizationModel customization,
                    AsyncCallback<Void> callback
                    , InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(VAppCustomizationDefinitions.__updateInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        strBuilder.addStructField("customization", customization);

        // Asynchronous update; the callback is typed Void since the operation has no result.
        invokeMethodAsync(
                    new MethodIdentifier(
                        ifaceId,
                        "update"),
                    strBuilder,
                    VAppCustomizationDefinitions.__updateInput,
                    VAppCustomizationDefinitions.__updateOutput,
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            } }),
                    invocationConfig,
                    callback);
    }

}
