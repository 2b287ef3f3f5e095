/*
 * Client-side implementation of the Status operations that turns each call into a remote
 * invocation through the Stub base class. The overloads without an InvocationConfig forward to the
 * ones that take it, passing null. Those overloads put the single identifier argument into a
 * struct shaped by the input type from StatusDefinitions. They then call either invokeMethod,
 * which blocks and returns the converted output, or invokeMethodAsync, which hands the result or
 * error to the callback. Each invocation names "list" or "get" as its method and declares notFound
 * as its one error type.
 */
package com.vmware.contentinternal.replication.group.library;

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
import java.util.List;

public class StatusStub extends Stub implements Status {

    public StatusStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public StatusStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This names the remote service and is the same string as StatusTypes._VAPI_SERVICE_ID.
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.status"),
            config);
    }

    public List<StatusTypes.Info> list(
            String replicationGroupId) {
        // The cast selects the InvocationConfig overload, because a bare null would be ambiguous
        // with the AsyncCallback overload that has the same number of parameters.
        return list(replicationGroupId, (InvocationConfig) null);
    }

    public List<StatusTypes.Info> list(
            String replicationGroupId,
            InvocationConfig _ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
        // The key is the wire field name declared in the input struct type, not the Java parameter
        // name.
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        // invokeMethod returns Object, converted according to __listOutput, and a cast to a
        // parameterized List cannot be checked at run time, so the warning is suppressed.
        @SuppressWarnings("unchecked")
        List<StatusTypes.Info> result = (List<StatusTypes.Info>)
                invokeMethod(new MethodIdentifier(ifaceId, "list"),
                strBuilder, StatusDefinitions.__listInput, StatusDefinitions.__listOutput, Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    // The declared error list holds one entry, resolved on demand: the standard
                    // notFound struct, raised when no replication group has the given identifier.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
                }), _ctx);
        return result;
    }

    public void list(
            String replicationGroupId,
            AsyncCallback<List<StatusTypes.Info>>  _callback) {
        // This uses the same null cast as the synchronous overload to pick the InvocationConfig
        // parameter.
        list(replicationGroupId, _callback, (InvocationConfig) null);
    }

    public void list(
            String replicationGroupId,
            AsyncCallback<List<StatusTypes.Info>>  _callback,
            InvocationConfig _ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        // Unlike invokeMethod, this call gives back no result, and success or a notFound error
        // reaches _callback instead.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                strBuilder, StatusDefinitions.__listInput, StatusDefinitions.__listOutput, Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
                }), _ctx, _callback);
    }

    public StatusTypes.Info get(
            String replicationGroupMemberId) {
        return get(replicationGroupMemberId, (InvocationConfig) null);
    }

    public StatusTypes.Info get(
            String replicationGroupMemberId,
            InvocationConfig _ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        // The key differs from the one in list because get addresses a single group member rather
        // than a whole group.
        strBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);
        // The output type is a plain struct, so this cast needs no unchecked suppression.
        StatusTypes.Info result = (StatusTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                strBuilder, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
                }), _ctx);
        return result;
    }

    public void get(
            String replicationGroupMemberId,
            AsyncCallback<StatusTypes.Info>  _callback) {
        get(replicationGroupMemberId, _callback, (InvocationConfig) null);
    }

    public void get(
            String replicationGroupMemberId,
            AsyncCallback<StatusTypes.Info>  _callback,
            InvocationConfig _ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        strBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);
        // Input is built the same way as in the blocking get, and the outcome is delivered through
        // _callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                strBuilder, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
                }), _ctx, _callback);
    }

}
