package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.Util;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A type with properties. The properties are the names in the propertyOrder annotation of the
 * type, after those of its parent; each is read and written through the bean getter and setter
 * of that name. They are worked out on first use, once every type they refer to can be loaded.
 */
public abstract class ComplexTypeImpl extends VmodlTypeImpl implements ComplexType {
   /**
    * Built on first use and published whole by one volatile write. Two racing threads may each
    * build their own copy; the last write wins.
    */
   private volatile Map<String, ComplexTypeField> _properties;
   /**
    * Written after _parent, so a thread that sees true also sees the parent. A null parent is a
    * valid resolved result.
    */
   private volatile boolean _parentResolved;
   private ComplexType _parent;

   protected ComplexTypeImpl(Class<?> clazz, VmodlContext context, Kind kind) {
      // The version the type class names is put in the version map before the base constructor
      // runs.
      super(Versions.ensureRegistered(clazz, context), context);
      setKind(kind);
   }

   /**
    * The class whose instances hold the values of this type.
    */
   protected abstract Class<?> getInstanceClass();

   @Override
   public ComplexType getParent() {
      if (!_parentResolved) {
         _parent = findParent(getTypeClass());
         _parentResolved = true;
      }
      return _parent;
   }

   /**
    * The direct superclass comes first, then the interfaces in declared order. The first candidate
    * the type map knows as a complex type, other than this type, wins. Interfaces the map does not
    * know are not searched further.
    */
   private ComplexType findParent(Class<?> clazz) {
      List<Class<?>> candidates = new ArrayList<>();
      if (clazz.getSuperclass() != null) {
         candidates.add(clazz.getSuperclass());
      }
      for (Class<?> iface : clazz.getInterfaces()) {
         candidates.add(iface);
      }
      for (Class<?> candidate : candidates) {
         if (candidate == Object.class) {
            continue;
         }
         VmodlType type = getVmodlContext().getVmodlTypeMap().getVmodlType(candidate);
         // Skips this type itself, so a class registered under this type is never its own parent.
         if (type instanceof ComplexType && type != this) {
            return (ComplexType) type;
         }
         if (type == null && !candidate.isInterface()) {
            // an implementation class: its parent is the type it implements
            ComplexType parent = findParent(candidate);
            if (parent != null) {
               return parent;
            }
         }
      }
      return null;
   }

   @Override
   public ComplexTypeField[] getProperties() {
      // A new array on each call, so callers may change it.
      return properties().values().toArray(new ComplexTypeField[0]);
   }

   @Override
   public ComplexTypeField getProperty(String name) {
      return properties().get(name);
   }

   /**
    * Parent properties are put in first, so they come before this type's own. A propertyOrder name
    * equal to a parent's replaces that entry but keeps the parent's position in the map.
    */
   private Map<String, ComplexTypeField> properties() {
      Map<String, ComplexTypeField> properties = _properties;
      if (properties == null) {
         properties = new LinkedHashMap<>();
         ComplexType parent = getParent();
         if (parent != null) {
            for (ComplexTypeField field : parent.getProperties()) {
               properties.put(field.getName(), field);
            }
         }
         propertyOrder order = getTypeClass().getAnnotation(propertyOrder.class);
         if (order != null) {
            for (String name : order.value()) {
               // A listed name without a public get or is method is dropped without an error.
               Method getter = findGetter(getTypeClass(), name);
               if (getter != null) {
                  properties.put(name, new Field(name, getter));
               }
            }
         }
         // Assigned only when complete, so readers never see a half-built map.
         _properties = properties;
      }
      return properties;
   }

   @Override
   public Object newInstance() {
      Class<?> clazz = getInstanceClass();
      // Interfaces and abstract classes are rejected before reflection is tried; other classes
      // need an accessible no-argument constructor.
      if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
         throw new IllegalStateException("Type " + getWsdlName() + " cannot be instantiated");
      }
      try {
         return clazz.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Unable to create an instance of " + clazz.getName(), e);
      }
   }

   static Method findGetter(Class<?> clazz, String name) {
      // For the name "keyId", this tries getKeyId and then isKeyId. Only public methods are found,
      // inherited ones included. An empty name throws StringIndexOutOfBoundsException.
      String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (String prefix : new String[] {"get", "is"}) {
         try {
            return clazz.getMethod(prefix + suffix);
         } catch (NoSuchMethodException e) {
            // try the next form
         }
      }
      return null;
   }

   /**
    * One property, read and written on instances through their own getter and setter.
    */
   private class Field extends VmodlFieldImpl implements ComplexTypeField {
      private final Method _getter;
      /**
       * The type is looked up on first use, since the getter's return type may not yet be
       * registered when the field is built.
       */
      private volatile boolean _typeResolved;

      Field(String name, Method getter) {
         super(ComplexTypeImpl.this.getVmodlContext());
         _getter = getter;
         setName(name);
         wsdlName wsdl = getter.getAnnotation(wsdlName.class);
         // Without a wsdlName annotation, the Java name also serves as the WSDL name.
         setWsdlName(wsdl == null ? name : wsdl.value());
         setOptional(getter.getAnnotation(optional.class) != null);
         setSecret(getter.getAnnotation(secret.class) != null);
         setCollectionType(Util.computeCollectionType(Util.mapAnnotations(getter.getAnnotations())));
         privilege priv = getter.getAnnotation(privilege.class);
         if (priv != null) {
            // Only the first privilege listed is kept.
            setPrivilegeId(priv.value()[0]);
         }
         managedObjectType mo = getter.getAnnotation(managedObjectType.class);
         if (mo != null) {
            setManagedObjectClassName(mo.value());
         }
         versionClass version = getter.getAnnotation(versionClass.class);
         if (version != null) {
            VmodlContext context = ComplexTypeImpl.this.getVmodlContext();
            // Registers the field's version on first sight, as Versions does for types.
            if (context.getVmodlVersionMap().getVersion(version.value()[0]) == null) {
               context.getVmodlVersionMap().addVersion(version.value()[0]);
            }
            setVersion(context.getVmodlVersionMap().getVersion(version.value()[0]));
         } else {
            // A getter without its own versionClass takes the version of the declaring type.
            setVersion(ComplexTypeImpl.this.getVersion());
         }
      }

      @Override
      public VmodlType getType() {
         if (!_typeResolved) {
            setType(getVmodlContext().getVmodlTypeMap().getVmodlType(_getter.getReturnType()));
            _typeResolved = true;
         }
         return super.getType();
      }

      @Override
      public ComplexType getDeclaringType() {
         return ComplexTypeImpl.this;
      }

      @Override
      public Object get(Object instance) {
         try {
            // The getter is looked up by name on the instance's class, so any class with a public
            // getter of that name works. A null instance throws NullPointerException.
            return instance.getClass().getMethod(_getter.getName()).invoke(instance);
         } catch (InvocationTargetException e) {
            // Unchecked exceptions thrown by the getter itself pass through unwrapped.
            throw rethrow(e.getCause());
         } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to read property " + getName(), e);
         }
      }

      @Override
      public void set(Object instance, Object value) {
         // For the name "keyId", the setter is setKeyId and must take exactly the getter's return
         // type.
         String setter = "set" + Character.toUpperCase(getName().charAt(0)) + getName().substring(1);
         try {
            instance.getClass().getMethod(setter, _getter.getReturnType())
                  .invoke(instance, coerce(value, _getter.getReturnType()));
         } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
         } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to write property " + getName(), e);
         }
      }

      /**
       * An enum value read from the wire goes into a String property by its name, and a name into
       * an enum property as the constant of that name; arrays are converted item by item.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Object coerce(Object value, Class<?> target) {
         // Values no rule below converts, such as an unknown enum name, are passed on unchanged.
         // The invoke in set then rejects them with IllegalArgumentException.
         if (value == null || target.isInstance(value)) {
            return value;
         }
         if (target == String.class && value instanceof Enum) {
            return ((Enum<?>) value).name();
         }
         if (target.isEnum() && value instanceof String) {
            for (Object constant : target.getEnumConstants()) {
               if (((Enum) constant).name().equals(value)) {
                  return constant;
               }
            }
            return value;
         }
         if (target.isArray() && value.getClass().isArray()) {
            int length = java.lang.reflect.Array.getLength(value);
            // Always a new array of the target's element type. For example, String[] {"ON"} set
            // into an enum array becomes the constant named ON.
            Object array = java.lang.reflect.Array.newInstance(target.getComponentType(), length);
            for (int i = 0; i < length; i++) {
               java.lang.reflect.Array.set(array, i,
                     coerce(java.lang.reflect.Array.get(value, i), target.getComponentType()));
            }
            return array;
         }
         return value;
      }

      private RuntimeException rethrow(Throwable cause) {
         if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
         }
         // Checked causes are wrapped so they can leave get and set, which declare no checked
         // exceptions.
         return new IllegalStateException(cause);
      }
   }
}
