package com.vmware.vise.metadata;

/**
 * For values which are quantities/measurements (i.e. integer or float) and have
 * a unit (specified in Units), it is important to know what is the quantity. It
 * is used to describe the value in UCUM unit (see Units enum).
 *
 * The difference between QuantityType and ResourceModel (see {@link
 * ResourceModels}) is in the granularity of units. Resource model is more
 * general and could be just used to determine what is the unit of this
 * information in one way or another (i.e. duration). The QuantityType
 * enum is more specific and is used by the Resource Info library to
 * display unit's quantity or convert from quantity to quantity.
 *
 */
public enum QuantityTypes {
   /**
    * A period of time following agreed conventions. Unit is displayed as
    * year, month, day, hours, minutes or seconds.
    */
   DATE,

   /**
    * An amount of time. Unit is displayed as hours, minutes, seconds or
    * milliseconds.
    */
   TIME_SPAN,

   /**
    * Size of data in bytes, e.g. MB, GB, TB
    */
   DATA_SIZE,

   /**
    * e.g. Hertz (Hz)
    */
   FREQUENCY,

   /**
    * Speed of data transfer displayed in bytes per second, e.g. MegaBytes /
    * sec., GigaBytes / sec. etc.
    */
   BIT_RATE,

   /**
    * For quantities which do not fit into any of the QuantityTypes,
    * then this element of the enumeration should be used.
    */
   ANY
}
