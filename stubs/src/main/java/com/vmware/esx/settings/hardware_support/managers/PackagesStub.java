// Stand-in for a type of the API bindings of package com.vmware.esx.settings.hardware_support.managers, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.hardware_support.managers;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Stub of the service {@code com.vmware.esx.settings.hardware_support.managers.packages}: each operation is sent through the API provider.
 */
public class PackagesStub extends Stub implements Packages {
    public PackagesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.hardware_support.managers.packages"), config);
    }

    public PackagesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String manager) {
        return new ListInvocationImpl(manager);
    }

    private class ListInvocationImpl implements ListInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ListInvocationImpl(String manager) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), PackagesDefinitions.__listInput,
                    PackagesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PackagesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("manager", manager);
        }

        public CompletionStageFuture<List<PackagesTypes.HardwareSupportPackageInfo>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<PackagesTypes.HardwareSupportPackageInfo>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
