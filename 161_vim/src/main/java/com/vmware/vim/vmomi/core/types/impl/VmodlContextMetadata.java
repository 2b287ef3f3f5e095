package com.vmware.vim.vmomi.core.types.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated {@code $ContextMetadata} class of a binding package. The subclass fills
 * the tables below; {@link #applyTo} hands them to a {@link VmodlContextLoader}.
 * <ul>
 * <li>{@code wsdlNames[i]} is declared by the Java class {@code types[i]} (an enclosing class
 * for nested types);</li>
 * <li>{@code dataObjectNames[i]} is implemented by {@code dataObjectTypes[i]};</li>
 * <li>{@code versions} lists the version classes of the package;</li>
 * <li>{@code namespace}, when set, is the service the versions are grouped under.</li>
 * </ul>
 */
public abstract class VmodlContextMetadata {
   protected int version;
   protected String[] versions;
   protected String namespace;
   protected String[] wsdlNames;
   protected String[] types;
   protected String[] dataObjectNames;
   protected String[] dataObjectTypes;

   /**
    * Passes the tables to the loader.
    *
    * @throws IllegalArgumentException when the paired tables differ in length or a version class
    *            cannot be loaded
    */
   public void applyTo(VmodlContextLoader loader) {
      // A failure in a later step leaves the tables of the earlier steps already handed to the
      // loader.
      loader.setWsdlNameContext(pair(wsdlNames, types, "wsdlNames", "types"));
      loader.setVmodlDataObjects(pair(dataObjectNames, dataObjectTypes, "dataObjectNames",
            "dataObjectTypes"));

      List<Class<?>> versionClasses = new ArrayList<>();
      // A null versions table gives the loader an empty list, never null.
      if (versions != null) {
         for (String name : versions) {
            try {
               // Classes resolve in the listed order, and the first one that cannot be found ends
               // the loop.
               versionClasses.add(VmodlContextImpl.loadClassByName(name));
            } catch (ClassNotFoundException e) {
               throw new IllegalArgumentException("Error resolving version class " + name, e);
            }
         }
      }
      loader.setVmodlVersionContext(versionClasses, namespace);
   }

   public int getVersion() {
      return version;
   }

   public String getNamespace() {
      return namespace;
   }

   private static Map<String, String> pair(String[] keys, String[] values, String keysName,
         String valuesName) {
      // Insertion order is kept, so the loader sees entries in table order.
      Map<String, String> map = new LinkedHashMap<>();
      // Only both tables null counts as empty; one null table alone is a length mismatch.
      if (keys == null && values == null) {
         return map;
      }
      if (keys == null || values == null || keys.length != values.length) {
         throw new IllegalArgumentException(String.format(
               "%s and %s must have the same length", keysName, valuesName));
      }
      for (int i = 0; i < keys.length; i++) {
         // a name listed twice keeps its first class
         map.putIfAbsent(keys[i], values[i]);
      }
      return map;
   }
}
