package com.vmware.vise.data.query;

import com.vmware.vise.core.model.MutableMessageException;
import com.vmware.vise.core.model.optional;

import java.lang.reflect.Array;

/**
 * DataException wraps a root cause {@link Throwable}. It is thrown when there is
 * a resource exception during a data operation.
 * The exception can target particular twin object and its property.
 */
public class DataException extends MutableMessageException {
   private static final long serialVersionUID = 1L;

   @optional
   public Object[] objects;

   @optional
   public String[] properties;

   public Throwable rootCause;

   /**
    * Wraps a twin exception with exception data object
    * @param e the exception to wrap
    * @return the wrapping data exception.
    */
   public static DataException newInstance(Throwable e) {
      // Empty arrays rather than null, so objects and properties are never null on this path.
      return newInstance(e, new Object[]{}, new String[]{});
   }

   /**
    * Wraps a twin exception with exception data object
    * that provides information about objects and relevant properties
    * @param e the exception to wrap
    * @param objects the related objects
    * @param properties the related properties
    * @return the wrapping data exception.
    */
   public static DataException newInstance(Throwable e, Object objects, String properties) {
      // A null objects argument gives a null objects array. A null properties argument gives a
      // one-element array holding null.
      return newInstance(e, toArray(objects), new String[] { properties });
   }

   /**
    * Wraps a twin exception with exception data object
    * that provides information about objects and relevant properties
    * @param e the exception to wrap
    * @param objects the related objects
    * @param properties the related properties
    * @return the wrapping data exception.
    */
   public static DataException newInstance(Throwable e, Object[] objects, String[] properties){
      DataException dataException = new DataException();
      dataException.objects = objects;
      dataException.properties = properties;
      dataException.rootCause = e;

      // A Throwable accepts initCause at most once. A second call throws IllegalStateException.
      dataException.initCause(dataException.rootCause);
      // A null e reaches this line and throws NullPointerException.
      dataException.setMessage(dataException.rootCause.getMessage());

      return dataException;
   }

   private static Object[] toArray(Object targetObject) {
      // Null maps to null, not to an empty array.
      if(targetObject == null) {
        return null;
      }
      // The array's component type is the argument's runtime class, so a String gives a String[]
      // of length 1.
      Object[] arr = (Object[]) Array.newInstance(targetObject.getClass(), 1);
      arr[0] = targetObject;
      return arr;
   }
}
