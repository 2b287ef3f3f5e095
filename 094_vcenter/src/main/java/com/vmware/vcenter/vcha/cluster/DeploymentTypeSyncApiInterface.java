package com.vmware.vcenter.vcha.cluster;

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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * @exc.doc Returns the vCenter High Availability configuration.
 */
public class DeploymentTypeSyncApiInterface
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
    DeploymentTypeSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // This uses the same types and error list as DeploymentTypeApiInterface.
            // TaskSupport.NONE makes get a plain call.
            super(DeploymentTypeSyncApiInterface.this.getIdentifier(),
                    "get",
                    DeploymentTypeDefinitions.__getInput,
                    DeploymentTypeDefinitions.__getOutput,
                    DeploymentTypeSyncApiInterface.this.getTypeConverter(),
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
        /**
         * get takes no input fields, so inStruct is never read.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Both the provider call and the conversion of its result sit inside the try, so a
            // RuntimeException from either becomes an error result.
            try {
                asyncHandle.setResult(MethodResult.newResult
                        (DeploymentTypeSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(
                        invocationContext) , DeploymentTypeDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. The provider signature declares no checked
                // exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Constructor without a specific implementation class.
     */
    public DeploymentTypeSyncApiInterface() {
        // The cast selects the Class overload, because a bare null would match both
        // single-argument constructors.
        this((Class<? extends DeploymentTypeSyncProvider>) null);
    }

    /**
     * Constructor with specific implementation class name. When this method is
     * used, an instance of the implementation class ({@link
     * com.vmware.vcenter.vcha.cluster.impl.DeploymentTypeImpl}) is
     * instantiated. This instance is registered to the API provider.
     *
     * @param implClass The class object for the implementation class.
     */
    public DeploymentTypeSyncApiInterface(Class<? extends DeploymentTypeSyncProvider> implClass) {
        this((DeploymentTypeSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vcha.cluster.impl.DeploymentTypeImpl",
                DeploymentTypeSyncProvider.class));
    }

    /**
     * Constructor with an instance of implementation class.
     *
     * @param impl Instance of implementation class.
     */
    public DeploymentTypeSyncApiInterface(DeploymentTypeSyncProvider impl) {
        // super must run first, because GetApiMethod reads this interface's identifier and type
        // converter when it is built.
        super("com.vmware.vcenter.vcha.cluster.deployment_type");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
