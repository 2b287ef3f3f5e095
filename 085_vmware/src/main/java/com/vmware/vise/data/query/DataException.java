/*
 * Data-layer exception built through the newInstance factories, which wrap a cause and record the
 * objects and property names involved. The single-object overload wraps the object in a
 * one-element array of that object's own runtime type. Both shorter overloads pass on to the array
 * version, which sets the cause and copies its message.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.MutableMessageException;
import com.vmware.vise.core.model.optional;

import java.lang.reflect.Array;

/**
 * Base class for all exceptions related to the data services
 * stack. Provides optional hints to locate the errant data
 * description.
 *
 */
public class DataException extends MutableMessageException {

   private static final long serialVersionUID = 1L;

   @optional
   public Object[] objects;

   @optional
   public String[] properties;

   public Throwable rootCause;

   public static DataException newInstance(Throwable e) {
      return DataException.newInstance(e, new Object[0], new String[0]);
   }

   public static DataException newInstance(Throwable e, Object object,
     String property) {

      return DataException.newInstance(e, toArray(object), new String[] {
         property });
   }

   public static DataException newInstance(Throwable e, Object[] objects,
     String[] properties) {

      DataException df = new DataException();

      df.objects = objects;
      df.properties = properties;
      df.rootCause = e;
      // rootCause and the standard cause are set to the same throwable, so getCause and the public
      // field agree.
      df.initCause(df.rootCause);

      // e must be non-null, since its message is read here; a cause without a message leaves the
      // message null.
      df.setMessage(df.rootCause.getMessage());

      return df;
   }

   private static Object[] toArray(Object obj) {

      // A null object gives a null objects field, not an empty array.
      if (obj == null) {
         return null;
      }

      Object[] arr = (Object[]) Array.newInstance(obj.getClass(), 1);
      arr[0] = obj;

      return arr;
   }
}
