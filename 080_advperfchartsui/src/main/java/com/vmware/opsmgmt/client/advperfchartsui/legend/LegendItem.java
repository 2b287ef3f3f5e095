package com.vmware.opsmgmt.client.advperfchartsui.legend;

/**
 * The data model for interactive legend item of the Performance Charts widget.
 */
public class LegendItem {
	/**
	 * Id which must be the same in the respective 
	 * {@link com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptions} entry
	 */
   public int id;
   /**
    * The series name localized key.
    */
   public String nameKey;
   /**
    * If present - this is the related series that uses this legend item name 
    */
   public String relatedDeviceName;
   /**
    * If present - this is the related series that uses this legend item 
    */
   public String relatedDeviceId;
   /**
    * For example: Percentage, KBps
    */
   public String units;
   /**
    * For example: Average, Maximum, Minimum
    */
   public String rollupType;
   /**
    * Represents the slopes color.
    */
   public String measurement;
   /**
    * Latest of the Series that use this LegendItem.
    */
   public Float latest;
   /** 
    * Min value of the Series that uses this LegendItem.
    */
   public float min;
   /**
    * Average value of the Series that uses this LegendItem.
    */
   public float average;
   /**
    * Max value of the Series that uses this LegendItem.
    */
   public float max;
}
