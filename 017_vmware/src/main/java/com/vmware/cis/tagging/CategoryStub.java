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
 * The <code>CategoryStub</code> class implements {@link Category} over an ApiProvider. No errors
 * are declared: an error answer comes back as the standard error it names.
 */
public class CategoryStub extends Stub implements Category {

    /**
     * The service identifier becomes the interface identifier of every operation this stub calls.
     */
    public CategoryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public CategoryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null type converter on to the full constructor.
        this(apiProvider, null, config);
    }

    public CreateInvocation create(CreateSpec createSpec) {
        // The argument struct is filled when create is called. Nothing is sent until the returned
        // invocation is invoked.
        final Call<String> call = new Call<String>("create", CategoryDefinitions.__createInput, CategoryDefinitions.__createOutput);
        // The field name is the snake_case name in the operation's input struct, not the Java
        // parameter name.
        call.structBuilder.addStructField("create_spec", createSpec);
        // Every invoke reuses the same Call and the arguments captured above. Each invoke starts a
        // separate remote call with its own future.
        return new CreateInvocation() {
            public CompletionStageFuture<String> invoke() {
                // A null config means no per-call invocation configuration.
                return call.invoke(null);
            }
            public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public UpdateInvocation update(String categoryId, UpdateSpec updateSpec) {
        final Call<Void> call = new Call<Void>("update", CategoryDefinitions.__updateInput, CategoryDefinitions.__updateOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        call.structBuilder.addStructField("update_spec", updateSpec);
        return new UpdateInvocation() {
            public CompletionStageFuture<Void> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public DeleteInvocation delete(String categoryId) {
        final Call<Void> call = new Call<Void>("delete", CategoryDefinitions.__deleteInput, CategoryDefinitions.__deleteOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        return new DeleteInvocation() {
            public CompletionStageFuture<Void> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public GetInvocation get(String categoryId) {
        final Call<CategoryModel> call = new Call<CategoryModel>("get", CategoryDefinitions.__getInput, CategoryDefinitions.__getOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        return new GetInvocation() {
            public CompletionStageFuture<CategoryModel> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<CategoryModel> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public ListInvocation list() {
        // The list operation takes no arguments, so no fields are added to the builder.
        final Call<List<String>> call = new Call<List<String>>("list", CategoryDefinitions.__listInput, CategoryDefinitions.__listOutput);
        return new ListInvocation() {
            public CompletionStageFuture<List<String>> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public ListUsedCategoriesInvocation listUsedCategories(String objectId) {
        final Call<List<String>> call = new Call<List<String>>("list_used_categories", CategoryDefinitions.__listUsedCategoriesInput, CategoryDefinitions.__listUsedCategoriesOutput);
        // Here the object is a plain String identifier, unlike the DynamicID used by
        // TagAssociation.
        call.structBuilder.addStructField("object_id", objectId);
        return new ListUsedCategoriesInvocation() {
            public CompletionStageFuture<List<String>> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public AddToUsedByInvocation addToUsedBy(String categoryId, String objectId) {
        final Call<Void> call = new Call<Void>("add_to_used_by", CategoryDefinitions.__addToUsedByInput, CategoryDefinitions.__addToUsedByOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        call.structBuilder.addStructField("object_id", objectId);
        return new AddToUsedByInvocation() {
            public CompletionStageFuture<Void> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public RevokePropagatingPermissionsInvocation revokePropagatingPermissions(String categoryId) {
        final Call<Void> call = new Call<Void>("revoke_propagating_permissions", CategoryDefinitions.__revokePropagatingPermissionsInput, CategoryDefinitions.__revokePropagatingPermissionsOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        return new RevokePropagatingPermissionsInvocation() {
            public CompletionStageFuture<Void> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    public RemoveFromUsedByInvocation removeFromUsedBy(String categoryId, String objectId) {
        final Call<Void> call = new Call<Void>("remove_from_used_by", CategoryDefinitions.__removeFromUsedByInput, CategoryDefinitions.__removeFromUsedByOutput);
        call.structBuilder.addStructField("category_id", categoryId);
        call.structBuilder.addStructField("object_id", objectId);
        return new RemoveFromUsedByInvocation() {
            public CompletionStageFuture<Void> invoke() {
                return call.invoke(null);
            }
            public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                return call.invoke(invocationConfig);
            }
        };
    }

    /** One operation's parameters and input; invoke starts the call and returns at once. */
    private class Call<T> {
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        Call(String operation, StructType input, Type output) {
            // The second identifier names the task variant of the operation, for example
            // "create$task". The error list is empty, matching the stub's "no declared errors"
            // rule.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, operation),
                    new MethodIdentifier(ifaceId, operation + "$task"), input, output, Collections.<Type>emptyList());
            // The builder is typed by the operation's input struct and uses the stub's converter.
            // Callers add the fields afterwards.
            structBuilder = new StructValueBuilder(input, converter);
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future when the answer arrives, with either the result
            // or the error.
            CompletableFuture<T> res = new CompletableFuture<>();
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig,
                    AsyncCallbackFactory.getCallback(res));
            // The caller receives the wrapper before the remote call has finished.
            return new CompletionStageFuture<T>(res);
        }
    }
}
