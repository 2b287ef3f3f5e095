package com.vmware.opsmgmt.client.advperfchartsui.topn;

/**
 * Identifies a performance counter of a report by its group key, name key and rollup type
 * (e.g. "cpu", "usage", "average"), the same on every server.
 */
public class CounterId
{
   /**
    * All three stay null until set.
    */
   private String _groupKey;
   private String _nameKey;
   private String _rollupType;

   public String getGroupKey()
   {
      return _groupKey;
   }

   public void setGroupKey(String groupKey)
   {
      _groupKey = groupKey;
   }

   public String getNameKey()
   {
      return _nameKey;
   }

   public void setNameKey(String nameKey)
   {
      _nameKey = nameKey;
   }

   public String getRollupType()
   {
      return _rollupType;
   }

   public void setRollupType(String rollupType)
   {
      _rollupType = rollupType;
   }

   @Override
   public String toString()
   {
      // A dotted key, e.g. "cpu", "usage" and "average" give "cpu.usage.average"; an unset part
      // prints as "null".
      return _groupKey + "." + _nameKey + "." + _rollupType;
   }
}
