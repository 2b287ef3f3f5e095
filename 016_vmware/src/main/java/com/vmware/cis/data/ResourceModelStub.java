/*
 * Client-side stub for the resource_model query operation. Each call packs the QuerySpec into a
 * struct value shaped by ResourceModelDefinitions.__queryInput, then hands it to the inherited
 * Stub invocation together with the output type (result_set) and two declared error types,
 * invalid_argument and unauthenticated. The synchronous pair returns the ResultSet cast from the
 * invocation result, while the asynchronous pair passes it to the callback. Overloads without an
 * InvocationConfig delegate with null.
 */
package com.vmware.cis.data;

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

import java.util.Arrays;

public class ResourceModelStub extends Stub implements ResourceModel {

    /**
     * Construct the stub and initialize it with stub config
     */
    public ResourceModelStub(
        ApiProvider provider,
        StubConfigurationBase config) 
    {
        // The interface identifier uses the same "com.vmware.cis.data.resource_model" prefix as
        // the struct names in ResourceModelDefinitions.
        super(provider, new InterfaceIdentifier("com.vmware.cis.data.resource_model")
                , config);
    }

    @Override
    public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec) {
        // The cast selects the InvocationConfig overload, because a bare null would be ambiguous
        // with the AsyncCallback overload.
        return query(querySpec, (InvocationConfig) null);
    }

    @Override
    public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec, InvocationConfig _invocationConfig) {
        // A new builder is made for each call, so no input state carries over from one call to the
        // next.
        StructValueBuilder strb = new StructValueBuilder(
                 ResourceModelDefinitions.__queryInput, converter); 
        // The key "query_spec" must match the field name in __queryInput, since the builder is
        // tied to that struct definition.
        strb.addStructField("query_spec", querySpec);
        ResourceModelTypes.ResultSet rv = null;
        // The cast relies on __queryOutput resolving to resultSet, which is bound to
        // ResourceModelTypes.ResultSet.
        rv = (ResourceModelTypes.ResultSet) invokeMethod(
                new MethodIdentifier(ifaceId, "query"),
                strb, ResourceModelDefinitions.__queryInput,
                ResourceModelDefinitions.__queryOutput, Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    // Error types are wrapped in TypeReferences, so the standard error definitions
                    // are looked up only when resolved, not when this class loads.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
                , 
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }
                 ), _invocationConfig);
        return rv;
    }

    @Override
    public void query(ResourceModelTypes.QuerySpec querySpec, AsyncCallback<ResourceModelTypes.ResultSet> _asyncCallback) {
        query(querySpec, _asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void query(
            ResourceModelTypes.QuerySpec querySpec, 
            AsyncCallback<ResourceModelTypes.ResultSet> _asyncCallback,
            InvocationConfig _invocationConfig) {
        StructValueBuilder strb = new StructValueBuilder(
                ResourceModelDefinitions.__queryInput, converter); 
        strb.addStructField("query_spec", querySpec);
        // The result or error goes to _asyncCallback, and the error list matches the synchronous
        // path, so the two lists must be kept in step.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "query"), strb,
                ResourceModelDefinitions.__queryInput,
                ResourceModelDefinitions.__queryOutput, Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
                , 
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }
                 ), _invocationConfig, _asyncCallback);
    }
}
