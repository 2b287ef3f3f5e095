/*
 * Implements the Status service as a client stub, turning each get call into a remote invocation
 * of the "get" method on the interface named by StatusTypes._VAPI_SERVICE_ID. The two- and
 * three-argument overloads forward to the full versions with a null InvocationConfig. The full
 * synchronous and asynchronous versions build the same input struct and declare the same two error
 * types. They differ only in whether the result is returned or handed to the callback.
 */
package com.vmware.contentinternal.replication.group.library.item;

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
import java.util.Map;

public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates to the full constructor with no type converter.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public Map<String, List<StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds) {
        return this.get(replicationGroupId, itemIds, (InvocationConfig) null);
    }

    @Override
    public Map<String, List<StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds, InvocationConfig ctx) {
        // The field names added below must match those of the StatusDefinitions.__getInput struct
        // type, because the builder is typed by it.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, this.converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        strBuilder.addStructField("item_ids", itemIds);
        Map<String, List<StatusTypes.Info>> result = null;
        // Blocks until the call completes and casts the untyped result to the declared map of item
        // statuses.
        result = (Map) invokeMethod(new MethodIdentifier(this.ifaceId, "get"),
                strBuilder,
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
                ctx);
        return result;
    }

    @Override
    public void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String, List<StatusTypes.Info>>> callback) {
        this.get(replicationGroupId, itemIds, callback, (InvocationConfig) null);
    }

    @Override
    public void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String, List<StatusTypes.Info>>> callback, InvocationConfig ctx) {
        // Builds the same input as the synchronous get, so the two must be changed together.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, this.converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        strBuilder.addStructField("item_ids", itemIds);
        // Returns without a value; the outcome, whether a result or one of the declared errors,
        // goes to the callback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"),
                strBuilder,
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
                ctx,
                callback);
    }
}
