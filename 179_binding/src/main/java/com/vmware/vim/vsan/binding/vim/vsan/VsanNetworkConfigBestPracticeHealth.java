package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanNetworkConfigBestPracticeHealth encapsulates the status of a number
 * of cluster-wide best practice checks, and lists of specific detected issues.
 */
@versionClass(version3.class)
@wsdlName("VsanNetworkConfigBestPracticeHealth")
@data
@propertyOrder({ "vdsPresent", "issues" })
public class VsanNetworkConfigBestPracticeHealth extends DynamicDataImpl {
   /**
    * vdsPresent: True if at least one VDS is present in the cluster
    */
   public boolean vdsPresent;

   /**
    * issues: Any issues found when checking VSAN best practices.
    */
   public VsanNetworkConfigBaseIssue[] issues;

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor of VsanNetworkConfigBestPracticeHealth
    */
   public VsanNetworkConfigBestPracticeHealth() {
   }

   /**
    * Constructor with properties
    * @param vdsPresent
    * @param issues
    */
   public VsanNetworkConfigBestPracticeHealth(boolean vdsPresent, VsanNetworkConfigBaseIssue[] issues) {
       // vdsPresent is a primitive boolean, so a default-constructed object reports false, which
       // looks the same as an explicit false.
       this.vdsPresent = vdsPresent;
       this.issues = issues;
   }

   /**
    * Get the value of vdsPresent
    *
    * @return the vdsPresent
    */
   @versionClass(version3.class)
   public boolean isVdsPresent() {
       return this.vdsPresent;
   }

   /**
    * Set the value of vdsPresent
    *
    * @param vdsPresent the vdsPresent to set
    */
   @versionClass(version3.class)
   public void setVdsPresent(boolean vdsPresent) {
       this.vdsPresent = vdsPresent;
   }

   /**
    * Get the value of issues
    *
    * @return the issues
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanNetworkConfigBaseIssue[] getIssues() {
       // issues is optional and may be null; check for null before iterating.
       return this.issues;
   }

   /**
    * Set the value of issues
    *
    * @param issues the issues to set
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setIssues(VsanNetworkConfigBaseIssue[] issues) {
       // The array is stored by reference, not copied.
       this.issues = issues;
   }

   /**
    * Produce a string representation of this object.
    *
    * @return String Containing class property info
    */
   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.vsan.VsanNetworkConfigBestPracticeHealth) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       // This uses the boolean getter directly; a primitive field can never print "null" here.
       objString.append("   ").append("vdsPresent = ").append(isVdsPresent()).append(",\n");
       objString.append("   ").append("issues = ");
       if (getIssues() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.VsanNetworkConfigBaseIssue) [\n");
           for (int i = 0; i < getIssues().length; i++) {
               // Each issue prints through its own toString, so subclass instances show their
               // concrete type and extra fields, indented under the list.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIssues()[i], true));
               if (i < getIssues().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n}");
       return objString.toString();
   }
}
