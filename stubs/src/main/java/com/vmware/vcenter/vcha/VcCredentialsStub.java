// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * The {@code com.vmware.vcenter.vcha.VcCredentialsStub} class is the stub implementation of the {@link VcCredentials} interface.
 */
public class VcCredentialsStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements VcCredentials {

    public VcCredentialsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.vc_credentials"), stubConfig);
    }

    public VcCredentialsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public void validate(CredentialsSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(VcCredentialsDefinitions.__validateInput, converter);
        builder.addStructField("spec", spec);
        this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "validate"), builder, VcCredentialsDefinitions.__validateInput, VcCredentialsDefinitions.__validateOutput,
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unverifiedPeer;
                            }
                        },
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
                invocationConfig);
    }
}
