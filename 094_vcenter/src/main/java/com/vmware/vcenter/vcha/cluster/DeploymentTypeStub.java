package com.vmware.vcenter.vcha.cluster;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;
import java.util.Arrays;

/**
 * The {@code com.vmware.vcenter.vcha.cluster.DeploymentTypeStub} class is the stub implementation of the {@link DeploymentType} interface.
 */
public class DeploymentTypeStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements DeploymentType {

    /**
     * Calls are sent under the interface id "com.vmware.vcenter.vcha.cluster.deployment_type",
     * which must match the id the provider serves.
     */
    public DeploymentTypeStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.deployment_type"), stubConfig);
    }

    /**
     * Same as the three-argument constructor, with a null type converter.
     */
    public DeploymentTypeStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public void get(AsyncCallback<DeploymentTypeTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        // No fields are added, because __getInput declares none.
        StructValueBuilder builder = new StructValueBuilder(DeploymentTypeDefinitions.__getInput, converter);
        // Only unauthorized and generic error are declared for this call. The result arrives
        // through asyncCallback, and nothing is returned.
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "get"), builder, DeploymentTypeDefinitions.__getInput, DeploymentTypeDefinitions.__getOutput,
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.error;
                            }
                        }),
                invocationConfig,
                asyncCallback);
    }
}
