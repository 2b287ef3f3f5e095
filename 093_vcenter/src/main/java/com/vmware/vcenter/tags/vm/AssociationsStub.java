/*
 * Client-side implementation of Associations that turns each call into a vAPI invocation on the
 * service com.vmware.vcenter.tags.vm.associations. Every operation has four overloads: the short
 * ones pass a null InvocationConfig to the full synchronous or asynchronous variant. That variant
 * packs the arguments into a StructValueBuilder shaped by the matching AssociationsDefinitions
 * input type and hands it, with the output type and the notFound and unauthorized error types, to
 * the Stub base class. Synchronous variants cast and return the decoded result; asynchronous ones
 * pass the callback along instead.
 */
package com.vmware.vcenter.tags.vm;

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
import java.util.Set;

public class AssociationsStub extends Stub implements Associations {

    /**
     * The interface id equals AssociationsTypes._VAPI_SERVICE_ID; ifaceId, used in every
     * MethodIdentifier below, is inherited from Stub.
     */
    public AssociationsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase stubConfig ){
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.tags.vm.associations"), stubConfig );
    }

    /**
     * Same as the three-argument constructor with the converter argument left null.
     */
    public AssociationsStub(ApiProvider apiProvider, StubConfigurationBase stubConfig ){
        this(apiProvider, null, stubConfig);
    }

    /**
     * The cast selects the InvocationConfig overload; a bare null would match both this and the
     * AsyncCallback three-argument overload and would not compile.
     */
    @Override
    public AssociationsTypes.Status add(String tag, Set<String> vms) {
        return add(tag,vms,(InvocationConfig)null);
    }
    @Override
    public AssociationsTypes.Status add(String tag, Set<String> vms,  InvocationConfig invocationConfig ) {
        // The field names tag and vms must match the keys put into __addInput.
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__addInput, converter );
        strBuilder.addStructField("tag", tag);
        strBuilder.addStructField("vms", vms);
        AssociationsTypes.Status result = null; 
        // The MethodIdentifier name add matches the name in __addDef. Errors are listed as
        // notFound then unauthorized, the order of the documented exceptions, and each
        // TypeReference resolves to the shared std error struct only when the runtime asks for it.
        result = (AssociationsTypes.Status) invokeMethod(
                         new MethodIdentifier(ifaceId, "add"), strBuilder,  AssociationsDefinitions.__addInput,
                         AssociationsDefinitions.__addOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }), invocationConfig);
        return (AssociationsTypes.Status) result;
    }
    /**
     * Forwards to the four-argument form with the config null; no cast is needed because only one
     * overload takes four arguments.
     */
    @Override
    public void add(String tag, Set<String> vms,  AsyncCallback<AssociationsTypes.Status> callback){
        add(tag, vms, callback, null);
    }

    @Override
    public void add(String tag, Set<String> vms,  AsyncCallback<AssociationsTypes.Status> callback, InvocationConfig invocationConfig){
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__addInput, converter );
        strBuilder.addStructField("tag", tag);
        strBuilder.addStructField("vms", vms);
        // Same request as the synchronous add, but the Status goes to callback instead of being
        // returned.
        invokeMethodAsync(
                         new MethodIdentifier(ifaceId, "add"), strBuilder,  AssociationsDefinitions.__addInput,
                         AssociationsDefinitions.__addOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }),
                         invocationConfig, callback);
    }
    /**
     * As in add, the cast selects the InvocationConfig overload over the AsyncCallback one.
     */
    @Override
    public AssociationsTypes.Status remove(String tag, Set<String> vms) {
        return remove(tag,vms,(InvocationConfig)null);
    }
    @Override
    public AssociationsTypes.Status remove(String tag, Set<String> vms,  InvocationConfig invocationConfig ) {
        // __removeInput has the same fields as __addInput; the operation name remove in the
        // MethodIdentifier is what tells the two calls apart.
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__removeInput, converter );
        strBuilder.addStructField("tag", tag);
        strBuilder.addStructField("vms", vms);
        AssociationsTypes.Status result = null; 
        // Same notFound and unauthorized error types as add; the output is the shared status
        // struct through __removeOutput.
        result = (AssociationsTypes.Status) invokeMethod(
                         new MethodIdentifier(ifaceId, "remove"), strBuilder,  AssociationsDefinitions.__removeInput,
                         AssociationsDefinitions.__removeOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }), invocationConfig);
        return (AssociationsTypes.Status) result;
    }
    /**
     * Forwards to the four-argument asynchronous remove with a null config.
     */
    @Override
    public void remove(String tag, Set<String> vms,  AsyncCallback<AssociationsTypes.Status> callback){
        remove(tag, vms, callback, null);
    }

    @Override
    public void remove(String tag, Set<String> vms,  AsyncCallback<AssociationsTypes.Status> callback, InvocationConfig invocationConfig){
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__removeInput, converter );
        strBuilder.addStructField("tag", tag);
        strBuilder.addStructField("vms", vms);
        // Asynchronous remove; callback receives the Status.
        invokeMethodAsync(
                         new MethodIdentifier(ifaceId, "remove"), strBuilder,  AssociationsDefinitions.__removeInput,
                         AssociationsDefinitions.__removeOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }),
                         invocationConfig, callback);
    }
    /**
     * The cast avoids ambiguity with get(String, AsyncCallback).
     */
    @Override
    public Set<String> get(String tag) {
        return get(tag,(InvocationConfig)null);
    }
    @Override
    public Set<String> get(String tag,  InvocationConfig invocationConfig ) {
        // Only tag is set, because __getInput declares no vms field.
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__getInput, converter );
        strBuilder.addStructField("tag", tag);
        Set<String> result = null; 
        // The output type is the plain set of VirtualMachine ids, so the result is cast to
        // Set<String>; the element type is not checked by that cast at run time.
        result = (Set<String>) invokeMethod(
                         new MethodIdentifier(ifaceId, "get"), strBuilder,  AssociationsDefinitions.__getInput,
                         AssociationsDefinitions.__getOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }), invocationConfig);
        return (Set<String>) result;
    }
    /**
     * Forwards to the three-argument asynchronous get with a null config.
     */
    @Override
    public void get(String tag,  AsyncCallback<Set<String> > callback){
        get(tag, callback, null);
    }

    @Override
    public void get(String tag,  AsyncCallback<Set<String> > callback, InvocationConfig invocationConfig){
        StructValueBuilder strBuilder = new StructValueBuilder(AssociationsDefinitions.__getInput, converter );
        strBuilder.addStructField("tag", tag);
        // Asynchronous get; callback receives the set of virtual machine ids.
        invokeMethodAsync(
                         new MethodIdentifier(ifaceId, "get"), strBuilder,  AssociationsDefinitions.__getInput,
                         AssociationsDefinitions.__getOutput,
                         Arrays.asList(new Type[] {
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             },
                             new TypeReference<StructType>(){
                                 @Override
                                 public StructType resolve(){
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }
                         }),
                         invocationConfig, callback);
    }
}
