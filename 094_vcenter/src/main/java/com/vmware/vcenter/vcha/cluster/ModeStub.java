package com.vmware.vcenter.vcha.cluster;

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
 * The {@code com.vmware.vcenter.vcha.cluster.ModeStub} class is the stub implementation of the {@link Mode} interface.
 */
public class ModeStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Mode {

    /**
     * Binds the stub to the service id "com.vmware.vcenter.vcha.cluster.mode". Every
     * MethodIdentifier below is built from this.ifaceId plus an operation name, so both must match
     * what the server exposes.
     */
    public ModeStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.mode"), stubConfig);
    }

    /**
     * Same as the three-argument constructor, with null passed as the type converter.
     */
    public ModeStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    @Override
    public String set_Task(ModeTypes.ClusterMode mode, InvocationConfig invocationConfig) {
        // The input struct is built against ModeDefinitions.__setInput, so the field name "mode"
        // added next must be a field of that type.
        StructValueBuilder builder = new StructValueBuilder(ModeDefinitions.__setInput, converter);
        builder.addStructField("mode", mode);
        // The operation called is "set$task", not "set". Its reply is declared as StringType, so a
        // successful reply can be cast to String.
        return (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "set$task"), builder, ModeDefinitions.__setInput, new StringType(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // These are the error structures this call may report, unauthorized
                            // and error. Each is resolved through TypeReference when needed, not
                            // when this list is built.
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
    public void get(AsyncCallback<ModeTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(ModeDefinitions.__getInput, converter);
        // This call is asynchronous. The result or error goes to asyncCallback instead of being
        // returned. Its error list also includes notAllowedInCurrentState, which set_Task does not
        // declare.
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "get"), builder, ModeDefinitions.__getInput, ModeDefinitions.__getOutput,
                Arrays.<Type>asList(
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
                invocationConfig,
                asyncCallback);
    }
}
