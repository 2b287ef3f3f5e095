/*
 * Holds one port record: a uuid, a type string and an array of alternate names, along with the
 * dynamic type and dynamic properties inherited from DynamicDataImpl. Values come in through the
 * full constructor, the public fields or the setter pairs, none of which check or copy their
 * input, so the object keeps exactly what it is given. toString reads every value back through the
 * getters and prints them in the same order as the propertyOrder list.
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
 * This data object describes a port on VirtualStorageArray.
 */
@versionClass(version2.class)
@wsdlName("StoragePort")
@data
@propertyOrder({ "uuid", "type", "alternateName" })
public class StoragePort extends DynamicDataImpl {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * UUID of the above port.
    */
   public String uuid;

   /**
    * Port type
    */
   public String type;

   /**
    * Alternate identifiers for the above port.
    */
   public String[] alternateName;


   /**
    * Default constructor
    */
   public StoragePort() {
   }

   /**
    * Fully initializing constructor
    */
   public StoragePort(   String uuid, 
      String type, 
      String[] alternateName)
   {
      // No argument is checked, so any of the three may be null; the alternateName array is kept
      // by reference, so later changes the caller makes to its elements show through this object.
      this.uuid = uuid;
      this.type = type;
      this.alternateName = alternateName;
   }

   /**
    * UUID of the above port.
    */
   @versionClass(version2.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * UUID of the above port.
    */
   @versionClass(version2.class)
   public void setUuid(String val) {
      this.uuid = val;
   }

   /**
    * Port type
    */
   @versionClass(version2.class)
   public String getType() {
      return type;
   }

   /**
    * Port type
    */
   @versionClass(version2.class)
   public void setType(String val) {
      this.type = val;
   }

   /**
    * Alternate identifiers for the above port.
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getAlternateName() {
      return alternateName;
   }

   /**
    * Alternate identifiers for the above port.
    */
   @map
   @optional
   @versionClass(version2.class)
   public void setAlternateName(String[] val) {
      // Stores the given array itself; passing null clears the list, and toString then prints it
      // as null.
      this.alternateName = val;
   }

   public String toString() {
      // 200 characters is only the starting capacity; the builder grows as needed for longer
      // output.
      final StringBuilder objString = new StringBuilder(2*100);
      objString.append("(sms.storage.StoragePort) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property is turned into text by string concatenation, so a null element
            // prints as null, and the text is passed through StringUtil.indent to nest under this
            // object.
            objString.append("      ").append(StringUtil.indent("" + ((getDynamicProperty()[i])), true));
            // A comma follows every element but the last: with three elements, indices 0 and 1 get
            // one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("alternateName = ");
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         // An empty but non-null array still prints this opening line followed directly by the
         // closing bracket, while null prints just the word null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateName().length; i++) {
            objString.append("      ").append((getAlternateName()[i]));
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // alternateName is the last field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
