package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.v9_0_0_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Base CapabilityObject schema. It mainly contains metadata associated with a
* series of capabilities supported by the vendor namespace.
*/
@versionClass(version1.class)
@wsdlName("PbmCapabilitySchema")
@data
@propertyOrder(
   value = { "vendorInfo", "namespaceInfo", "lineOfService", "capabilityMetadataPerCategory", "capabilityCategory" }
)
public class CapabilityObjectSchema extends DynamicDataImpl
{

   // Serialized form is tied to this constant; change it only when old serialized instances must
   // be rejected.
   private static final long serialVersionUID = 1L;
   public VendorInfo vendorInfo;
   public NamespaceInfo namespaceInfo;
   public LineOfServiceInfo lineOfService;
   public CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory;
   // Held as a plain String, not as CapabilityCategory, so any value received is kept even if the
   // enum lacks it.
   public String capabilityCategory;
   public CapabilityObjectSchema() {
   }
   public CapabilityObjectSchema(VendorInfo vendorInfo,
      NamespaceInfo namespaceInfo, LineOfServiceInfo lineOfService,
      CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory,
      String capabilityCategory)
   {
      this.vendorInfo = vendorInfo;
      this.namespaceInfo = namespaceInfo;
      this.lineOfService = lineOfService;
      this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
      // All five fields are stored as given, with no null checks; the fields marked optional in
      // the accessors may be left null.
      this.capabilityCategory = capabilityCategory;
   }
   // Pairs a vendor identifier with its description; nested inside the schema and reused by
   // VendorNamespaceInfo.
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySchemaVendorInfo")
   @data
   @propertyOrder(
      value = { "vendorUuid", "info" }
   )
   public static class VendorInfo extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;
      public String vendorUuid;
      public ExtendedElementDescription info;
      public VendorInfo() {
      }
      public VendorInfo(String vendorUuid, ExtendedElementDescription info) {
         this.vendorUuid = vendorUuid;
         this.info = info;
      }
      /**
       * Unique identifier for the third-party vendor.
       *
       * @return the value of the vendorUuid property
       */
      @versionClass(version1.class)
      public String getVendorUuid() {
         return vendorUuid;
      }
      /**
       * Unique identifier for the third-party vendor.
       *
       * @param vendorUuid the new value of the vendorUuid property
       */
      @versionClass(version1.class)
      public void setVendorUuid(String vendorUuid) {
         this.vendorUuid = vendorUuid;
      }
      /**
       * Localizable information describing the vendor.
       *
       * @return the value of the info property
       */
      @versionClass(version1.class)
      public ExtendedElementDescription getInfo() {
         return info;
      }
      /**
       * Localizable information describing the vendor.
       *
       * @param info the new value of the info property
       */
      @versionClass(version1.class)
      public void setInfo(ExtendedElementDescription info) {
         this.info = info;
      }

        /**
         * @return a string representation of this object.
         */
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(pbm.capability.provider.VendorInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                     .append(getDynamicType()).append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                     StringUtil.indent(
                                             "" +
                                             getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("vendorUuid = ")
                     .append(getVendorUuid()).append(",\n");
            objString.append("   ")
                     .append("info = ");
            // A null info prints as null; otherwise its own text is indented so its nested lines
            // line up under this object.
            if (getInfo() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent(
                            "" +
                            getInfo(), false));
            }
            objString.append("\n").append("}");
            return objString.toString();
        }
   }

   // Info and owner belong to later versions than version and namespace and are optional, so
   // readers must allow them to be null.
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityNamespaceInfo")
   @data
   @propertyOrder(
      value = { "version", "namespace", "info", "owner" }
   )
   public static class NamespaceInfo extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;
      public String version;
      public String namespace;
      public ExtendedElementDescription info;
      public String owner;
      public NamespaceInfo() {
      }
      public NamespaceInfo(String version, String namespace,
         ExtendedElementDescription info, String owner)
      {
         this.version = version;
         this.namespace = namespace;
         this.info = info;
         this.owner = owner;
      }
      /**
       * Version of the capability namespace.
       *
       * @return the value of the version property
       */
      @versionClass(version1.class)
      public String getVersion() {
         return version;
      }
      /**
       * Version of the capability namespace.
       *
       * @param version the new value of the version property
       */
      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }
      /**
       * Capability namespace, a set of typed capabilities.
       *
       * @return the value of the namespace property
       */
      @versionClass(version1.class)
      public String getNamespace() {
         return namespace;
      }
      /**
       * Capability namespace, a set of typed capabilities.
       *
       * @param namespace the new value of the namespace property
       */
      @versionClass(version1.class)
      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }
      /**
       * Localizable information describing the capability namespace.
       *
       * @return the value of the info property
       */
      @optional
      @versionClass(version11.class)
      public ExtendedElementDescription getInfo() {
         return info;
      }
      /**
       * Localizable information describing the capability namespace.
       *
       * @param info the new value of the info property
       */
      @optional
      @versionClass(version11.class)
      public void setInfo(ExtendedElementDescription info) {
         this.info = info;
      }
      /**
       * Name of the provider who provides the capability.
       *
       * @return the value of the owner property
       */
      @optional
      @versionClass(dataService_pbm.class)
      public String getOwner() {
         return owner;
      }
      /**
       * Name of the provider who provides the capability.
       *
       * @param owner the new value of the owner property
       */
      @optional
      @versionClass(dataService_pbm.class)
      public void setOwner(String owner) {
         this.owner = owner;
      }

        /**
         * @return a string representation of this object.
         */
        public String toString() {
            // 240 initial capacity, larger than siblings because this type prints four fields.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(pbm.capability.provider.NamespaceInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                     .append(getDynamicType()).append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                     StringUtil.indent(
                                             "" +
                                             getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("version = ")
                     .append(getVersion()).append(",\n");
            objString.append("   ").append("namespace = ")
                     .append(getNamespace()).append(",\n");
            objString.append("   ")
                     .append("info = ");
            if (getInfo() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent(
                            "" +
                            getInfo(), false));
            }
            objString.append(",\n");
            // Owner is the last field, so it ends with a newline and no comma before the closing
            // brace.
            objString.append("   ").append("owner = ")
                     .append(getOwner()).append("\n");
            objString.append("}");
            return objString.toString();
        }
   }

   // Groups per-vendor namespace entries under one resource type.
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorResourceTypeInfo")
   @data
   @propertyOrder(
      value = { "resourceType", "vendorNamespaceInfo" }
   )
   public static class VendorResourceTypeInfo extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;
      public String resourceType;
      // The array is kept by reference, so the caller and this object share the same elements.
      public VendorNamespaceInfo[] vendorNamespaceInfo;
      public VendorResourceTypeInfo() {
      }
      public VendorResourceTypeInfo(String resourceType,
         VendorNamespaceInfo[] vendorNamespaceInfo)
      {
         this.resourceType = resourceType;
         this.vendorNamespaceInfo = vendorNamespaceInfo;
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
       * List of available capability objects for third party vendors and their
       * supported namespaces.
       *
       * @return the value of the vendorNamespaceInfo property
       * @see com.vmware.vim.binding.vmodl.list
       */
      @list
      @versionClass(version1.class)
      public VendorNamespaceInfo[] getVendorNamespaceInfo() {
         return vendorNamespaceInfo;
      }
      /**
       * List of available capability objects for third party vendors and their
       * supported namespaces.
       *
       * @param vendorNamespaceInfo the new value of the vendorNamespaceInfo
      * property
       * @see com.vmware.vim.binding.vmodl.list
       */
      @list
      @versionClass(version1.class)
      public void setVendorNamespaceInfo(
         VendorNamespaceInfo[] vendorNamespaceInfo)
      {
         this.vendorNamespaceInfo = vendorNamespaceInfo;
      }

        /**
         * @return a string representation of this object.
         */
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(pbm.capability.provider.VendorResourceTypeInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                     .append(getDynamicType()).append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                     StringUtil.indent(
                                             "" +
                                             getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("resourceType = ")
                     .append(getResourceType()).append(",\n");
            objString.append("   ")
                     .append("vendorNamespaceInfo = ");
            if (getVendorNamespaceInfo() == null) {
                objString.append("null");
            } else {
                objString.append("(pbm.capability.provider.VendorNamespaceInfo) [\n");
                // Entries are joined by commas, none after the last; null elements print as "null"
                // through the "" concatenation.
                for (int i = 0; i < getVendorNamespaceInfo().length; i++) {
                    objString.append("      ")
                             .append(
                                     StringUtil.indent(
                                             "" +
                                             getVendorNamespaceInfo()[i], true));
                    if (i < getVendorNamespaceInfo().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n").append("}");
            return objString.toString();
        }
   }

   // Links one vendor to one namespace; both parts are printed through their own toString.
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorNamespaceInfo")
   @data
   @propertyOrder(
      value = { "vendorInfo", "namespaceInfo" }
   )
   public static class VendorNamespaceInfo extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;
      public VendorInfo vendorInfo;
      public NamespaceInfo namespaceInfo;
      public VendorNamespaceInfo() {
      }
      public VendorNamespaceInfo(VendorInfo vendorInfo,
         NamespaceInfo namespaceInfo)
      {
         this.vendorInfo = vendorInfo;
         this.namespaceInfo = namespaceInfo;
      }
      /**
       * Information about the third party vendor.
       *
       * @return the value of the vendorInfo property
       */
      @versionClass(version1.class)
      public VendorInfo getVendorInfo() {
         return vendorInfo;
      }
      /**
       * Information about the third party vendor.
       *
       * @param vendorInfo the new value of the vendorInfo property
       */
      @versionClass(version1.class)
      public void setVendorInfo(VendorInfo vendorInfo) {
         this.vendorInfo = vendorInfo;
      }
      /**
       * Supported namespace information for a given third party vendor.
       *
       * @return the value of the namespaceInfo property
       */
      @versionClass(version1.class)
      public NamespaceInfo getNamespaceInfo() {
         return namespaceInfo;
      }
      /**
       * Supported namespace information for a given third party vendor.
       *
       * @param namespaceInfo the new value of the namespaceInfo property
       */
      @versionClass(version1.class)
      public void setNamespaceInfo(NamespaceInfo namespaceInfo) {
         this.namespaceInfo = namespaceInfo;
      }

        /**
         * @return a string representation of this object.
         */
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(pbm.capability.provider.VendorNamespaceInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                     .append(getDynamicType()).append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                     StringUtil.indent(
                                             "" +
                                             getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ")
                     .append("vendorInfo = ");
            // Each nested object is null-checked before indenting so a missing part prints as null
            // instead of throwing.
            if (getVendorInfo() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent(
                            "" +
                            getVendorInfo(), false));
            }
            objString.append(",\n");
            objString.append("   ")
                     .append("namespaceInfo = ");
            if (getNamespaceInfo() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent(
                            "" +
                            getNamespaceInfo(), false));
            }
            objString.append("\n").append("}");
            return objString.toString();
        }
   }

   /**
    * List of predefined categories to which the {@link CapabilityObjectSchema}
    * belong to.
    * <p>
    * <code>common</code>: Capabilities that should be consumed from common
    * schema. <br>
    * <code>datastoreSpecific</code>: Capabilities that should be consumed from
    * datastore specific schema. <br>
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("PbmCapabilitySchemaCapabilityCategory")
   public enum CapabilityCategory {
   /**
    * Enum constant names are the wire values; renaming one changes what is sent and matched.
    */
   common,

   /**
    * capabilityCategory is a String, so code must compare it against these names, such as
    * "datastoreSpecific", itself.
    */
   datastoreSpecific,

   }

   /**
    * Vendor information of the third party vendor.
    *
    * @return the value of the vendorInfo property
    */
   @versionClass(version1.class)
   public VendorInfo getVendorInfo() {
      return vendorInfo;
   }
   /**
    * Vendor information of the third party vendor.
    *
    * @param vendorInfo the new value of the vendorInfo property
    */
   @versionClass(version1.class)
   public void setVendorInfo(VendorInfo vendorInfo) {
      this.vendorInfo = vendorInfo;
   }
   /**
    * Namespace information for the capabilities.
    *
    * @return the value of the namespaceInfo property
    */
   @versionClass(version1.class)
   public NamespaceInfo getNamespaceInfo() {
      return namespaceInfo;
   }
   /**
    * Namespace information for the capabilities.
    *
    * @param namespaceInfo the new value of the namespaceInfo property
    */
   @versionClass(version1.class)
   public void setNamespaceInfo(NamespaceInfo namespaceInfo) {
      this.namespaceInfo = namespaceInfo;
   }
   /**
    * Specify line of service for capabilities.
    *
    * @return the value of the lineOfService property
    */
   @optional
   @versionClass(version11.class)
   public LineOfServiceInfo getLineOfService() {
      // Optional and added in a later version; null means no line of service was given.
      return lineOfService;
   }
   /**
    * Specify line of service for capabilities.
    *
    * @param lineOfService the new value of the lineOfService property
    */
   @optional
   @versionClass(version11.class)
   public void setLineOfService(LineOfServiceInfo lineOfService) {
      this.lineOfService = lineOfService;
   }
   /**
    * Provides metadata for the capabilities grouped by sub-categories.
    *
    * @return the value of the capabilityMetadataPerCategory property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public CapabilityObjectMetadataPerCategory[]
               getCapabilityMetadataPerCategory()
   {
      // Returns the stored array itself, so changes to its elements alter this schema.
      return capabilityMetadataPerCategory;
   }
   /**
    * Provides metadata for the capabilities grouped by sub-categories.
    *
    * @param capabilityMetadataPerCategory the new value of the
   * capabilityMetadataPerCategory property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public void setCapabilityMetadataPerCategory(
      CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory)
   {
      this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
   }
   /**
    * The category, to which these capability Schema objects belong to.
    *
    * @return the value of the capabilityCategory property
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getCapabilityCategory() {
      // Optional; null when the sender's version does not carry a category.
      return capabilityCategory;
   }
   /**
    * The category, to which these capability Schema objects belong to.
    *
    * @param capabilityCategory the new value of the capabilityCategory property
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setCapabilityCategory(String capabilityCategory) {
      this.capabilityCategory = capabilityCategory;
   }

    /**
     * @return a string representation of this object.
     */
    public String toString() {
        // 280 initial capacity to match the five printed fields; it is only a sizing hint.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(pbm.capability.provider.CapabilityObjectSchema) {\n");
        objString.append("   ").append("dynamicType = ")
                 .append(getDynamicType()).append(",\n");
        objString.append("   ")
                 .append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ")
                 .append("vendorInfo = ");
        if (getVendorInfo() == null) {
            objString.append("null");
        } else {
            // Indenting without the first-line flag keeps the nested opening text on the same line
            // as "vendorInfo = ".
            objString.append(
                    StringUtil.indent(
                        "" +
                        getVendorInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ")
                 .append("namespaceInfo = ");
        if (getNamespaceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent(
                        "" +
                        getNamespaceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ")
                 .append("lineOfService = ");
        if (getLineOfService() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent(
                        "" +
                        getLineOfService(), false));
        }
        objString.append(",\n");
        objString.append("   ")
                 .append("capabilityMetadataPerCategory = ");
        if (getCapabilityMetadataPerCategory() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.provider.CapabilityObjectMetadataPerCategory) [\n");
            // Each per-category entry is indented as a block, with commas between entries only.
            for (int i = 0; i < getCapabilityMetadataPerCategory().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getCapabilityMetadataPerCategory()[i], true));
                if (i < getCapabilityMetadataPerCategory().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Printed raw, so an unset category shows as null and an unknown value still appears as
        // is.
        objString.append("   ").append("capabilityCategory = ")
                 .append(getCapabilityCategory()).append("\n");
        objString.append("}");
        return objString.toString();
   }
}
