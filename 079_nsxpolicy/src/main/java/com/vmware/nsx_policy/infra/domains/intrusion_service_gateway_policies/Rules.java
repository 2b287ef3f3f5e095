/*
 * Declares the client operations on rules of an intrusion-service gateway policy, each keyed by
 * domain and policy and, except for list, a rule identifier; every method returns an invocation
 * object typed by its result rather than the result itself.
 */
package com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies;

import com.vmware.nsx_policy.model.IdsRule;
import com.vmware.nsx_policy.model.IdsRuleListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Rules extends Service, RulesTypes, CompletionStageService {
  DeleteInvocation delete(String domain, String policy, String rule);
  GetInvocation get(String domain, String policy, String rule);
  /**
   * List takes no rule identifier; optional paging, filtering and sorting values are set by
   * chaining the ListInvocation setters, each of which returns a ListInvocation.
   */
  ListInvocation list(String domain, String policy);
  PatchInvocation patch(String domain, String policy, String rule, IdsRule body);
  ReviseInvocation revise(String domain, String policy, String rule, IdsRule body);
  UpdateInvocation update(String domain, String policy, String rule, IdsRule body);
  public interface DeleteInvocation extends Invocable<Void> {}
  public interface GetInvocation extends Invocable<IdsRule> {}
  public interface ListInvocation extends Invocable<IdsRuleListResult> {
    ListInvocation cursor(String cursor);
    ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
    ListInvocation includedFields(String includedFields);
    ListInvocation pageSize(Long pageSize);
    ListInvocation sortAscending(Boolean sortAscending);
    ListInvocation sortBy(String sortBy);
  }
  public interface PatchInvocation extends Invocable<Void> {}
  /**
   * Revise alone carries the extra optional anchorPath and operation values, chained the same way
   * as the list options.
   */
  public interface ReviseInvocation extends Invocable<IdsRule> {
    ReviseInvocation anchorPath(String anchorPath);
    ReviseInvocation operation(String operation);
  }
  public interface UpdateInvocation extends Invocable<IdsRule> {}
}
