/*
 * Holds the root filesystem health of a node's file server: a created flag, a health string and a
 * description. The fields are public and nullable, and they are the same storage the accessors
 * use. The created flag can be read through a deprecated is-style getter or a get-style getter,
 * and both read the same field. toString prints the inherited dynamic type and dynamic properties,
 * then the three fields in property order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanFileServiceRootFsHealth captures health states of rootfs of fileserver
 * on a node.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceRootFsHealth")
@data
@propertyOrder({ "created", "health", "description" })

public class VsanFileServiceRootFsHealth extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;

   public VsanFileServiceRootFsHealth() {
   }

   // Stores the values as given; because created is a Boolean, null stays distinct from false.
   public VsanFileServiceRootFsHealth(
      final Boolean created,
      final String health,
      final String description) {
      this.created = created;
      this.health = health;
      this.description = description;
   }

   public Boolean created;
   public String health;
   public String description;

   /**
    *
    * @deprecated use {@link #getCreated()}
    */
   @optional
   @versionClass(version12.class)
@Deprecated
   public Boolean
   isCreated() {
      // Reads the same field as getCreated; toString calls this one, so both report the same
      // value.
      return this.created;
   }

   /**
    * indicates if the rootfs is created successfully or not
    *
    */
   @optional
   @versionClass(version12.class)
   public Boolean
   getCreated() {
      // Returns null when the creation state was never reported, and unboxing that null into a
      // boolean throws NullPointerException.
      return this.created;
   }

   /**
    * indicates if the rootfs is created successfully or not
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setCreated(Boolean created) {
      this.created = created;
   }

   /**
    * health status of rootfs
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getHealth() {
      return this.health;
   }

   /**
    * health status of rootfs
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setHealth(String health) {
      // The string is not checked, so any value, including null, is kept.
      this.health = health;
   }

   /**
    * description of the rootfs health
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getDescription() {
      return this.description;
   }

   /**
    * description of the rootfs health
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // This is only the starting capacity for three short fields; the builder grows if the output
      // is longer.
      final int STRING_BUFFER_SIZE = 200;
      final StringBuilder objString = new StringBuilder(STRING_BUFFER_SIZE);

      objString.append("(vim.host.VsanFileServiceRootFsHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      // Index of the last dynamic property: with one property it is 0, so no comma is printed, and
      // with an empty array it is -1, so the loop never runs.
      final int lineBreakCount0_0 =
         getDynamicProperty() != null ? getDynamicProperty().length - 1 : 0;
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < lineBreakCount0_0) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null created flag prints as null, not false.
      objString.append("   ").append("created = ").append(isCreated());
      objString.append(",\n");
      objString.append("   ").append("health = ").append(getHealth());
      objString.append(",\n");
      objString.append("   ").append("description = ").append(getDescription());
      objString.append("\n}");

      return objString.toString();
   }

}
