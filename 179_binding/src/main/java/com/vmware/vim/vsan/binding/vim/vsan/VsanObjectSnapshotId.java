package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The id and cookie information of a Vsan object snapshot.
 */
@versionClass(version23.class)
@wsdlName("VsanObjectSnapshotId")
@data
@propertyOrder({"uuid", "snapshotId", "cookie"})
public class VsanObjectSnapshotId extends DynamicDataImpl {
   // Changing this breaks compatibility with serialized instances.
   private static final long serialVersionUID = 1L;

   /**
    * The vsan object uuid
    */
   public String uuid;

   /**
    * The id of the vsan object snapshot
    */
   public int snapshotId;

   /**
    * The cookie for the vsan object snapshot
    */
   public String cookie;

   // snapshotId is a primitive int, so it defaults to 0 rather than null and cannot mark itself as
   // unset; 0 cannot be told apart from an explicit id of 0.
   public VsanObjectSnapshotId() {
   }

   // The values uuid and snapshotId together name the snapshot, while cookie is optional and
   // secret; the values are stored without validation.
   public VsanObjectSnapshotId(
         String uuid,
         int snapshotId,
         String cookie) {
      this.uuid = uuid;
      this.snapshotId = snapshotId;
      this.cookie = cookie;
   }

   // property accessors

   /**
    * Get uuid
    *
    * This method returns the value of the uuid field.
    * The vsan object uuid
    */
   @versionClass(version23.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Set value to uuid
    *
    * This method sets the value of the uuid field.
    * The vsan object uuid
    *
    * @param uuid
    *    New value to set
    */
   @versionClass(version23.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Get snapshotId
    *
    * This method returns the value of the snapshotId field.
    * The id of the vsan object snapshot
    */
   @versionClass(version23.class)
   public int getSnapshotId() {
      return this.snapshotId;
   }

   /**
    * Set value to snapshotId
    *
    * This method sets the value of the snapshotId field.
    * The id of the vsan object snapshot
    *
    * @param snapshotId
    *    New value to set
    */
   @versionClass(version23.class)
   public void setSnapshotId(int snapshotId) {
      this.snapshotId = snapshotId;
   }

   /**
    * Get cookie
    *
    * This method returns the value of the cookie field.
    * The cookie for the vsan object snapshot
    */
   @secret
   @optional
   @versionClass(version23.class)
   public String getCookie() {
      // This returns the plain secret; only toString masks it.
      return this.cookie;
   }

   /**
    * Set value to cookie
    *
    * This method sets the value of the cookie field.
    * The cookie for the vsan object snapshot
    *
    * @param cookie
    *    New value to set
    */
   @secret
   @optional
   @versionClass(version23.class)
   public void setCookie(String cookie) {
      this.cookie = cookie;
   }

   public String toString() {
      // The initial capacity is only a sizing hint and does not limit the output length.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanObjectSnapshotId) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // The id is always printed because an int has no null case, so a never-set id shows as 0.
      objString.append("   ").append("snapshotId = ").append(this.getSnapshotId()).append(",\n");
      objString.append("   ").append("cookie = ");
      // A non-null cookie, even an empty one, is printed as "(not shown)" so the secret never
      // reaches the output.
      if (this.getCookie() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // The cookie is the last property, so it ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
}
