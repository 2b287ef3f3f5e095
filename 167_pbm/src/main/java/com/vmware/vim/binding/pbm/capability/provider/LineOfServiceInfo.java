package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object used to pass information about a line of service.
 */
@versionClass(version11.class)
@wsdlName("PbmLineOfServiceInfo")
@data
@propertyOrder({ "lineOfService", "name", "description" })
public class LineOfServiceInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Line of Service
    */
   @versionClass(version11.class)
   @wsdlName("PbmLineOfServiceInfoLineOfServiceEnum")
   public enum LineOfServiceEnum {
    /**
     * Line of Service for inspecting IO to and from the backing store
     */
    INSPECTION,
    /**
     * Line of Service for compressing data
     */
    COMPRESSION,
    /**
     * Line of Service for encrypting data
     */
    ENCRYPTION,
    /**
     * Line of Service for replication of data
     */
    REPLICATION,
    /**
     * Line of Service for caching
     */
    CACHING,
    /**
     * Line of Service for persistent storage
     */
    PERSISTENCE,
    /**
     * Line of Service for data oriented providers, for example, a stats generator
     */
    DATA_PROVIDER,
    /**
     * Line of Service for prioritizing IO
     */
    DATASTORE_IO_CONTROL,
    /**
     * Line of Service for data protection
     */
    DATA_PROTECTION,
    /**
     * Line of Service for stretched cluster
     */
    STRETCHED_CLUSTER,   
   }

   /**
    * string representation of the line of service
    */
   public String lineOfService;
   /**
    * name of this line of service
    */
   public ExtendedElementDescription name;
   /**
    * Description of this line of service
    */
   public ExtendedElementDescription description;

   // The no-argument constructor leaves every field null; name is not marked optional, so a caller
   // must set it before the object is sent.
   public LineOfServiceInfo() {
   }

   public LineOfServiceInfo(
      String lineOfService,
      ExtendedElementDescription name,
      ExtendedElementDescription description) {
      // The line of service is kept as a plain string, not as LineOfServiceEnum, so values outside
      // the enum are accepted and stored unchanged.
      this.lineOfService = lineOfService;
      this.name = name;
      this.description = description;
   }

   /**
    * Line of Service
    */
   @versionClass(version11.class)
   public String getLineOfService() {
      return this.lineOfService;
   }

   /**
    * Line of Service
    *
    */
   @versionClass(version11.class)
   public void setLineOfService(String lineOfService) {
      this.lineOfService = lineOfService;
   }

   /**
    * name of this line of service
    */
   @versionClass(version11.class)
   public ExtendedElementDescription getName() {
      return this.name;
   }

   /**
    * name of this line of service
    *
    */
   @versionClass(version11.class)
   public void setName(ExtendedElementDescription name) {
      this.name = name;
   }

   /**
    * Description of this line of service
    */
   @optional
   @versionClass(version11.class)
   public ExtendedElementDescription getDescription() {
      return this.description;
   }

   /**
    * Description of this line of service
    *
    */
   @optional
   @versionClass(version11.class)
   public void setDescription(ExtendedElementDescription description) {
      this.description = description;
   }

    @Override
   public String toString() {
      // Capacity 200 is a starting size only; nested descriptions can make the text much longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.capability.provider.LineOfServiceInfo) {\n");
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
         // Nested descriptions are indented with the flag false, unlike dynamic properties, which
         // use true; the nested text then lines up under its field label.
         if (getName() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("description = ");
         // Description is the only optional field here, so the null branch is the normal case when
         // it was never set.
         if (getDescription() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getDescription(), false));
         }
         // Subclasses do not call this method; they repeat the whole layout, so a change to this
         // format has to be copied into each subclass's toString.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
