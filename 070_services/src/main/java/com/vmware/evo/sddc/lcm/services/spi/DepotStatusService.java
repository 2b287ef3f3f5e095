/*
 * Declares how a depot status is read and set by depot type; subclasses decide where it is stored.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;

/**
 * Holds the registered depots' status.
 */
public abstract class DepotStatusService {

    public abstract DepotStatus getDepotStatus(DepotType depotType);

    public abstract void setDepotStatus(DepotType depotType, DepotStatus depotStatus);
}
