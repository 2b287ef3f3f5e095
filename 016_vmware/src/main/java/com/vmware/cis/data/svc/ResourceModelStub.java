/*
 * Client-side implementation of the resource-model query. It packs a QuerySpec into the operation
 * input struct and hands it to the invocation methods inherited from Stub. Every call uses the
 * method name query with the input and output types from ResourceModelDefinitions. The two shorter
 * overloads pass a null InvocationConfig to their full counterparts. The synchronous form returns
 * the ResultSet, while the asynchronous form delivers the outcome through the callback.
 */
package com.vmware.cis.data.svc;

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
     * Passes the provider, the configuration and a fixed service identifier to the Stub base;
     * ifaceId, used in each call below, is inherited from that base.
     */
    public ResourceModelStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        super(apiProvider, new InterfaceIdentifier("com.vmware.cis.data.svc.resource_model"), config);
    }

    @Override
    public ResultSet query(
            QuerySpec querySpec
            ) {
        // Delegates with a null config; the cast picks the InvocationConfig overload.
        return query(
                querySpec,
                (InvocationConfig) null
        );
    }

    @Override
    public ResultSet query(
            QuerySpec querySpec,
            InvocationConfig invocationConfig
            ) {
        // Builds the input against __queryInput using the converter inherited from Stub; the field
        // name query_spec must match the key declared for that struct.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ResourceModelDefinitions.__queryInput,
                converter
                );
        strBuilder.addStructField(
                "query_spec",
                querySpec
                );
        ResultSet result = null;
        // Sends the query with its declared input and output types and lists the invalidArgument
        // and unauthenticated structures from the standard errors package as this operation's
        // error types. The returned object is cast to ResultSet.
        result = (ResultSet) invokeMethod(
              new MethodIdentifier(ifaceId, "query"),
              strBuilder,
              ResourceModelDefinitions.__queryInput,
              ResourceModelDefinitions.__queryOutput,
              Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
              ),
              invocationConfig
        );

        return result;
    }

    @Override
    public void query(
            QuerySpec querySpec,
            AsyncCallback<ResultSet> asyncCallback
            ) {
        // Delegates with a null config, just as the synchronous single-argument overload does.
        query(
                querySpec,
                asyncCallback,
                (InvocationConfig) null
        );
    }

    @Override
    public void query(
            QuerySpec querySpec,
            AsyncCallback<ResultSet> asyncCallback,
            InvocationConfig invocationConfig
            ) {
        // The input is built exactly as in the synchronous call.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ResourceModelDefinitions.__queryInput,
                converter
                );
        strBuilder.addStructField(
                "query_spec",
                querySpec
                );
        // This method returns nothing, so the result or an error reaches the caller only through
        // asyncCallback; the declared error types match the synchronous call.
        invokeMethodAsync(
              new MethodIdentifier(ifaceId, "query"),
              strBuilder,
              ResourceModelDefinitions.__queryInput,
              ResourceModelDefinitions.__queryOutput,
              Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
              ),
              invocationConfig,
              asyncCallback
        );
    }
}
