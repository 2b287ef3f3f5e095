/*
 * Reports the outcome of checking one placement hub: the hub itself, optional detail about it, the
 * matching resources, how many VMs fit, utilization before and after placement, and any warnings
 * or errors. All seven values sit in public fields, which the full constructor fills in
 * propertyOrder order and which the getters and setters read and write directly, with no copying.
 * The accessor annotations tag the properties with different version classes than the class
 * itself, and all except hub are marked @optional. toString prints the inherited dynamic data,
 * then each field in declaration order, expanding each array element on its own line.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code CompatibilityResult} data object specifies compatibility result for a
 * placement hub and the message associated with it.
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmPlacementCompatibilityResult")
@data
@propertyOrder({"hub", "hubInfo", "matchingResources", "howMany", "utilization", "warning", "error"})
public class CompatibilityResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // The no-argument constructor leaves every field null, so callers must treat each property as
   // possibly absent.
   public CompatibilityResult() {
   }

   // Arguments follow the same order as @propertyOrder, and each one is assigned unchanged, with
   // arrays kept by reference rather than copied.
   public CompatibilityResult(PlacementHub hub, PlacementHubInfo hubInfo, MatchingResources[] matchingResources,
         Long howMany, ResourceUtilization[] utilization, Exception[] warning, Exception[] error) {
      this.hub = hub;
      this.hubInfo = hubInfo;
      this.matchingResources = matchingResources;
      this.howMany = howMany;
      this.utilization = utilization;
      this.warning = warning;
      this.error = error;
   }

   /**
    * the property {@code hub} holds placement hub
    */
   public PlacementHub hub;

   /**
    * the property {@code hubInfo} holds detailed information of hub.
    */
   public PlacementHubInfo hubInfo;

   /**
    * the property {@code matchingResources} holds matchingResources.
    */
   public MatchingResources[] matchingResources;

   /**
    * the property {@code howMany} holds how many vms can be placed on this
    * given hub for compatibility check.
    */
   public Long howMany;

   /**
    * the property {@code utilization} holds resource utilization of hub before
    * and after placement takes place.
    */
   public ResourceUtilization[] utilization;

   /**
    * the property {@code warning} holds warnings.
    */
   public Exception[] warning;

   /**
    * the property {@code error} holds errors.
    */
   public Exception[] error;

   // hub is the one property without @optional among these accessors.
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public PlacementHub getHub() {
      return hub;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   // The hubInfo accessors are tagged with the MultipleClustersPerVsphereZone version class rather
   // than version1 or version11.
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class)
   public PlacementHubInfo getHubInfo() {
      return hubInfo;
   }

   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class)
   public void setHubInfo(PlacementHubInfo hubInfo) {
      this.hubInfo = hubInfo;
   }

   // The array getters return the stored array itself, so changing an element through the result
   // changes this object.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public MatchingResources[] getMatchingResources() {
      return matchingResources;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setMatchingResources(MatchingResources[] matchingResources) {
      this.matchingResources = matchingResources;
   }

   // The howMany, matchingResources and utilization accessors are tagged version11, while hub,
   // warning and error use version1.
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public Long getHowMany() {
      return howMany;
   }

   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setHowMany(Long howMany) {
      this.howMany = howMany;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public ResourceUtilization[] getUtilization() {
      return utilization;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setUtilization(ResourceUtilization[] utilization) {
      this.utilization = utilization;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Exception[] getWarning() {
      return warning;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Exception[] getError() {
      return error;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setError(Exception[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 360 is a larger starting size because this object has seven fields and four of them are
      // arrays; the buffer still grows past it when needed.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(pbm.placement.CompatibilityResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties come first, one per line, with a comma after every entry but the
         // last. With three entries, indexes 0 and 1 get commas and index 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hub = ");
      // Single nested objects (hub and hubInfo) print null explicitly, or else are passed to
      // StringUtil.indent with false. Array elements pass true instead.
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hubInfo = ");
      if (this.getHubInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHubInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("matchingResources = ");
      if (this.getMatchingResources() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.MatchingResources) [\n");
         // Each array field uses the same loop: an opening type label and bracket, one indented
         // element per line, a comma on all but the last, and a closing bracket.
         for (int i = 0; i < this.getMatchingResources().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMatchingResources()[i], true));
            if (i < this.getMatchingResources().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("howMany = ");
      // howMany goes straight to append(Object), which writes "null" when the count is unset.
      objString.append(this.getHowMany());
      objString.append(",\n");
      objString.append("   ");
      objString.append("utilization = ");
      if (this.getUtilization() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.ResourceUtilization) [\n");
         for (int i = 0; i < this.getUtilization().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUtilization()[i], true));
            if (i < this.getUtilization().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("warning = ");
      if (this.getWarning() == null) {
         objString.append("null");
      } else {
         // Warnings are printed under the vmodl.MethodFault label whatever the runtime class of
         // each element.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < this.getWarning().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // Errors use the same label and layout as warnings. An empty array prints just the
         // brackets, while null prints the word null.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < this.getError().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getError()[i], true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field has no trailing comma, so the block closes right after the error section.
      objString.append("\n}");
      return objString.toString();
   }
}
