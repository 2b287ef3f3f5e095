package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.DynamicProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class of the data object implementations. Two data objects are equal when they are of the
 * same class and every instance field, declared anywhere below this class, is deeply equal.
 */
public abstract class DataObjectImpl implements DataObject {
   private static final long serialVersionUID = 1L;

   /**
    * These two fields live in this class, so instanceFields never reaches them and equals and
    * hashCode ignore them.
    */
   private String dynamicType;
   private DynamicProperty[] dynamicProperty;

   @Override
   public String getDynamicType() {
      return dynamicType;
   }

   @Override
   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   @Override
   public DynamicProperty[] getDynamicProperty() {
      return dynamicProperty;
   }

   @Override
   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      this.dynamicProperty = dynamicProperty;
   }

   /**
    * A shallow copy: nested data objects and arrays are shared with the original.
    */
   @Override
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         // Cannot happen while DataObject extends Cloneable; wrapped so callers need not handle a
         // checked exception.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // An exact class match keeps equality symmetric between a class and its subclasses.
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      for (Field field : instanceFields(getClass())) {
         try {
            // Wrapping each value in a one-element array lets deepEquals compare nested arrays by
            // content and handle nulls.
            if (!Arrays.deepEquals(new Object[] {field.get(this)}, new Object[] {field.get(obj)})) {
               return false;
            }
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      List<Object> values = new ArrayList<>();
      for (Field field : instanceFields(getClass())) {
         try {
            values.add(field.get(this));
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
      return Arrays.deepHashCode(values.toArray());
   }

   private static List<Field> instanceFields(Class<?> clazz) {
      List<Field> fields = new ArrayList<>();
      // Walks up from the runtime class and stops before DataObjectImpl. Static and transient
      // fields are skipped for both equals and hashCode.
      for (Class<?> c = clazz; c != null && c != DataObjectImpl.class; c = c.getSuperclass()) {
         for (Field field : c.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
               continue;
            }
            // Lets field.get read private subclass fields; without it equals and hashCode would
            // throw IllegalAccessException.
            field.setAccessible(true);
            fields.add(field);
         }
      }
      return fields;
   }
}
