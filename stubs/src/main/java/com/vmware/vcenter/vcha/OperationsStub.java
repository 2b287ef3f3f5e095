// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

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
 * The {@code com.vmware.vcenter.vcha.OperationsStub} class is the stub implementation of the {@link Operations} interface.
 */
public class OperationsStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Operations {

    public OperationsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vcha.operations"), stubConfig);
    }

    public OperationsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    /**
     * Only the asynchronous get is implemented here; the SDK stub also implements the blocking
     * overloads.
     */
    @Override
    public void get(AsyncCallback<OperationsTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(OperationsDefinitions.__getInput, converter);
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "get"), builder, OperationsDefinitions.__getInput, OperationsDefinitions.__getOutput,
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
