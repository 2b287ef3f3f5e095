/*
 * Client-side stub that sends the member_types "get" call for one group, addressed by org,
 * project, domain and group ids, and delivers a GroupMemberTypeListResult asynchronously. Calling
 * get only builds a GetInvocationImpl. That object captures the method ids, the input and output
 * types from MemberTypesDefinitions, the six standard error structures and a StructValueBuilder
 * filled with the four ids. Nothing is sent until invoke is called on it. invoke hands these
 * pieces to an Invoker, which starts the inherited invokeMethodAsync and returns a future
 * completed through an AsyncCallback. The interface identifier passed to the Stub base class is
 * the ifaceId from which every MethodIdentifier here is built.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupMemberTypeListResult;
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
 * The class representing the {@link MemberTypes} functions available for a RPC implementation
 */
public class MemberTypesStub extends Stub implements MemberTypes {

    /**
     * Constructor for the RPC implementation of each of the
     * {@link MemberTypes} functions
     */
    public MemberTypesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface id names the remote service, and the inner classes read it back as ifaceId
        // to form the "get" and "get$task" method ids, so changing this string changes every
        // method id this stub sends.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.member_types"), config);
    }

    /**
     * Constructor for the RPC implementation of each of the
     * {@link MemberTypes} functions
     */
    public MemberTypesStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter; each StructValueBuilder later receives whatever
        // converter field the Stub base class holds after this call.
        this(provider, null, config);
    }

    /**
     * {@inheritDoc}
     */
        @Override
    public GetInvocation get(String orgId, String projectId, String domainId, String groupId) {
        // Returns a prepared request only; the remote call starts when the caller invokes the
        // returned object, and each invoke sends a new request built from the same fields.
        return new GetInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * The implementation of {@link MemberTypes#get} method.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds the four id fields under their wire names; it is written only in the constructor
         * and read by every invoke.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor for the {@link #get} method
         */
        private GetInvocationImpl(String orgId, String projectId, String domainId, String groupId) {
            // Pairs the plain and $task method ids with the input and output types from
            // MemberTypesDefinitions and the six error structures this call can report:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound, each supplied through a TypeReference.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                MemberTypesDefinitions.__getInput,
                MemberTypesDefinitions.__getOutput,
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
            // The builder is typed by the same __getInput struct as stubParameters, so the names
            // added below must be the keys declared there, e.g. org_id rather than orgId.
            this.structBuilder = new StructValueBuilder(
                MemberTypesDefinitions.__getInput,
                converter
            );
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<GroupMemberTypeListResult> invoke() {
            // Passes a null InvocationConfig to the other overload, so both entry points share one
            // code path.
            return this.invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CompletionStageFuture<GroupMemberTypeListResult> invoke(InvocationConfig config) {
            // Each call creates a new Invoker, but that Invoker shares this object's
            // stubParameters and structBuilder, so repeated invokes send identical input.
            return new Invoker<GroupMemberTypeListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Helper class to generate the invocation for both regular and task methods
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the caller's future completes only when the callback built around res
         * is called by the asynchronous invocation started here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // AsyncCallbackFactory ties the callback to res, so the outcome of invokeMethodAsync
            // completes that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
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
