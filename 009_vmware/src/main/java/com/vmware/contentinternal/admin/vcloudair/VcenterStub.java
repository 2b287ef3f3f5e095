/*
 * Implements the Vcenter client interface by turning each call into a remote vAPI invocation
 * through the Stub base class. Each operation comes in four overloads: synchronous or
 * asynchronous, each with or without an InvocationConfig. The forms without one pass a null
 * context and forward to the full form. The full form packs its arguments into a
 * StructValueBuilder shaped by the matching VcenterDefinitions input struct. It then names the
 * remote method and hands over the input and output definitions plus the standard error structs
 * that operation may report. Synchronous forms cast the returned object to the Java result type,
 * while asynchronous forms deliver it only through the AsyncCallback.
 */
package com.vmware.contentinternal.admin.vcloudair;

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

/**
 * The unchecked warning comes from casting the untyped result of invokeMethod to Set<String> in
 * list.
 */
@SuppressWarnings({ "unused", "unchecked" })
public class VcenterStub extends Stub implements Vcenter {


    // Passes the provider, converter and configuration to Stub, together with the remote interface
    // name under which every operation below is invoked.
    public VcenterStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter,
                    new InterfaceIdentifier("com.vmware.contentinternal.admin.vcloudair.vcenter"),
                    config);
    }

    // Supplies no TypeConverter; the null is handed unchanged to the main constructor.
    public VcenterStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public String
    add(AddSpec addSpec) {
        // The cast selects add(AddSpec, InvocationConfig); a bare null would match both that and
        // add(AddSpec, AsyncCallback) and would not compile.
        return add(addSpec, (InvocationConfig) null);
    }    public String
    add(AddSpec addSpec,
                                    InvocationConfig ctx) {
        // Starts an input struct shaped by VcenterDefinitions.__addInput; the same definition is
        // passed again to invokeMethod so the request and its description agree.
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__addInput, converter);
        
        // "add_spec" is the remote field name, not the Java parameter name, so renaming the
        // parameter leaves the request unchanged.
        strBuilder.addStructField("add_spec", addSpec);
        String result = null;
  
        // Blocks until the call completes and casts the returned object to String, the new
        // server's identifier. The error list names, in the interface's documented order,
        // InvalidArgument, ResourceInaccessible and AlreadyExists.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId,"add"),
        strBuilder, VcenterDefinitions.__addInput, VcenterDefinitions.__addOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            // Each anonymous TypeReference reads the shared error StructDefinitions only when
            // resolve is called, not when the list is built.
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }

        }
        }) , ctx);
        return result;
    }


    @Override
    public void
    add(AddSpec addSpec,
                                            AsyncCallback<String> callback) {
        // Forwards with a null context; the cast picks the four-argument asynchronous overload
        // over any other three-argument form.
        add(addSpec,callback, (InvocationConfig) null);
    }

    public void
    add(AddSpec addSpec,
                                            AsyncCallback<String> callback,
                                            InvocationConfig ctx) {
        // Builds exactly the same input struct as the synchronous add; only the dispatch differs.
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__addInput, converter);
        strBuilder.addStructField("add_spec", addSpec);
        // Hands the call to invokeMethodAsync and returns; because this method is void, the String
        // identifier reaches the caller only through callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId,"add"),
        strBuilder, VcenterDefinitions.__addInput, VcenterDefinitions.__addOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }

        }
        }) , ctx, callback);
    }


    @Override
    public void
    update(String vcenterId,
                                    UpdateSpec updateSpec) {
        // Null context, with the cast steering to update(String, UpdateSpec, InvocationConfig)
        // rather than the callback overload.
        update(vcenterId,updateSpec, (InvocationConfig) null);
    }    public void
    update(String vcenterId,
                                    UpdateSpec updateSpec,
                                    InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__updateInput, converter);
        
        // vcenter_id selects the server and update_spec carries the changes; both go into one
        // input struct under their remote field names.
        strBuilder.addStructField("vcenter_id", vcenterId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The result of invokeMethod is not kept because update returns nothing; the error list
        // holds the three errors documented for update: NotFound, InvalidArgument and
        // ResourceInaccessible.
        invokeMethod(new MethodIdentifier(ifaceId,"update"),
        strBuilder, VcenterDefinitions.__updateInput, VcenterDefinitions.__updateOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }

        }
        }) , ctx);
    }


    @Override
    public void
    update(String vcenterId,
                                            UpdateSpec updateSpec,
                                            AsyncCallback<Void> callback) {
        // Null context; the cast routes to the five-argument asynchronous overload.
        update(vcenterId,updateSpec,callback, (InvocationConfig) null);
    }

    public void
    update(String vcenterId,
                                            UpdateSpec updateSpec,
                                            AsyncCallback<Void> callback,
                                            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__updateInput, converter);
        strBuilder.addStructField("vcenter_id", vcenterId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The callback is typed Void, so completion of the call is the only outcome it reports.
        invokeMethodAsync(new MethodIdentifier(ifaceId,"update"),
        strBuilder, VcenterDefinitions.__updateInput, VcenterDefinitions.__updateOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }

        }, new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }

        }
        }) , ctx, callback);
    }


    @Override
    public void
    remove(String vcenterId) {
        // Null context, cast to choose remove(String, InvocationConfig) over remove(String,
        // AsyncCallback).
        remove(vcenterId, (InvocationConfig) null);
    }    public void
    remove(String vcenterId,
                                    InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__removeInput, converter);
        
        strBuilder.addStructField("vcenter_id", vcenterId);
        // remove declares only NotFound, so the error list holds a single entry and the returned
        // value is not used.
        invokeMethod(new MethodIdentifier(ifaceId,"remove"),
        strBuilder, VcenterDefinitions.__removeInput, VcenterDefinitions.__removeOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }
        }) , ctx);
    }


    @Override
    public void
    remove(String vcenterId,
                                            AsyncCallback<Void> callback) {
        // Forwards with a null context to the three-argument asynchronous remove.
        remove(vcenterId,callback, (InvocationConfig) null);
    }

    public void
    remove(String vcenterId,
                                            AsyncCallback<Void> callback,
                                            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__removeInput, converter);
        strBuilder.addStructField("vcenter_id", vcenterId);
        // Same single-entry error list as the synchronous remove, with the outcome delivered
        // through callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId,"remove"),
        strBuilder, VcenterDefinitions.__removeInput, VcenterDefinitions.__removeOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }
        }) , ctx, callback);
    }


    @Override
    public Info
    get(String vcenterId) {
        // Null context, cast to pick the InvocationConfig overload rather than get(String,
        // AsyncCallback).
        return get(vcenterId, (InvocationConfig) null);
    }    public Info
    get(String vcenterId,
                                    InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__getInput, converter);
        
        strBuilder.addStructField("vcenter_id", vcenterId);
        Info result = null;
  
        // Casts the returned object to Info, the configuration record for vcenterId; NotFound is
        // the only error listed.
        result = (Info) invokeMethod(new MethodIdentifier(ifaceId,"get"),
        strBuilder, VcenterDefinitions.__getInput, VcenterDefinitions.__getOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }
        }) , ctx);
        return result;
    }


    @Override
    public void
    get(String vcenterId,
                                            AsyncCallback<Info> callback) {
        get(vcenterId,callback, (InvocationConfig) null);
    }

    public void
    get(String vcenterId,
                                            AsyncCallback<Info> callback,
                                            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__getInput, converter);
        strBuilder.addStructField("vcenter_id", vcenterId);
        // Asynchronous counterpart of get: the same input and error list, with the Info value
        // delivered through callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId,"get"),
        strBuilder, VcenterDefinitions.__getInput, VcenterDefinitions.__getOutput, Arrays.asList(new Type[] {
        new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }

        }
        }) , ctx, callback);
    }


    @Override
    public Set<String>
    list() {
        // list takes no arguments, so the cast only separates list(InvocationConfig) from
        // list(AsyncCallback) when null is passed.
        return list((InvocationConfig) null);
    }    public Set<String>
    list(InvocationConfig ctx) {
        // No fields are added: the input struct stays empty and the call carries only the method
        // name and context.
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__listInput, converter);
        
        Set<String> result = null;
  
        // Passes null where the other operations pass their declared errors, as the interface
        // documents none for list. The result is cast unchecked to a Set of server identifiers.
        result = (Set<String>) invokeMethod(new MethodIdentifier(ifaceId,"list"),
        strBuilder, VcenterDefinitions.__listInput, VcenterDefinitions.__listOutput, null
        , ctx);
        return result;
    }


    @Override
    public void
    list(AsyncCallback<Set<String>> callback) {
        // Forwards with a null context to the two-argument asynchronous list.
        list(callback, (InvocationConfig) null);
    }

    public void
    list(AsyncCallback<Set<String>> callback,
                                            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(VcenterDefinitions.__listInput, converter);
        // Same empty input and null error list as the synchronous list, with the set of
        // identifiers delivered through callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId,"list"),
        strBuilder, VcenterDefinitions.__listInput, VcenterDefinitions.__listOutput, null
        , ctx, callback);
    }

}
