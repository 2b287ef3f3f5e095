package com.vmware.vise.util.service;

/**
 * Service interface for loading classes.
 */
public interface ClassLoaderService {

   /**
    * @noDoc implementation API
    * The actual implementation code/API is subject to change.
    */
   public <T> Class<T> loadClass(String classname)
         throws ClassNotFoundException;

   /**
    * @noDoc implementation API
    * The actual implementation code/API is subject to change.
    */
   public void expireCache();
}
