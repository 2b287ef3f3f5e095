// Stand-in for the API runtime's core: an ApiProviderStub over a provider (a connection's or a local one); the
// services come from the endpoint's introspection service (com.vmware.vapi.std.introspection.service, list).
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.InternalServerError;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class ApiProviderStubImpl implements ApiProviderStub {
    public static final String INTROSPECTION_SERVICE = "com.vmware.vapi.std.introspection.service";

    private final ApiProvider provider;

    public ApiProviderStubImpl(ApiProvider provider) {
        this.provider = provider;
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        provider.invoke(serviceId, operationId, input, ctx, asyncHandle);
    }

    @Override
    public MethodResult invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx) {
        CompletableFuture<MethodResult> outcome = new CompletableFuture<>();
        provider.invoke(serviceId, operationId, input, ctx, new AsyncHandle<MethodResult>() {
            @Override
            public void updateProgress(DataValue progress) {
            }

            @Override
            public void setResult(MethodResult result) {
                outcome.complete(result);
            }

            @Override
            public void setError(RuntimeException error) {
                outcome.completeExceptionally(error);
            }
        });
        try {
            return outcome.join();
        } catch (java.util.concurrent.CompletionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
        }
    }

    @Override
    public void getInterfaceIdentifiers(ExecutionContext ctx, AsyncHandle<Set<InterfaceIdentifier>> asyncHandle) {
        provider.invoke(INTROSPECTION_SERVICE, "list", new StructValue("operation-input"), ctx,
                new AsyncHandle<MethodResult>() {
                    @Override
                    public void updateProgress(DataValue progress) {
                    }

                    @Override
                    public void setResult(MethodResult result) {
                        if (!result.success()) {
                            asyncHandle.setError(new InternalServerError());
                            return;
                        }
                        Set<InterfaceIdentifier> ids = new LinkedHashSet<>();
                        for (DataValue id : (ListValue) result.getOutput()) {
                            ids.add(new InterfaceIdentifier(((StringValue) id).getValue()));
                        }
                        asyncHandle.setResult(ids);
                    }

                    @Override
                    public void setError(RuntimeException error) {
                        asyncHandle.setError(error);
                    }
                });
    }
}
