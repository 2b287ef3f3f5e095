/*
 * Collects the package URLs of the NSX "hostprep" fabric module. Each call builds a basic-auth
 * REST client from the endpoint and reads the fabric module list. It then picks the first module
 * with that exact name and walks its deployment specs and their versioned specs, gathering every
 * package store URL in encounter order.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.nsxt.sdk.client.model.DeploymentSpec;
import com.vmware.vcf.common.nsxt.sdk.client.model.FabricModule;
import com.vmware.vcf.common.nsxt.sdk.client.model.FabricModuleListResult;
import com.vmware.vcf.common.nsxt.sdk.client.model.PackageStore;
import com.vmware.vcf.common.nsxt.sdk.client.model.VersionedDeploymentSpec;
import com.vmware.vcf.common.nsxt.services.spi.NsxFabricModulesOperations;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateHttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class NsxFabricModulesOperationsImpl implements NsxFabricModulesOperations {

    @Autowired
    private HttpClientFactory httpClientFactory;

    public static final String FABRIC_MODULES_API_PATH = "/api/v1/fabric/modules";
    public static final String HOST_PREP = "hostprep";
    public static final String FAILED_TO_GET_FABRIC_MODULES_RESULT = "Failed to get fabric modules result";
    public static final String FABRIC_MODULE_NOT_AVAILABLE = "Fabric module with name %s, not available";


    @Override
    public List<String> getListOfDepotUrlsFromDepot(RemoteEndpoint nsxEndPoint) {

        List<String> packageUrlList = new ArrayList<>();

        // The client is created per call from the endpoint, so this bean holds nothing between
        // calls but the factory.
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxEndPoint.getAddress(), nsxEndPoint.getUsername(), nsxEndPoint.getPassword());

        ResponseEntity<FabricModuleListResult> response = vcfRestTemplateHttpClient.get(FABRIC_MODULES_API_PATH, FabricModuleListResult.class);

        FabricModuleListResult fabricModuleListResult = response.getBody();
        log.debug("Fabric Module List Result: {}", fabricModuleListResult);

        // An empty body is an error rather than an empty result.
        if (fabricModuleListResult == null) {
            throw new RuntimeException(FAILED_TO_GET_FABRIC_MODULES_RESULT);
        }

        FabricModule[] fabricModules = fabricModuleListResult.getResults();

        // The match is exact and case-sensitive; any further modules named "hostprep" are only
        // logged and ignored.
        List<FabricModule> fabricModuleList = Arrays.stream(fabricModules).filter(e -> e.getFabricModuleName().equals(HOST_PREP)).toList();

        log.debug("fabricModuleStream: {}    **************   {}", fabricModuleList.size(), fabricModuleList);

        // With no such module the call fails instead of returning an empty list.
        FabricModule fabricModule = fabricModuleList.stream().findFirst().orElseThrow(() -> new RuntimeException(String.format(FABRIC_MODULE_NOT_AVAILABLE, HOST_PREP)));

        DeploymentSpec[] deploymentSpecs = fabricModule.getDeploymentSpecs();

        for (DeploymentSpec spec : deploymentSpecs) {

            VersionedDeploymentSpec[] versionedDeploymentSpecs = spec.getVersionedDeploymentSpecs();

            for (VersionedDeploymentSpec versionedDeploymentSpec : versionedDeploymentSpecs) {
                // Versioned specs without package stores add nothing; duplicate URLs across specs
                // are kept.
                if (versionedDeploymentSpec.getPackageStores() != null) {
                    packageUrlList.addAll(Arrays.stream(versionedDeploymentSpec.getPackageStores()).map(PackageStore::getPackageUrl).toList());
                }
            }

        }

        log.debug("NSX Depot URL list: {}", packageUrlList);

        // An empty list results when the module exists but none of its versioned specs lists a
        // package store.
        return packageUrlList;
    }
}
