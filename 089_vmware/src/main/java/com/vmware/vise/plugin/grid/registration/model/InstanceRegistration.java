/*
 * Pairs one InstanceInfo with its deployment status, certification status and the set of vCenter
 * registrations, all fixed at construction. Equality compares all four fields; instance identity
 * comes from InstanceInfo, which ignores rpxcId.
 */
package com.vmware.vise.plugin.grid.registration.model;

import com.vmware.vise.plugin.grid.status.PluginCertificationStatus;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The InstanceRegistration represents information about the
 * registration for a plugin instance.
 */
public class InstanceRegistration {

    public final InstanceInfo instanceInfo;
    public final PluginDeploymentStatus deploymentStatus;
    public final PluginCertificationStatus certificationStatus;
    public final Set<VcenterRegistration> vcRegistrations;

    public InstanceRegistration(InstanceInfo instanceInfo,
           PluginDeploymentStatus deploymentStatus, PluginCertificationStatus certificationStatus) {
      // The three-argument form uses the immutable set from Collections.emptySet, so adding to
      // vcRegistrations later throws UnsupportedOperationException.
      this(instanceInfo, deploymentStatus, certificationStatus, Collections.emptySet());
    }

    public InstanceRegistration(InstanceInfo instanceInfo,
                                PluginDeploymentStatus deploymentStatus,
                                PluginCertificationStatus certificationStatus,
                                Set<VcenterRegistration> vcRegistrations) {
        this.instanceInfo = instanceInfo;
        this.deploymentStatus = deploymentStatus;
        this.certificationStatus = certificationStatus;
        // The set is stored by reference, not copied, so later changes made through the caller's
        // reference show up in this field and in equals and hashCode.
        this.vcRegistrations = vcRegistrations;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        InstanceRegistration that = (InstanceRegistration) o;
        return Objects.equals(instanceInfo, that.instanceInfo)
               && Objects.equals(deploymentStatus, that.deploymentStatus)
               && certificationStatus == that.certificationStatus
               && Objects.equals(vcRegistrations, that.vcRegistrations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instanceInfo, deploymentStatus, certificationStatus, vcRegistrations);
    }
}
