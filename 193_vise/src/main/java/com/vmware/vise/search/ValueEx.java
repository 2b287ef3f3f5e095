package com.vmware.vise.search;

import java.util.Collection;
import java.util.Collections;

/**
 * This class represents a result which contains a value and eventually an exception. It is returned by the {@link IDataProvider} component. 
 * It should be evaluated like a normal exception (filled or not) and if not empty it should contain the root cause of the problem.
 *
 * @param <T> the type of the value in this instance.
 */
public class ValueEx<T> {

   private final T _value;
   private final Class<?> _providerModel;
   private final Collection<? extends Exception> _exceptions;

   /**
    * Creates an instance that contains the specified value, but no exceptions.
    *
    * @param value
    */
   public ValueEx(T value) {
      // The cast picks the collection overload; without it the bare null matches more than one
      // three-argument constructor.
      this(value, null, (Collection<Exception>) null);
   }

   /**
    * Creates an instance that contains the specified value and provider model class, but no exceptions.
    *
    * @param providerModel
    *       the provider model class that requested the data.
    * @param value
    */
   public ValueEx(T value, Class<?> providerModel) {
      this(value, providerModel, (Collection<Exception>) null);
   }

   /**
    * Creates an instance that contains the specified value and an exception.
    *
    * @param value
    * @param providerModel
    *       the provider model class that requested the data.
    * @param exception
    */
   public ValueEx(T value, Class<?> providerModel, Exception exception) {
      // A null exception here still gives a one-element collection holding null, not an empty one.
      this(value, providerModel, Collections.singleton(exception));
   }

   /**
    * Creates an instance that contains the specified value and an exception.
    *
    * @param value
    * @param exception
    */
   public ValueEx(T value, Exception exception) {
      this(value, null, Collections.singleton(exception));
   }

   /**
    * Creates an instance that contains the specified value and one or more exceptions. An unmodifiable view of
    * the collection is used in this instance.
    *
    * @param value
    * @param exceptions
    */
   public ValueEx(T value, Collection<? extends Exception> exceptions) {
      this(value, null, exceptions);
   }

   /**
    * Creates an instance that contains the specified value for the provider model class and one or more exceptions. An
    * unmodifiable view of the collection is used in this instance.
    *
    * @param value
    * @param providerModel
    *       the provider model class that requested the data.
    * @param exceptions
    */
   public ValueEx(T value, Class<?> providerModel, Collection<? extends Exception> exceptions) {
      // The value and provider model are stored as given and may be null; only the exception
      // collection is normalised.
      _value = value;
      _providerModel = providerModel;
      //If a deep copy of the exceptions is needed, to avoid subclassing this class to overwrite getExceptions(),
      // the solution is to serialize and deserialize the exceptions object before setting them.
      if (exceptions != null) {
         // This is a read-only view over the caller's collection, not a copy, so later changes the
         // caller makes to it still show through getExceptions.
         _exceptions = Collections.unmodifiableCollection(exceptions);
      } else {
         // A null collection becomes an empty list, so getExceptions never returns null and
         // callers can iterate without a check.
         _exceptions = Collections.emptyList();
      }
   }

   /**
    * @return the {@link Value} contained in this instance.
    */
   public T getValue() {
      return _value;
   }

   /**
    * @return the {@link IDataProvider} model class that requested the data.
    */
   public Class<?> getProviderModel() {
      return _providerModel;
   }

   /**
    * @return the exceptions of this instance if this instance contains exception(s), or
    *         an empty {@link Collection} (never <code>null</code>) if no exception is contained.
    */
   public Collection<? extends Exception> getExceptions() {
      return _exceptions;
   }

}
