/*
 * Describes one iSCSI target on the service by adding a storage policy and a new alias to the six
 * common target values inherited from its parent. Values enter through the constructor, the public
 * fields or the setters and are read back unchanged. toString prints the inherited values through
 * the parent's getters, then the two added ones, in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The spec used to specify an iSCSI target on the iSCSI target service.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetSpec")
@data
@propertyOrder({
   "storagePolicy",
   "newAlias",
})
public class VsanIscsiTargetSpec extends VsanIscsiTargetCommonInfo {
   // Fixed serialization version; changing it breaks reading instances serialized with the old
   // value.
   private static final long serialVersionUID = 1L;
   public ProfileSpec storagePolicy;
   // Stored as given; nothing here compares it with alias or checks its form.
   public String newAlias;

   /**
    * Default constructor for VsanIscsiTargetSpec
    */
   public VsanIscsiTargetSpec() {
   }

   /**
    * Constructor for VsanIscsiTargetSpec
    */
   public VsanIscsiTargetSpec(
         String alias,
         String iqn,
         VsanIscsiTargetAuthSpec authSpec,
         Integer port,
         String networkInterface,
         String affinityLocation,
         ProfileSpec storagePolicy,
         String newAlias
   ) {
      // The first six arguments go to the parent constructor in its order, and passing them in a
      // different order would silently swap values of the same type, such as alias and iqn, which
      // are both strings.
      super(
         alias,
         iqn,
         authSpec,
         port,
         networkInterface,
         affinityLocation
      );
      // Only the two added values are stored here, by reference.
      this.storagePolicy = storagePolicy;
      this.newAlias = newAlias;
   }
   /**
    * The storage policy for the iSCSI target.
    * @return ProfileSpec
    */
   @optional
   @versionClass(version11.class)
   public ProfileSpec getStoragePolicy() {
      return this.storagePolicy;
   }
   /**
    * The storage policy for the iSCSI target.
    * @param storagePolicy ProfileSpec
    */
   @optional
   @versionClass(version11.class)
   public void setStoragePolicy(ProfileSpec storagePolicy) {
      this.storagePolicy = storagePolicy;
   }
   /**
    * The new iSCSI target alias for rename operation.
    * @return String
    */
   @optional
   @versionClass(version11.class)
   public String getNewAlias() {
      return this.newAlias;
   }
   /**
    * The new iSCSI target alias for rename operation.
    * @param newAlias String
    */
   @optional
   @versionClass(version11.class)
   public void setNewAlias(String newAlias) {
      // Writes the same public field the constructor sets, so the last write wins.
      this.newAlias = newAlias;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 400 is only an initial capacity; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanIscsiTargetSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
       objString.append("   ");
       objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("alias = ");
      // The inherited plain values are appended directly, and a null one shows as null, as
      // StringBuilder does for a null reference.
      objString.append(getAlias());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iqn = ");
      objString.append(getIqn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("authSpec = ");
      // Only the nested objects, authSpec and storagePolicy, get an explicit null check and
      // indented rendering through their own toString.
      if (getAuthSpec() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getAuthSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkInterface = ");
      objString.append(getNetworkInterface());
      objString.append(",\n");
      objString.append("   ");
      objString.append("affinityLocation = ");
      objString.append(getAffinityLocation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storagePolicy = ");
      if (getStoragePolicy() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getStoragePolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("newAlias = ");
      objString.append(getNewAlias());
      // newAlias is the last field, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
