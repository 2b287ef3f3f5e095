package com.vmware.vcenter.topology;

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

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy of the com.vmware.vcenter.topology.replication_status service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class ReplicationStatusStub extends Stub implements ReplicationStatus {

    /**
     * The interface identifier here must equal the one the server registers, or calls will not be
     * routed to it.
     */
    public ReplicationStatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.topology.replication_status"), config);
    }

    public ReplicationStatusStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null converter and leaves the choice of converter to Stub.
        this(provider, null, config);
    }

    @Override
    public List<ReplicationStatusTypes.Summary> list(ReplicationStatusTypes.FilterSpec filter) {
        // A null invocation config means the call runs with default settings.
        return list(filter, (InvocationConfig) null);
    }

    @Override
    public List<ReplicationStatusTypes.Summary> list(ReplicationStatusTypes.FilterSpec filter, InvocationConfig invocationConfig) {
        // The builder checks fields against __listInput, so "filter" must match the key in
        // ReplicationStatusDefinitions and the name the server extracts.
        StructValueBuilder strBuilder = new StructValueBuilder(ReplicationStatusDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // Blocks until the result arrives. The declared errors are the same three that the server
        // method lists.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ReplicationStatusDefinitions.__listInput,
                ReplicationStatusDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}), invocationConfig);
    }

    @Override
    public void list(ReplicationStatusTypes.FilterSpec filter, AsyncCallback<List<ReplicationStatusTypes.Summary>> asyncCallback) {
        // A null invocation config means the call runs with default settings.
        list(filter, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(ReplicationStatusTypes.FilterSpec filter, AsyncCallback<List<ReplicationStatusTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ReplicationStatusDefinitions.__listInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // Returns at once. The result or error arrives through asyncCallback, built the same way
        // as the blocking call.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ReplicationStatusDefinitions.__listInput,
                ReplicationStatusDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}), invocationConfig, asyncCallback);
    }

}
