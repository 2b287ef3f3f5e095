package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A ResourceAssociation type represents an association between a PBM entity
 * such as a profile and a resource, both identified by their ids.
 */

@internal
@versionClass(
   value = version1.class
)
@wsdlName(
   value = "PbmResourceAssociation"
)
@data
@propertyOrder(
   value = {
   "profileId",
   "resourceId"
}
)
public class ResourceAssociation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Bump this if the serialized field layout changes, or older streams will still deserialize
   // into the new shape.
   private static final long serialVersionUID = 1L;

   // Both ids are free-form strings with no format check; either may be null.
   public java.lang.String profileId;
   public java.lang.String resourceId;

   public ResourceAssociation() {}

   // Arguments are stored unchecked, profile id first to match propertyOrder.
   public ResourceAssociation(
      java.lang.String profileId,
      java.lang.String resourceId
   )  {
      this.profileId = profileId;
      this.resourceId = resourceId;
   }

   /**
    * The id of a PBM entity such as a profile to which a resource is
    * associated.
    *
    * @return profileId
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getProfileId()  {
      return profileId;
   }

   /**
    * The id of a PBM entity such as a profile to which a resource is
    * associated.
    *
    * @param profileId
    */

   @versionClass(
      value = version1.class
   )

   public void setProfileId(final java.lang.String profileId)  {
      this.profileId = profileId;
   }

   /**
    * The id of the resource associated with the PBM entity specified by the
    * profileId field.
    *
    * @return resourceId
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getResourceId()  {
      return resourceId;
   }

   /**
    * The id of the resource associated with the PBM entity specified by the
    * profileId field.
    *
    * @param resourceId
    */

   @versionClass(
      value = version1.class
   )

   public void setResourceId(final java.lang.String resourceId)  {
      this.resourceId = resourceId;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.ResourceAssociation) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            // Each dynamic property is indented to nest under this object's block.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      // No comma after the last field; the closing brace is appended next.
      objString.append("   ").append("resourceId = ").append(getResourceId()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
