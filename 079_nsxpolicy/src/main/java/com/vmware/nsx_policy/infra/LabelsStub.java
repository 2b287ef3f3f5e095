/*
 * Client-side implementation of the label operations. Each public method returns a small
 * invocation object whose constructor records the method identifiers, input and output types and
 * expected error types in a StubParameters, and starts a StructValueBuilder filled with the call's
 * arguments. Calling invoke hands both to an Invoker, which starts the inherited invokeMethodAsync
 * and returns a future that the async callback completes. The only mutable state is the builder
 * held by each invocation object: list's setters add optional query fields to it before invoke.
 * Types come from LabelsDefinitions, while ifaceId, converter and invokeMethodAsync come from the
 * Stub base.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyLabel;
import com.vmware.nsx_policy.model.PolicyLabelListResult;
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

import java.util.concurrent.CompletableFuture;

public class LabelsStub extends Stub implements Labels {

    public LabelsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Every MethodIdentifier below is built on ifaceId, so this interface identifier fixes the
        // service name shared by all five operations.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.labels"), config);
    }

    /**
     * Passes null for the TypeConverter, which then reaches every StructValueBuilder below through
     * the inherited converter.
     */
    public LabelsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Labels.DeleteInvocation delete(String labelId) {
        return new DeleteInvocationImpl(labelId);
    }
    
    /**
     * One object per prepared call; it holds the parameters and the builder, and every invoke on
     * it reuses both.
     */
    private class DeleteInvocationImpl implements Labels.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private DeleteInvocationImpl(String labelId) {
            // The first id names the plain call and the second the same method with a $task
            // suffix; Invoker.invoke uses the first and Invoker.invokeTask the second.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                LabelsDefinitions.__deleteInput,
                LabelsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add((new TypeReference<StructType>() {
                    // Six standard error types are declared for each operation, each behind a
                    // lazily resolved TypeReference paired with an empty Integer array; the same
                    // list repeats in every invocation class below.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), new Integer[0])
                .build()
            );
            // The builder is typed by the same input struct as the StubParameters, so any name
            // passed to addStructField must be a key of that struct, here label_id.
            this.structBuilder = new StructValueBuilder(LabelsDefinitions.__deleteInput, converter);
                
            this.structBuilder.addStructField("label_id", labelId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig down to invokeMethodAsync; both overloads end in the
            // same Invoker path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is created on each call but gets the same builder, so each call uses
            // whatever values the builder holds at that moment.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Labels.GetInvocation get(String labelId) {
        return new GetInvocationImpl(labelId);
    }
    
    /**
     * Same shape as delete but typed PolicyLabel, because __getOutput resolves to the label
     * struct.
     */
    private class GetInvocationImpl implements Labels.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private GetInvocationImpl(String labelId) {
            // Uses the get input and output types, so a response is read as a label struct rather
            // than ignored as in delete.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                LabelsDefinitions.__getInput,
                LabelsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), new Integer[0])
                .build()
            );
            // Only label_id is added, matching the single field of __getInput.
            this.structBuilder = new StructValueBuilder(LabelsDefinitions.__getInput, converter);
                
            this.structBuilder.addStructField("label_id", labelId);
        }

        @Override
        public CompletionStageFuture<PolicyLabel> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyLabel> invoke(InvocationConfig invocationConfig) {
            // The type argument must agree with __getOutput; the compiler cannot check this, since
            // the output type is only a runtime Type object.
            return new Invoker<PolicyLabel>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Labels.ListInvocation list() {
        return new ListInvocationImpl();
    }
    
    /**
     * Built with no arguments: the builder starts empty, and only the setters below add fields.
     */
    private class ListInvocationImpl implements Labels.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private ListInvocationImpl() {
            // The list output type is the list-result struct, so one call returns a page of labels
            // rather than a single label.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                LabelsDefinitions.__listInput,
                LabelsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), new Integer[0])
                .build()
            );
            // No addStructField call here; an optional field whose setter is never called is never
            // added to the builder.
            this.structBuilder = new StructValueBuilder(LabelsDefinitions.__listInput, converter);
                
        }

        /**
         * Each setter writes one optional query field and returns this so calls chain; for example
         * list().pageSize(50L).cursor(c).invoke() adds page_size 50 and cursor c, while the other
         * four fields stay unset.
         */
        @Override
        public Labels.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
                
        @Override
        public Labels.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The field name must equal both the key in __listInput and the request param
            // registered in __listDefInit.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
                
        @Override
        public Labels.ListInvocation includedFields(String includedFields) {
            // Included fields are passed as one String, the type the input struct declares for
            // included_fields.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
                
        @Override
        public Labels.ListInvocation pageSize(Long pageSize) {
            // A Long value here pairs with the IntegerType declared for page_size in __listInput.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
                
        @Override
        public Labels.ListInvocation sortAscending(Boolean sortAscending) {
            // The Boolean is boxed, matching the OptionalType(BooleanType) declared for
            // sort_ascending.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
                
        @Override
        public Labels.ListInvocation sortBy(String sortBy) {
            // Setters write into the shared builder, so calling one after an invoke changes what
            // later invoke calls carry.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyLabelListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyLabelListResult> invoke(InvocationConfig invocationConfig) {
            // Result type is the list-result model, matching __listOutput.
            return new Invoker<PolicyLabelListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Labels.PatchInvocation patch(String labelId, PolicyLabel policyLabel) {
        // Patch sends a label but its future carries no label back, as __patchOutput is VoidType.
        return new PatchInvocationImpl(labelId, policyLabel);
    }
    
    private class PatchInvocationImpl implements Labels.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
         * Both arguments go into the builder: label_id fills the path and policy_label becomes the
         * body, as __patchDef registers them.
         */
        private PatchInvocationImpl(String labelId, PolicyLabel policyLabel) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                LabelsDefinitions.__patchInput,
                LabelsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), new Integer[0])
                .build()
            );
            this.structBuilder = new StructValueBuilder(LabelsDefinitions.__patchInput, converter);
                
            this.structBuilder.addStructField("label_id", labelId);
            // The PolicyLabel is handed to the builder together with the converter, which turns it
            // into the struct form that the input type expects.
            this.structBuilder.addStructField("policy_label", policyLabel);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void matches __patchOutput's VoidType, so the future yields no label even though a
            // label body was sent.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Labels.UpdateInvocation update(String labelId, PolicyLabel policyLabel) {
        // Takes the same arguments as patch; only the method ids and output type differ.
        return new UpdateInvocationImpl(labelId, policyLabel);
    }
    
    private class UpdateInvocationImpl implements Labels.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private UpdateInvocationImpl(String labelId, PolicyLabel policyLabel) {
            // Uses update's ids and types, whose output resolves to the label struct, so the
            // response is read as a label.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                LabelsDefinitions.__updateInput,
                LabelsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }), new Integer[0])
                .add((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), new Integer[0])
                .build()
            );
            this.structBuilder = new StructValueBuilder(LabelsDefinitions.__updateInput, converter);
                
            this.structBuilder.addStructField("label_id", labelId);
            // Field names and order match patch; label_id goes to the path and policy_label to the
            // body under __updateDef.
            this.structBuilder.addStructField("policy_label", policyLabel);
        }

        @Override
        public CompletionStageFuture<PolicyLabel> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyLabel> invoke(InvocationConfig invocationConfig) {
            // PolicyLabel here agrees with __updateOutput; changing one without the other would
            // mistype the result.
            return new Invoker<PolicyLabel>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges one prepared call to the async transport, holding references rather than copies of
     * the invocation's parameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
    
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback built from it can complete it when
            // the async call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's real output type; the throws clause
            // supplies the six declared error types the call may report.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the same future that the callback completes, so callers wait on or chain from
            // the returned wrapper.
            return new CompletionStageFuture<T>(res);
        }
    
        /**
         * Task variant: calls the $task method id and expects a String result, which the callback
         * from getTaskCallback turns into a Task<T> with the help of the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the output type for this call, because the real type was already
            // given to the callback above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
