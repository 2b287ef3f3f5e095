/*
 * Builds a version descriptor from the annotations on a marker class: id, internal flag, service,
 * namespace and compatible parents. Instances are kept in a static registry, one per class,
 * through getOrRegister, and the constructor registers parents through the same call. isCompatible
 * computes the transitive closure over parents lazily on first use. Equality and hashing depend
 * only on the version class.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class VmodlVersionImpl implements VmodlVersion {

   public static final String INTERNAL_PREFIX = "internal";

   /**
    * Static, so one instance per version class is shared by every map in the class loader.
    */
   static final ConcurrentMap<Class<?>, VmodlVersionImpl> registry = new ConcurrentHashMap<>();

   private final Class<?> _versionClass;

   private final Set<VmodlVersion> _parent;

   private final String _versionId;

   private final boolean _internal;

   private final VmomiService _service;

   private final String _wsdlNamespace;

   private final String _namespace;

   private final boolean _shouldMarshallNamespace;

   private Set<VmodlVersion> _compatible;

   private VmodlVersionImpl(Class<?> version) {

      _versionClass = version;
      // Parents are resolved first, which recursively creates and registers every version
      // reachable through compatible annotations.
      _parent = getParentVersions();

      versionId versionIdAnnotation = _versionClass.getAnnotation(versionId.class);
      _versionId = versionIdAnnotation == null ? null : versionIdAnnotation.value();

      _internal = _versionClass.getAnnotation(internal.class) != null;

      service serviceAnnotation = _versionClass.getAnnotation(service.class);
      if (serviceAnnotation != null) {
         _service = new VmomiServiceImpl(serviceAnnotation);
      } else {
         _service = VmomiServiceImpl.DEFAULT_SERVICE;
      }

      // Without a wsdlName annotation the namespace is derived from the service: a service
      // namespace "ns" gives "ns", or "internalns" for an internal version.
      wsdlName nsAnnotation = _versionClass.getAnnotation(wsdlName.class);
      if (nsAnnotation != null) {
         _wsdlNamespace = nsAnnotation.value();
         _namespace = _wsdlNamespace;
      } else {
         _wsdlNamespace = null;
         if (_internal) {
            _namespace = INTERNAL_PREFIX + _service.getServiceNamespace();
         } else {
            _namespace = _service.getServiceNamespace();
         }
      }
      _shouldMarshallNamespace = computeShouldMarshallNamespace();
   }

   /**
    * Two threads may both construct an instance, but putIfAbsent keeps the first one, so every
    * caller receives the same object.
    */
   public static VmodlVersionImpl getOrRegister(Class<?> clazz) {
      VmodlVersionImpl v = registry.get(clazz);
      if (v == null) {
         VmodlVersionImpl newVersion = new VmodlVersionImpl(clazz);
         v = registry.putIfAbsent(clazz, newVersion);
         if (v == null) {
            v = newVersion;
         }
      }
      return v;
   }

   private Set<VmodlVersion> getParentVersions() {
      compatible compatAnnotation = _versionClass.getAnnotation(compatible.class);
      if (compatAnnotation == null) {
         return Collections.emptySet();
      }

      Class<?>[] compatibleClasses = compatAnnotation.value();
      if (compatibleClasses.length == 0) {
         return Collections.emptySet();
      }

      VmodlVersion[] versions = new VmodlVersion[compatibleClasses.length];
      for (int i = 0; i < compatibleClasses.length; ++i) {
         versions[i] = getOrRegister(compatibleClasses[i]);
      }
      // The array list is wrapped read-only, and size counts classes as listed in the annotation,
      // even repeated ones.
      return new LooseReadOnlySet<>(Arrays.asList(versions));
   }

   /**
    * Returns false for an empty service namespace. Otherwise it returns true whenever the
    * namespace was derived from the service. With a wsdlName annotation it returns true only if
    * that value happens to equal the derived form.
    */
   boolean computeShouldMarshallNamespace() {
      if ("".equals(_service.getServiceNamespace())) {
         return false;
      } else {
         if (_internal) {
            String internalPrefixed = INTERNAL_PREFIX + _service.getServiceNamespace();
            return internalPrefixed.equals(_namespace);
         } else {
            return _service.getServiceNamespace().equals(_namespace);
         }
      }
   }
   
   public String getVersionId() {
      return _versionId;
   }

   public String getWsdlNamespace() {
      return _wsdlNamespace;
   }

   /**
    * The set includes this version itself. Concurrent first calls may each build it, but they
    * produce the same contents.
    */
   public boolean isCompatible(VmodlVersion version) {
      if (_compatible == null) {
         Set<VmodlVersion> compatible = new HashSet<>();
         resolveDependency(this, compatible);
         _compatible = compatible;
      }

      return _compatible.contains(version);
   }

   /**
    * Depth-first with no visited check, so shared ancestors are walked again, and the set removes
    * the duplicates.
    */
   private void resolveDependency(VmodlVersion version, Set<VmodlVersion> compatible) {
      compatible.add(version);
      Set<VmodlVersion> parent = version.getParentVersion();
      Iterator<VmodlVersion> it = parent.iterator();
      while (it.hasNext()) {
         resolveDependency(it.next(), compatible);
      }
   }

   public Set<VmodlVersion> getParentVersion() {
      return Collections.unmodifiableSet(_parent);
   }

   public boolean isInternal() {
      return _internal;
   }

   public Class<?> getVersionClass() {
      return _versionClass;
   }

   @Override
   public boolean equals(Object rhs) {
      if (this == rhs) {
         return true;
      }
      if (!(rhs instanceof VmodlVersion)) {
         return false;
      }

      // Compares against any VmodlVersion implementation by version class, which matches hashCode.
      return _versionClass.equals(((VmodlVersion) rhs).getVersionClass());
   }

   @Override
   public int hashCode() {
      return _versionClass.hashCode();
   }

   @Override
   public String toString() {
      // With no wsdlName annotation the namespace part prints as "null".
      return String.format("%1$s/%2$s", getWsdlNamespace(), getVersionId());
   }

   public VmomiService getService() {
      return _service;
   }

   @Override
   public String getNamespace() {
      return _namespace;
   }

   @Override
   public boolean shouldMarshallNamespace() {
      return _shouldMarshallNamespace;
   }

   /**
    * Read-only Set view over a collection, which removes no duplicates itself.
    */
   private class LooseReadOnlySet<E> implements Set<E> {
      private final Collection<? extends E> c;

      LooseReadOnlySet(Collection<? extends E> c) {
         this.c = c;
      }
      public int size()                     {return c.size();}
      public boolean isEmpty()              {return c.isEmpty();}
      public boolean contains(Object o)     {return c.contains(o);}
      public Object[] toArray()             {return c.toArray();}
      public <T> T[] toArray(T[] a)         {return c.toArray(a);}
      public String toString()              {return c.toString();}
      public Iterator<E> iterator() {
         return new Iterator<E>() {
               private final Iterator<? extends E> i = c.iterator();
               public boolean hasNext() {return i.hasNext();}
               public E next()          {return i.next();}
               public void remove() {
                  throw new UnsupportedOperationException();
               }
            };
      }
      public boolean add(E e) {
         throw new UnsupportedOperationException();
      }
      public boolean remove(Object o) {
         throw new UnsupportedOperationException();
      }
      public boolean containsAll(Collection<?> elements) {
         return c.containsAll(elements);
      }
      public boolean addAll(Collection<? extends E> c) {
         throw new UnsupportedOperationException();
      }
      public boolean retainAll(Collection<?> c) {
         throw new UnsupportedOperationException();
      }
      public boolean removeAll(Collection<?> c) {
         throw new UnsupportedOperationException();
      }
      public void clear() {
         throw new UnsupportedOperationException();
      }

      /**
       * Follows the Set contract: equal size and containsAll, with cast or null failures from the
       * other set treated as unequal.
       */
      @Override public boolean equals(Object o) {
         if (o == this)
            return true;
         if (!(o instanceof Set)) {
            return false;
         }
         Collection<?> c = (Collection<?>) o;
         if (c.size() != size()) {
            return false;
         }
         try {
            return containsAll(c);
         } catch(ClassCastException unused)   {
            return false;
         } catch(NullPointerException unused) {
            return false;
         }
      }

      /**
       * Sum of element hashes with nulls counted as zero, as the Set contract requires.
       */
      @Override public int hashCode() {
         int h = 0;
         for (E o : this) {
            if (o != null) {
               h += o.hashCode();
            }
         }
         return h;
      }
   }
}
