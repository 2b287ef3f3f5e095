package com.vmware.vise.plugin.extension.install;

import com.vmware.vise.plugin.extension.install.model.SolutionInstallCompositeState;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallContext;

/**
 * Interface for installing solutions (a logical "product" consisting of VC
 * Plugin and possibly OVF).
 *
 */
public interface SolutionInstallService {

   /**
    * Starts the installation for a specific solution. This method takes a
    * context object that should be used for all operations with the
    * service related to the given solution
    *
    * @param context the context of the solution
    *
    * @throws SolutionInstallException if the context is null or inconsistent
    */
   void startInstallation(final SolutionInstallContext context);

   /**
    * Returns the internal/composite state of the solution that is being
    * installed.
    *
    * @param solutionId  the registered solution id (e.g. com.vmware.nsx.manager)
    * @param vcInstanceId the target VC instance id
    * @return the current composite state
    *
    * @throws SolutionInstallException if a composite state could not be found
    */
   SolutionInstallCompositeState getCompositeState(final String solutionId,
         final String vcInstanceId);

   /**
    * Blocks until the service has obtained the initial state of all
    * solutions (e.g. retrieving installed solutions version etc).
    * You need to call this method only if you want to wait till all solutions
    * are in either ready for install or not-ready states and the data is
    * available.
    * If the service is already initialized, the method just returns.
    */
   void awaitInitialDataRetrieval();
}
