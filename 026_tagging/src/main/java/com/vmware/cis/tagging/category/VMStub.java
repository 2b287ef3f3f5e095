/*
 * Client side of the virtual machine category list call. Every list variant builds an empty input
 * from VMDefinitions.__listInput and passes it to the Stub base class under the method name list,
 * along with the operation's input and output types. The variants without a config delegate with a
 * null InvocationConfig. The interface identifier here equals VMTypes._VAPI_SERVICE_ID.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;

public class VMStub extends Stub implements VM {

    public VMStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.tagging.category.VM"), config);
    }

    public VMStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public List<VMTypes.Summary> list() {
        // Casting null picks the InvocationConfig overload; list(null) alone would not compile
        // because it also matches list(AsyncCallback).
        return list((InvocationConfig) null);
    }

    @Override
    public List<VMTypes.Summary> list(InvocationConfig config) {



        // Build the input
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, converter);
        List<VMTypes.Summary> result = null;




        // The untyped result of invokeMethod is cast to the Summary list without a checked
        // conversion, so element types are not verified here.
        result = (List<VMTypes.Summary>) invokeMethod( new MethodIdentifier(ifaceId, "list"), strBuilder, VMDefinitions.__listInput, VMDefinitions.__listOutput, null, config);

        // Return the result

        return result;
    }

    @Override
    public void list(AsyncCallback<List<VMTypes.Summary>> callback) {
        // The cast avoids ambiguity between the two-argument overloads.
        list(callback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<List<VMTypes.Summary>> callback, InvocationConfig config) {



        // Build the input
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, converter);




        // Nothing is returned; per the interface contract the callback receives the result when
        // the request completes.
        invokeMethodAsync( new MethodIdentifier(ifaceId, "list"), strBuilder, VMDefinitions.__listInput, VMDefinitions.__listOutput, null, config, callback);

    }



}
