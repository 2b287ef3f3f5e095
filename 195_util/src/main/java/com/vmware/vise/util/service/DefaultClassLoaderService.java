package com.vmware.vise.util.service;

import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.ClassUtils;

/**
 * Class loading outside OSGi: classes come from the web application's class loader (the
 * thread's context class loader, else this class's), cached by name until
 * {@link #expireCache()}.
 */
public class DefaultClassLoaderService implements ClassLoaderService {

   private final ConcurrentHashMap<String, Class<?>> _classByClassName = new ConcurrentHashMap<String, Class<?>>();

   @Override
   @SuppressWarnings("unchecked")
   public <T> Class<T> loadClass(String className) throws ClassNotFoundException {
      Class<?> clazz = _classByClassName.get(className);
      // There is no locking between get and put, so two threads may both load a name and the later
      // put wins. A missing class throws and is not cached, so it is looked up again on the next
      // call.
      if (clazz == null) {
         // The loader is taken at call time, so the first caller's context class loader decides
         // what is cached for all callers.
         clazz = ClassUtils.forName(className, ClassUtils.getDefaultClassLoader());
         _classByClassName.put(className, clazz);
      }
      return (Class<T>) clazz;
   }

   @Override
   public void expireCache() {
      _classByClassName.clear();
   }
}
