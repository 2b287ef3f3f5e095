/*
 * Holds one resource type string together with an array of capability schemas, as public fields
 * with plain getters and setters. toString renders the whole object as a multi-line text block,
 * including the dynamic type and dynamic properties inherited from DynamicDataImpl. Nothing is
 * validated, so any field may be null, and toString prints a null field as the word null.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capability metadata information for an association between resource type and
 * {@link CapabilityObjectSchema capability schema}.
 */
@internal
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataInfo")
@data
@propertyOrder(
   value = { "resourceType", "capabilitySchema" }
)
public class CapabilityObjectMetadataInfo extends DynamicDataImpl
{

   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize with the standard Java serialization check.
   private static final long serialVersionUID = 1L;
   public String resourceType;
   // The constructor and setter store the caller's array reference, not a copy, so later edits to
   // that array show through this object and its toString output.
   public CapabilityObjectSchema[] capabilitySchema;
   // Leaves both fields null until a setter or direct field write fills them.
   public CapabilityObjectMetadataInfo() {
   }
   public CapabilityObjectMetadataInfo(String resourceType,
      CapabilityObjectSchema[] capabilitySchema)
   {
      this.resourceType = resourceType;
      this.capabilitySchema = capabilitySchema;
   }
   /**
    * Resource type uniquely identifies the environment exposing capabilities.
    *
    * @return the value of the resourceType property
    */
   @versionClass(version1.class)
   public String getResourceType() {
      return resourceType;
   }
   /**
    * Resource type uniquely identifies the environment exposing capabilities.
    *
    * @param resourceType the new value of the resourceType property
    */
   @versionClass(version1.class)
   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }
   /**
    * List of available capability objects.
    *
    * @return the value of the capabilitySchema property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public CapabilityObjectSchema[] getCapabilitySchema() {
      return capabilitySchema;
   }
   /**
    * List of available capability objects.
    *
    * @param capabilitySchema the new value of the capabilitySchema property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public void setCapabilitySchema(CapabilityObjectSchema[] capabilitySchema) {
      this.capabilitySchema = capabilitySchema;
   }

    /**
     * @return a string representation of this object.
     */
    public String toString() {
        // 160 is only the starting capacity; the builder grows as needed, so it does not limit the
        // output length.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(pbm.capability.provider.CapabilityObjectMetadataInfo) {\n");
        // The inherited dynamic type and dynamic properties are printed before this class's own
        // properties, which follow in the order resourceType, then capabilitySchema.
        objString.append("   ").append("dynamicType = ")
                 .append(getDynamicType()).append(",\n");
        objString.append("   ")
                 .append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element becomes text through string concatenation, so a null element prints as
            // null instead of throwing; it is prefixed with six spaces and passed through
            // StringUtil.indent.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getDynamicProperty()[i], true));
                // A comma follows every element except the last. With two elements, i=0 gets a
                // comma and i=1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This separator is written on both branches, so the next property starts on a fresh line
        // whether or not dynamicProperty was null.
        objString.append(",\n");
        // StringBuilder appends a null resourceType as the text null.
        objString.append("   ").append("resourceType = ")
                 .append(getResourceType()).append(",\n");
        objString.append("   ")
                 .append("capabilitySchema = ");
        // An empty array is not null, so it prints the type header and then a closing bracket with
        // no entries between them.
        if (getCapabilitySchema() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.provider.CapabilityObjectSchema) [\n");
            for (int i = 0; i < getCapabilitySchema().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getCapabilitySchema()[i], true));
                if (i < getCapabilitySchema().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last property gets no trailing comma; only a newline and the closing brace follow
        // it.
        objString.append("\n").append("}");
        return objString.toString();
   }
}
