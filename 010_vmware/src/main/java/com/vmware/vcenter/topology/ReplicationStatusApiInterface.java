package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface class for com.vmware.vcenter.topology.replication_status
 */
public class ReplicationStatusApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that serves every registered operation. The constructor sets it once and it is
     * never null after that.
     */
    private ReplicationStatusProvider impl;

    /**
     * Binds the operation "list" to its input and output types. It may report unauthenticated,
     * unauthorized or invalid-argument errors, and it has no task variant.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                ReplicationStatusApiInterface.this.getIdentifier(),
                "list",
                ReplicationStatusDefinitions.__listInput,
                ReplicationStatusDefinitions.__listOutput,
                ReplicationStatusApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads the fields of inStruct against __listInput, so names looked up here must match
            // the keys put in __listInputInit.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ReplicationStatusDefinitions.__listInput,
                    ReplicationStatusApiInterface.this.getTypeConverter());
            // The filter field is optional, so this may be null and the provider must accept that.
            ReplicationStatusTypes.FilterSpec filter = (ReplicationStatusTypes.FilterSpec) extr.valueForField("filter");
            // doInvoke does not wait for a result. The provider completes the context, and the
            // context converts the value using __listOutput.
            ReplicationStatusApiInterface.this.impl.list(filter, 
                    new AsyncContextImpl<List<ReplicationStatusTypes.Summary>>(ReplicationStatusApiInterface.this.getTypeConverter(), ReplicationStatusDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public ReplicationStatusApiInterface() {
        // The cast picks the class-based constructor. With null, the default class name passed
        // below goes to createImplInstance.
        this((Class<? extends ReplicationStatusProvider>) null);
    }

    public ReplicationStatusApiInterface(Class<? extends ReplicationStatusProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.topology.impl.ReplicationStatusImpl", ReplicationStatusProvider.class));
    }

    public ReplicationStatusApiInterface(ReplicationStatusProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public ReplicationStatusApiInterface(ReplicationStatusProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.topology.replication_status", converter);
        // Rejects a null provider before any operation is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Must come after super, because the method's constructor reads getIdentifier() and
        // getTypeConverter().
        registerMethod(new ListApiMethod());
    }
}
