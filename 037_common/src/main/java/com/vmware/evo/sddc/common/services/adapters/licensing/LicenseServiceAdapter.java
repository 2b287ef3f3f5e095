/*
 * Declares the licensing operations that callers use: fetching DLFs and license keys, checking
 * keys and the license applied to an ESXi host, and reading licensing info for the system or a
 * domain. Only getLicenseKeys and isLicenseKeyValid declare ApiException; the implementation below
 * handles failures of the other methods itself.
 */
package com.vmware.evo.sddc.common.services.adapters.licensing;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.Dlf;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.LicenseKey;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiException;
import com.vmware.cloud.foundation.rest.operationsmanager.model.LicensingInfo;

import java.util.List;
import java.util.UUID;

public interface LicenseServiceAdapter
{

    Dlf getDlf( Dlf.ProductTypeEnum type );

    List<LicenseKey> fetchAllLicenseKeys(  );

    List<LicenseKey> fetchOemLicenseKeys( final List<String> productDisplayName );

    List<LicenseKey> getLicenseKeys( List<String> productTypes, List<String> licenseKeyStatus, List<String> licenseKeyType,
                                     String domainId ) throws ApiException;

    /**
     * The implementation logs an ApiException and then rethrows it, so a failed lookup does not
     * read as an invalid key.
     */
    boolean isLicenseKeyValid( LicenseKey.ProductTypeEnum productType, String licenseKey, LicenseKey.LicenseKeyTypeEnum type )
            throws ApiException;

    boolean isAppliedEsxiLicenseValid( UUID esxiId, List<String> licenseFeaturesToCheck );

    LicenseKey validateLicenseKey( LicenseKey licenseKey );

    LicensingInfo getSystemLicensingInfo(  );

    LicensingInfo getLicensingInfo( String domainId );

}
