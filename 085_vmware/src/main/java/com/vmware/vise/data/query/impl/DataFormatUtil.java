package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.metadata.QuantityTypes;
import com.vmware.vise.metadata.Units;
import com.vmware.vise.util.FormatUtil;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class contains methods for formatting the values of the data objects
 * according to their metadata.
 */
public final class DataFormatUtil {
   /**
    * Static formatting helpers; all public methods fall back to propertyValue.toString() rather
    * than throw when formatting is not possible.
    */
   private static Log _log = LogFactory.getLog(DataFormatUtil.class);

   // Number of digits shown after the decimal separator
   private static final int PRECISION = 2;

   // The label for the unit will be shown after the formatted value
   private static final boolean IS_UNIT_LABEL_INCLUDED = true;

   /**
    * @param propertyValue The value of the property that will be formatted.
    * @param valueUnit The units in which the value is passed.
    * @param displayForm The units in which the value will be displayed.
    * @return Formatted value of the property according to the unit modifier
    * of the meta-data.
    */
   public static String formatValueWithUnit(Object propertyValue,
         Units valueUnit, Units displayForm) {
      Validate.notNull(propertyValue);
      Validate.notNull(valueUnit);
      Validate.notNull(displayForm);

      QuantityTypes valueUnitType = valueUnit.getType();
      QuantityTypes displayUnitType = displayForm.getType();

      /*
       * Do not format the values that are from different type than the unit.
       * The litaral value of the propertyValue will be returned.
       */
      if (valueUnitType != displayUnitType
            && !QuantityTypes.ANY.equals(displayUnitType)) {
         return propertyValue.toString();
      }

      try {
         return formatValueByUnitType(propertyValue,
               valueUnit, displayForm);
      } catch (Exception e) {
         // If the value cannot be formatted the value retuned will be the
         // str value of the object.
         _log.error("Data formatting operation failed", e);
         return propertyValue.toString();
      }
   }

   /**
    * @param propertyValue The value of the property that will be formatted.
    * @param staticValueSpace The possible values for the property specified in
    * the meta-data. The value will be formatted according to this specified list.
    * @return Formatted value of the property according to the list of possible
    * values of the meta-data.
    */
   public static String formatValueWithStaticValueSpace(Object propertyValue,
         XSFacet[] staticValueSpace) {
      Validate.notNull(propertyValue);
      Validate.notNull(staticValueSpace);

      // With no allowed values listed, the raw string is returned.
      if (staticValueSpace.length == 0) {
         return propertyValue.toString();
      }

      for (XSFacet staticValue : staticValueSpace) {
         // Only ENUMERATION facets are matched, ignoring case, against the string form of the
         // value. The first match returns its display name. Any other facet type is skipped.
         if (XSFacetType.ENUMERATION.equals(staticValue.type)) {
            NameValuePair nameValuePair = (NameValuePair) staticValue.value;
            if (propertyValue.toString()
                  .equalsIgnoreCase(nameValuePair.value.toString())) {
               return nameValuePair.name.toString();
            }
         }
      }

      // The value is not from the list of the possible values specified in the
      // meta-data
      return propertyValue.toString();
   }

   /**
    * @param value The value is object of a type that will be formatted.
    * @param valueUnit The units in which the value is specified.
    * @param displayForm The units in which the value will be displayed.
    * @return Formatted value according to the quantity type of its unit.
    */
   private static String formatValueByUnitType(Object value, Units valueUnit,
         Units displayForm) {
      Validate.notNull(value);
      Validate.notNull(valueUnit);
      Validate.notNull(displayForm);

      long valueUnitAmount = valueUnit.getBaseMultiplier();
      long displayUnitAmount = displayForm.getBaseMultiplier();
      String formattedValue = null;

      // Choose formatting approach according to the value type:
      switch (valueUnit.getType()) {
      case DATE:
         if (Units.DATE.equals(displayForm)) {
            formattedValue = FormatUtil.getDateFormatted(value);
         } else if (Units.TIME.equals(displayForm)) {
            formattedValue = FormatUtil.getTimeFormatted(value);
         } else {
            // Any display form other than DATE or TIME shows both date and time.
            formattedValue = FormatUtil.getDateTimeFormatted(value);
         }
         break;
      case TIME_SPAN:
         if (Units.AUTO.equals(displayForm)) {
            formattedValue = FormatUtil.getTimeSpanFormattedToClosestUnit(
                  (Number) value, valueUnitAmount);
         } else {
            formattedValue = value.toString();
         }
         break;
      case DATA_SIZE:
         formattedValue = FormatUtil.getDataSizeFormatted((Number) value,
               PRECISION, valueUnitAmount, displayUnitAmount,
               IS_UNIT_LABEL_INCLUDED);
         break;
      case FREQUENCY:
         formattedValue = FormatUtil.getFrequencyFormatted((Number) value,
               PRECISION, valueUnitAmount, displayUnitAmount,
               IS_UNIT_LABEL_INCLUDED);
         break;
      case BIT_RATE:
         formattedValue = FormatUtil.getBitRateFormatted((Number) value,
               PRECISION, valueUnitAmount, displayUnitAmount,
               IS_UNIT_LABEL_INCLUDED);
         break;
      default:
         formattedValue = value.toString();
         break;
      }
      return formattedValue;

   }
}
