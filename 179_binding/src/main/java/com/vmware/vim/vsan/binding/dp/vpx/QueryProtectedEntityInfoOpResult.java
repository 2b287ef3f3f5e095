/*
 * Holds the single ProtectedEntityInfo result of a query protected entity info operation as a
 * DynamicDataImpl data object. It has an empty constructor and a one-field constructor, and get
 * and set accessors that read and write the public field directly. Its toString prints the
 * inherited dynamicType and dynamicProperty first and then peInfo, in the same layout as the
 * matching spec class.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The result of query protected entity info operation indicating success.
 *
 * <pre>
 * &lt;complexType name="dp.vpx.QueryProtectedEntityInfoOpResult">
 *   &lt;sequence>
 *       &lt;element name="peInfo" type="dp.vpx.ProtectedEntityInfo"/>
 *   &lt;/sequence>
 * &lt;/complexType></pre>
 */
@versionClass(version18.class)
@wsdlName("DpQueryProtectedEntityInfoOpResult")
@internal
@propertyOrder({ "peInfo" })
@data
public class QueryProtectedEntityInfoOpResult
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // Public and also reached through the accessors, so both routes see the same reference. It may
   // be null, and toString handles that case.
   public ProtectedEntityInfo peInfo;

   public QueryProtectedEntityInfoOpResult()
   {
   }

   public QueryProtectedEntityInfoOpResult(ProtectedEntityInfo peInfo)
   {
      this.peInfo = peInfo;
   }

   /**
    * Result of query protected entity info operation.
    */
   @versionClass(version18.class)
   public ProtectedEntityInfo getPeInfo()
   {
      return this.peInfo;
   }

   /**
    * Result of query protected entity info operation.
    */
   @versionClass(version18.class)
   public void setPeInfo(ProtectedEntityInfo peInfo)
   {
      this.peInfo = peInfo;
   }

   @Override
   public String toString()
   {
      // 120 is only an initial capacity hint, and the builder grows past it when nested values
      // print longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.QueryProtectedEntityInfoOpResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening and closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // This puts a comma after every element except the last, so with three properties
            // commas follow elements 0 and 1 only.
            if ((i < (this.getDynamicProperty().length - 1))) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("peInfo = ");
      // A non-null peInfo goes through StringUtil.indent with false, unlike the true passed for
      // each array entry above.
      if (this.getPeInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getPeInfo(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
