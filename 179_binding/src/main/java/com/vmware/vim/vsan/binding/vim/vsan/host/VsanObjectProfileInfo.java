package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Vsan Object SPBM profile information 
 */
@versionClass(version9.class)
@wsdlName("VsanObjectProfileInfo")
@data
@propertyOrder({"vsanObjectUuid","spbmProfileId","spbmProfileGenerationNum"})
public class VsanObjectProfileInfo extends DynamicDataImpl
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   public String vsanObjectUuid;

   public String spbmProfileId;

   // Being a primitive int, this field is 0 when never set, so an unset generation number cannot
   // be told apart from an explicit 0. Unlike the two String fields, it is never null.
   public int spbmProfileGenerationNum;

   /**
    * Default constructor for VsanObjectProfileInfo
    */
   public VsanObjectProfileInfo()
   {
   }

   /**
    * Fully initializing constructor for VsanObjectProfileInfo
    *
    * @param vsanObjectUuid UUID for vsan object
    * @param spbmProfileId profile id
    * @param spbmProfileGenerationNum profile generation number
    */
   public VsanObjectProfileInfo(
         final String vsanObjectUuid,
         final String spbmProfileId,
         final int spbmProfileGenerationNum)
   {
      // Arguments are stored without checks, and null strings are accepted.
      this.vsanObjectUuid = vsanObjectUuid;
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   /**
    * UUID for vsan object
    *
    * @return Value of the vsanObjectUuid property, possibly null.
    */
   @versionClass(version9.class)
   public String getVsanObjectUuid()
   {
      return this.vsanObjectUuid;
   }

   /**
    * UUID for vsan object
    *
    * @param vsanObjectUuid UUID for vsan object
    */
   @versionClass(version9.class)
   public void setVsanObjectUuid(final String vsanObjectUuid)
   {
      this.vsanObjectUuid = vsanObjectUuid;
   }

   /**
    * profile id
    *
    * @return Value of the spbmProfileId property, possibly null.
    */
   @versionClass(version9.class)
   public String getSpbmProfileId()
   {
      return this.spbmProfileId;
   }

   /**
    * profile id
    *
    * @param spbmProfileId profile id
    */
   @versionClass(version9.class)
   public void setSpbmProfileId(final String spbmProfileId)
   {
      this.spbmProfileId = spbmProfileId;
   }

   /**
    * profile generation number
    *
    * @return Value of the spbmProfileGenerationNum property.
    */
   @versionClass(version9.class)
   public int getSpbmProfileGenerationNum()
   {
      return this.spbmProfileGenerationNum;
   }

   /**
    * profile generation number
    *
    * @param spbmProfileGenerationNum profile generation number
    */
   @versionClass(version9.class)
   public void setSpbmProfileGenerationNum(final int spbmProfileGenerationNum)
   {
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   /**
    * Returns a string representation of this VsanObjectProfileInfo.
    *
    * @return a string representation of this VsanObjectProfileInfo.
    */
   @java.lang.Override()
   public java.lang.String toString()
   {
      // 200 is only a starting capacity for the builder, not a limit on the output.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanObjectProfileInfo) {").append("\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ )
         {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Fields print in the order given by @propertyOrder.
      objString.append("   ").append("vsanObjectUuid = ");
      // A null String is appended as the text "null" rather than failing.
      objString.append(this.getVsanObjectUuid()).append(",").append("\n");
      objString.append("   ").append("spbmProfileId = ");
      objString.append(this.getSpbmProfileId()).append(",").append("\n");
      objString.append("   ").append("spbmProfileGenerationNum = ");
      // The last field ends without a comma so the closing brace follows directly. A field printed
      // after it needs a comma added here.
      objString.append(this.getSpbmProfileGenerationNum()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
