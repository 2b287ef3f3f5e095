/*
 * Exposes two operations of the clusters validation service, check_enable_specs and
 * check_edge_cluster_update_spec, backed by an asynchronous ValidationProvider. The last
 * constructor stores the provider and registers one method object per operation. Each method
 * object unpacks a "cluster" string and a typed "spec" using its own input definition. It hands
 * them to the matching provider method with an AsyncContextImpl bound to that operation's output
 * definition and result handle, and the provider delivers the outcome through that context.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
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
import com.vmware.vcenter.nsx.EdgeClusterUpdateSpec;
import com.vmware.vcenter.nsx.NSXEnableSpec;

public class ValidationApiInterface extends ApiInterfaceSkeleton {

    /**
     * Shared by both method objects; each calls a different method on it.
     */
    private ValidationProvider impl;

    private class CheckEnableSpecsApiMethod extends ApiMethodSkeleton {

        public CheckEnableSpecsApiMethod() {
            // Registered under the wire name "check_enable_specs" with its own input and output
            // definitions. Declares notFound, alreadyExists and error as error structs.
            super(ValidationApiInterface.this.getIdentifier(), 
                  "check_enable_specs",
                  ValidationDefinitions.__checkEnableSpecsInput,
                  ValidationDefinitions.__checkEnableSpecsOutput,
                  ValidationApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                  ), 
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Extraction uses the check_enable_specs input definition, which gives "spec" back as
            // an NSXEnableSpec binding object.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ValidationDefinitions.__checkEnableSpecsInput,
                    ValidationApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            NSXEnableSpec spec = (NSXEnableSpec) extr.valueForField("spec");
            // The context is built with this operation's output definition and with this method
            // object, so a result the provider sets is converted against check_enable_specs'
            // output type.
            impl.checkEnableSpecs(cluster , spec , new AsyncContextImpl<>(ValidationApiInterface.this.getTypeConverter(), ValidationDefinitions.__checkEnableSpecsOutput, 
                invocationContext, asyncHandle, this));
        }
    }

    private class CheckEdgeClusterUpdateSpecApiMethod extends ApiMethodSkeleton {

        public CheckEdgeClusterUpdateSpecApiMethod() {
            // Declares notAllowedInCurrentState, notFound and error; unlike check_enable_specs,
            // alreadyExists is not among them.
            super(ValidationApiInterface.this.getIdentifier(), 
                  "check_edge_cluster_update_spec",
                  ValidationDefinitions.__checkEdgeClusterUpdateSpecInput,
                  ValidationDefinitions.__checkEdgeClusterUpdateSpecOutput,
                  ValidationApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                  ), 
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Extraction uses the edge cluster update input definition, so "spec" comes back as an
            // EdgeClusterUpdateSpec rather than an NSXEnableSpec.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ValidationDefinitions.__checkEdgeClusterUpdateSpecInput,
                    ValidationApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            EdgeClusterUpdateSpec spec = (EdgeClusterUpdateSpec) extr.valueForField("spec");
            // doInvoke returns once the provider call returns; the outcome reaches asyncHandle
            // only when the provider completes the context, and no exception handling wraps the
            // call here.
            impl.checkEdgeClusterUpdateSpec(cluster , spec , new AsyncContextImpl<>(ValidationApiInterface.this.getTypeConverter(), ValidationDefinitions.__checkEdgeClusterUpdateSpecOutput, 
                invocationContext, asyncHandle, this));
        }
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     */
    public ValidationApiInterface() {
        // Cast selects the Class overload over the provider-instance overload, since a bare null
        // would be ambiguous.
        this((Class<? extends ValidationProvider>) null);
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     * 
     * @param implClass ApiProvider implementation class 
     */
    public ValidationApiInterface(Class<? extends ValidationProvider> implClass) {
        // The given class, possibly null, is passed with a fallback implementation class name and
        // ValidationProvider.class.
        this(createImplInstance(implClass, "com.vmware.vcenter.nsx.clusters.impl.ValidationImpl", com.vmware.vcenter.nsx.clusters.ValidationProvider.class));
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     */
    public ValidationApiInterface(ValidationProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     * @param tc TypeConverter 
     */
    public ValidationApiInterface(ValidationProvider impl, TypeConverter tc) {
        // The super call sets the identifier and converter that both method constructors read, so
        // registration must follow it.
        super("com.vmware.vcenter.nsx.clusters.validation", tc);
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        // The two operations are registered one after the other on the same instance, each under
        // its own name.
        this.registerMethod(new CheckEnableSpecsApiMethod());
        this.registerMethod(new CheckEdgeClusterUpdateSpecApiMethod());
    }
}
