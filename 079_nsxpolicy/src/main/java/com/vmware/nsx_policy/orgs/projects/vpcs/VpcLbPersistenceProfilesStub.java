/*
 * Turns each persistence-profile operation (delete, get, list, patch, update) into an asynchronous
 * vAPI method call. Each public operation returns a private invocation object. Its constructor
 * fixes the method identifiers, the input and output types and the error list, and fills a
 * StructValueBuilder with the path identifiers and any body. Optional parameters are added to that
 * same builder through chained setters. Calling invoke hands the parameters and builder to the
 * shared Invoker, the only place that calls the inherited invokeMethodAsync. The caller gets back
 * a CompletionStageFuture that an AsyncCallback completes.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBPersistenceProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * Extends the vAPI Stub so each inner invocation class can reach ifaceId, converter and
 * invokeMethodAsync through VpcLbPersistenceProfilesStub.this.
 */
public class VpcLbPersistenceProfilesStub extends Stub implements VpcLbPersistenceProfiles {

    public VpcLbPersistenceProfilesStub(ApiProvider apiProvider,StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    public VpcLbPersistenceProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface identifier is read back as ifaceId, which each invocation joins with an
        // operation name such as "delete" or "delete$task" to form its MethodIdentifier. Its
        // string is the same as _VAPI_SERVICE_ID in VpcLbPersistenceProfilesTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_persistence_profiles"), config);
    }

    /**
     * Only builds the request. The caller may chain force(...) and must call invoke to issue it.
     */
    public DeleteInvocation delete(String orgId,
                                   String projectId,
                                   String vpcId,
                                   String vpcLbPersistenceProfileId){
        return new DeleteInvocationImpl(orgId,
                                        projectId,
                                        vpcId,
                                        vpcLbPersistenceProfileId);
    }

    /**
     * Holds the request for one delete call. The builder stays open after construction so the
     * optional force field can still be added.
     */
    private class DeleteInvocationImpl implements DeleteInvocation{

        /**
         * Method ids, types and error list are chosen once in the constructor and reused by each
         * invoke.
         */
        private StubParameters stubParameters;

        /**
         * Accumulates the input struct. The same instance is passed to every Invoker that invoke
         * creates, so a field set after one invoke also reaches later invokes on this object.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId,
                                     String projectId,
                                     String vpcId,
                                     String vpcLbPersistenceProfileId){
            // Pairs the plain method with its "$task" variant. It declares six standard errors:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found. Each is wrapped in a TypeReference, so its StructType is looked up
            // only when resolve() is called. The empty Integer arrays attach nothing extra to any
            // of them.
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "delete"), new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "delete$task"), VpcLbPersistenceProfilesDefinitions.__deleteInput, VpcLbPersistenceProfilesDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{}).build());
            // The builder is bound to __deleteInput and uses the stub's converter to turn Java
            // arguments into struct fields.
            structBuilder = new StructValueBuilder( VpcLbPersistenceProfilesDefinitions.__deleteInput, VpcLbPersistenceProfilesStub.this.converter);
            // Path identifiers go in under snake_case keys, in the same order for every operation
            // in this class.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_persistence_profile_id", vpcLbPersistenceProfileId);
        }

        /**
         * Returns this so it can be chained before invoke. If it is never called, no "force" field
         * is added to the struct.
         */
        public DeleteInvocation force(Boolean force){
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<Void> invoke(){
            // Shorthand that passes a null InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is created per call, but it wraps this object's builder by
            // reference, not a copy.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(String orgId,
                             String projectId,
                             String vpcId,
                             String vpcLbPersistenceProfileId){
        // Addresses a single profile by its four identifiers. There are no optional parameters to
        // chain before invoke.
        return new GetInvocationImpl(orgId,
                                     projectId,
                                     vpcId,
                                     vpcLbPersistenceProfileId);
    }

    /**
     * Same layout as the delete invocation but with no optional setters. The future yields the
     * reply as a generic Structure.
     */
    private class GetInvocationImpl implements GetInvocation{

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId,
                                  String projectId,
                                  String vpcId,
                                  String vpcLbPersistenceProfileId){
            // Uses the same six errors as delete; only the method names and the
            // __getInput/__getOutput types differ.
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "get"), new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "get$task"), VpcLbPersistenceProfilesDefinitions.__getInput, VpcLbPersistenceProfilesDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder( VpcLbPersistenceProfilesDefinitions.__getInput, VpcLbPersistenceProfilesStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_persistence_profile_id", vpcLbPersistenceProfileId);
        }

        public CompletionStageFuture<Structure> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation list(String orgId,
                               String projectId,
                               String vpcId){
        // Takes only the three parent identifiers because it addresses the whole collection rather
        // than one profile.
        return new ListInvocationImpl(orgId,
                                      projectId,
                                      vpcId);
    }

    /**
     * Each setter below stores one optional field and returns this. For example, list(o, p,
     * v).pageSize(50L).sortBy("id").invoke() sends org_id, project_id, vpc_id, page_size 50 and
     * sort_by "id", and leaves the other optional fields out.
     */
    private class ListInvocationImpl implements ListInvocation{

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId,
                                   String projectId,
                                   String vpcId){
            // Same error list as the other operations, with the method names "list" and
            // "list$task".
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "list"), new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "list$task"), VpcLbPersistenceProfilesDefinitions.__listInput, VpcLbPersistenceProfilesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder( VpcLbPersistenceProfilesDefinitions.__listInput, VpcLbPersistenceProfilesStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        public ListInvocation cursor(String cursor){
            // Stored as given under "cursor"; this class does not check or interpret its content.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects){
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation pageSize(Long pageSize){
            // Long, not int, to match the builder field. A null value is handed to addStructField
            // unchanged.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<LBPersistenceProfileListResult> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<LBPersistenceProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The type argument makes the returned future yield an LBPersistenceProfileListResult.
            return new Invoker<LBPersistenceProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public PatchInvocation patch(String orgId,
                                 String projectId,
                                 String vpcId,
                                 String vpcLbPersistenceProfileId,
                                 Structure lbPersistenceProfile){
        // The body arrives as a generic Structure, not a typed model class. It is stored under
        // "lb_persistence_profile" alongside the path identifiers.
        return new PatchInvocationImpl(orgId,
                                       projectId,
                                       vpcId,
                                       vpcLbPersistenceProfileId,
                                       lbPersistenceProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation{

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId,
                                    String projectId,
                                    String vpcId,
                                    String vpcLbPersistenceProfileId,
                                    Structure lbPersistenceProfile){
            // Same error list as the other operations, with the method names "patch" and
            // "patch$task".
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "patch"), new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "patch$task"), VpcLbPersistenceProfilesDefinitions.__patchInput, VpcLbPersistenceProfilesDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder( VpcLbPersistenceProfilesDefinitions.__patchInput, VpcLbPersistenceProfilesStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_persistence_profile_id", vpcLbPersistenceProfileId);
            // The body is added last, after the four path identifiers, with no optional setters to
            // follow.
            structBuilder.addStructField("lb_persistence_profile", lbPersistenceProfile);
        }

        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With Void as the output, the future signals only completion or failure and carries
            // no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public UpdateInvocation update(String orgId,
                                   String projectId,
                                   String vpcId,
                                   String vpcLbPersistenceProfileId,
                                   Structure lbPersistenceProfile){
        // Takes the same arguments as patch, but the resulting future yields a Structure instead
        // of Void.
        return new UpdateInvocationImpl(orgId,
                                        projectId,
                                        vpcId,
                                        vpcLbPersistenceProfileId,
                                        lbPersistenceProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation{

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId,
                                     String projectId,
                                     String vpcId,
                                     String vpcLbPersistenceProfileId,
                                     Structure lbPersistenceProfile){
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "update"), new MethodIdentifier(VpcLbPersistenceProfilesStub.this.ifaceId, "update$task"), VpcLbPersistenceProfilesDefinitions.__updateInput, VpcLbPersistenceProfilesDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[]{}).add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder( VpcLbPersistenceProfilesDefinitions.__updateInput, VpcLbPersistenceProfilesStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_persistence_profile_id", vpcLbPersistenceProfileId);
            // Stored exactly as in patch; the two operations differ only in method names,
            // input/output definitions and return type.
            structBuilder.addStructField("lb_persistence_profile", lbPersistenceProfile);
        }

        public CompletionStageFuture<Structure> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one request for any of the operations. It keeps no state beyond the parameters and
     * builder it is handed, and T is the type the caller's future will yield.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Starts empty; the callback obtained next is what later completes it with a result or
            // an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the operation's real output type and throws clause,
            // then returns at once without waiting for the reply.
            VpcLbPersistenceProfilesStub.this.invokeMethodAsync( this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        // Calls the "$task" variant of the method; the server answers with a task id string
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // This callback takes a String reply and completes res with a Task<T>. It is also
            // given the operation's real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Passes StringType as the output type because the immediate reply is a task id, not
            // the operation's result.
            VpcLbPersistenceProfilesStub.this.invokeMethodAsync( this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
