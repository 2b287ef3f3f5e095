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
import com.vmware.vcenter.vcha.CredentialsSpec;
import java.util.Arrays;

/**
 * The {@code com.vmware.vcenter.vcha.cluster.ActiveStub} class is the stub implementation of the {@link Active} interface.
 */
public class ActiveStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Active {

    /**
     * Every call is sent under the interface id "com.vmware.vcenter.vcha.cluster.active". It must
     * match the id the provider serves.
     */
    public ActiveStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.active"), stubConfig);
    }

    /**
     * Same as the three-argument constructor, with a null type converter.
     */
    public ActiveStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public ActiveTypes.Info get(CredentialsSpec vcSpec, Boolean partial, InvocationConfig invocationConfig) {
        // The builder is keyed to __getInput. Each name added must be one of the fields declared
        // there.
        StructValueBuilder builder = new StructValueBuilder(ActiveDefinitions.__getInput, converter);
        builder.addStructField("vc_spec", vcSpec);
        builder.addStructField("partial", partial);
        // The cast holds only while __getOutput resolves to ActiveDefinitions.info, whose binding
        // class is ActiveTypes.Info. The declared errors are invalid argument, unauthorized,
        // unverified peer, invalid element configuration, not found and generic error. Each is
        // wrapped in a reference, so the standard error definitions are read only when resolved.
        // Keep this list and the one in the asynchronous overload the same.
        return (ActiveTypes.Info) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "get"), builder, ActiveDefinitions.__getInput, ActiveDefinitions.__getOutput,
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
                                return StructDefinitions.invalidElementConfiguration;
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
                                return StructDefinitions.error;
                            }
                        }),
                invocationConfig);
    }

    @Override
    public void get(CredentialsSpec vcSpec, Boolean partial, AsyncCallback<ActiveTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input as the blocking get, with the same two fields.
        StructValueBuilder builder = new StructValueBuilder(ActiveDefinitions.__getInput, converter);
        builder.addStructField("vc_spec", vcSpec);
        builder.addStructField("partial", partial);
        // Uses the same method id, input, output and error list as the blocking get, so change
        // both together. The result reaches asyncCallback, and nothing is returned.
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "get"), builder, ActiveDefinitions.__getInput, ActiveDefinitions.__getOutput,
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
                                return StructDefinitions.invalidElementConfiguration;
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
                                return StructDefinitions.error;
                            }
                        }),
                invocationConfig,
                asyncCallback);
    }
}
