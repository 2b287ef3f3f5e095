package com.vmware.vise.core.model.mutation;

/**
 * Represents the consequence of an operation on the system state.
 * This class will be used to communicate to the clients what needs to be refreshed after an mutation operation.
 */
public class OperationEffect {
   /**
    * If the operation succeeded, this flag indicates whether its effect will be delayed.
    * Delayed effects are such that don't have immediate impact on the system state.
    * (e.g. creating a Virtual Machine is a delayed effect, as the VM will be created
    * on the desired host, but it will not be added to the host immediately.
    */
   public boolean isDelayed;
   /**
    * Optional list of entities that the operation has changed.
    * If no such list is provided, then the full UI should be refreshed.
    * Entities for which the mutation succeeded will have the refresh event broadcasted to clients.
    */
   public Object[] affectedEntites;

   /**
    * Builds a fresh instance on every call, so callers can change it freely. affectedEntites stays
    * null, which per the field comment means the whole UI is refreshed.
    */
   public static OperationEffect newDelayedEffect() {
      OperationEffect instance = new OperationEffect();
      instance.isDelayed = true;
      return instance;
   }
}
