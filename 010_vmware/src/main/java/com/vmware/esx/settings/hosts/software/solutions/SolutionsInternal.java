/*
 * Declares the client contract for applying and removing solutions on a host. Both calls return
 * invocations that run as tasks, yielding ApplyResult or RemoveResult.
 */
package com.vmware.esx.settings.hosts.software.solutions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SolutionsInternal extends Service, SolutionsInternalTypes, CompletionStageService{

  public ApplyInvocation apply(
      String host,
      ApplySpec spec);

  public interface ApplyInvocation extends TaskInvocable<ApplyResult> {
  }

  public RemoveInvocation remove(
      String host,
      RemoveSpec spec);

  public interface RemoveInvocation extends TaskInvocable<RemoveResult> {
  }

}
