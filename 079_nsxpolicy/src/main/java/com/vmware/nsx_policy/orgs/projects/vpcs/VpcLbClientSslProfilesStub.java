/*
 * Turns delete, get, list, patch and update requests for VPC LB client SSL profiles into
 * asynchronous remote method calls. Each public operation returns a new invocation object. Its
 * constructor fills a StubParameters record with the method ids, the input and output types and
 * the error types, and fills a StructValueBuilder with the path arguments. Optional chained
 * setters add more fields to that same builder. Calling invoke hands both to a new Invoker, which
 * starts the call through the inherited invokeMethodAsync and returns a CompletionStageFuture;
 * only Invoker calls invokeMethodAsync.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileListResult;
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
 * Implements VpcLbClientSslProfiles on top of Stub. The InterfaceIdentifier text passed up is the
 * same as _VAPI_SERVICE_ID in VpcLbClientSslProfilesTypes, and every inner invocation class reads
 * the inherited ifaceId and converter.
 */
public class VpcLbClientSslProfilesStub extends Stub implements VpcLbClientSslProfiles {

  /**
   * Full constructor: the provider, the converter and the config are all passed to Stub unchanged,
   * along with the fixed interface identifier.
   */
  public VpcLbClientSslProfilesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
    super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_client_ssl_profiles"), config);
  }

  /**
   * Delegates to the full constructor with a null TypeConverter, so the builders later receive
   * whatever the inherited converter field holds.
   */
  public VpcLbClientSslProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
    this(apiProvider, null, config);
  }

  /**
   * Builds a delete request for the profile addressed by the four ids but does not send it;
   * callers may chain force and must call invoke to start it.
   */
  @Override
  public VpcLbClientSslProfiles.DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId){
      return new DeleteInvocationImpl(orgId, projectId, vpcId, vpcLbClientSslProfileId);
  }
  /**
   * Holds one delete request: fixed call metadata in stubParameters and the argument struct in
   * structBuilder, both built once in the constructor and reused by every invoke on this object.
   */
  private class DeleteInvocationImpl implements VpcLbClientSslProfiles.DeleteInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    private DeleteInvocationImpl(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId) {
        // The plain method id serves invoke, and the $task id is what Invoker.invokeTask targets.
        // The input and output types come from VpcLbClientSslProfilesDefinitions, and
        // __deleteOutput pairs with the Void result of invoke.
        this.stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "delete"),
            new MethodIdentifier(ifaceId, "delete$task"),   
            VpcLbClientSslProfilesDefinitions.__deleteInput,
            VpcLbClientSslProfilesDefinitions.__deleteOutput,
            new ThrowsClauseBuilder()
              .add(
                new TypeReference<StructType>(){
                  // Each anonymous TypeReference defers reading a standard error struct until
                  // resolve is called, rather than when this constructor runs.
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  // notFound is the sixth and last error type, and the only one registered through
                  // the overload that also takes an Integer array, here empty.
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }, new Integer[]{})
              .build());

        // The builder shares the __deleteInput struct type with stubParameters. The keys added
        // below are snake_case field names, not the Java parameter names.
        this.structBuilder = new StructValueBuilder(
            VpcLbClientSslProfilesDefinitions.__deleteInput,
            converter);
        // The ids go in as given; no null or empty check happens here.
        this.structBuilder.addStructField("org_id", orgId);
        this.structBuilder.addStructField("project_id", projectId);
        this.structBuilder.addStructField("vpc_id", vpcId);
        this.structBuilder.addStructField("vpc_lb_client_ssl_profile_id", vpcLbClientSslProfileId);
    }

    /**
     * Writes an optional field into the shared builder and returns this for chaining, so it
     * affects only invokes made after it is called.
     */
    @Override
    public VpcLbClientSslProfiles.DeleteInvocation force(Boolean force){
      this.structBuilder.addStructField("force", force);
      return this;
    }

    /**
     * Shortcut that passes null as the InvocationConfig to the overload below.
     */
    public CompletionStageFuture<Void> invoke() {
        return invoke(null);
    }

    /**
     * Each call makes a new Invoker over the same stubParameters and builder, so invoking twice
     * sends the same fields plus any set in between.
     */
    public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        return new Invoker<Void>(stubParameters, this.structBuilder).invoke(invocationConfig);
    }
  }

  /**
   * Builds a read request for one profile; its future completes with an LBClientSslProfile.
   */
  @Override
  public VpcLbClientSslProfiles.GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId){
        return new GetInvocationImpl(orgId, projectId, vpcId, vpcLbClientSslProfileId);
  }
  /**
   * Same layout as DeleteInvocationImpl but with get ids and types, no optional setters and a
   * typed profile result.
   */
  private class GetInvocationImpl implements VpcLbClientSslProfiles.GetInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    private GetInvocationImpl(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId) {
        this.stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),   
            VpcLbClientSslProfilesDefinitions.__getInput,
            VpcLbClientSslProfilesDefinitions.__getOutput,
            new ThrowsClauseBuilder()
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }, new Integer[]{})
              .build());

        this.structBuilder = new StructValueBuilder(
            VpcLbClientSslProfilesDefinitions.__getInput,
            converter);
        this.structBuilder.addStructField("org_id", orgId);
        this.structBuilder.addStructField("project_id", projectId);
        this.structBuilder.addStructField("vpc_id", vpcId);
        this.structBuilder.addStructField("vpc_lb_client_ssl_profile_id", vpcLbClientSslProfileId);
    }


    public CompletionStageFuture<LBClientSslProfile> invoke() {
        return invoke(null);
    }

    public CompletionStageFuture<LBClientSslProfile> invoke(InvocationConfig invocationConfig) {
        return new Invoker<LBClientSslProfile>(stubParameters, this.structBuilder).invoke(invocationConfig);
    }
  }

  /**
   * Builds a list request scoped to one VPC. It needs only the three ids, and paging, sorting and
   * field selection are optional setters.
   */
  @Override
  public VpcLbClientSslProfiles.ListInvocation list(String orgId, String projectId, String vpcId){
        return new ListInvocationImpl(orgId, projectId, vpcId);
  }
  /**
   * Unlike the single-profile invocations, this builder gets no profile id, and six setters may
   * add optional fields before invoke.
   */
  private class ListInvocationImpl implements VpcLbClientSslProfiles.ListInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    private ListInvocationImpl(String orgId, String projectId, String vpcId) {
        this.stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "list"),
            new MethodIdentifier(ifaceId, "list$task"),   
            VpcLbClientSslProfilesDefinitions.__listInput,
            VpcLbClientSslProfilesDefinitions.__listOutput,
            new ThrowsClauseBuilder()
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }, new Integer[]{})
              .build());

        this.structBuilder = new StructValueBuilder(
            VpcLbClientSslProfilesDefinitions.__listInput,
            converter);
        // Only the org, project and VPC fields are set here; there is no profile id because the
        // request covers every profile in the VPC.
        this.structBuilder.addStructField("org_id", orgId);
        this.structBuilder.addStructField("project_id", projectId);
        this.structBuilder.addStructField("vpc_id", vpcId);
    }

    /**
     * Each setter writes one snake_case field into the shared builder and returns this, so calls
     * chain, e.g. list(org, proj, vpc).pageSize(50L).sortAscending(true).invoke() sends page_size
     * 50 and sort_ascending true.
     */
    @Override
    public VpcLbClientSslProfiles.ListInvocation cursor(String cursor){
      this.structBuilder.addStructField("cursor", cursor);
      return this;
    }

    /**
     * A setter that is never called leaves its field out of the builder altogether.
     */
    @Override
    public VpcLbClientSslProfiles.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects){
      this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
      return this;
    }

    @Override
    public VpcLbClientSslProfiles.ListInvocation includedFields(String includedFields){
      this.structBuilder.addStructField("included_fields", includedFields);
      return this;
    }

    /**
     * page_size is a Long, and the stub applies no range check to it.
     */
    @Override
    public VpcLbClientSslProfiles.ListInvocation pageSize(Long pageSize){
      this.structBuilder.addStructField("page_size", pageSize);
      return this;
    }

    @Override
    public VpcLbClientSslProfiles.ListInvocation sortAscending(Boolean sortAscending){
      this.structBuilder.addStructField("sort_ascending", sortAscending);
      return this;
    }

    /**
     * sort_by and sort_ascending are independent fields; setting one does not set the other.
     */
    @Override
    public VpcLbClientSslProfiles.ListInvocation sortBy(String sortBy){
      this.structBuilder.addStructField("sort_by", sortBy);
      return this;
    }


    public CompletionStageFuture<LBClientSslProfileListResult> invoke() {
        return invoke(null);
    }

    /**
     * The result type LBClientSslProfileListResult pairs with __listOutput set in the constructor.
     */
    public CompletionStageFuture<LBClientSslProfileListResult> invoke(InvocationConfig invocationConfig) {
        return new Invoker<LBClientSslProfileListResult>(stubParameters, this.structBuilder).invoke(invocationConfig);
    }
  }

  /**
   * Patch sends a full LBClientSslProfile body with the path ids, and its future completes with
   * Void, so no profile comes back.
   */
  @Override
  public VpcLbClientSslProfiles.PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile){
        return new PatchInvocationImpl(orgId, projectId, vpcId, vpcLbClientSslProfileId, lbClientSslProfile);
  }
  private class PatchInvocationImpl implements VpcLbClientSslProfiles.PatchInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    private PatchInvocationImpl(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
        this.stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "patch"),
            new MethodIdentifier(ifaceId, "patch$task"),   
            VpcLbClientSslProfilesDefinitions.__patchInput,
            VpcLbClientSslProfilesDefinitions.__patchOutput,
            new ThrowsClauseBuilder()
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }, new Integer[]{})
              .build());

        this.structBuilder = new StructValueBuilder(
            VpcLbClientSslProfilesDefinitions.__patchInput,
            converter);
        this.structBuilder.addStructField("org_id", orgId);
        this.structBuilder.addStructField("project_id", projectId);
        this.structBuilder.addStructField("vpc_id", vpcId);
        this.structBuilder.addStructField("vpc_lb_client_ssl_profile_id", vpcLbClientSslProfileId);
        // The model object is stored under lb_client_ssl_profile; turning it into a struct value
        // is left to the builder and its converter.
        this.structBuilder.addStructField("lb_client_ssl_profile", lbClientSslProfile);
    }


    public CompletionStageFuture<Void> invoke() {
        return invoke(null);
    }

    public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
        return new Invoker<Void>(stubParameters, this.structBuilder).invoke(invocationConfig);
    }
  }

  /**
   * Takes the same arguments as patch, but its future yields an LBClientSslProfile instead of
   * Void.
   */
  @Override
  public VpcLbClientSslProfiles.UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile){
        return new UpdateInvocationImpl(orgId, projectId, vpcId, vpcLbClientSslProfileId, lbClientSslProfile);
  }
  /**
   * Mirrors PatchInvocationImpl except for the update method ids, __updateInput and
   * __updateOutput, and the typed result.
   */
  private class UpdateInvocationImpl implements VpcLbClientSslProfiles.UpdateInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    private UpdateInvocationImpl(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile) {
        this.stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "update"),
            new MethodIdentifier(ifaceId, "update$task"),   
            VpcLbClientSslProfilesDefinitions.__updateInput,
            VpcLbClientSslProfilesDefinitions.__updateOutput,
            new ThrowsClauseBuilder()
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                  }
                })
              .add(
                new TypeReference<StructType>(){
                  @Override
                  public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }, new Integer[]{})
              .build());

        this.structBuilder = new StructValueBuilder(
            VpcLbClientSslProfilesDefinitions.__updateInput,
            converter);
        this.structBuilder.addStructField("org_id", orgId);
        this.structBuilder.addStructField("project_id", projectId);
        this.structBuilder.addStructField("vpc_id", vpcId);
        this.structBuilder.addStructField("vpc_lb_client_ssl_profile_id", vpcLbClientSslProfileId);
        this.structBuilder.addStructField("lb_client_ssl_profile", lbClientSslProfile);
    }


    public CompletionStageFuture<LBClientSslProfile> invoke() {
        return invoke(null);
    }

    /**
     * The LBClientSslProfile type argument is the only part of this call path that differs from
     * patch's invoke.
     */
    public CompletionStageFuture<LBClientSslProfile> invoke(InvocationConfig invocationConfig) {
        return new Invoker<LBClientSslProfile>(stubParameters, this.structBuilder).invoke(invocationConfig);
    }
  }

  /**
   * Holds references, not copies, to an invocation's StubParameters and builder; a new Invoker is
   * made for each invoke.
   */
  private class Invoker<T> {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
      this.stubParameters = stubParameters;
      this.structBuilder = structBuilder;
    }


    public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
      // res is the future handed back to the caller, and the callback built around it is what
      // invokeMethodAsync reports the outcome to.
      final CompletableFuture<T> res = new CompletableFuture<>();
      AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
      // Everything comes from stubParameters except the argument values in structBuilder and the
      // per-call config, which is null when the no-argument invoke was used.
      invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder,
                        invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);
      // Wraps res as the caller-facing CompletionStageFuture.
      return new CompletionStageFuture<T>(res);
    }

    /**
     * Task variant: it targets the $task method id, whose direct reply is declared as a
     * StringType, while the operation's real output type goes to the task callback that fills a
     * Task<T>.
     */
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
      final CompletableFuture<Task<T>> res = new CompletableFuture<>();
      // The callback is typed for String to match the StringType passed below, and getTaskCallback
      // receives the operation's output type for building the Task.
      AsyncCallback<String> asyncCallback =
          AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
      invokeMethodAsync(stubParameters.getTaskMethodId(),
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
