package com.vmware.vise.metadata;

/**
 * Each constant pairs a multiplier to the base unit of its quantity type with that type. Time
 * units are based on milliseconds, data sizes on bytes, frequencies on hertz and bit rates on bits
 * per second. Date units and AUTO use -1 because they have no base to scale to.
 */
public enum Units {

   // Date units

   /**
    * Date is date-only value. Typically this value would be displayed
    * in a short time date format. For example, YYYY-MM-DD
    */
   DATE(-1, QuantityTypes.DATE),

   /**
    * Time is time-only value.
    */
   TIME(-1, QuantityTypes.DATE),

   /**
    * Date-time contains both date and time.
    */
   DATETIME(-1, QuantityTypes.DATE),

   // Time units

   /**
    * Milli-seconds
    */
   MILLISECONDS(1, QuantityTypes.TIME_SPAN),

   /**
    * Seconds
    */
   SECONDS(1000, QuantityTypes.TIME_SPAN),

   /**
    * Minutes
    */
   MINUTES(60 * 1000, QuantityTypes.TIME_SPAN),

   /**
    * Hours
    */
   HOURS(60 * 60 * 1000, QuantityTypes.TIME_SPAN),

   /**
    * Days
    */
   DAYS(24 * 60 * 60 * 1000, QuantityTypes.TIME_SPAN),

   // Data size units

   /**
    * Byte
    */
   BYTE(1, QuantityTypes.DATA_SIZE),

   /**
    * Kilobyte
    */
   KB(1024, QuantityTypes.DATA_SIZE),

   /**
    * Megabyte
    */
   MB(1024 * 1024, QuantityTypes.DATA_SIZE),

   /**
    * Gigabyte
    */
   GB(1024 * 1024 * 1024L, QuantityTypes.DATA_SIZE),

   /**
    * Terabyte
    */
   TB(1024 * 1024 * 1024L * 1024L, QuantityTypes.DATA_SIZE),

   // frequency units

   /**
    * Hertz
    */
   HZ(1, QuantityTypes.FREQUENCY),

   /**
    * Kilohertz
    */
   KHZ(1000, QuantityTypes.FREQUENCY),

   /**
    * Megahertz
    */
   MHZ(1000000, QuantityTypes.FREQUENCY),

   /**
    * Gigahertz
    */
   GHZ(1000000000, QuantityTypes.FREQUENCY),

   // bit rate units
   /**
    * Bits per second
    */
   BPS(1, QuantityTypes.BIT_RATE),

   /**
    * kilobits per second
    */
   KBPS(1000, QuantityTypes.BIT_RATE),

   /**
    * megabits per second
    */
   MBPS(1000000, QuantityTypes.BIT_RATE),

   /**
    * gigabits per second
    */
   GBPS(1000000000, QuantityTypes.BIT_RATE),

   /**
    * Auto intelligent, based on value determines the right unit for the
    * scenario.
    */
   AUTO(-1, QuantityTypes.ANY);

   /**
    * Value in base units of one unit, e.g. MINUTES is 60 * 1000 = 60000 ms and MB is 1024 * 1024 =
    * 1048576 bytes; -1 marks no fixed multiplier.
    */
   private final long _baseMultiplier;

   private final QuantityTypes _type;

   /**
    * The L suffixes on GB and TB make the product long before it overflows int; TB is
    * 1099511627776.
    */
   Units(long baseMultiplier, QuantityTypes type) {
      this._baseMultiplier = baseMultiplier;
      _type = type;
   }

   /**
    * @return the baseMultiplier
    */
   public long getBaseMultiplier() {
      return _baseMultiplier;
   }

   /**
    * @return the enum type
    */
   public QuantityTypes getType() {
      return _type;
   }
}
