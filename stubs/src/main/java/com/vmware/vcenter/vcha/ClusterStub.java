// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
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
 * The {@code com.vmware.vcenter.vcha.ClusterStub} class is the stub implementation of the {@link Cluster} interface.
 */
public class ClusterStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Cluster {

    public ClusterStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster"), stubConfig);
    }

    public ClusterStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public String deploy_Task(ClusterTypes.DeploySpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(ClusterDefinitions.__deployInput, converter);
        builder.addStructField("spec", spec);
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "deploy$task"), builder, ClusterDefinitions.__deployInput, new StringType(),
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
                invocationConfig);
    }

    @Override
    public String failover_Task(Boolean planned, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(ClusterDefinitions.__failoverInput, converter);
        builder.addStructField("planned", planned);
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "failover$task"), builder, ClusterDefinitions.__failoverInput, new StringType(),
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
                invocationConfig);
    }

    @Override
    public void get(CredentialsSpec vcSpec, Boolean partial, AsyncCallback<ClusterTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(ClusterDefinitions.__getInput, converter);
        builder.addStructField("vc_spec", vcSpec);
        builder.addStructField("partial", partial);
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "get"), builder, ClusterDefinitions.__getInput, ClusterDefinitions.__getOutput,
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
                                return StructDefinitions.unverifiedPeer;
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

    @Override
    public String undeploy_Task(ClusterTypes.UndeploySpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(ClusterDefinitions.__undeployInput, converter);
        builder.addStructField("spec", spec);
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "undeploy$task"), builder, ClusterDefinitions.__undeployInput, new StringType(),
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
                invocationConfig);
    }
}
