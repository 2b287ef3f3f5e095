package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data class stores the XVC datastore information
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("VsanXVCDatastoreInfo")
@data
@propertyOrder({
    "datastore",
    "ownerVc",
})
public class XVCDatastoreInfo
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   // Instances are serialized; keep this value fixed so serialized forms stay compatible.
   private static final long serialVersionUID = 1L;

   /**
    * Datastore in the cluster that will mount remote VSAN datastore
    */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
   /**
    * Full name of the vc on which datastore is hosted
    */
   public String ownerVc;

   // Leaves both fields null so the binding layer can fill them while reading a message.
   public XVCDatastoreInfo() {

   }

   /**
    * @param datastore Datastore in the cluster that will mount remote VSAN datastore
    * @param ownerVc Full name of the vc on which datastore is hosted
    */
   public XVCDatastoreInfo(
         com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
         String ownerVc) {
      // The reference is stored as given, not copied.
      this.datastore = datastore;
      this.ownerVc = ownerVc;
   }

   /**
    * @return Datastore in the cluster that will mount remote VSAN datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
      // The reference is expected to name a Datastore, as the annotation declares, but the type is
      // never checked here.
      return this.datastore;
   }

   /**
    * @param datastore Datastore in the cluster that will mount remote VSAN datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setDatastore(
           com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * @return Full name of the vc on which datastore is hosted
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getOwnerVc() {
      // Not marked optional, so the wire format expects a value even though nothing here enforces
      // it.
      return this.ownerVc;
   }

   /**
    * @param ownerVc Full name of the vc on which datastore is hosted
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   // Prints dynamic data first, then the own fields in property order; null fields print as null.
   public String toString() {
      // The initial capacity is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.XVCDatastoreInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i],true));
            // A comma follows each element except the last.
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(),false));
      }
      objString.append(",\n");
      // This last field ends with a newline and no comma.
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
