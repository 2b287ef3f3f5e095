package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.nsx_policy.model.LBServerSslProfileListResult;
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
 * CompletionStage-based client stub for {@link VpcLbServerSslProfiles}.
 */
public class VpcLbServerSslProfilesStub extends Stub implements VpcLbServerSslProfiles {


    /**
     * Initializes service stub with given parameters
     *
     * @param apiProvider VAPI Client for API invocation
     * @param converter Converter for type {@link com.vmware.vapi.bindings.type.Type} to
     * {@link com.vmware.vapi.data.DataValue} conversion/unconversion
     * @param config Stub configurations
     */
    public VpcLbServerSslProfilesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Binds the stub to the service id from VpcLbServerSslProfilesTypes. The method names used
        // below ("delete", "get", "list", "patch", "update") only have meaning within that
        // service.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Initializes service stub with given parameters
     *
     * @param apiProvider VAPI Client for API invocation
     * @param config Stub configurations
     */
    public VpcLbServerSslProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes no converter. Whatever the Stub base class does with a null converter then
        // applies to every StructValueBuilder this stub creates, since each one receives the
        // inherited converter.
        this(apiProvider, null, config);
    }

    /* task methods start */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Each delete() call creates its own instance, so these fields are never shared between
         * separate calls. They are shared with every Invoker this instance creates.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Private constructor
         */
        private DeleteInvocationImpl(
            String orgId,
            String projectId,
            String vpcId,
            String vpcLbServerSslProfileId
        ) {
            // Pairs the plain method id with its "$task" variant. invoke() sends the first and
            // Invoker.invokeTask the second, with the same input type and the same six standard
            // errors declared. The error list is identical for all five operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                VpcLbServerSslProfilesDefinitions.__deleteInput,
                VpcLbServerSslProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0]).build()
            );

            // Field keys are the snake_case field names of __deleteInput, not the Java parameter
            // names. They must stay in step with that definition.
            structBuilder = new StructValueBuilder(VpcLbServerSslProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_server_ssl_profile_id", vpcLbServerSslProfileId);
        }

        /**
         * Optional. The force field is added only when this is called, and it goes into the same
         * builder invoke() reads. Call it before invoke() so it is part of the request.
         */
        public DeleteInvocation force(
            Boolean force
        ) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<Void> invoke() {
            // A null config is passed unchanged to invokeMethodAsync, so the call carries no
            // caller-supplied invocation config.
            return invoke(null);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        	// Creates a new Invoker per call but reuses this instance's builder, so invoking the
        	// same object twice sends the same fields.
        	return  new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API deletes a load balancer ssl server profile
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbServerSslProfileId Load Balancer Profile ID (required)
     */
    public DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId) {
        // Nothing is sent here. The request goes out only when invoke() is called on the returned
        // object.
        return new DeleteInvocationImpl(orgId, projectId, vpcId, vpcLbServerSslProfileId);
    }

    /**
     * Unlike delete and list, get has no optional fields. The four ids are its whole input.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Private constructor
         */
        private GetInvocationImpl(
            String orgId,
            String projectId,
            String vpcId,
            String vpcLbServerSslProfileId
        ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                VpcLbServerSslProfilesDefinitions.__getInput,
                VpcLbServerSslProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0]).build()
            );

            structBuilder = new StructValueBuilder(VpcLbServerSslProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_server_ssl_profile_id", vpcLbServerSslProfileId);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfile> invoke() {
            return invoke(null);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfile> invoke(InvocationConfig invocationConfig) {
        	return  new Invoker<LBServerSslProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API shows a load balancer ssl server profile
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbServerSslProfileId Load Balancer Profile ID (required)
     */
    public GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, vpcLbServerSslProfileId);
    }

    /**
     * List takes only the org, project and VPC ids as required fields. Each setter below adds one
     * optional field to the builder, and a setter that is never called adds nothing.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Private constructor
         */
        private ListInvocationImpl(
            String orgId,
            String projectId,
            String vpcId
        ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                VpcLbServerSslProfilesDefinitions.__listInput,
                VpcLbServerSslProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0]).build()
            );

            structBuilder = new StructValueBuilder(VpcLbServerSslProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        /**
         * Every setter returns this so calls can be chained. All of them must run before invoke()
         * to be part of the request.
         */
        public ListInvocation cursor(
            String cursor
        ) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(
            Boolean includeMarkForDeleteObjects
        ) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(
            String includedFields
        ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boxed Long like the other boxed option types, so null is an accepted argument.
         */
        public ListInvocation pageSize(
            Long pageSize
        ) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(
            Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(
            String sortBy
        ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfileListResult> invoke(InvocationConfig invocationConfig) {
        	return  new Invoker<LBServerSslProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API list load balancer ssl server profiles
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     */
    public ListInvocation list(String orgId, String projectId, String vpcId) {
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Patch and update send identical input fields. They differ only in method id and output:
     * patch completes with Void, update with an LBServerSslProfile.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Private constructor
         */
        private PatchInvocationImpl(
            String orgId,
            String projectId,
            String vpcId,
            String vpcLbServerSslProfileId,
            LBServerSslProfile lbServerSslProfile
        ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                VpcLbServerSslProfilesDefinitions.__patchInput,
                VpcLbServerSslProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0]).build()
            );

            structBuilder = new StructValueBuilder(VpcLbServerSslProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_server_ssl_profile_id", vpcLbServerSslProfileId);
            // The profile object is sent as the field lb_server_ssl_profile, next to the four ids
            // that name it.
            structBuilder.addStructField("lb_server_ssl_profile", lbServerSslProfile);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        	return  new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API creates or updates a ssl server profile
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbServerSslProfileId Load Balancer Profile ID (required)
     * @param lbServerSslProfile (required)
     */
    public PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId, LBServerSslProfile lbServerSslProfile) {
        return new PatchInvocationImpl(orgId, projectId, vpcId, vpcLbServerSslProfileId, lbServerSslProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Private constructor
         */
        private UpdateInvocationImpl(
            String orgId,
            String projectId,
            String vpcId,
            String vpcLbServerSslProfileId,
            LBServerSslProfile lbServerSslProfile
        ) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                VpcLbServerSslProfilesDefinitions.__updateInput,
                VpcLbServerSslProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0]).
            add(new TypeReference<StructType>() { @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0]).build()
            );

            structBuilder = new StructValueBuilder(VpcLbServerSslProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_server_ssl_profile_id", vpcLbServerSslProfileId);
            structBuilder.addStructField("lb_server_ssl_profile", lbServerSslProfile);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfile> invoke() {
            return invoke(null);
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<LBServerSslProfile> invoke(InvocationConfig invocationConfig) {
        	return  new Invoker<LBServerSslProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This API creates or updates a ssl server profile
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbServerSslProfileId Load Balancer Profile ID (required)
     * @param lbServerSslProfile (required)
     */
    public UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId, LBServerSslProfile lbServerSslProfile) {
        return new UpdateInvocationImpl(orgId, projectId, vpcId, vpcLbServerSslProfileId, lbServerSslProfile);
    }

    /**
     * Inner class to handle asynchronous rpc invocation
     */
    private class Invoker<T> {
        /**
         * Holds references only. The StubParameters and builder remain those of the invocation
         * object that created this Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes service call asynchronously with given context.
         *
         * @param invocationConfig the invocation config to be used to perform this call.
         * @return {@link CompletionStageFuture} instance
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
			// The future exists before the call so the callback can complete it. invokeMethodAsync
			// may return before any reply arrives.
			CompletableFuture<T> res = new CompletableFuture<T>();
			AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

			invokeMethodAsync(stubParameters.getMethodId() /* methodId */,
				structBuilder /* input */,
				invocationConfig /* invocation context */,
				stubParameters.getInputType(),
				stubParameters.getOutputType(),
				stubParameters.getThrowsClause(),
				asyncCallback /* Callback that process the return value */);

			// Returned right after dispatch. The result, or one of the declared errors, reaches
			// the caller only when the callback completes res.
			return new CompletionStageFuture<T>(res);
		}

		/**
		 * Invokes service call asynchronously with given context for a Task
		 * returning function.
		 *
		 * @param invocationConfig the invocation config to be used to perform
		 *             this call.
		 * @return CompletionStageFuture instance
		 */
		public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
			// For the task variant the immediate reply is a string, so the callback is typed
			// String. getTaskCallback still receives the real output type so it can produce a
			// Task<T>.
			CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
			AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
					.getTaskCallback(res, stubParameters.getOutputType());

            // Sends the "$task" method id with StringType as output, matching the String callback
            // above rather than the operation's own output type.
            invokeMethodAsync(stubParameters.getTaskMethodId() /* methodId */,
				structBuilder /* input */,
				invocationConfig /* invocation context */,
				stubParameters.getInputType(),
				new StringType(),
				stubParameters.getThrowsClause(),
				asyncCallback /* Callback that process the return value */);
            return new CompletionStageFuture<Task<T>>(res);
		}
    }
    /* task methods end */

}
