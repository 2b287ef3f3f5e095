package com.vmware.vise.util;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A value that may be absent.
 */
public final class Optional<T> implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * A shared empty instance; empty() casts it to any type, which is harmless because it holds no
    * value.
    */
   private static final Optional<?> EMPTY = new Optional<>(null);

   private final T _value;

   private Optional(T value) {
      _value = value;
   }

   @SuppressWarnings("unchecked")
   public static <T> Optional<T> empty() {
      return (Optional<T>) EMPTY;
   }

   public static <T> Optional<T> of(T value) {
      return new Optional<>(Objects.requireNonNull(value));
   }

   public static <T> Optional<T> ofNullable(T value) {
      // A null value gives the shared empty instance; of(null) throws NullPointerException
      // instead.
      return value == null ? empty() : new Optional<>(value);
   }

   public boolean isPresent() {
      return _value != null;
   }

   public T get() {
      if (_value == null) {
         throw new NoSuchElementException("No value present");
      }
      return _value;
   }

   public T orElse(T other) {
      return _value != null ? _value : other;
   }

   @Override
   public boolean equals(Object o) {
      // Any two empty Optionals are equal, whatever their type parameter.
      return o instanceof Optional && Objects.equals(_value, ((Optional<?>) o)._value);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(_value);
   }

   @Override
   public String toString() {
      return _value == null ? "Optional.empty" : "Optional[" + _value + "]";
   }
}
