package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A managed object type. Its operations are the methods of the binding interface that carry a
 * version class: each is declared in a Future form (the last parameter receives the result) and
 * may be repeated in a blocking form with the same name and the other parameters; both forms
 * stand for one operation. An operation with a name annotation reads the property of that name.
 * <p>
 * {@link #init()} builds the operations once the types they use are registered.
 */
public class ManagedObjectTypeImpl extends VmodlTypeImpl implements ManagedObjectType {
   /**
    * Set only by init; null before init runs and for a type with no managed parent.
    */
   private ManagedObjectType _parent;
   /**
    * Empty until init runs, so lookups made before it find only the parent's operations.
    */
   private ManagedMethod[] _methods = new ManagedMethod[0];
   private final Map<String, ManagedMethod> _methodsByName = new HashMap<>();
   private final Map<Method, ManagedMethod> _methodsByJavaMethod = new HashMap<>();
   private final Map<String, ManagedProperty> _properties = new LinkedHashMap<>();

   public ManagedObjectTypeImpl(Class<?> clazz, VmodlContext context) {
      super(Versions.ensureRegistered(clazz, context), context);
      setKind(Kind.MANAGED_OBJECT);
   }

   /**
    * Builds the operations and properties declared by the type class.
    *
    * @throws IllegalStateException when an operation uses a type that cannot be resolved
    */
   public void init() {
      Class<?> clazz = getTypeClass();
      for (Class<?> iface : clazz.getInterfaces()) {
         // The first managed interface that the type map knows as a managed type becomes the
         // parent; any others are ignored.
         if (iface.getAnnotation(managed.class) != null) {
            VmodlType parent = getVmodlContext().getVmodlTypeMap().getVmodlType(iface);
            if (parent instanceof ManagedObjectType) {
               _parent = (ManagedObjectType) parent;
               break;
            }
         }
      }

      List<ManagedMethod> methods = new ArrayList<>();
      Method[] declared = clazz.getDeclaredMethods();
      // getDeclaredMethods has no fixed order. Sorting makes the operation list, and which method
      // wins a shared name, the same on every run.
      Arrays.sort(declared, (a, b) -> a.toGenericString().compareTo(b.toGenericString()));
      for (Method method : declared) {
         // Only versioned methods, the Future forms, become operations; blocking forms are matched
         // in the second loop.
         if (method.isSynthetic() || method.getAnnotation(versionClass.class) == null) {
            continue;
         }
         ManagedMethodImpl managedMethod = new ManagedMethodImpl(this, method);
         methods.add(managedMethod);
         _methodsByJavaMethod.put(method, managedMethod);
         // When two methods share a Java or WSDL name, the first in sorted order keeps it.
         _methodsByName.putIfAbsent(managedMethod.getName(), managedMethod);
         _methodsByName.putIfAbsent(managedMethod.getWsdlName(), managedMethod);

         name propertyName = method.getAnnotation(name.class);
         if (propertyName != null) {
            ManagedPropertyImpl property = new ManagedPropertyImpl(this, propertyName.value(),
                  managedMethod);
            managedMethod.setManagedProperty(property);
            // A later method with the same property name replaces the earlier one but keeps its
            // position.
            _properties.put(propertyName.value(), property);
         }
      }
      // blocking forms: same name, the Future form's parameters without the Future
      for (Method method : declared) {
         // Skips the Future forms already mapped in the first loop.
         if (method.isSynthetic() || _methodsByJavaMethod.containsKey(method)) {
            continue;
         }
         ManagedMethod match = findFutureForm(declared, method);
         if (match != null) {
            _methodsByJavaMethod.put(method, match);
         }
      }
      _methods = methods.toArray(new ManagedMethod[0]);
   }

   private ManagedMethod findFutureForm(Method[] declared, Method blocking) {
      Class<?>[] params = blocking.getParameterTypes();
      for (Method candidate : declared) {
         Class<?>[] candidateParams = candidate.getParameterTypes();
         // For example, blocking get(String) matches get(String, Future): same name, one more
         // parameter, the last exactly Future and the rest equal.
         if (candidate.getName().equals(blocking.getName())
               && candidateParams.length == params.length + 1
               && candidateParams[params.length] == Future.class
               && Arrays.equals(Arrays.copyOf(candidateParams, params.length), params)) {
            // Null when the matching candidate is not versioned and so has no operation.
            return _methodsByJavaMethod.get(candidate);
         }
      }
      return null;
   }

   @Override
   public ManagedObjectType getParent() {
      return _parent;
   }

   @Override
   public ManagedMethod[] getMethods(boolean inherited) {
      if (!inherited || _parent == null) {
         // A copy, so callers cannot change the stored array.
         return _methods.clone();
      }
      // Parent operations come first, gathered recursively. An operation redeclared here appears
      // twice.
      List<ManagedMethod> all = new ArrayList<>(Arrays.asList(_parent.getMethods(true)));
      all.addAll(Arrays.asList(_methods));
      return all.toArray(new ManagedMethod[0]);
   }

   @Override
   public ManagedMethod getMethod(String name) {
      // Names declared here shadow the parent's.
      ManagedMethod method = _methodsByName.get(name);
      if (method == null && _parent != null) {
         method = _parent.getMethod(name);
      }
      return method;
   }

   @Override
   public ManagedMethod getMethod(Method method) {
      ManagedMethod managedMethod = _methodsByJavaMethod.get(method);
      if (managedMethod == null && _parent != null) {
         managedMethod = _parent.getMethod(method);
      }
      return managedMethod;
   }

   @Override
   public ManagedProperty[] getManagedProperties() {
      List<ManagedProperty> all = new ArrayList<>();
      if (_parent != null) {
         all.addAll(Arrays.asList(_parent.getManagedProperties()));
      }
      all.addAll(_properties.values());
      return all.toArray(new ManagedProperty[0]);
   }

   @Override
   public ManagedProperty getManagedProperty(String name) {
      ManagedProperty property = _properties.get(name);
      if (property == null && _parent != null) {
         property = _parent.getManagedProperty(name);
      }
      return property;
   }

   @Override
   public ManagedProperty getManagedProperty(Method method) {
      // Goes through getMethod, so a Java method inherited from a parent resolves to the parent's
      // property.
      ManagedMethod managedMethod = getMethod(method);
      return managedMethod == null ? null : managedMethod.getManagedProperty();
   }
}
