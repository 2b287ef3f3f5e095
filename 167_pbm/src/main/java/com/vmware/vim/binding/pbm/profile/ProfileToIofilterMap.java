/*
 * Links one ProfileId key to an optional array of IofilterInfo and an optional Exception, as
 * DynamicDataImpl data carrying the @internal annotation. Constructors, setters and the public
 * fields all write the same three slots, and the getters hand back the stored references. toString
 * renders the dynamic parts, then key, iofilters and fault, with null checks for each field.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    Map of profile key to the corresponding list of IO Filters, with an optional fault
        associated with this key.
 */
@internal
@versionClass(version2.class)
@wsdlName("PbmProfileToIofilterMap")
@data
@propertyOrder({"key", "iofilters", "fault", })
public class ProfileToIofilterMap extends DynamicDataImpl 
{
   // Fixed at 1L; altering it makes earlier serialized forms unreadable.
   private static final long serialVersionUID = 1L;

   // The profile that the other two fields belong to; it is not checked for null anywhere in this
   // class.
   public ProfileId key;
   // Carries @list and @optional on its accessors; null and an empty array print differently in
   // toString.
   public IofilterInfo[] iofilters;
   public Exception fault;

   public ProfileToIofilterMap() {
   }

   public ProfileToIofilterMap(
         ProfileId key,
         IofilterInfo[] iofilters,
         Exception fault
   ) {
      // Copies the references only, so later changes to the passed array show through this object.
      this.key = key;
      this.iofilters = iofilters;
      this.fault = fault;
   }

   @versionClass(version2.class)
   public ProfileId getKey() {
      return this.key;   
   }


   @versionClass(version2.class)
   public void setKey(ProfileId key) {
      this.key = key;   
   }

   /**
      List of IO Filters
    */
   @list
   @optional
   @versionClass(version2.class)
   public IofilterInfo[] getIofilters() {
      // Returns the same array object that is stored, not a copy.
      return this.iofilters;   
   }


   @list
   @optional
   @versionClass(version2.class)
   public void setIofilters(IofilterInfo[] iofilters) {
      this.iofilters = iofilters;   
   }

   /**
      Fault associated with this key
    */
   @optional
   @versionClass(version2.class)
   public Exception getFault() {
      return this.fault;   
   }


   @optional
   @versionClass(version2.class)
   public void setFault(Exception fault) {
      this.fault = fault;   
   }

   @Override
   public String toString() {
      // 200 is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.ProfileToIofilterMap) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
         this.getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("iofilters = ");
      if (this.getIofilters() == null) {
         objString.append("null");
      } else {
         // The header names the element type, followed by one indented element per line.
         objString.append("(pbm.profile.IofilterInfo) [\n");
         for (int i = 0; i < this.getIofilters().length; i++) {
            objString.append("      ");
            // Each element's own text is passed through StringUtil.indent with true, as the other
            // list loops do.
            objString.append(StringUtil.indent("" + 
            this.getIofilters()[i], true));
            // With three filters, commas follow the first two and the third ends its line bare.
            if (i < this.getIofilters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // A null fault prints as null; otherwise its toString output is indented as one nested
      // value.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
         this.getFault(), false));
      }
      // The closing brace follows the last field with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
