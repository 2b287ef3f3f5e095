/*
 * Tracks a status per depot type in an EnumMap and recomputes it on demand by loading the stored
 * credential from inventory and validating it through the download service. Both public methods
 * are synchronized on the instance, so a status read cannot interleave with a write. setup seeds
 * the VCF depot with a null status once injection is done.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;

import jakarta.annotation.PostConstruct;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.DepotStatusServiceImpl")
@Scope("singleton")
public class DepotStatusServiceImpl extends DepotStatusService {
    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private DownloadService downloadService;

    /**
     * Last status per depot type; a null value means no status has been set yet.
     */
    private Map<DepotType, DepotStatus> statusMap;

    public DepotStatusServiceImpl() {
        this.statusMap = new EnumMap<>(DepotType.class);
    }

    @PostConstruct
    public void setup() {
        statusMap.put(DepotType.VCF_DEPOT, null);
    }

    /**
     * Maps outcomes: an inventory lookup failure gives UNKNOWN_FAILURE, and no stored credential
     * gives USER_NOT_SET. Otherwise the credential is checked live by validateUser, giving
     * SUCCESS, INVALID_USER_CREDENTIAL, UNKNOWN_HOST or UNKNOWN_FAILURE. setDepotStatus re-enters
     * the same monitor, which Java allows, and the stored value is returned.
     */
    @Override
    public synchronized DepotStatus getDepotStatus(DepotType depotType) {
        DepotUserCred depotUserCred = null;
        DepotStatus depotStatus = statusMap.get(depotType);

        try {
            depotUserCred = inventoryClient.getDepotUserCredential(depotType);
        } catch (Exception e) {
            setDepotStatus(depotType, DepotStatus.UNKNOWN_FAILURE);
            return statusMap.get(depotType);
        }

        if (depotUserCred == null) {
            setDepotStatus(depotType, DepotStatus.USER_NOT_SET);
        } else if (depotStatus == DepotStatus.SUCCESS || depotUserCred != null) {

            try {
                downloadService.validateUser(depotUserCred.getUserId(), depotUserCred.getPassword(), depotType);
                setDepotStatus(depotType, DepotStatus.SUCCESS);
            } catch (DepotInvalidCredentialException e) {
                setDepotStatus(depotType, DepotStatus.INVALID_USER_CREDENTIAL);
            } catch (DepotUnknownHostException e) {
                setDepotStatus(depotType, DepotStatus.UNKNOWN_HOST);
            } catch (Exception e) {
                setDepotStatus(depotType, DepotStatus.UNKNOWN_FAILURE);
            }
        }

        return statusMap.get(depotType);
    }

    @Override
    public synchronized void setDepotStatus(DepotType depotType, DepotStatus status) {
        statusMap.put(depotType, status);
    }
}
