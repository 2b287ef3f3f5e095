/*
 * Carries one optional array of metric type strings as a serializable data object that is marked
 * internal and tagged with version15. The public field, the constructor and the accessors all read
 * or replace the same array reference without copying it. toString renders the inherited dynamic
 * properties followed by each metric type on its own line, printing null when the array is unset.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("CnsQueryMetricFilter")
@data
@propertyOrder({"metricType"})
public class QueryMetricFilter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * An array of metric types used to query metrics
    * of the specified metric types.
    */
   public String[] metricType;

   /**
    * Default constructor for QueryMetricFilter.
    */
   public QueryMetricFilter() {
   }

   /**
    * Fully initializing constructor for QueryMetricFilter.
    */
   public QueryMetricFilter(
         String[]                                  metricType) {

      this.metricType = metricType;
   }

   // Getter and setter carry the same @map, @optional and version15 markers; keep them identical
   // when changing the property.
   @map
   @optional
   @versionClass(version15.class)
   public String[] getMetricType() {
      return this.metricType;
   }

   @map
   @optional
   @versionClass(version15.class)
   public void setMetricType(String[] metricType) {
      this.metricType = metricType;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity only; a long metric list simply grows the builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.cns.QueryMetricFilter) {\n");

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

      /* Write property: metricType */
      objString.append("   ");
      objString.append("metricType = ");
      if (getMetricType() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // A comma follows each entry except the last, so entries a and b print as a with a comma,
         // then b alone; a null entry prints as null.
         for (int i = 0; i < getMetricType().length; i++) {
            objString.append("      ");
            objString.append(getMetricType()[i]);
            if (i < getMetricType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // metricType is the final property, so the closing brace follows with no comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
