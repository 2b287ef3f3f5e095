/*
 * A health result that explains a problem and how to address it: a description string, detail
 * tables, a troubleshooting object and links to further resources, added to the label from
 * VsanClusterHealthResultBase. Each property is optional and carries version21, the same version
 * that marks the class. The constructor sends the label to the base class and stores the other
 * four references unchanged; getters, setters and the public fields share them. toString prints
 * dynamic properties and label, then each property in propertyOrder order, rendering tables and
 * links as bracketed lists and the single troubleshooting object inline.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Health result with an issue description, issue details, troubleshooting
 * information and additional resources.
 *
 */
@versionClass(version21.class)
@wsdlName("VsanClusterHealthResultWithRemediation")
@data
@propertyOrder({
   "issueDescription",
   "issueDetail",
   "troubleshooting",
   "additionalResources",
})
public class VsanClusterHealthResultWithRemediation extends VsanClusterHealthResultBase {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultWithRemediation() {
   }

   /**
    * @param label Label of the result.
    * @param issueDescription Issue description.
    * @param issueDetail Detailed data as result tables.
    * @param troubleshooting Troubleshooting information.
    * @param additionalResources Additional resource links.
    */
   public VsanClusterHealthResultWithRemediation(
         String label,
         String issueDescription,
         VsanClusterHealthResultTable[] issueDetail,
         VsanHealthTroubleshooting troubleshooting,
         VsanClusterHealthExternalLink[] additionalResources) {
      // The label is handed to the base class, so getLabel in toString reads it from there rather
      // than from a field here.
      super(label);
      this.issueDescription = issueDescription;
      this.issueDetail = issueDetail;
      this.troubleshooting = troubleshooting;
      this.additionalResources = additionalResources;
   }

   // issueDetail reuses VsanClusterHealthResultTable, so detail data has the same column and row
   // shape, nested rows included, as a table result.
   public String issueDescription;
   public VsanClusterHealthResultTable issueDetail[];
   // troubleshooting is a single object, not an array, which is why toString prints it without a
   // list header or brackets.
   public VsanHealthTroubleshooting troubleshooting;
   public VsanClusterHealthExternalLink additionalResources[];

   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version21.class)
   public String getIssueDescription() {
      return this.issueDescription;
   }

   @optional
   @versionClass(version21.class)
   public void setIssueDescription(String issueDescription) {
      this.issueDescription = issueDescription;
   }

   @list
   @optional
   @versionClass(version21.class)
   public VsanClusterHealthResultTable[] getIssueDetail() {
      return this.issueDetail;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setIssueDetail(VsanClusterHealthResultTable[] issueDetail) {
      this.issueDetail = issueDetail;
   }

   @optional
   @versionClass(version21.class)
   public VsanHealthTroubleshooting getTroubleshooting() {
      return this.troubleshooting;
   }

   @optional
   @versionClass(version21.class)
   public void setTroubleshooting(VsanHealthTroubleshooting troubleshooting) {
      this.troubleshooting = troubleshooting;
   }

   @list
   @optional
   @versionClass(version21.class)
   public VsanClusterHealthExternalLink[] getAdditionalResources() {
      return this.additionalResources;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setAdditionalResources(VsanClusterHealthExternalLink[] additionalResources) {
      this.additionalResources = additionalResources;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      // 280 sets the builder's starting size only; detail tables with many rows make it grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanClusterHealthResultWithRemediation) {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("label").append(" = ").append(this.getLabel()).append(",\n");
      // A null description prints as the text null, the same way an absent troubleshooting object
      // does.
      objString.append("   ").append("issueDescription").append(" = ").append(this.getIssueDescription()).append(",\n");
      objString.append("   ").append("issueDetail").append(" = ");
         if (this.getIssueDetail() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthResultTable) [\n");
            for (int i = 0; i < this.getIssueDetail().length; i++) {
               // Each detail table expands to its full toString, which includes its label, columns
               // and rows.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getIssueDetail()[i], true));
               if (i < this.getIssueDetail().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("troubleshooting").append(" = ");
         if (this.getTroubleshooting() == null) {
            objString.append("null");
         } else {
            // Unlike list elements, the troubleshooting object goes to StringUtil.indent with
            // false and is appended without the six-space prefix.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getTroubleshooting(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("additionalResources").append(" = ");
         if (this.getAdditionalResources() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthExternalLink) [\n");
            for (int i = 0; i < this.getAdditionalResources().length; i++) {
               // Each external link prints through its own toString, passed to StringUtil.indent
               // like the other list elements.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getAdditionalResources()[i], true));
               if (i < this.getAdditionalResources().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // additionalResources is last, so it ends with a newline and closing brace instead of a
         // comma.
         objString.append("\n}");
      return objString.toString();
   }

}
