/*
 * Carries one page of a volume query: an array of volumes plus a cursor. The constructor, the
 * public fields and the accessors share the same references without copying. toString prints the
 * dynamic properties, then volumes, then the cursor, in the order given by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * CnsQueryResult data object type.
 * <br/>Holds result of a Query operation performed on Volume objects.
 */
@versionClass(version11.class)
@wsdlName("CnsQueryResult")
@data
@propertyOrder({
   "volumes",
   "cursor"
})
public class QueryResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Result of a Query operation on Volume objects.
    */
   public Volume[] volumes;

   /**
    * This field is used as a handle to get the next set of result by passing it in next query call.
    */
   public Cursor cursor;

   /**
    * Default constructor for QueryResult.
    */
   public QueryResult() {
   }

   /**
    * Fully initializing constructor for QueryResult.
    */
   public QueryResult(
         Volume[]                                  volumes,
         Cursor                                    cursor) {

      // Both values are stored as given; a null volumes array and a null cursor are accepted and
      // later print as null.
      this.volumes = volumes;
      this.cursor = cursor;
   }

   @list
   @optional
   @versionClass(version11.class)
   public Volume[] getVolumes() {
      return this.volumes;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setVolumes(Volume[] volumes) {
      this.volumes = volumes;
   }

   // Unlike volumes, the cursor accessors carry no @optional marker, so the cursor is not declared
   // optional the way volumes is.
   @versionClass(version11.class)
   public Cursor getCursor() {
      return this.cursor;
   }

   @versionClass(version11.class)
   public void setCursor(Cursor cursor) {
      this.cursor = cursor;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cns.QueryResult) {\n");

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

      /* Write property: volumes */
      objString.append("   ");
      objString.append("volumes = ");
      if (getVolumes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.Volume) [\n");
         // Each volume is rendered through its own toString and indented with true; commas go
         // after all but the last volume, so an empty array prints just the header and the closing
         // bracket.
         for (int i = 0; i < getVolumes().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVolumes()[i], true));
            if (i < getVolumes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: cursor */
      objString.append("   ");
      objString.append("cursor = ");
      if (getCursor() == null) {
         objString.append("null");
      } else {
         // The cursor is the final property, so no comma follows it before the closing brace.
         objString.append(StringUtil.indent("" + getCursor(), false));
      }

      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
