package com.vmware.vise.util.cache;

import java.util.concurrent.Callable;

/**
 * A container service for storing a single object of a given type
 */
public interface ContainerService {
   
   /**
    * Gets the container currently stored for the given class type
    * 
    * @param type of the container
    * @return the container
    */
   <T> T getContainer(Class<T> type);
   
   /**
    * Stores a single container for the given class type
    * It is assumed that there is only one container per type
    * 
    * @param type the container is created for
    * @param callable the function with which the container is constructed
    * @return true if the operation was successful; false otherwise
    * @throws InterruptedException
    */
   <T> boolean putContainer(Class<T> type, Callable<T> callable) throws InterruptedException;
}
