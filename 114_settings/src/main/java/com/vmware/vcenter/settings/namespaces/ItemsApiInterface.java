package com.vmware.vcenter.settings.namespaces;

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
 * Interface class for com.vmware.vcenter.settings.namespaces.items
 */
public class ItemsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once by the last constructor, which rejects null. Every decoded request is forwarded
     * here.
     */
    private ItemsProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // These are the errors this method declares. Put adds invalidArgument, while list and
            // delete do not. Keep each list in step with the matching call in ItemsStub.
            super(
                ItemsApiInterface.this.getIdentifier(),
                "list",
                ItemsDefinitions.__listInput,
                ItemsDefinitions.__listOutput,
                ItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The field names must match those declared in ItemsDefinitions.__listInput. The casts
         * rely on that definition mapping namespace to a string and keys to a set of strings.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ItemsDefinitions.__listInput,
                    ItemsApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            // This may be null, since the list input declares keys optional.
            Set<String> keys = (Set<String>) extr.valueForField("keys");
            // Nothing is returned here. The provider completes this AsyncContextImpl, which holds
            // the output type and the asyncHandle the reply goes to.
            ItemsApiInterface.this.impl.list(namespace, keys, 
                    new AsyncContextImpl<Map<String, String>>(ItemsApiInterface.this.getTypeConverter(), ItemsDefinitions.__listOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class PutApiMethod extends ApiMethodSkeleton {
        public PutApiMethod() {
            super(
                ItemsApiInterface.this.getIdentifier(),
                "put",
                ItemsDefinitions.__putInput,
                ItemsDefinitions.__putOutput,
                ItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ItemsDefinitions.__putInput,
                    ItemsApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            // The items map is required by the put input definition, unlike the optional keys of
            // list.
            Map<String, String> items = (Map<String, String>) extr.valueForField("items");
            ItemsApiInterface.this.impl.put(namespace, items, 
                    new AsyncContextImpl<Void>(ItemsApiInterface.this.getTypeConverter(), ItemsDefinitions.__putOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                ItemsApiInterface.this.getIdentifier(),
                "delete",
                ItemsDefinitions.__deleteInput,
                ItemsDefinitions.__deleteOutput,
                ItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ItemsDefinitions.__deleteInput,
                    ItemsApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            // Unlike list, the delete input declares keys as required.
            Set<String> keys = (Set<String>) extr.valueForField("keys");
            ItemsApiInterface.this.impl.delete(namespace, keys, 
                    new AsyncContextImpl<Void>(ItemsApiInterface.this.getTypeConverter(), ItemsDefinitions.__deleteOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Delegates with a null class. The next constructor then hands createImplInstance the default
     * implementation class name as well.
     */
    public ItemsApiInterface() {
        this((Class<? extends ItemsProvider>) null);
    }

    public ItemsApiInterface(Class<? extends ItemsProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.settings.namespaces.impl.ItemsImpl", ItemsProvider.class));
    }

    public ItemsApiInterface(ItemsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The superclass constructor must run first, because each method's constructor reads
     * getIdentifier and getTypeConverter from this instance. Methods are registered only after
     * impl is checked and stored.
     */
    public ItemsApiInterface(ItemsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.settings.namespaces.items", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
        registerMethod(new PutApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
