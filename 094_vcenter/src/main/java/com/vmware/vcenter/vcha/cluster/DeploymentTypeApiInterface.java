package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * @exc.doc Returns the vCenter High Availability configuration.
 */
public class DeploymentTypeApiInterface
    extends
    /**
     * @exc.doc Returns the vCenter High Availability configuration.
     */
    ApiInterfaceSkeleton {

    /**
     * Set only by the instance constructor after the non-null check, and every get call is
     * dispatched to this provider.
     */
    private
    DeploymentTypeProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // TaskSupport.NONE makes get a plain call. Only the unauthorized and generic error
            // types are declared for it.
            super(DeploymentTypeApiInterface.this.getIdentifier(),
                    "get",
                    DeploymentTypeDefinitions.__getInput,
                    DeploymentTypeDefinitions.__getOutput,
                    DeploymentTypeApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference, so its StructDefinitions
                        // field is read only when resolve is called.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // get takes no input fields, so inStruct is not read. The provider must complete the
            // AsyncContext, and exceptions it throws are not caught here.
            impl.get((AsyncContext) new AsyncContextImpl(DeploymentTypeApiInterface.this.getTypeConverter(),
                    DeploymentTypeDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Constructor without a specific implementation class.
     */
    public DeploymentTypeApiInterface() {
        // The cast selects the Class overload, because a bare null would match both
        // single-argument constructors.
        this((Class<? extends DeploymentTypeProvider>) null);
    }

    /**
     * Constructor with specific implementation class name. When this method is
     * used, an instance of the implementation class ({@link
     * com.vmware.vcenter.vcha.cluster.impl.DeploymentTypeImpl}) is
     * instantiated. This instance is registered to the API provider.
     *
     * @param implClass The class object for the implementation class.
     */
    public DeploymentTypeApiInterface(Class<? extends DeploymentTypeProvider> implClass) {
        this((DeploymentTypeProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vcha.cluster.impl.DeploymentTypeImpl",
                DeploymentTypeProvider.class));
    }

    /**
     * Constructor with an instance of implementation class.
     *
     * @param impl Instance of implementation class.
     */
    public DeploymentTypeApiInterface(DeploymentTypeProvider impl) {
        // super must run first, because GetApiMethod reads this interface's identifier and type
        // converter when it is built.
        super("com.vmware.vcenter.vcha.cluster.deployment_type");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
