/*
 * Copies a vCenter's name, version and guid out of a VcInfo, together with a set of object
 * strings, into final fields; equals and hashCode use all four.
 */
package com.vmware.vise.plugin.grid.registration.model;

import com.vmware.vise.extensionfw.plugins.VcInfo;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The VcenterRegistration represents information about vCenter registration for a plugin.
 */
public class VcenterRegistration {

   public final String vCenterName;
   public final String vCenterVersion;
   public final String vCenterGuid;
   public final Set<String> vCenterObjects;

   public VcenterRegistration(VcInfo vcInfo) {
      // Without objects, the set is the shared immutable empty set.
      this(vcInfo, Collections.emptySet());
   }

   public VcenterRegistration(VcInfo vcInfo, Set<String> vcObjects) {
      // vcInfo must not be null; its fields are read once here, so later changes to the VcInfo are
      // not seen.
      vCenterName = vcInfo.name;
      vCenterVersion = vcInfo.version;
      vCenterGuid = vcInfo.guid;
      // The object set is stored by reference, not copied.
      vCenterObjects = vcObjects;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      VcenterRegistration that = (VcenterRegistration) o;
      return Objects.equals(vCenterName, that.vCenterName) &&
             Objects.equals(vCenterVersion, that.vCenterVersion) &&
             Objects.equals(vCenterGuid, that.vCenterGuid) &&
             Objects.equals(vCenterObjects, that.vCenterObjects);
   }

   @Override
   public int hashCode() {
      return Objects.hash(vCenterName, vCenterVersion, vCenterGuid, vCenterObjects);
   }
}
