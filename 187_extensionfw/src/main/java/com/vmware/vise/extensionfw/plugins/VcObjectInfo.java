package com.vmware.vise.extensionfw.plugins;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.vise.core.model.annotation.Dto;

import java.util.Objects;

/**
 * vSphere object specification.
 */
@Dto
public class VcObjectInfo {
   /**
    * Enumerates different schemes to identify vSphere objects. VMOMI is MoRef scheme, VAPI is
    * vAPI-specific scheme.
    */
   public enum VcObjectScheme {
      VAPI, VMOMI
   }

   /**
    * String that represents vCenter Object instance type.
    */
   public static final String ROOT_VC_OBJECT_TYPE = "vCenter";

   public final String type;
   public final String value;
   /**
    * The scheme is not serialized, so JSON for VAPI and VMOMI objects with the same type and value
    * looks identical. Yet they are unequal here because scheme takes part in equals.
    */
   @JsonIgnore
   public final VcObjectScheme scheme;

   /**
    * Constructor for vSphere object with MoRef scheme.
    * @param type
    * @param value
    */
   public VcObjectInfo(final String type, final String value) {
      this.type = type;
      this.value = value;
      // The two-argument form always means the MoRef scheme.
      scheme = VcObjectScheme.VMOMI;
   }

   /**
    * Constructor for vSphere object with pre-defined scheme.
    * @param type
    * @param value
    * @param scheme
    */
   public VcObjectInfo(final String type, final String value, final VcObjectScheme scheme) {
      this.type = type;
      this.value = value;
      // The scheme is stored as given and may be null. Null is handled by equals and hashCode
      // through Objects.
      this.scheme = scheme;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      VcObjectInfo that = (VcObjectInfo) o;
      return Objects.equals(type, that.type) &&
             Objects.equals(value, that.value) &&
             Objects.equals(scheme, that.scheme);
   }

   @JsonIgnore
   public boolean isVcenterObject() {
      // A case-sensitive match, so "vcenter" does not count. A null type gives false.
      return ROOT_VC_OBJECT_TYPE.equals(type);
   }

   @Override
   public int hashCode() {
      return Objects.hash(type, value, scheme);
   }

   @Override
   public String toString() {
      return String.format("%s (%s) (%s)", type, value, scheme);
   }
}
