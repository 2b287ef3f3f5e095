/*
 * Holds the outcome of one load test as a serializable data object: a success flag, an optional
 * fault message, the associated spec, and optional figures for duration, bytes, IOPS, throughput
 * and latency. Each field is public and also has a getter and a setter that read or write it
 * directly, with no checks or copying. toString renders the inherited dynamicType and
 * dynamicProperty and then every field, in propertyOrder order, as an indented text block.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of Vmdk IO test
 */
@propertyOrder(value = {"success", "faultMessage", "spec", "actualDurationSec", "totalBytes", "iops", "tputBps", "avgLatencyUs", "maxLatencyUs", "numIoAboveLatencyThreshold"})
@Deprecated
@wsdlName("VsanVmdkLoadTestResult")
@versionClass(version9.class)
@data()
public class VsanVmdkLoadTestResult
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // A primitive boolean defaults to false and cannot be absent; only this field and spec have
   // accessors without @optional.
   public boolean success;

   // Stays null unless set; toString then prints the word null.
   public String faultMessage;

   public VsanVmdkLoadTestSpec spec;

   // Each metric is a boxed type, so null can mean a value was not reported, matching the
   // @optional marks on their accessors.
   public Integer actualDurationSec;

   public Long totalBytes;

   public Long iops;

   public Long tputBps;

   public Long avgLatencyUs;

   public Long maxLatencyUs;

   public Long numIoAboveLatencyThreshold;

   // Leaves success false and every other field null; callers then fill the fields through the
   // setters.
   public VsanVmdkLoadTestResult()
   {
   }

   // Assigns each argument as given; spec is stored by reference, so later changes to that object
   // show through this result.
   public VsanVmdkLoadTestResult(
         boolean success,
         String faultMessage,
         VsanVmdkLoadTestSpec spec,
         Integer actualDurationSec,
         Long totalBytes,
         Long iops,
         Long tputBps,
         Long avgLatencyUs,
         Long maxLatencyUs,
         Long numIoAboveLatencyThreshold)
   {
      this.success = success;
      this.faultMessage = faultMessage;
      this.spec = spec;
      this.actualDurationSec = actualDurationSec;
      this.totalBytes = totalBytes;
      this.iops = iops;
      this.tputBps = tputBps;
      this.avgLatencyUs = avgLatencyUs;
      this.maxLatencyUs = maxLatencyUs;
      this.numIoAboveLatencyThreshold = numIoAboveLatencyThreshold;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   public boolean isSuccess()
   {
      return this.success;
   }

   /**
    * @param success the success to set
    */
   @versionClass(version9.class)
   @Deprecated
   public void setSuccess(boolean success)
   {
      // Plain assignment with no validation; any value is accepted.
      this.success  = success;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public String getFaultMessage()
   {
      return this.faultMessage;
   }

   /**
    * @param faultMessage the faultMessage to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setFaultMessage(String faultMessage)
   {
      this.faultMessage = faultMessage;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   public VsanVmdkLoadTestSpec getSpec()
   {
      return this.spec;
   }

   /**
    * @param spec the spec to set
    */
   @versionClass(version9.class)
   @Deprecated
   public void setSpec(VsanVmdkLoadTestSpec spec)
   {
      // Stores the reference as given; null is not rejected here, although the accessor is not
      // marked optional.
      this.spec = spec;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Integer getActualDurationSec()
   {
      return this.actualDurationSec;
   }

   /**
    * @param actualDurationSec the actualDurationSec to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setActualDurationSec(Integer actualDurationSec)
   {
      this.actualDurationSec  = actualDurationSec;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getTotalBytes()
   {
      return this.totalBytes;
   }

   /**
    * @param totalBytes the totalBytes to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setTotalBytes(Long totalBytes)
   {
      this.totalBytes  = totalBytes;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getIops()
   {
      return this.iops;
   }

   /**
    * @param iops the iops to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setIops(Long iops)
   {
      this.iops  = iops;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getTputBps()
   {
      return this.tputBps;
   }

   /**
    * @param tputBps the tputBps to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setTputBps(Long tputBps)
   {
      this.tputBps  = tputBps;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getAvgLatencyUs()
   {
      return this.avgLatencyUs;
   }

   /**
    * @param avgLatencyUs the avgLatencyUs to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setAvgLatencyUs(Long avgLatencyUs)
   {
      this.avgLatencyUs  = avgLatencyUs;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getMaxLatencyUs()
   {
      return this.maxLatencyUs;
   }

   /**
    * @param maxLatencyUs the maxLatencyUs to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setMaxLatencyUs(Long maxLatencyUs)
   {
      this.maxLatencyUs  = maxLatencyUs;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getNumIoAboveLatencyThreshold()
   {
      return this.numIoAboveLatencyThreshold;
   }

   /**
    * @param numIoAboveLatencyThreshold the numIoAboveLatencyThreshold to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setNumIoAboveLatencyThreshold(Long numIoAboveLatencyThreshold)
   {
      this.numIoAboveLatencyThreshold  = numIoAboveLatencyThreshold;
   }

   @Override
   public String toString()
   {

      // 480 is only an initial capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.host.VsanVmdkLoadTestResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, while an empty array prints an empty
      // bracketed list.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go only between elements: with three entries, commas follow indices 0 and 1, and
         // the last line ends bare.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append(
                  "      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("success = ");
      // Prints true or false, since the field is primitive and always has a value.
      objString.append(this.isSuccess());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // StringBuilder.append writes null for a null String or boxed number, so the optional scalar
      // fields need no null check of their own.
      objString.append(this.getFaultMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      // The null check keeps indent from being called when there is no spec object; the output is
      // then just null.
      if (this.getSpec() == null)
      {
         objString.append("null");
      }
      else
      {
         // With false as the second argument, nested object text is appended after the field label
         // rather than starting a list line.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("actualDurationSec = ");
      objString.append(this.getActualDurationSec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalBytes = ");
      objString.append(this.getTotalBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iops = ");
      objString.append(this.getIops());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tputBps = ");
      objString.append(this.getTputBps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("avgLatencyUs = ");
      objString.append(this.getAvgLatencyUs());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxLatencyUs = ");
      objString.append(this.getMaxLatencyUs());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numIoAboveLatencyThreshold = ");
      objString.append(this.getNumIoAboveLatencyThreshold());
      // The last field has no trailing comma, and a closing brace ends the block.
      objString.append("\n}");
      return objString.toString();
   }
}
