package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The <code>TagStub</code> class implements {@link Tag} over an ApiProvider. No errors
 * are declared: an error answer comes back as the standard error it names.
 */
public class TagStub extends Stub implements Tag {

    public TagStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every operation of this stub is addressed under this interface id.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.tagging.tag"), config);
    }

    public TagStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter on to the fuller constructor.
        this(apiProvider, null, config);
    }


    public GetInvocation get(String tagId) {
        // The Call and its input builder are made once per get, so each returned invocation keeps
        // sending this tagId.
        final Call<TagModel> call = new Call<TagModel>("get", TagDefinitions.__getInput, TagDefinitions.__getOutput);
        // The key must match the field name in TagDefinitions.__getInput.
        call.structBuilder.addStructField("tag_id", tagId);
        return new GetInvocation() {
            public CompletionStageFuture<TagModel> invoke() {
                // A null config means the call runs without per-call settings.
                return call.invoke(null);
            }
            public CompletionStageFuture<TagModel> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public ListInvocation list() {
        final Call<List<String>> call = new Call<List<String>>("list", TagDefinitions.__listInput, TagDefinitions.__listOutput);
        return new ListInvocation() {
            public CompletionStageFuture<List<String>> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    /** One operation's parameters and input; invoke starts the call and returns at once. */
    private class Call<T> {
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        Call(String operation, StructType input, Type output) {
            // The second identifier, the operation name with "$task" appended, goes with the plain
            // one. No error types are declared.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, operation),
                    new MethodIdentifier(ifaceId, operation + "$task"), input, output, Collections.<Type>emptyList());
            structBuilder = new StructValueBuilder(input, converter);
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the async callback, not by this thread; invoke returns before the
            // answer arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig,
                    AsyncCallbackFactory.getCallback(res));
            return new CompletionStageFuture<T>(res);
        }
    }
}
