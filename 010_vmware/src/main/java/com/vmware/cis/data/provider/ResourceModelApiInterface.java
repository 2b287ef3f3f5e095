package com.vmware.cis.data.provider;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for "com.vmware.cis.data.provider.resource_model": "query" hands the request's
 * query spec to a ResourceModelProvider, which replies through an asynchronous context.
 */
public class ResourceModelApiInterface extends ApiInterfaceSkeleton {

    /**
     * Input and output come from ResourceModelDefinitions; the declared error is the standard error
     * (as the data service's own resource_model declares).
     */
    private class QueryApiMethod extends ApiMethodSkeleton {
        public QueryApiMethod() {
            // TaskSupport.NONE: this skeleton registers no task variant of query.
            super(getIdentifier(),
                  "query",
                  com.vmware.cis.data.provider.ResourceModelDefinitions.__queryInput,
                  com.vmware.cis.data.provider.ResourceModelDefinitions.__queryOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                          new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Reads the request fields against the declared input type.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             com.vmware.cis.data.provider.ResourceModelDefinitions.__queryInput,
                                             getTypeConverter());
            // The cast relies on the converter producing the QuerySpec type of this provider
            // package.
            com.vmware.cis.data.provider.ResourceModelTypes.QuerySpec querySpec = (com.vmware.cis.data.provider.ResourceModelTypes.QuerySpec) extr.valueForField("query_spec");
            // doInvoke does not complete asyncHandle itself. The handle goes into the context
            // passed to the provider, and the reply travels through that context.
            impl.query(querySpec,
                       new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.cis.data.provider.ResourceModelTypes.ResultSet>(
                           getTypeConverter(),
                           com.vmware.cis.data.provider.ResourceModelDefinitions.__queryOutput,
                           invocationContext,
                           asyncHandle,
                           this));
        }
    }

    private ResourceModelProvider impl;

    public ResourceModelApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the two
        // one-argument constructors.
        this((Class<? extends ResourceModelProvider>) null);
    }

    public ResourceModelApiInterface(Class<? extends ResourceModelProvider> providerClass) {
        // The no-argument constructor arrives here with providerClass set to null. The
        // implementation class name is passed together with it.
        this(createImplInstance(providerClass,
                                "com.vmware.cis.data.provider.impl.ResourceModelImpl",
                                ResourceModelProvider.class));
    }

    public ResourceModelApiInterface(ResourceModelProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public ResourceModelApiInterface(
            ResourceModelProvider impl,
            TypeConverter typeConverter) {
        super("com.vmware.cis.data.provider.resource_model",
              typeConverter);
        // A null provider is refused before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered last, once impl is set, because doInvoke calls impl.
        registerMethod(new QueryApiMethod());
    }
}
