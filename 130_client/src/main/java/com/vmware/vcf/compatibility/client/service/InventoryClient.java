/*
 * Declares read access to the SDDC inventory: some getters return every object of a kind as a
 * list, while others return a single object of their kind.
 */
package com.vmware.vcf.compatibility.client.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vra;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrops;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrslcm;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public interface InventoryClient {

    List<Vcenter> getVcenters() throws ApiException;

    /**
     * Unlike its siblings, this declares no ApiException; in InventoryClientImpl a failure here
     * surfaces as CompatibilityException instead.
     */
    List<Domain> getDomains();

    List<Host> getHosts() throws ApiException;

    List<NsxtCluster> getNsxtClusters() throws ApiException;

    List<SddcManagerController> getSddcManagerControllers() throws ApiException;

    /**
     * In InventoryClientImpl each single-object getter returns the first listed object, or null
     * when there is none.
     */
    Vra getVra() throws ApiException;

    Vrli getVrli() throws ApiException;

    Vrops getVrops() throws ApiException;

    Vrslcm getVrslcm() throws ApiException;

    Wsa getWsa() throws ApiException;
}
