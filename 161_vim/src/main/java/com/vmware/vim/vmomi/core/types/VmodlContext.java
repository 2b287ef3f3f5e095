package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.marshaller.MarshallerImpl;
import com.vmware.vim.vmomi.core.soap.impl.unmarshaller.UnmarshallerImpl;
import com.vmware.vim.vmomi.core.types.impl.VmodlContextImpl;

/**
 * The set of binding packages a program works with: their versions in a version map and their
 * types in a type map. Each package contributes the types its {@code $ContextMetadata} class
 * lists; the base vmodl package is always part of a context.
 * <p>
 * The shared context of the process is built by {@link #initContext}; each call adds packages to
 * it. {@link #createContext} builds a context of its own, with separate maps.
 */
public abstract class VmodlContext {
   /**
    * Read and written only under the class lock held by initContext and getContext.
    */
   private static VmodlContext _context;

   /**
    * Adds the packages to the shared context, creating it on first use; the types of the packages
    * are registered when first looked up.
    */
   public static VmodlContext initContext(String[] packages) {
      return initContext(packages, true);
   }

   /**
    * Adds the packages to the shared context, creating it on first use. With lazyInit the types
    * of the packages are registered when first looked up.
    */
   public static synchronized VmodlContext initContext(String[] packages, boolean lazyInit) {
      // Only the first call creates the shared maps; later calls add only packages not loaded
      // before, so their lazyInit affects only those packages.
      if (_context == null) {
         _context = new VmodlContextImpl(VmodlTypeMap.Factory.getTypeMap(),
               VmodlVersionMap.Factory.getVmodlVersionMap());
      }
      ((VmodlContextImpl) _context).loadPackages(packages, lazyInit);
      return _context;
   }

   /**
    * The shared context.
    *
    * @throws IllegalStateException when initContext was never called
    */
   public static synchronized VmodlContext getContext() {
      // createContext never sets the shared context, so only an earlier initContext call avoids
      // this.
      if (_context == null) {
         throw new IllegalStateException("VMODL context is not initialized");
      }
      return _context;
   }

   /**
    * A new context of the given packages, with its own type and version maps; the types are
    * registered when first looked up.
    */
   public static VmodlContext createContext(String[] packages) {
      return createContext(packages, true);
   }

   /**
    * Leaves the shared context alone; each call builds fresh maps, so every type is registered
    * again in the new context.
    */
   public static VmodlContext createContext(String[] packages, boolean lazyInit) {
      VmodlContextImpl context = new VmodlContextImpl(VmodlTypeMap.Factory.createTypeMap(),
            VmodlVersionMap.Factory.createVersionMap());
      context.loadPackages(packages, lazyInit);
      return context;
   }

   public abstract VmodlTypeMap getVmodlTypeMap();

   public abstract VmodlVersionMap getVmodlVersionMap();

   /**
    * Registers the type of that WSDL name if a package of this context lists it.
    */
   public abstract void loadVmodlType(String wsdlName);

   /**
    * Registers the type of that class if a package of this context lists it.
    */
   public abstract void loadVmodlType(Class<?> clazz);

   /**
    * Adds binding packages to this context; packages already loaded are skipped.
    */
   public abstract void loadVmodlPackages(String[] packages, boolean lazyInit);

   /**
    * The names of the packages loaded into this context, in load order.
    */
   public abstract String[] getPackages();

   /**
    * A marshaller that writes values for the given version of this context's types.
    */
   public Marshaller createMarshaller(VmodlVersion version) {
      return new MarshallerImpl(this, version);
   }

   /**
    * An unmarshaller of responses; references to managed objects stay references.
    */
   public Unmarshaller createResponseUnmarshaller(VmodlVersion version) {
      return createResponseUnmarshaller(version, null);
   }

   /**
    * An unmarshaller of responses; values declared as managed objects become stubs made by the
    * factory.
    */
   public Unmarshaller createResponseUnmarshaller(VmodlVersion version, ManagedObjectFactory factory) {
      // Same as the query-service unmarshaller except for the last flag, which is false here.
      return new UnmarshallerImpl(this, version, null, true, factory, false);
   }

   /**
    * An unmarshaller of values in the query service's format.
    */
   public Unmarshaller createQSResponseUnmarshaller(VmodlVersion version, ManagedObjectFactory factory) {
      return new UnmarshallerImpl(this, version, null, true, factory, true);
   }
}
