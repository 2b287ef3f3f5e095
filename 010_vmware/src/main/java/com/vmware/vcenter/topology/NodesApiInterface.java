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
 * Interface class for com.vmware.vcenter.topology.nodes
 */
public class NodesApiInterface extends ApiInterfaceSkeleton {
    private NodesProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // These are the standard errors list may report. Each TypeReference reads its error
            // type only when resolve() is called.
            super(
                NodesApiInterface.this.getIdentifier(),
                "list",
                NodesDefinitions.__listInput,
                NodesDefinitions.__listOutput,
                NodesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NodesDefinitions.__listInput,
                    NodesApiInterface.this.getTypeConverter());
            // May be null, since the filter field is optional in __listInput.
            NodesTypes.FilterSpec filter = (NodesTypes.FilterSpec) extr.valueForField("filter");
            // The provider gets a context that carries the output type, the invocation context and
            // asyncHandle, and it completes the call through that context. doInvoke itself returns
            // no result.
            NodesApiInterface.this.impl.list(filter, 
                    new AsyncContextImpl<List<NodesTypes.Summary>>(NodesApiInterface.this.getTypeConverter(), NodesDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // get declares notFound where list declares invalidArgument.
            super(
                NodesApiInterface.this.getIdentifier(),
                "get",
                NodesDefinitions.__getInput,
                NodesDefinitions.__getOutput,
                NodesApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NodesDefinitions.__getInput,
                    NodesApiInterface.this.getTypeConverter());
            // The node field is an identifier in __getInput and arrives as a String.
            String node = (String) extr.valueForField("node");
            NodesApiInterface.this.impl.get(node, 
                    new AsyncContextImpl<NodesTypes.Info>(NodesApiInterface.this.getTypeConverter(), NodesDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    public NodesApiInterface() {
        // The cast selects the Class overload. A bare null would match both the Class and the
        // NodesProvider constructors and would not compile.
        this((Class<? extends NodesProvider>) null);
    }

    public NodesApiInterface(Class<? extends NodesProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.topology.impl.NodesImpl", NodesProvider.class));
    }

    public NodesApiInterface(NodesProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every other constructor ends here.
     */
    public NodesApiInterface(NodesProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.topology.nodes", converter);
        // A null provider is rejected at construction, before any method is registered, not at the
        // first call.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects read the identifier and type converter that super(...) set, so they
        // can only be created after it. impl is assigned first, so no registered method can see it
        // unset.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
}
