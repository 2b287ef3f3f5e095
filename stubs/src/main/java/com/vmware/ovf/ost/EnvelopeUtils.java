// Stand-in for the OVF library's Envelope helpers: a section of a given type.
package com.vmware.ovf.ost;

public final class EnvelopeUtils {

   private EnvelopeUtils() {
   }

   /** The envelope's first section of the type, or null. */
   public static Object getSection(EnvelopeElement envelope, Class<?> type) {
      for (Object section : envelope.getSections()) {
         if (type.isInstance(section)) {
            return section;
         }
      }
      return null;
   }
}
