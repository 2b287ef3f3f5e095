package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A specialized type of LineOfService that provides a Data oriented Service to
 * the object.
 */
@versionClass(version11.class)
@wsdlName("PbmVaioDataServiceInfo")
@data
@propertyOrder({ "filterName", "version", "vibIds" })
public class VaioDataServiceInfo extends LineOfServiceInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Indicates the name of filter that this provider is compatible with. filter
    * names are the names of the filter from the VIB.The dataService has
    * additional details on provider requirements.
    */
   public String filterName;
   /**
    * Required version of the filter that this provider is compatible with.
    * Version is the version reported by the VAIO filter from IOFrameworkInfo.
    * The dataService has additional details on provider requirements.
    */
   public String version;
   /**
    * Indicates the VAIO VIB id that this provider is compatible with. VIB id is
    * reported by the VAIO filter. The dataService has additional details on
    * provider requirements.
    */
   public String[] vibIds;

   public VaioDataServiceInfo() {
   }

   // All six values are stored as given; vibIds keeps the caller's array reference.
   public VaioDataServiceInfo(
      String lineOfService,
      ExtendedElementDescription name,
      ExtendedElementDescription description,
      String filterName,
      String version,
      String[] vibIds) {
      // The inherited fields are set through the parent constructor before the three data-service
      // fields.
      super(
         lineOfService,
         name,
         description);
      this.filterName = filterName;
      this.version = version;
      this.vibIds = vibIds;
   }

   /**
    * Indicates the name of filter that this provider is compatible with. filter
    * names are the names of the filter from the VIB.The dataService has
    * additional details on provider requirements.
    */
   @optional
   @versionClass(dataService_pbm.class)
   public String getFilterName() {
      // The filter fields carry a later version marker than the class, so a peer on the older
      // version may not send or accept them; a null here can simply mean that.
      return this.filterName;
   }

   /**
    * Indicates the name of filter that this provider is compatible with. filter
    * names are the names of the filter from the VIB.The dataService has
    * additional details on provider requirements.
    *
    */
   @optional
   @versionClass(dataService_pbm.class)
   public void setFilterName(String filterName) {
      this.filterName = filterName;
   }

   /**
    * Required version of the filter that this provider is compatible with.
    * Version is the version reported by the VAIO filter from IOFrameworkInfo.
    * The dataService has additional details on provider requirements.
    */
   @optional
   @versionClass(dataService_pbm.class)
   public String getVersion() {
      // The version is an uninterpreted string; nothing here compares or parses it.
      return this.version;
   }

   /**
    * Required version of the filter that this provider is compatible with.
    * Version is the version reported by the VAIO filter from IOFrameworkInfo.
    * The dataService has additional details on provider requirements.
    *
    */
   @optional
   @versionClass(dataService_pbm.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Indicates the VAIO VIB id that this provider is compatible with. VIB id is
    * reported by the VAIO filter. The dataService has additional details on
    * provider requirements.
    */
   @map
   @optional
   @versionClass(dataService_pbm.class)
   public String[] getVibIds() {
      // The stored array itself is returned, so callers share it with this object.
      return this.vibIds;
   }

   /**
    * Indicates the VAIO VIB id that this provider is compatible with. VIB id is
    * reported by the VAIO filter. The dataService has additional details on
    * provider requirements.
    *
    */
   @map
   @optional
   @versionClass(dataService_pbm.class)
   public void setVibIds(String[] vibIds) {
      this.vibIds = vibIds;
   }

    @Override
   public String toString() {
      // Capacity 320 is sized for the larger field set and is a hint only.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.capability.provider.VaioDataServiceInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
      {
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
                objString.append("null");
         } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   if (i < getDynamicProperty().length-1)
                      objString.append(",");
                   objString.append("\n");
            }
                objString.append("   ").append("]");
         }
         objString.append(",\n");
      }
         objString.append("   ").append("lineOfService = ");
         objString.append(getLineOfService()).append(",\n");
         objString.append("   ").append("name = ");
         if (getName() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("description = ");
         if (getDescription() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getDescription(), false));
         }
         // The comma stays because the filter fields follow; if those three are removed, this line
         // must end with a bare newline.
         objString.append(",\n");
         objString.append("   ").append("filterName = ");
         // Plain string fields go through StringBuilder.append, which writes "null" for a null
         // value, so no explicit null branch is needed.
         objString.append(getFilterName()).append(",\n");
         objString.append("   ").append("version = ");
         objString.append(getVersion()).append(",\n");
         objString.append("   ").append("vibIds = ");
         if (getVibIds() == null) {
                objString.append("null");
         } else {
                objString.append("(STRING) [\n");
                // The VIB ids are written one per line without a comma after the last; an empty
                // array prints as a bracket pair with nothing inside.
                for (int i = 0; i < getVibIds().length; i++) {
                   objString.append("      ").append(getVibIds()[i]);
                   if (i < getVibIds().length-1)
                      objString.append(",");
                   objString.append("\n");
            }
                objString.append("   ").append("]");
         }
         // vibIds is the last field, so it closes with a newline and no comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
