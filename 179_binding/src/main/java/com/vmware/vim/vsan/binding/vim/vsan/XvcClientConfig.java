/*
 * Extends the datastore spec with an optional array of XVC client entries, added after the
 * inherited uuid and name. The three-argument constructor hands uuid and name to the superclass
 * and keeps the array reference as given. toString prints the inherited dynamic fields, then uuid
 * and name through the superclass getters, then each client entry indented, so any change to the
 * superclass getters shows in this output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * XvcClientConfig represents the configuration of local VSAN datastore for XVC to work
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("VsanXvcClientConfig")
@data
@propertyOrder({
    "xvcClusters",
})
public class XvcClientConfig
   extends DatastoreSpec {

   private static final long serialVersionUID = 1L;

   /**
    * list of XVC clusters
    */
   public XVCClientInfo[] xvcClusters;

   // Leaves xvcClusters null and implicitly calls the superclass no-argument constructor.
   public XvcClientConfig() {

   }

   /**
    * @param uuid uuid of the VSAN datastore
    * @param name human readable VSAN datastore name
    * @param xvcClusters list of XVC clusters
    */
   public XvcClientConfig(
         String uuid,
         String name,
         XVCClientInfo[] xvcClusters) {
      // Java requires the superclass call to come first, so uuid and name are set before the
      // cluster array is stored.
      super(uuid, name);
      this.xvcClusters = xvcClusters;
   }

   /**
    * @return List of XVC clients
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public XVCClientInfo[] getXvcClusters() {
      // Returns the stored array itself; edits made through it change this object and its printed
      // text.
      return this.xvcClusters;
   }

   /**
    * @param xvcClusters List of XVC clients
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setXvcClusters(XVCClientInfo[] xvcClusters) {
      this.xvcClusters = xvcClusters;
   }

   public String toString() {
      // Starting capacity only; the builder grows for long client lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.XvcClientConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("xvcClusters = ");
      if (this.getXvcClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.XVCClientInfo) [\n");
         // With two clients, index 0 is followed by a comma and index 1 is not; an empty array
         // prints just the bracket pair.
         for (int i = 0; i < this.getXvcClusters().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getXvcClusters()[i],true));
            if (i < this.getXvcClusters().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // xvcClusters is the last property, so its entry ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
