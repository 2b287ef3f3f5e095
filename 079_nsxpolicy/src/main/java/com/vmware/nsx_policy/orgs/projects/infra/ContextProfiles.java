package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyContextProfile;
import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>The <tt>com.vmware.nsx_policy.orgs.projects.infra.context_profiles</tt>
 * interface provides methods for {@link PolicyContextProfile} related operations.
 */
 public interface ContextProfiles extends Service, ContextProfilesTypes, CompletionStageService {

   /**
    * Delete a context-profile.
    *
    * @param orgId
    * @param projectId
    * @param contextProfileId 
    */
   public DeleteInvocation delete(String orgId, String projectId, String contextProfileId);
   /**
    * The force and override flags are optional. Each setter returns the same invocation, so calls
    * can be chained before invoke.
    */
   public static interface DeleteInvocation extends Invocable<Void> {
      public DeleteInvocation force(Boolean force);
      public DeleteInvocation override(Boolean override);
   };
   /**
    * Read a context-profile
    *
    * @param orgId
    * @param projectId
    * @param contextProfileId 
    */
   public GetInvocation get(String orgId, String projectId, String contextProfileId);
   /**
    * Takes no optional inputs; the three path identifiers are all it sends.
    */
   public static interface GetInvocation extends Invocable<PolicyContextProfile> {
   };
   /**
    * List the context profiles.
    *
    * @param orgId
    * @param projectId
    */
   public ListInvocation list(String orgId, String projectId);
   /**
    * Every option is optional and chainable. The boxed Boolean and Long types allow an option to
    * be left unset rather than sent with a primitive default.
    */
   public static interface ListInvocation extends Invocable<PolicyContextProfileListResult> {
      public ListInvocation cursor(String cursor);
      public ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);
      public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
      public ListInvocation includedFields(String includedFields);
      public ListInvocation pageSize(Long pageSize);
      public ListInvocation sortAscending(Boolean sortAscending);
      public ListInvocation sortBy(String sortBy);
   };
   /**
    * Patch context-profile
    *
    * @param orgId
    * @param projectId
    * @param contextProfileId 
    * @param contextProfile 
    */
   public PatchInvocation patch(String orgId, String projectId, String contextProfileId, com.vmware.nsx_policy.model.PolicyContextProfile contextProfile);
   /**
    * Patch completes with no value, and override is its only option.
    */
   public static interface PatchInvocation extends Invocable<Void> {
      public PatchInvocation override(Boolean override);
   };
   /**
    * Update context-profile
    *
    * @param orgId
    * @param projectId
    * @param contextProfileId 
    * @param contextProfile 
    */
   public UpdateInvocation update(String orgId, String projectId, String contextProfileId, com.vmware.nsx_policy.model.PolicyContextProfile contextProfile);
   /**
    * Unlike patch, update completes with the resulting PolicyContextProfile.
    */
   public static interface UpdateInvocation extends Invocable<PolicyContextProfile> {
      public UpdateInvocation override(Boolean override);
   };
}
