/*
 * Describes one fixed VM anti-affinity policy capability from three constant fields, delivering
 * results through the async context instead of return values. list wraps that capability in a
 * one-element collection, while get also reports the canonical type names of its create spec and
 * info types.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.helpers.ErrorsHelper;
import com.vmware.vcenter.compute.policies.vm_within_anti_affinity.CreateSpec;
import com.vmware.vcenter.compute.policies.vm_within_anti_affinity.Info;

import java.util.List;
import java.util.Vector;

public class CapabilitiesProviderImpl implements CapabilitiesProvider {

  /**
   * The only identifier get accepts; list reports it as the capability of its single summary.
   */
  private final String _capability = "com.vmware.vcenter.compute.policies.vm_within_anti_affinity";
  private final String _name = "VmWithinAntiAffinity";
  private final String _description = "All virtual machines that share the tag will be anti-affine to each other.";

  public CapabilitiesProviderImpl() {
  }

  public void list(AsyncContext<List<CapabilitiesTypes.Summary>> asyncContext) {
    CapabilitiesTypes.Summary summary = new CapabilitiesTypes.Summary();
    summary.setCapability(_capability);
    summary.setName(_name);
    summary.setDescription(_description);
    Vector<CapabilitiesTypes.Summary> summaries = new Vector<CapabilitiesTypes.Summary>();
    summaries.add(summary);
    asyncContext.setResult(summaries);
  }

  public void get(String capability, AsyncContext<CapabilitiesTypes.Info> asyncContext) {
    // Calling equals on the constant keeps a null argument from failing here, so null and every
    // other mismatch go to ErrorsHelper.throwCapabilityNotFound.
    if (!_capability.equals(capability)) {
      ErrorsHelper.throwCapabilityNotFound(capability);
    }
    CapabilitiesTypes.Info info = new CapabilitiesTypes.Info();
    info.setName(_name);
    info.setDescription(_description);
    info.setCreateSpecType(CreateSpec._getCanonicalTypeName());
    info.setInfoType(Info._getCanonicalTypeName());
    asyncContext.setResult(info);
  }
}
