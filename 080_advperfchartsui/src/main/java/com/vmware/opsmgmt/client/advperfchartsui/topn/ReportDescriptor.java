package com.vmware.opsmgmt.client.advperfchartsui.topn;

import java.util.List;

/**
 *
 * This class is used describe top n report. It has a list of counter ids (groupId, nameKey, rollup),
 * an indication whether its values need to be converted to percent and how many top
 * values we want to display (0 for all).
 *
 */

public class ReportDescriptor
{

   /**
    * Several counter ids are needed because some reports combine the metrics of several counters.
    */
   private List<CounterId> _counterIds;
   private boolean _convertToPercent = false;
   /**
    * The default of 10 keeps the ten dominant entries; a value of 0 disables trimming.
    */
   private int _topN = 10;

   /**
    *  We need a list of counter ids because some of the reports show the sum of different 
    * counter's metrics or the difference of them
    * 
    * @return List<CounterId>
    */
   public List<CounterId> getCounterIds()
   {
      return _counterIds;
   }

   /**
    *  We need a list of counter ids because some of the reports show the sum of different 
    * counter's metrics or the difference of them
    */
   public void setCounterIds(List<CounterId> counterIds)
   {
      this._counterIds = counterIds;
   }

   /**
    * When true, each sample is scaled to value*100/interval and labelled as a percent.
    */
   public boolean getConvertToPercent()
   {
      return _convertToPercent;
   }

   public void setConvertToPercent(boolean convertToPercent)
   {
      this._convertToPercent = convertToPercent;
   }

   /**
    * If set to 0 we have no filtering on the values (the default value is 10).
    * If set to N only the N dominant values are kept.
    */
   public int getTopN()
   {
      return _topN;
   }

   /**
    * If set to 0 we have no filtering on the values (the default value is 10).
    * If set to N only the N dominant values are kept.
    * 
    * @param topN
    */
   public void setTopN(int topN)
   {
      this._topN = topN;
   }
}
