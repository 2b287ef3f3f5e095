/*
 * Uploads a product version catalog object to an SDDC Manager after a version check. The public
 * method first passes a fixed version string and the credentials to the VCF services adapter. The
 * private call then builds a bearer token, points the injected API client at the token's base URL,
 * adds the Authorization default header and performs the upload. Failures become
 * BundleTransferUtilityException codes, except a server reply saying the catalog needs no refresh,
 * which is logged and treated as done.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_FILE_UPLOAD_CONNECTION_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_FILE_UPLOAD_ERROR;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductVersionCatalogApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.ProductVersionCatalogApi;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ProductVersionCatalogApiAdapterImpl implements ProductVersionCatalogApiAdapter {

  /**
   * Version string handed to checkLcmVersion before every upload made by this class.
   */
  public static final String SDDC_MANAGER_5200_VERSION = "5.2.0.0";

  @Autowired
  private TokenDependent tokenDependent;

  @Autowired
  private ProductVersionCatalogApi productVersionCatalogApi;

  @Autowired
  private VcfServicesApiAdapter vcfServicesApiAdapter;


  @Override
  public void uploadProductVersionCatalog(final ProductVersionCatalog productVersionCatalog,
                                          final String sddcFqdn,
                                          final String ssoUsername,
                                          final String ssoPassword) {
    // The version check runs before any token is fetched or any upload is sent, so anything it
    // throws stops the upload early.
    vcfServicesApiAdapter.checkLcmVersion(SDDC_MANAGER_5200_VERSION, sddcFqdn, ssoUsername, ssoPassword);
    uploadProductVersionCatalogApiCall(productVersionCatalog, sddcFqdn, ssoUsername, ssoPassword);
  }


  private void uploadProductVersionCatalogApiCall(final ProductVersionCatalog productVersionCatalog,
                                                  final String sddcFqdn,
                                                  final String ssoUsername,
                                                  final String ssoPassword)
      throws BundleTransferUtilityException, UnsupportedOperationException {
    try {
      // Perform bearer token generation and add to the header
      tokenDependent.initialize(sddcFqdn, ssoUsername, ssoPassword);

      // Base path setup for the product version catalog API
      productVersionCatalogApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
      // Read after tokenDependent.initialize for the same credentials; the header is added to the
      // injected client, so later calls through that client send it as well.
      String authToken = tokenDependent.getTokenHeaderValue();
      productVersionCatalogApi.getApiClient().addDefaultHeader("Authorization", authToken);

      // Upload the product version catalog
      productVersionCatalogApi.uploadProductVersionCatalog(productVersionCatalog);

    } catch (BundleTransferUtilityException e) {
      // Rethrown as is so the catch-all below does not rewrap it as a connection error.
      throw e;
    } catch (ApiException e) {
      // A non-blank error body naming LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED means the
      // catalog is already current, so the method returns normally; any other API error, including
      // one with a blank body, becomes an upload error carrying the HTTP code and body.
      if (!StringUtils.isBlank(e.getResponseBody())
          && e.getResponseBody().contains(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED.name())) {
        log.info("Same product version catalog was previously uploaded. Response message: {}", e.getResponseBody());
      } else {
        throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_FILE_UPLOAD_ERROR.withArgs(e.getCode(), e.getResponseBody()));
      }
    } catch (UnsupportedOperationException e) {
      // Caught on its own so it reaches the caller unwrapped.
      throw e;
    } catch (Exception e) {
      // Anything else, such as a failure while building the token, is reported as a connection
      // error that carries only the exception message.
      throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_FILE_UPLOAD_CONNECTION_ERROR.withArgs(e.getMessage()));
    }
  }
}
