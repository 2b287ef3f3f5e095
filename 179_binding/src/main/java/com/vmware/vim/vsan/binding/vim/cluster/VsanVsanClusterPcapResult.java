/*
 * Collects the outcome of a cluster packet capture in four optional arrays: packet strings,
 * capture groups, issue strings and per-host results. The constructor and setters keep the given
 * array references without copying, and the getters return those same arrays. toString renders the
 * inherited dynamic data, then the four arrays in the declared property order. String arrays are
 * appended raw, while each element of an object array is passed through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVsanPcapResult;

@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapResult")
@data
@propertyOrder({ "pkts", "groups", "issues", "hostResults" })
public class VsanVsanClusterPcapResult
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;
   // Each array may be null on its own; nothing here keeps the four arrays in step with one
   // another.
   public String[] pkts;
   public VsanVsanClusterPcapGroup[] groups;
   public String[] issues;
   public VsanVsanPcapResult[] hostResults;

   public VsanVsanClusterPcapResult() {
   }

   // Argument order matches the property-order annotation: pkts, groups, issues, hostResults.
   public VsanVsanClusterPcapResult(
      String[] pkts,
      VsanVsanClusterPcapGroup[] groups,
      String[] issues,
      VsanVsanPcapResult[] hostResults
   ) {
      this.pkts = pkts;
      this.groups = groups;
      this.issues = issues;
      this.hostResults = hostResults;
   }

   // pkts and issues carry the map annotation, while groups and hostResults carry list.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getPkts()
   {
      return this.pkts;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setPkts(String[] val)
   {
      this.pkts = val;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanVsanClusterPcapGroup[] getGroups()
   {
      return this.groups;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setGroups(VsanVsanClusterPcapGroup[] val)
   {
      this.groups = val;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getIssues()
   {
      return this.issues;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setIssues(String[] val)
   {
      this.issues = val;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanVsanPcapResult[] getHostResults()
   {
      return this.hostResults;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(VsanVsanPcapResult[] val)
   {
      this.hostResults = val;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; the builder grows when it is exceeded.
      StringBuilder objString = new StringBuilder(240);
      objString
         .append("(vim.cluster.VsanVsanClusterPcapResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Inherited dynamic properties print first, each element through String.valueOf, so a null
      // element shows as null.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("pkts = ");
      // A null array prints null; an empty one prints the header and the closing bracket with
      // nothing between them.
      if (this.getPkts() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPkts().length; i++) {
            // A null string element is appended as the word null.
            objString.append("      ").append(this.getPkts()[i]);
            if (i < this.getPkts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("groups = ");
      if (this.getGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanVsanClusterPcapGroup) [\n");
         for (int i = 0; i < this.getGroups().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getGroups()[i], true));
            if (i < this.getGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("issues = ");
      if (this.getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIssues().length; i++) {
            objString.append("      ").append(this.getIssues()[i]);
            // Comma after all but the last: three issues print as two lines ending in commas and a
            // final line without one.
            if (i < this.getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      // Separator after issues because hostResults still follows; hostResults, being last, ends
      // with only a newline.
      objString.append(",").append("\n");
      objString.append("   ").append("hostResults = ");
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanVsanPcapResult) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
