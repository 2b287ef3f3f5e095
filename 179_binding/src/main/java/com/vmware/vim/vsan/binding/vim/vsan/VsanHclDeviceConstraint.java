/*
 * Holds one hardware-compatibility device constraint as a plain data object, with nine public
 * fields that are also reachable through getter and setter pairs, plus a no-argument constructor
 * and an all-fields constructor. The annotations tag each property with a version class: version12
 * for the first four properties and version21 for vcgId onward. They also mark every property
 * except pciId as @optional, and put @map or @list on the two arrays. The propertyOrder list
 * matches the field order and the constructor parameter order. toString renders the inherited
 * dynamic fields first, then every property in that same order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The 'vim.vsan.VsanHclDeviceConstraint' data object contains constraints
 * of a VSAN HCL device.
 *
 */
@versionClass(version12.class)
@wsdlName(value="VsanHclDeviceConstraint")
@data
@propertyOrder({"pciId", "vcgLink", "similarVcgLinks", "compliantFirmwares", "vcgId", "model", "partner", "partNumber", "release"})
public class VsanHclDeviceConstraint extends DynamicDataImpl
{
   // Fixed serialization version for this class; changing it stops Java deserialization of
   // instances written with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * PCI id of the device.
    */
   public String pciId;

   /**
    * <p>VCG link of the device.</p>
    */
   public String vcgLink;

   /**
    * <p>List of VCG links of similar devices.</p>
    */
   public String[] similarVcgLinks;

   /**
    * <p>List of compliant firmwares</p>
    */
   public VsanCompliantFirmware[] compliantFirmwares;

   /**
    * <p>VCG id of the device.</p>
    */
   public Integer vcgId;

   /**
    * <p>Model name of the device.</p>
    */
   public String model;

   /**
    * <p>Partner name of the device.</p>
    */
   public String partner;

   /**
    * <p>Part number of the device.</p>
    */
   public String partNumber;

   /**
    * <p>Release of the device.</p>
    */
   public String release;

   // Leaves every field null until values come in through the setters or the public fields.
   public VsanHclDeviceConstraint() {}

   // Arguments follow the propertyOrder list; arrays are stored by reference, so later changes to
   // the caller's array show through this object.
   public VsanHclDeviceConstraint(String pciId, String vcgLink, String[] similarVcgLinks, VsanCompliantFirmware[] compliantFirmwares, Integer vcgId, String model, String partner, String partNumber, String release) {
      this.pciId = pciId;
      this.vcgLink = vcgLink;
      this.similarVcgLinks = similarVcgLinks;
      this.compliantFirmwares = compliantFirmwares;
      this.vcgId = vcgId;
      this.model = model;
      this.partner = partner;
      this.partNumber = partNumber;
      this.release = release;
   }

   // pciId is the only property in this class whose accessors carry no @optional marker.
   @versionClass(version12.class)
   public String getPciId()
   {
      return this.pciId;
   }

   @versionClass(version12.class)
   public void setPciId(String pciId)
   {
      this.pciId = pciId;
   }

   @optional
   @versionClass(version12.class)
   public String getVcgLink()
   {
      return this.vcgLink;
   }

   @optional
   @versionClass(version12.class)
   public void setVcgLink(String vcgLink)
   {
      this.vcgLink = vcgLink;
   }

   // This String array is tagged @map, while compliantFirmwares is tagged @list; the getter and
   // setter carry matching annotations, so a change to one belongs on both.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getSimilarVcgLinks()
   {
      return this.similarVcgLinks;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setSimilarVcgLinks(String[] similarVcgLinks)
   {
      this.similarVcgLinks = similarVcgLinks;
   }

   @list
   @optional
   @versionClass(version12.class)
   public VsanCompliantFirmware[] getCompliantFirmwares()
   {
      return this.compliantFirmwares;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setCompliantFirmwares(VsanCompliantFirmware[] compliantFirmwares)
   {
      this.compliantFirmwares = compliantFirmwares;
   }

   // From vcgId onward the accessors are tagged version21 rather than version12; vcgId is a boxed
   // Integer, so it can be null, and toString then prints it as null.
   @optional
   @versionClass(version21.class)
   public Integer getVcgId()
   {
      return this.vcgId;
   }

   @optional
   @versionClass(version21.class)
   public void setVcgId(Integer vcgId)
   {
      this.vcgId = vcgId;
   }

   @optional
   @versionClass(version21.class)
   public String getModel()
   {
      return this.model;
   }

   @optional
   @versionClass(version21.class)
   public void setModel(String model)
   {
      this.model = model;
   }

   @optional
   @versionClass(version21.class)
   public String getPartner()
   {
      return this.partner;
   }

   @optional
   @versionClass(version21.class)
   public void setPartner(String partner)
   {
      this.partner = partner;
   }

   @optional
   @versionClass(version21.class)
   public String getPartNumber()
   {
      return this.partNumber;
   }

   @optional
   @versionClass(version21.class)
   public void setPartNumber(String partNumber)
   {
      this.partNumber = partNumber;
   }

   @optional
   @versionClass(version21.class)
   public String getRelease()
   {
      return this.release;
   }

   @optional
   @versionClass(version21.class)
   public void setRelease(String release)
   {
      this.release = release;
   }

   public String toString()
   {
      // 440 is only the starting capacity; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.VsanHclDeviceConstraint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty one prints as a header line and a closing
      // bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element turns a null entry into the text null instead of throwing, and the
            // ternary puts a comma after every element except the last, so with three entries only
            // the third lacks one.
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true))
               .append((i < getDynamicProperty().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar getters are appended directly, and StringBuilder writes a null value as the text
      // null.
      objString.append("   ").append("pciId = ").append(getPciId()).append(",\n");
      objString.append("   ").append("vcgLink = ").append(getVcgLink()).append(",\n");
      objString.append("   ").append("similarVcgLinks = ");
      if (getSimilarVcgLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSimilarVcgLinks().length; i++) {
            // Plain strings are appended as they are, without the StringUtil.indent step used for
            // nested objects.
            objString
               .append("      ")
               .append(getSimilarVcgLinks()[i])
               .append((i < getSimilarVcgLinks().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("compliantFirmwares = ");
      if (getCompliantFirmwares() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanCompliantFirmware) [\n");
         for (int i = 0; i < getCompliantFirmwares().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getCompliantFirmwares()[i], true))
               .append((i < getCompliantFirmwares().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcgId = ").append(getVcgId()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("partner = ").append(getPartner()).append(",\n");
      objString.append("   ").append("partNumber = ").append(getPartNumber()).append(",\n");
      // The last property ends with a bare newline, so no trailing comma comes before the closing
      // brace.
      objString.append("   ").append("release = ").append(getRelease()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
