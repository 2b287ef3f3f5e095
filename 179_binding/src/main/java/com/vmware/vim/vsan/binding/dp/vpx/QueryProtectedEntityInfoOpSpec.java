/*
 * Carries the input to a query protected entity info operation: one protected entity plus three
 * optional inputs, which are a runtime-stats flag, a vendor id and an array of extra options. The
 * version annotations tie each property to the version that added it: pe to version18, the flag to
 * version21, vendorId to version23 and the options to v9_1_0_0. Accessors read and write the
 * public fields directly, with no checks or copies. toString prints the inherited dynamic fields
 * and then each property in the propertyOrder sequence, using the same null and array rules as the
 * result class.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The spec for query protected entity info operation.
 *
 * <pre>
 * &lt;complexType name="dp.vpx.QueryProtectedEntityInfoOpSpec">
 *   &lt;sequence>
 *       &lt;element name="pe" type="dp.vpx.ProtectedEntity"/>
 *       &lt;element name="shouldFetchRuntimeStats" type="xsd.boolean" minOccurs="0"/>
 *       &lt;element name="vendorId" type="xsd.string" minOccurs="0"/>
 *       &lt;element name="peQueryProtectedEntityInfoOptions" type="dp.vpx.QueryProtectedEntityInfoOptions" minOccurs="0" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 * &lt;/complexType></pre>
 */
@versionClass(version18.class)
@wsdlName("DpQueryProtectedEntityInfoOpSpec")
@internal
@propertyOrder({ "pe", "shouldFetchRuntimeStats", "vendorId",
    "peQueryProtectedEntityInfoOptions"
})
@data
public class QueryProtectedEntityInfoOpSpec
   extends DynamicDataImpl
{
   // Fixed at 1. Changing it makes Java serialization reject streams written with the old value.
   private static final long serialVersionUID = 1L;

   public ProtectedEntity pe;
   // The boxed Boolean lets null mean not given, which is separate from an explicit false. It is
   // read both by getShouldFetchRuntimeStats and by the deprecated isShouldFetchRuntimeStats.
   public Boolean shouldFetchRuntimeStats;
   // A null value is allowed, and toString prints it as the word null.
   public String vendorId;
   // A null array and an empty array differ: toString prints null for the first and an empty
   // bracket list for the second.
   public QueryProtectedEntityInfoOptions[] peQueryProtectedEntityInfoOptions;

   public QueryProtectedEntityInfoOpSpec()
   {
   }

   // Each argument is assigned as given. The options array reference is shared with the caller, so
   // later changes to that array show through this spec.
   public QueryProtectedEntityInfoOpSpec(
         ProtectedEntity pe, Boolean shouldFetchRuntimeStats,
         String vendorId, QueryProtectedEntityInfoOptions[] peQueryProtectedEntityInfoOptions)
   {
      this.pe = pe;
      this.shouldFetchRuntimeStats = shouldFetchRuntimeStats;
      this.vendorId = vendorId;
      this.peQueryProtectedEntityInfoOptions = peQueryProtectedEntityInfoOptions;
   }

   /**
    * Protected Entity for which the spec is applicable
    */
   @versionClass(version18.class)
   public ProtectedEntity getPe()
   {
      return this.pe;
   }

   /**
    * Protected Entity for which the spec is applicable
    */
   @versionClass(version18.class)
   public void setPe(ProtectedEntity pe)
   {
      this.pe = pe;
   }

    /**
     * Whether or not to fetch runtime statistics for the protected entity.
     */
    @optional
    @versionClass(version21.class)
    @Deprecated
    public Boolean isShouldFetchRuntimeStats() {
       return this.shouldFetchRuntimeStats;
    }

    /**
     * Whether or not to fetch runtime statistics for the protected entity.
     */
    @optional
    @versionClass(version21.class)
    public Boolean getShouldFetchRuntimeStats() {
       return this.shouldFetchRuntimeStats;
    }

    /**
     * Whether or not to fetch runtime statistics for the protected entity.
     */
    @optional
    @versionClass(version21.class)
    public void setShouldFetchRuntimeStats(Boolean shouldFetchRuntimeStats) {
       // Passing null clears the flag back to not given rather than setting it to false.
       this.shouldFetchRuntimeStats = shouldFetchRuntimeStats;
    }

   /**
    * Id of the vendor to which the query protected entity operation
    * is addressed.
    */
   @optional
   @versionClass(version23.class)
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Id of the vendor to which the query protected entity operation
    * is addressed.
    */
   @optional
   @versionClass(version23.class)
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * Additional options for query protected entity operation.
    */
   @optional
   @list
   @versionClass(v9_1_0_0.class)
   public QueryProtectedEntityInfoOptions[] getPeQueryProtectedEntityInfoOptions()
   {
      return this.peQueryProtectedEntityInfoOptions;
   }

   /**
    * Additional options for query protected entity operation.
    */
   @optional
   @list
   @versionClass(v9_1_0_0.class)
   public void setPeQueryProtectedEntityInfoOptions(QueryProtectedEntityInfoOptions[] peQueryProtectedEntityInfoOptions)
   {
      this.peQueryProtectedEntityInfoOptions = peQueryProtectedEntityInfoOptions;
   }

   @Override
   public String toString()
   {
      // 240 is a larger starting capacity than the result class uses, because this object prints
      // four fields, and the builder still grows when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.QueryProtectedEntityInfoOpSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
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
            // This places a comma between entries but not after the last one, so two dynamic
            // properties give one comma.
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
      objString.append("pe = ");
      if (this.getPe() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("shouldFetchRuntimeStats = ");
      // A null Boolean goes through StringBuilder.append(Object) and prints as null, so an unset
      // flag is told apart from false in the output.
      objString.append(this.isShouldFetchRuntimeStats());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorId = ");
      // A null vendorId prints as null in the same way, while an empty string prints nothing after
      // the equals sign.
      objString.append(this.getVendorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("peQueryProtectedEntityInfoOptions = ");
      // Each option is printed through StringUtil.indent with true, the same as dynamic
      // properties, with commas between entries only.
      if (this.getPeQueryProtectedEntityInfoOptions() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(dp.vpx.QueryProtectedEntityInfoOptions) [\n");
         for (int i = 0; i < this.getPeQueryProtectedEntityInfoOptions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPeQueryProtectedEntityInfoOptions()[i], true));
            if ((i < (this.getPeQueryProtectedEntityInfoOptions().length - 1))) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // The last field gets no trailing comma. The closing brace goes on its own line directly
      // after it.
      objString.append("\n}");
      return objString.toString();
   }
}
