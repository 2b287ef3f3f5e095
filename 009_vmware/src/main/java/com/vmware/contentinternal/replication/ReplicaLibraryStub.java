/*
 * Client-side stub that turns replica-library create calls into remote invocations of the
 * interface built in the constructor. The shorter overloads pass a null InvocationConfig and
 * delegate to the full ones. That leaves two places that build requests: a synchronous path that
 * returns the replica id and an asynchronous path that reports through a callback. Both pack the
 * three arguments into an input structure. They then hand it, with the input and output
 * definitions and the expected error types, to the inherited invoke methods.
 */
package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

public class ReplicaLibraryStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.contentinternal.replication.ReplicaLibrary {

    public ReplicaLibraryStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface name is the same string as the service id held in ReplicaLibraryTypes.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.contentinternal.replication.replica_library"), config);
    }

    public ReplicaLibraryStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the main constructor with no TypeConverter supplied.
        this(apiProvider, null, config);
    }

    @Override
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId) {
        // The cast is required because a bare null would match both four-argument overloads, the
        // InvocationConfig one and the AsyncCallback one.
        return create(clientToken, createSpec, replicationGroupId, (InvocationConfig)null);
    }

    @Override
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, InvocationConfig ctx) {
        // The snake_case field names must match those declared in the __createInput definition
        // that this builder is created from.
        StructValueBuilder strBuilder = new StructValueBuilder(ReplicaLibraryDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        String result = null;
        // The three TypeReferences match the three documented exceptions, and each error struct is
        // looked up only when resolve() is called. The untyped result is cast to String, the
        // replica id.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder,
                ReplicaLibraryDefinitions.__createInput, ReplicaLibraryDefinitions.__createOutput,
                java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        }, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        }
}), ctx);
        return result;
    }

    @Override
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, AsyncCallback<String> callback) {
        // The cast selects the five-argument callback overload rather than recursing into this
        // one.
        create(clientToken, createSpec, replicationGroupId, callback, (InvocationConfig)null);
    }

    @Override
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, AsyncCallback<String> callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ReplicaLibraryDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        // Nothing is returned here; the outcome reaches the caller through callback, which is
        // passed after ctx.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder,
                ReplicaLibraryDefinitions.__createInput, ReplicaLibraryDefinitions.__createOutput,
                java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        }, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        }
}), ctx, callback);
    }
}
