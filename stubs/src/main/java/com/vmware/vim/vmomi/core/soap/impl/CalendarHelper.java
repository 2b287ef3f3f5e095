// Stand-in for the SOAP binding runtime's CalendarHelper: xsd:dateTime values.
package com.vmware.vim.vmomi.core.soap.impl;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Converts between Calendar and the xsd:dateTime text form.
 */
public final class CalendarHelper {
   private static final DatatypeFactory FACTORY;

   static {
      try {
         FACTORY = DatatypeFactory.newInstance();
      } catch (DatatypeConfigurationException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   private CalendarHelper() {
   }

   /**
    * @throws IllegalArgumentException when the text is not an xsd:dateTime
    */
   public static Calendar parseXsdDateTime(String value) {
      return FACTORY.newXMLGregorianCalendar(value).toGregorianCalendar();
   }

   public static String toXsdDateTime(Calendar calendar) {
      GregorianCalendar gc;
      if (calendar instanceof GregorianCalendar) {
         gc = (GregorianCalendar) calendar;
      } else {
         gc = new GregorianCalendar(calendar.getTimeZone());
         gc.setTimeInMillis(calendar.getTimeInMillis());
      }
      return FACTORY.newXMLGregorianCalendar(gc).toXMLFormat();
   }
}
