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
 * The {@code com.vmware.vcenter.vcha.cluster.PassiveStub} class is the stub implementation of the {@link Passive} interface.
 */
public class PassiveStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Passive {

    /**
     * Service id "com.vmware.vcenter.vcha.cluster.passive". It must equal
     * PassiveTypes._VAPI_SERVICE_ID for the operation names below to reach this service.
     */
    public PassiveStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.passive"), stubConfig);
    }

    /**
     * Same as the three-argument constructor, with null passed as the type converter.
     */
    public PassiveStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public PassiveTypes.CheckResult check(PassiveTypes.CheckSpec spec, InvocationConfig invocationConfig) {
        // The field name "spec" must match the field declared in PassiveDefinitions.__checkInput.
        StructValueBuilder builder = new StructValueBuilder(PassiveDefinitions.__checkInput, converter);
        builder.addStructField("spec", spec);
        // This call is synchronous. The reply is decoded with __checkOutput, which resolves to
        // checkResult, so the cast to CheckResult holds.
        return (PassiveTypes.CheckResult) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "check"), builder, PassiveDefinitions.__checkInput, PassiveDefinitions.__checkOutput,
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // These are the seven error structures check may report, each resolved
                            // when needed through TypeReference.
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
    public String redeploy_Task(PassiveTypes.RedeploySpec spec, InvocationConfig invocationConfig) {
        // The input is built against __redeployInput, whose "spec" field resolves to redeploySpec.
        StructValueBuilder builder = new StructValueBuilder(PassiveDefinitions.__redeployInput, converter);
        builder.addStructField("spec", spec);
        // Calls "redeploy$task" with StringType as output rather than __redeployOutput (void), so
        // the String returned is the task form's reply.
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "redeploy$task"), builder, PassiveDefinitions.__redeployInput, new StringType(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // Four error structures for redeploy. Unlike check, it leaves out
                            // notFound, invalidElementConfiguration and notAllowedInCurrentState.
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
