package com.vmware.vise.data.query;

import com.vmware.vise.core.model.MutableMessageException;

import java.lang.reflect.Array;

/**
 * The data exception extends the
 * {@link com.vmware.vise.core.model.MutableMessageException MutableMessageException}
 * and provides information for the objects and properties involved in the
 * failed operation.
 */
public class DataException extends MutableMessageException {

   /**
    * A fixed value keeps serialized instances readable after compatible changes to the class.
    */
   private static final long serialVersionUID = 1L;

   public Object[] objects;
   public String[] properties;
   public Throwable rootCause;

   /**
    * Creates new DataException for the supplied Throwable.
    * @param t The Throwable to relate to
    * @return {@link DataException DataException}
    */
   public static DataException newInstance(Throwable t) {
      // Uses empty arrays rather than null for the related objects and properties.
      return newInstance(t, new Object[0], new String[0]);
   }

   /**
    * Creates a new DataException instance and associates the supplied throwable to this instance.
    * The supplied object and property instances will be used to identify what has caused the exception.
    *
    * @param t The root cause
    * @param relatedObj Object, which was involved in the failed operation
    * @param property Property, which was involved in the failed operation
    * @return {@link DataException DataException}
    */
   public static DataException newInstance(Throwable t, Object relatedObj, String property) {
      // A null relatedObj gives a null objects array, but the property is always wrapped, so a
      // null property gives {null}.
      return newInstance(t, toArray(relatedObj), new String[]{property});
   }

   /**
    * t must not be null, because its message is read. Both rootCause and getCause return t.
    * initCause works here because the instance is new and has no cause yet.
    */
   public static DataException newInstance(Throwable t, Object[] relatedObjects, String[] relatedProperties) {
      DataException df = new DataException();
      df.objects = relatedObjects;
      df.properties = relatedProperties;
      df.rootCause = t;
      df.initCause(t);
      df.setMessage(df.rootCause.getMessage());
      return df;
   }

   private static Object[] toArray(Object obj) {
      if (obj == null) {
         return null;
      }

      // The array's component type is the runtime class of obj. A String gives a String[] of
      // length 1, so storing another type into objects later throws ArrayStoreException.
      Object[] arr = (Object[]) Array.newInstance(obj.getClass(), 1);
      arr[0] = obj;
      return arr;
   }
}
