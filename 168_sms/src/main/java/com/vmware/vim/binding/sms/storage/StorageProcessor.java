/*
 * Carries a storage processor's uuid and an array of alternate identifiers, along with the dynamic
 * type and dynamic properties inherited from DynamicDataImpl. The constructor, public fields and
 * setter pairs all store their input as given, with no checks or copies. toString reads the values
 * back through the getters in the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object describes a VirtualStorageArray Processor.
 */
@versionClass(version2.class)
@wsdlName("StorageProcessor")
@data
@propertyOrder({ "uuid", "alternateIdentifer" })
public class StorageProcessor extends DynamicDataImpl {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * UUID of the above Storage Processor.
    */
   public String uuid;

   /**
    * Alternate identifiers for the above Storage Processor.
    */
   public String[] alternateIdentifer;


   /**
    * Default constructor
    */
   public StorageProcessor() {
   }

   /**
    * Fully initializing constructor
    */
   public StorageProcessor(   String uuid, 
      String[] alternateIdentifer)
   {
      // Both arguments may be null; the array is held by reference, so the caller and this object
      // share it.
      this.uuid = uuid;
      this.alternateIdentifer = alternateIdentifer;
   }

   /**
    * UUID of the above Storage Processor.
    */
   @versionClass(version2.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * UUID of the above Storage Processor.
    */
   @versionClass(version2.class)
   public void setUuid(String val) {
      this.uuid = val;
   }

   /**
    * Alternate identifiers for the above Storage Processor.
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getAlternateIdentifer() {
      return alternateIdentifer;
   }

   /**
    * Alternate identifiers for the above Storage Processor.
    */
   @map
   @optional
   @versionClass(version2.class)
   public void setAlternateIdentifer(String[] val) {
      // Stores this exact array, so the field and the getter hand back the same instance the
      // caller passed in.
      this.alternateIdentifer = val;
   }

   public String toString() {
      // The starting capacity of 160 characters suits two fields; longer content simply grows the
      // builder.
      final StringBuilder objString = new StringBuilder(2*80);
      objString.append("(sms.storage.StorageProcessor) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null dynamic property into the text null before
            // StringUtil.indent nests it under this object.
            objString.append("      ").append(StringUtil.indent("" + ((getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("alternateIdentifer = ");
      if (getAlternateIdentifer() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateIdentifer().length; i++) {
            // Identifiers are appended as raw text with no quoting or indenting; a null entry
            // prints as null.
            objString.append("      ").append((getAlternateIdentifer()[i]));
            // Commas separate entries but none follows the last: with two identifiers only index 0
            // gets one.
            if (i < getAlternateIdentifer().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The identifier list is the final field, so no trailing comma comes before the closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }

}
