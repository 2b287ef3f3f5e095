package com.vmware.vim.sso.http.impl;

import java.util.Date;
import java.util.Random;

/**
 * An immutable concatenation of a time-stamp and an appender string returning a
 * uniquely ordered sequence guaranteed to never interleave with an earlier-one
 * whichever its latter appender. The <code>toString()</code> and
 * <code>equals(Object)</code> methods are overridden to improve readability and
 * testability.
 */
final class Nonce implements Comparable<Nonce> {
   
   static final char DELIMITER = ':';
   
   private final Date _createdOn;
   private final String _appender;
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      boolean result = false;
      if (obj instanceof Nonce) {
         Nonce other = (Nonce) obj;
         result = _createdOn.equals(other._createdOn)
                  && _appender.equals(other._appender);
      }
      return result;
   }
   
   @Override
   public int hashCode() {
      return _createdOn.hashCode() * 13 + _appender.hashCode();
   }
   
   @Override
   public String toString() {
      return Long.toString(_createdOn.getTime()) + DELIMITER + _appender;
   }

   @Override
   public int compareTo(Nonce o) {
      int datesComp = _createdOn.compareTo(o._createdOn);
      return datesComp != 0 ? datesComp : _appender.compareTo(o._appender);
   }
   
   Date createdOn() { return _createdOn; }
   String appender() { return _appender; }
   
   static Nonce generateNow() {
      return new Nonce(new Date(),
            String.valueOf(Math.abs(
                  new Random().nextInt()
                  )));
   }
   
   static Nonce parse(String nonceTxt) {
      assert nonceTxt != null;
      
      int delimiterIndex = nonceTxt.indexOf(DELIMITER);
      if (delimiterIndex == -1 || delimiterIndex == 0 
            || delimiterIndex == nonceTxt.length() - 1) {
         throw new IllegalArgumentException(
               "The delimiter is not found or is at a wrong place!");
      }
      return new Nonce(new Date(Long.parseLong(nonceTxt.substring(0, delimiterIndex))),
            nonceTxt.substring(delimiterIndex + 1));
   }
   
   static Nonce firstAt(Date createdOn) {
      return new Nonce(createdOn, "\u0000");
   }
   
   private Nonce(Date createdOn, String appender) {
      assert createdOn != null;
      assert appender != null && appender.length() > 0;
      
      _createdOn = createdOn;
      _appender = appender;
   }
}
