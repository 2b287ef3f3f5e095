package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@code com.vmware.vcenter.vcha.cluster.WitnessStub} class is the stub implementation of the {@link Witness} interface.
 */
public class WitnessStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Witness {

    /**
     * The interface identifier is the same string as WitnessTypes._VAPI_SERVICE_ID. Operation
     * names below are resolved against it.
     */
    public WitnessStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.witness"), stubConfig);
    }

    /**
     * This is the same as the full constructor with the converter argument set to null.
     */
    public WitnessStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public WitnessTypes.CheckResult check(WitnessTypes.CheckSpec spec, InvocationConfig invocationConfig) {
        // The builder is tied to __checkInput. The field name "spec" must therefore match the key
        // used in WitnessDefinitions.__checkInputInit.
        StructValueBuilder builder = new StructValueBuilder(WitnessDefinitions.__checkInput, converter);
        builder.addStructField("spec", spec);
        // The cast to CheckResult relies on __checkOutput resolving to checkResult, whose binding
        // class is CheckResult.
        return (WitnessTypes.CheckResult) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "check"), builder, WitnessDefinitions.__checkInput, WitnessDefinitions.__checkOutput,
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unverifiedPeer;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidElementConfiguration;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notAllowedInCurrentState;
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

    @Override
    public String redeploy_Task(WitnessTypes.RedeploySpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(WitnessDefinitions.__redeployInput, converter);
        builder.addStructField("spec", spec);
        // The operation name is "redeploy$task", not "redeploy". The output type passed is
        // StringType, which matches the cast to String.
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "redeploy$task"), builder, WitnessDefinitions.__redeployInput, new StringType(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidArgument;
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
                                return StructDefinitions.unverifiedPeer;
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
