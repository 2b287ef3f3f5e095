/*
 * Holds three strings describing a PBM implementation: its name, its version and its instance
 * UUID. Dynamic type and dynamic property handling come from DynamicDataImpl. The fields can be
 * filled through the three-argument constructor or the setters, and read directly or through the
 * getters. toString renders the inherited dynamic values first, then the three fields in the same
 * order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The AboutInfo data object type provides descriptive information about the
 * PBM implementation.
 */

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "PbmAboutInfo"
)
@data
@propertyOrder(
   value = {
   "name",
   "version",
   "instanceUuid"
}
)
public class AboutInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Fixed serialization version, so serialized instances stay readable as long as this value is
   // kept.
   private static final long serialVersionUID = 1L;

   // The fields are public and nothing checks them, so null or empty strings pass through the
   // constructor and setters unchanged, and toString prints a null field as the text null.
   public java.lang.String name;
   public java.lang.String version;
   public java.lang.String instanceUuid;

   // The fields stay null until the setters are called or they are assigned directly.
   public AboutInfo() {}

   public AboutInfo(
      java.lang.String name,
      java.lang.String version,
      java.lang.String instanceUuid
   )  {
      this.name = name;
      this.version = version;
      this.instanceUuid = instanceUuid;
   }

   /**
    * Name of the PBM implementation
    *
    * @return name
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public java.lang.String getName()  {
      return name;
   }

   /**
    * Name of the PBM implementation
    *
    * @param name
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public void setName(final java.lang.String name)  {
      // name is the only property here marked localizable; version and instanceUuid are not.
      this.name = name;
   }

   /**
    * Version string of the PBM implementation.
    *
    * @return version
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getVersion()  {
      return version;
   }

   /**
    * Version string of the PBM implementation.
    *
    * @param version
    */

   @versionClass(
      value = version1.class
   )

   public void setVersion(final java.lang.String version)  {
      this.version = version;
   }

   /**
    * PBM services instanceUuid.
    *
    * @return instanceUuid
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getInstanceUuid()  {
      return instanceUuid;
   }

   /**
    * PBM services instanceUuid.
    *
    * @param instanceUuid
    */

   @versionClass(
      value = version1.class
   )

   public void setInstanceUuid(final java.lang.String instanceUuid)  {
      this.instanceUuid = instanceUuid;
   }

   // Builds a multi-line view that opens with a type header and lists dynamicType,
   // dynamicProperty, name, version and instanceUuid, with every entry but the last followed by a
   // comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(pbm.AboutInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null rather than as an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For an array of length 2, element 0 gets a comma because 0 < 1 and element 1 does not,
         // so the list has no trailing comma; an empty array prints only the brackets.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      // instanceUuid is the last entry, so it ends with a bare newline before the closing brace.
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
