/*
 * Implements the firewall policies client. list(scope) returns a new ListInvocationImpl that fixes
 * the method identifiers, the input and output types and six standard error types, and writes the
 * required scope into its builder at once. The optional enforcementPointPath and parentPath
 * setters add to the same builder and return the invocation for chaining. invoke hands the stored
 * parameters and builder to an Invoker. The Invoker binds an AsyncCallback to a CompletableFuture,
 * passes everything to invokeMethodAsync from the Stub base class and returns a
 * CompletionStageFuture over that future.
 */
package com.vmware.nsx_policy.infra.firewall;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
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
 * A Security Policy contains a set of individual communication rules to be
 * applied to groups of VMs. These groups can be manually defined (e.g. the
 * endpoints of a 3-tier application), or they might be dynamically defined by
 * conditions on a NSGroup.
 */
public class PoliciesStub extends Stub implements Policies {

    /**
     * Passes the interface identifier com.vmware.nsx_policy.infra.firewall.policies, along with
     * the provider, converter and configuration, to the Stub base class.
     */
    public PoliciesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.firewall.policies"),
                config);
    }

    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public PoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Security policies
     *
     * @param scope the scope to list
     * @return the invocation to configure and run
     */
    public Policies.ListInvocation list(String scope) {
        // scope goes straight into the new invocation, and because each call gets a fresh
        // invocation, optional paths set on one list call never leak into the next.
        return new ListInvocationImpl(scope);
    }

    /**
     * Holds one call's state: stubParameters describes the operation, and structBuilder
     * accumulates the input struct.
     */
    private class ListInvocationImpl implements Policies.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String scope) {
            // Registers list and its task variant list$task, then six error structs in the order
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound, each behind a TypeReference resolved on demand.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    PoliciesDefinitions.__listInput,
                    PoliciesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                            })
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                            })
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                            })
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                            })
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                            })
                        .add(
                            new TypeReference() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                            })
                        .build()
            );
            structBuilder = new StructValueBuilder(PoliciesDefinitions.__listInput, converter);
            // Adding scope here, before any setter can run, means every invocation carries the
            // input struct's one non-optional field even when no optional setter is called.
            structBuilder.addStructField("scope", scope);
        }

        /**
         * Path of the enforcement point
         *
         * @param enforcementPointPath (optional)
         * @return this invocation
         */
        public Policies.ListInvocation enforcementPointPath(String enforcementPointPath) {
            // Returns this so the calls chain, for example
            // list(scope).enforcementPointPath(ep).parentPath(parent).invoke().
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Path of the parent
         *
         * @param parentPath (optional)
         * @return this invocation
         */
        public Policies.ListInvocation parentPath(String parentPath) {
            // Follows the same pattern as enforcementPointPath, for the optional parent_path
            // field.
            structBuilder.addStructField("parent_path", parentPath);
            return this;
        }

        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            // The no-argument form forwards a null InvocationConfig to the configurable overload.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the same builder, so repeated invokes reuse
            // every field set so far.
            return new Invoker<PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Generic adapter from stored parameters to an asynchronous call; here T is
     * PolicyResourceReferenceForEPListResult.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res starts empty and is bound to the callback, and the returned
            // CompletionStageFuture wraps that same res, so the caller sees whatever the callback
            // puts there.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Task variant: it uses list$task and declares the raw output as StringType, handing
            // the real output type to the task callback that completes res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
