/*
 * Exposes one GET endpoint, /vcf/vcf-deployment, that returns the EnvironmentTypeVcf the injected
 * VcfService reports about whether this vCenter is a VCF deployment. The controller holds no state
 * beyond that service, which arrives through its only constructor.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.mvc.vcf.EnvironmentTypeVcf;
import com.vmware.vise.mvc.vcf.VcfService;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/vcf")
public class VcfController {
   private final VcfService _vcfService;

   /**
    * Controller constructor
    *
    * @param vcfService {@link VcfService}
    */
   public VcfController(final VcfService vcfService) {
      _vcfService = vcfService;
   }

   /**
    * Determine whether vCenter server is Vcf deployment.
    *
    * @return EnvironmentTypeVcf
    */
   @RequestMapping(value = "/vcf-deployment", method = RequestMethod.GET)
   public EnvironmentTypeVcf awaitIsVcfDeployment() {
      return _vcfService.awaitIsVcfDeployment();
   }
}
