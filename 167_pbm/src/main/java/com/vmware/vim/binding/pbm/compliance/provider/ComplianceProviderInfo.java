/*
 * Holds the data for one compliance provider entry: the uniqueId, location and description strings
 * kept by ProviderInfo, plus an AssociationMetadata and a ManagedObjectReference to the provider
 * object. Callers can build it empty and then fill it through the setters or the public fields.
 * They can also fill it in one step with the five-argument constructor. toString then renders
 * every field as one indented block, inherited ones included.
 */
package com.vmware.vim.binding.pbm.compliance.provider;

import com.vmware.vim.binding.pbm.association.AssociationMetadata;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version1.class)
@wsdlName("PbmComplianceProviderInfo")
@data
@propertyOrder({ "metadata", "provider" })
public class ComplianceProviderInfo
   extends ProviderInfo
{
   // Fixed at 1 so Java serialization treats instances written before and after compatible changes
   // as the same class; changing it makes previously serialized instances fail to read back.
   private static final long serialVersionUID = 1L;

   public ComplianceProviderInfo()
   {
   }

   public ComplianceProviderInfo(
      String uniqueId,
      String location,
      String description,
      AssociationMetadata metadata,
      ManagedObjectReference provider)
   {
      // The three string arguments go to ProviderInfo's constructor, and only metadata and
      // provider are stored here; none of the five is checked for null.
      super(
         uniqueId,
         location,
         description);
      this.metadata = metadata;
      this.provider = provider;
   }

   @versionClass(version1.class)
   public AssociationMetadata getMetadata()
   {
      return this.metadata;
   }

   @versionClass(version1.class)
   public void setMetadata(final AssociationMetadata metadata)
   {
      this.metadata = metadata;
   }

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.provider.ComplianceProvider")
   @versionClass(version1.class)
   public ManagedObjectReference getProvider()
   {
      return this.provider;
   }

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.provider.ComplianceProvider")
   @versionClass(version1.class)
   public void setProvider(final ManagedObjectReference provider)
   {
      this.provider = provider;
   }

   @Override
   public String toString()
   {
      // 280 is only the starting capacity; the builder grows if the nested metadata or provider
      // text runs longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.compliance.provider.ComplianceProviderInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket, so the two cases stay distinguishable. With two
      // elements the comma goes after the first only, because i < length - 1 holds for i = 0 but
      // not for i = 1.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uniqueId = ").append(this.getUniqueId()).append(",\n");
      objString.append("   ").append("location = ").append(this.getLocation()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      objString.append("   ").append("metadata = ");
      if (this.getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetadata(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("provider = ");
      if (this.getProvider() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProvider(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // These fields are public and also reachable through the accessors, so code may assign them
   // directly; toString reads them through the getters either way.
   public AssociationMetadata metadata;
   public ManagedObjectReference provider;
}
