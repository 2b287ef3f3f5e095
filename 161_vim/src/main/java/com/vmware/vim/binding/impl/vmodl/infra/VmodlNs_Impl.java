package com.vmware.vim.binding.impl.vmodl.infra;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.infra.VmodlNs;

import java.util.Arrays;

/**
 * Data object implementations of the VmodlNs binding.
 */
public class VmodlNs_Impl {
   /**
    * The ID arrays are stored and returned as given, not copied, so callers share them.
    */
   public static class ApiCapabilitiesImpl extends DynamicDataImpl implements VmodlNs.ApiCapabilities {
      private static final long serialVersionUID = 1L;
      private String vmodlNamespace;
      /**
       * Primitive, so it defaults to false and can never read as unset.
       */
      private boolean internal;
      private String[] releaseIDs;
      private String[] milestoneIDs;

      public String getVmodlNamespace() {
         return vmodlNamespace;
      }

      public void setVmodlNamespace(String vmodlNamespace) {
         this.vmodlNamespace = vmodlNamespace;
      }

      public boolean isInternal() {
         return internal;
      }

      public void setInternal(boolean internal) {
         this.internal = internal;
      }

      public String[] getReleaseIDs() {
         return releaseIDs;
      }

      public void setReleaseIDs(String[] releaseIDs) {
         this.releaseIDs = releaseIDs;
      }

      public String[] getMilestoneIDs() {
         return milestoneIDs;
      }

      public void setMilestoneIDs(String[] milestoneIDs) {
         this.milestoneIDs = milestoneIDs;
      }

      @Override
      public String toString() {
         // Arrays print through Arrays.toString, so their contents are listed, e.g. [a, b], and a
         // null array shows as null.
         return "(vmodl.infra.VmodlNs.ApiCapabilities) {\n"
               + "   vmodlNamespace = " + vmodlNamespace + ",\n"
               + "   internal = " + internal + ",\n"
               + "   releaseIDs = " + Arrays.toString(releaseIDs) + ",\n"
               + "   milestoneIDs = " + Arrays.toString(milestoneIDs) + "\n}";
      }
   }

   /**
    * Holds a single release id and milestone id, where ApiCapabilities holds arrays of them.
    */
   public static class CommonCapabilitiesImpl extends DynamicDataImpl implements VmodlNs.CommonCapabilities {
      private static final long serialVersionUID = 1L;
      private String releaseId;
      private String milestoneId;

      public String getReleaseId() {
         return releaseId;
      }

      public void setReleaseId(String releaseId) {
         this.releaseId = releaseId;
      }

      public String getMilestoneId() {
         return milestoneId;
      }

      public void setMilestoneId(String milestoneId) {
         this.milestoneId = milestoneId;
      }

      @Override
      public String toString() {
         return "(vmodl.infra.VmodlNs.CommonCapabilities) {\n"
               + "   releaseId = " + releaseId + ",\n"
               + "   milestoneId = " + milestoneId + "\n}";
      }
   }
}
