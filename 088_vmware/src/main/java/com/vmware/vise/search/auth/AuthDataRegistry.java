package com.vmware.vise.search.auth;

/**
 * Holds at most one provider per container name; add sets the provider for that container.
 */
public interface AuthDataRegistry {
   /**
    * Set the AuthDataProvider for a container.
    */
   void add(String vmodlContainerName, AuthDataProvider provider);

   /**
    * Removes the provider registered for the specified container.
    *
    * @return <code>true</code> if removal was performed successfully
    */
   boolean remove(String vmodlContainerName);

   /**
    * Performs a removal of the provider if the current provider registered for
    * the specified container is the same instance as the one passed to the
    * method.
    *
    * @return <code>true</code> if removal was performed successfully
    */
   boolean remove(String vmodlContainerName, AuthDataProvider provider);
}
