// Stand-in for the SOAP binding's data object vim.HistoricalInterval: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.HistoricalInterval")
@wsdlName("HistoricalInterval")
@propertyOrder({"samplingPeriod", "name", "level"})
public class HistoricalInterval extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Only three properties here; the real type also has key, length and enabled.
   public int samplingPeriod;
   public String name;
   public int level;

   public HistoricalInterval() {
   }

   public int getSamplingPeriod() {
      return this.samplingPeriod;
   }

   public void setSamplingPeriod(int samplingPeriod) {
      this.samplingPeriod = samplingPeriod;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getLevel() {
      return this.level;
   }

   public void setLevel(int level) {
      this.level = level;
   }
}
