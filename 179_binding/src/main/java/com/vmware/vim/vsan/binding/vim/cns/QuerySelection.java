/*
 * Names which properties of each volume a query should return, held as one optional array of
 * strings in a serializable data object. The field, the constructor and the accessors share the
 * array reference without copying it. toString lists the inherited dynamic properties and then
 * each name on its own line, printing null when the array is unset.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * CnsQuerySelection data object type.<br/>
 * Specifies which properties of Volume object are to be returned on a successful
 * query operation.
 */
@versionClass(version11.class)
@wsdlName("CnsQuerySelection")
@data
@propertyOrder({
   "names"
})
public class QuerySelection extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * An array of attribute names to indicate which property of Volume objects to request.
    */
   public String[] names;

   /**
    * Default constructor for QuerySelection.
    */
   public QuerySelection() {
   }

   /**
    * Fully initializing constructor for QuerySelection.
    */
   public QuerySelection(
         String[]                                  names) {

      // Empty and null arrays are both stored as given; toString prints the first as a header and
      // an empty bracket pair and the second as null.
      this.names = names;
   }

   // Both accessors carry @map and @optional with version11; keep the pair annotated alike.
   @map
   @optional
   @versionClass(version11.class)
   public String[] getNames() {
      return this.names;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setNames(String[] names) {
      this.names = names;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.cns.QuerySelection) {\n");

      /* Write property: dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Write property: dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: names */
      objString.append("   ");
      objString.append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNames().length; i++) {
            objString.append("      ");
            // Names are appended verbatim, not indented, since they are plain strings; commas
            // separate all but the last.
            objString.append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // names is the last property, so the closing brace follows without a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
