/*
 * Client-side stub for a group's path_expressions service. It offers three calls, each addressed
 * by org, project, domain, group and expression ids: create posts a GroupMemberList with an
 * optional action, delete removes the expression, and patch sends one PathExpression. Each public
 * method only builds an invocation object. That object captures the method ids, the matching input
 * and output types from PathExpressionsDefinitions, the six standard error structures and a
 * StructValueBuilder holding the arguments. Calling invoke passes these to an Invoker, which
 * starts the inherited invokeMethodAsync and returns a CompletionStageFuture<Void> completed
 * through an AsyncCallback. The interface id set in the constructor becomes the ifaceId used to
 * name every method.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupMemberList;
import com.vmware.nsx_policy.model.PathExpression;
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

/**
 * The class representing the {@link PathExpressions} functions available for a RPC implementation
 */
public class PathExpressionsStub extends Stub implements PathExpressions {

    /**
     * Constructor for the RPC implementation of each of the
     * {@link PathExpressions} functions
     */
    public PathExpressionsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The id names the remote service; every MethodIdentifier in the inner classes is built
        // from it as ifaceId, so changing it renames all six method ids (create, delete, patch and
        // their $task forms).
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.path_expressions"), config);
    }

    /**
     * Constructor for the RPC implementation of each of the
     * {@link PathExpressions} functions
     */
    public PathExpressionsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter; each StructValueBuilder below receives whatever
        // converter field the Stub base class holds after this call.
        this(provider, null, config);
    }

    /**
     * {@inheritDoc}
     */
        @Override
    public CreateInvocation create(String orgId, String projectId, String domainId, String groupId, String expressionId, GroupMemberList groupMemberList, String action) {
        // Builds the request but sends nothing; the caller must call invoke on the result. The
        // arguments are added to the struct builder when the invocation is constructed.
        return new CreateInvocationImpl(orgId, projectId, domainId, groupId, expressionId, groupMemberList, action);
    }

    /**
     * The implementation of {@link PathExpressions#create} method.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Filled once in the constructor with all seven create fields; each invoke sends its
         * contents.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor for the {@link #create} method
         */
        private CreateInvocationImpl(String orgId, String projectId, String domainId, String groupId, String expressionId, GroupMemberList groupMemberList, String action) {
            // Uses the create and create$task ids with __createInput and the void __createOutput.
            // The throws clause lists six standard error structs: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                PathExpressionsDefinitions.__createInput,
                PathExpressionsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed by __createInput, so each name added below must match a key declared in
            // PathExpressionsDefinitions, e.g. group_member_list, not groupMemberList.
            this.structBuilder = new StructValueBuilder(
                PathExpressionsDefinitions.__createInput,
                converter
            );
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            // The GroupMemberList is added under group_member_list, the field the create
            // OperationDef registers as the request body.
            structBuilder.addStructField("group_member_list", groupMemberList);
            // action is added like every other field; the create OperationDef maps it to the
            // action query parameter.
            structBuilder.addStructField("action", action);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig so both overloads share one path.
            return this.invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each call creates a new Invoker that shares this object's stubParameters and
            // structBuilder, so calling invoke twice sends the same create request twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * {@inheritDoc}
     */
        @Override
    public DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId, String expressionId) {
        // Like create, this only prepares the request; nothing reaches the service until invoke is
        // called on the returned object.
        return new DeleteInvocationImpl(orgId, projectId, domainId, groupId, expressionId);
    }

    /**
     * The implementation of {@link PathExpressions#delete} method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Holds only the five ids, because delete carries no body or query parameters.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor for the {@link #delete} method
         */
        private DeleteInvocationImpl(String orgId, String projectId, String domainId, String groupId, String expressionId) {
            // The error list is the same as for create; only the delete method ids and the
            // __deleteInput and __deleteOutput types differ.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                PathExpressionsDefinitions.__deleteInput,
                PathExpressionsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed by __deleteInput, whose five keys match the fields added below; the delete
            // OperationDef places all five in the URL path.
            this.structBuilder = new StructValueBuilder(
                PathExpressionsDefinitions.__deleteInput,
                converter
            );
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig to the overload below.
            return this.invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each call gets a new Invoker over the same stored fields, so repeated invokes repeat
            // the same delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * {@inheritDoc}
     */
        @Override
    public PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, String expressionId, PathExpression pathExpression) {
        // Prepares the patch request; the expression is sent only when invoke is called on the
        // returned object.
        return new PatchInvocationImpl(orgId, projectId, domainId, groupId, expressionId, pathExpression);
    }

    /**
     * The implementation of {@link PathExpressions#patch} method.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        /**
         * Holds the five ids plus the path_expression struct.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor for the {@link #patch} method
         */
        private PatchInvocationImpl(String orgId, String projectId, String domainId, String groupId, String expressionId, PathExpression pathExpression) {
            // Uses the patch and patch$task ids with __patchInput and the void __patchOutput, and
            // the same six error structs as the other operations.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                PathExpressionsDefinitions.__patchInput,
                PathExpressionsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed by __patchInput, so the six names added below must match its keys.
            this.structBuilder = new StructValueBuilder(
                PathExpressionsDefinitions.__patchInput,
                converter
            );
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            // Added under path_expression, the field the patch OperationDef registers as the
            // request body.
            structBuilder.addStructField("path_expression", pathExpression);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig to the overload below.
            return this.invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each call gets a new Invoker over this object's stubParameters and structBuilder, so
            // the same patch is sent each time.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Helper class to generate the invocation for both regular and task methods
     */
    private class Invoker<T> {
        /**
         * Both fields refer to the invocation object's own instances, and the Invoker keeps no
         * other state.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns immediately; the caller's future completes only when the AsyncCallback built
         * from res is called by the asynchronous invocation started here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // AsyncCallbackFactory ties the callback to res, so the outcome of invokeMethodAsync
            // completes that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the $task one, together with the input type, output
            // type and throws clause from stubParameters. For these operations the output is void,
            // so on success the future's value is null.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same res, so a completion made through the callback reaches the future the
            // caller holds.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
