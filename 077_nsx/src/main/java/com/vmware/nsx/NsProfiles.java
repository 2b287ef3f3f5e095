/*
 * Declares the client contract for the NSX ns_profiles service. Create, delete, get, list and
 * update each return an invocation object typed by its result: NSProfile, Void for delete, or
 * NSProfileListResult for list. Every operation and every optional setter here carries
 * @Deprecated.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NSProfile;
import com.vmware.nsx.model.NSProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NsProfiles extends Service, NsProfilesTypes, CompletionStageService {
    @Deprecated
  CreateInvocation create(NSProfile nsProfile);

    @Deprecated
  DeleteInvocation delete(String nsProfileId);

    @Deprecated
  GetInvocation get(String nsProfileId);

    @Deprecated
  ListInvocation list();

    @Deprecated
  UpdateInvocation update(String nsProfileId, NSProfile nsProfile);


  public interface CreateInvocation extends Invocable<NSProfile> {}
  /**
   * force is delete's only optional argument. It returns the same DeleteInvocation, so it can be
   * chained before the call is made.
   */
  public interface DeleteInvocation extends Invocable<Void> {
    
    @Deprecated
    DeleteInvocation force(Boolean force);
  }
  public interface GetInvocation extends Invocable<NSProfile> {}
  /**
   * All six setters are optional list arguments. Each returns ListInvocation so they chain, for
   * example list().pageSize(50L).sortBy(name), before the result is requested.
   */
  public interface ListInvocation extends Invocable<NSProfileListResult> {
      
      @Deprecated
    ListInvocation attributeType(String attributeType);
    
      @Deprecated
    ListInvocation cursor(String cursor);
    
      @Deprecated
    ListInvocation includedFields(String includedFields);
    
      @Deprecated
    ListInvocation pageSize(Long pageSize);
    
      @Deprecated
    ListInvocation sortAscending(Boolean sortAscending);
    
      @Deprecated
    ListInvocation sortBy(String sortBy);
  }
  public interface UpdateInvocation extends Invocable<NSProfile> {}
}
