/*
 * Client-side stub that turns each VApp operation into a remote call through the inherited Stub
 * machinery. Each method packs its arguments into a structure value shaped by an input type from
 * VAppDefinitions. It then names the remote operation by combining the shared interface identifier
 * with an operation name, and hands the output type and a list of possible standard errors to
 * invokeMethod or invokeMethodAsync. Every operation comes in four overloads, and the shorter ones
 * delegate to the longer ones with a null InvocationConfig. The only state the methods share is
 * the ifaceId and converter fields that the constructor sets in the Stub base.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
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
 * The {@code VAppStub} class provides access to the operations associated
 * with the {@link VApp} interface.
 */
public class VAppStub extends Stub implements VApp {

    /**
     * Creates a stub for the {@link VApp} interface without a custom type converter.
     *
     * @param apiProvider API provider used to invoke the operations.
     * @param config {@link StubConfigurationBase} instance that contains common stub configuration.
     */
    public VAppStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null converter, so all setup of the
        // interface identifier and configuration happens in one place.
        this(apiProvider, null, config);
    }
    
    /**
     * Creates a stub for the {@link VApp} interface.
     *
     * @param apiProvider API provider used to invoke the operations.
     * @param typeConverter converter between binding types and data values.
     * @param config {@link StubConfigurationBase} instance that contains common stub configuration.
     */
    public VAppStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every method below builds its MethodIdentifier from the ifaceId set here, so this
        // identifier string decides which remote service all operations are routed to.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vdcs.V_app"), config);
    }
    

    /**
     * Synchronous form without per-call configuration; it blocks until the remote operation
     * returns the new identifier or fails.
     */
    @Override
    public String createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs) {
       // The cast on null is required because another four-argument overload takes an
       // AsyncCallback in the same position, so a bare null would make the call ambiguous and fail
       // to compile.
       return createWithPlacement(clientToken, configSpec, placementReqs, (InvocationConfig) null);
    }

    @Override
    public  String createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, InvocationConfig invocationConfig) {
        // The builder is bound to the operation's input type and the inherited converter, so each
        // field added below is converted against that type's declared field.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__createWithPlacementInput, converter);
                // The string keys are the structure's field names in snake case, while the Java
                // parameters are camel case; a key that differs from the input type's field name
                // would not land in the expected field.
                strBuilder.addStructField("client_token", clientToken);
                strBuilder.addStructField("config_spec", configSpec);
                strBuilder.addStructField("placement_reqs", placementReqs);    
        String result = null;
        // The invocation returns an Object that is cast to String, the shape declared by
        // __createWithPlacementOutput; the list names the five standard error structures this
        // operation may report.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create_with_placement"),strBuilder, VAppDefinitions.__createWithPlacementInput, VAppDefinitions.__createWithPlacementOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                // Each error type is wrapped in a TypeReference whose resolve
                                // method returns the StructDefinitions constant only when it is
                                // called, not when the list is built.
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.unableToAllocateResource; 
                        } }
        
        ), invocationConfig);
        // The result is whatever invokeMethod produced, already cast, with no further checking
        // here.
        return result;
    }
    

    /**
     * Asynchronous form; it returns at once and the created identifier or the error is delivered
     * later through asyncCallback.
     */
    @Override
    public void createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, AsyncCallback<String> asyncCallback) {
       createWithPlacement(clientToken, configSpec, placementReqs, asyncCallback, (InvocationConfig) null);
    }
    @Override
    @SuppressWarnings("unchecked")
    public  void createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
    
        // Builds the same three fields as the synchronous overload, so a change to the input type
        // must be mirrored in both bodies.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__createWithPlacementInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("config_spec", configSpec);
        strBuilder.addStructField("placement_reqs", placementReqs);
        // Passes the same input type, output type and error list as the synchronous call, plus the
        // callback as the last argument, so both forms report the same set of errors.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create_with_placement"),strBuilder, VAppDefinitions.__createWithPlacementInput, VAppDefinitions.__createWithPlacementOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.unableToAllocateResource; 
                        } }
        
        ), invocationConfig,(AsyncCallback<String>) asyncCallback);
        // Nothing is returned here because the outcome arrives only through the callback.
        return;
    }
    

    /**
     * Plain creation without placement requirements; it returns the new identifier once the remote
     * call completes.
     */
    @Override
    public String create(String clientToken, Structure configSpec) {
       // The cast on null picks the InvocationConfig overload over the three-argument overload
       // that takes an AsyncCallback.
       return create(clientToken, configSpec, (InvocationConfig) null);
    }

    @Override
    public  String create(String clientToken, Structure configSpec, InvocationConfig invocationConfig) {
        // Only client_token and config_spec are sent, matching the smaller __createInput type
        // rather than the placement variant.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__createInput, converter);
                strBuilder.addStructField("client_token", clientToken);
                strBuilder.addStructField("config_spec", configSpec);    
        String result = null;
        // The error list differs from createWithPlacement: resourceInUse is included and
        // unableToAllocateResource is not, so callers handling errors should not assume the two
        // create paths fail alike.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create"),strBuilder, VAppDefinitions.__createInput, VAppDefinitions.__createOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceInUse; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } }
        
        ), invocationConfig);
        return result;
    }
    

    @Override
    public void create(String clientToken, Structure configSpec, AsyncCallback<String> asyncCallback) {
       create(clientToken, configSpec, asyncCallback, (InvocationConfig) null);
    }
    @Override
    @SuppressWarnings("unchecked")
    public  void create(String clientToken, Structure configSpec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
    
        // Uses the same two fields as the synchronous create so both forms send identical input.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("config_spec", configSpec);
        // The error list is the same five types in the same order as the synchronous create.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),strBuilder, VAppDefinitions.__createInput, VAppDefinitions.__createOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceInUse; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } }
        
        ), invocationConfig,(AsyncCallback<String>) asyncCallback);
        return;
    }
    

    /**
     * Fetches a single record by its identifier and returns it as a VAppModel.
     */
    @Override
    public VAppModel get(String vAppId) {
       // The cast on null chooses the InvocationConfig overload, since get(String, AsyncCallback)
       // also takes two arguments.
       return get(vAppId, (InvocationConfig) null);
    }

    @Override
    public  VAppModel get(String vAppId, InvocationConfig invocationConfig) {
        // Only the identifier is sent, under the field name v_app_id.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__getInput, converter);
                strBuilder.addStructField("v_app_id", vAppId);    
        VAppModel result = null;
        // Returns an Object that is cast to VAppModel, the binding class for __getOutput; notFound
        // is the only error type listed for this operation.
        result = (VAppModel) invokeMethod(new MethodIdentifier(ifaceId, "get"),strBuilder, VAppDefinitions.__getInput, VAppDefinitions.__getOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } }
        
        ), invocationConfig);
        return result;
    }
    

    @Override
    public void get(String vAppId, AsyncCallback<VAppModel> asyncCallback) {
       get(vAppId, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous lookup; the model or the notFound error arrives through the callback typed to
     * VAppModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public  void get(String vAppId, AsyncCallback<VAppModel> asyncCallback, InvocationConfig invocationConfig) {
    
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__getInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),strBuilder, VAppDefinitions.__getInput, VAppDefinitions.__getOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } }
        
        ), invocationConfig,(AsyncCallback<VAppModel>) asyncCallback);
        return;
    }
    

    /**
     * Replaces the stored record for vAppId with the given model; there is no return value.
     */
    @Override
    public void update(String vAppId, VAppModel vApp) {
       // The cast on null keeps this call away from the three-argument overload that takes an
       // AsyncCallback.
       update(vAppId, vApp, (InvocationConfig) null);
    }

    @Override
    public  void update(String vAppId, VAppModel vApp, InvocationConfig invocationConfig) {
        // Sends both the identifier and the full model, so the identifier selects the target and
        // the model carries the new contents.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__updateInput, converter);
                strBuilder.addStructField("v_app_id", vAppId);
                strBuilder.addStructField("v_app", vApp);    
        // The value returned by invokeMethod is ignored because the operation has no result for
        // the caller; errors listed here are resourceBusy, invalidArgument and notFound.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder, VAppDefinitions.__updateInput, VAppDefinitions.__updateOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } }
        
        ), invocationConfig);
    }
    

    @Override
    public void update(String vAppId, VAppModel vApp, AsyncCallback<Void> asyncCallback) {
       update(vAppId, vApp, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous update; the callback is typed to Void since completion, not a value, is all it
     * reports.
     */
    @Override
    @SuppressWarnings("unchecked")
    public  void update(String vAppId, VAppModel vApp, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
    
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__updateInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        strBuilder.addStructField("v_app", vApp);
        // The error list matches the synchronous update in content and order.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"),strBuilder, VAppDefinitions.__updateInput, VAppDefinitions.__updateOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } }
        
        ), invocationConfig,(AsyncCallback<Void>) asyncCallback);
        return;
    }
    

    /**
     * Copies an existing record according to cloneSpec and returns the identifier of the copy.
     */
    @Override
    public String clone(String clientToken, Structure cloneSpec) {
       // The cast on null resolves the clash with the three-argument AsyncCallback overload.
       return clone(clientToken, cloneSpec, (InvocationConfig) null);
    }

    @Override
    public  String clone(String clientToken, Structure cloneSpec, InvocationConfig invocationConfig) {
        // clone_spec is sent as a generic Structure, so its contents are converted against
        // whatever field type __cloneInput declares.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__cloneInput, converter);
                strBuilder.addStructField("client_token", clientToken);
                strBuilder.addStructField("clone_spec", cloneSpec);    
        String result = null;
        // The result is cast to String; the five error types match those of createWithPlacement,
        // not those of create.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "clone"),strBuilder, VAppDefinitions.__cloneInput, VAppDefinitions.__cloneOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.unableToAllocateResource; 
                        } }
        
        ), invocationConfig);
        return result;
    }
    

    @Override
    public void clone(String clientToken, Structure cloneSpec, AsyncCallback<String> asyncCallback) {
       clone(clientToken, cloneSpec, asyncCallback, (InvocationConfig) null);
    }
    @Override
    @SuppressWarnings("unchecked")
    public  void clone(String clientToken, Structure cloneSpec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
    
        // Sends the same two fields as the synchronous clone, and the two bodies must change
        // together.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__cloneInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("clone_spec", cloneSpec);
        // The same error types in the same order as the synchronous clone, with the String
        // callback added last.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "clone"),strBuilder, VAppDefinitions.__cloneInput, VAppDefinitions.__cloneOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.invalidArgument; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notFound; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.unableToAllocateResource; 
                        } }
        
        ), invocationConfig,(AsyncCallback<String>) asyncCallback);
        return;
    }
    

    /**
     * Removes the record for vAppId; there is no return value.
     */
    @Override
    public void delete(String vAppId) {
       // The cast on null selects the InvocationConfig overload, since delete(String,
       // AsyncCallback) also takes two arguments.
       delete(vAppId, (InvocationConfig) null);
    }

    @Override
    public  void delete(String vAppId, InvocationConfig invocationConfig) {
        // Only the identifier is sent, under the same v_app_id field name used by get and update.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__deleteInput, converter);
                strBuilder.addStructField("v_app_id", vAppId);    
        // Only resourceBusy and notAllowedInCurrentState are listed for this operation; notFound
        // is not among them, unlike get and update.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder, VAppDefinitions.__deleteInput, VAppDefinitions.__deleteOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } }
        
        ), invocationConfig);
    }
    

    @Override
    public void delete(String vAppId, AsyncCallback<Void> asyncCallback) {
       delete(vAppId, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous delete; completion or failure is reported through the Void callback.
     */
    @Override
    @SuppressWarnings("unchecked")
    public  void delete(String vAppId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
    
        StructValueBuilder strBuilder = new StructValueBuilder(VAppDefinitions.__deleteInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        // The error list is the same two types as the synchronous delete, with the callback passed
        // after the invocation configuration.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"),strBuilder, VAppDefinitions.__deleteInput, VAppDefinitions.__deleteOutput, Arrays.asList(
        
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.resourceBusy; 
                        } },
                        new TypeReference<StructType>() { public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState; 
                        } }
        
        ), invocationConfig,(AsyncCallback<Void>) asyncCallback);
        // Returns at once; the caller must wait on the callback to know whether the delete
        // succeeded.
        return;
    }
    

}
