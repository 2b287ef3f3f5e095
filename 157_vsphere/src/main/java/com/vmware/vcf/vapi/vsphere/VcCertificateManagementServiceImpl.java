/*
 * Manages vCenter's trusted root certificate chains through a VapiRestClient supplied by the
 * caller, with all calls under one base URI. Adding wraps the PEM list in the nested chain/spec
 * envelope and posts it. Listing reads the chain IDs, and fetching appends an ID to the base URI
 * and unwraps the PEM list. Each method accepts only HTTP 200 and turns any other status into an
 * exception.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.CertificateChain;
import com.vmware.vcf.vapi.vsphere.model.CertificateIdentifier;
import com.vmware.vcf.vapi.vsphere.model.CertificateSpec;
import com.vmware.vcf.vapi.vsphere.model.TrustedRootChain;
import com.vmware.vcf.vapi.vsphere.model.TrustedRootChainResponse;
import com.vmware.vcf.vapi.vsphere.model.TrustedRootChainsIdsListResponse;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@Slf4j
public class VcCertificateManagementServiceImpl implements VcCertificateManagementService {

    /**
     * Base path for all three calls; a single chain is addressed as this path plus "/" and the
     * chain id.
     */
    private static final String TRUSTED_ROOT_CHAINS_URI = "/vcenter/certificate-management/vcenter/trusted-root-chains";

    /**
     * Supplied through the constructor; its toString is what the log and error messages show as
     * the vCenter.
     */
    private final VapiRestClient vapiRestClient;

    public VcCertificateManagementServiceImpl(VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    @Override
    public void addCertificateToTrustedRoot(List<String> pemEncodedCertificates) {
        log.debug("Adding certificates to vCenter {} trusted root chain", vapiRestClient);

        // The request body nests three levels: spec.cert_chain.cert_chain holds the PEM strings in
        // the order given.
        CertificateChain chain = CertificateChain
                .builder()
                .cert_chain(pemEncodedCertificates)
                .build();

        CertificateSpec spec = CertificateSpec
                .builder()
                .cert_chain(chain)
                .build();

        TrustedRootChain trustedRootChain = TrustedRootChain
                .builder()
                .spec(spec)
                .build();

        ResponseEntity<CertificateIdentifier>
                responseEntity =
                vapiRestClient.exchange(TRUSTED_ROOT_CHAINS_URI, HttpMethod.POST, CertificateIdentifier.class, trustedRootChain);

        // Only 200 is accepted; any other status, including 201, fails the call.
        if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
            throw new InternalServerErrorException(
                    "Failed to add certificates to vCenter trusted root chain. Status code: {}",
                    responseEntity.getStatusCodeValue());
        }

        log.debug("Successfully added certificates to vCenter trusted root chain");
    }

    @Override
    public List<String> getTrustedRootCertificatesChainsIds() {
        log.debug("Getting list of trusted root chain IDs from {}", vapiRestClient);

        ResponseEntity<TrustedRootChainsIdsListResponse> responseChinIdsList = vapiRestClient
                .exchange(TRUSTED_ROOT_CHAINS_URI, HttpMethod.GET, TrustedRootChainsIdsListResponse.class);

        if (!HttpStatus.OK.equals(responseChinIdsList.getStatusCode())) {
            throw new InternalServerErrorException(
                    "Failed to fetch trusted root certificate chains IDs from vCenter {}. Status code: {}",
                    vapiRestClient, responseChinIdsList.getStatusCodeValue());
        }

        TrustedRootChainsIdsListResponse trustedRootChainsIdsListResponse = responseChinIdsList
                .getBody();
        // A missing body gives null rather than an empty list; otherwise each entry is reduced to
        // its chain id, keeping the response order.
        return trustedRootChainsIdsListResponse == null ? null : trustedRootChainsIdsListResponse
                .getValue()
                .stream()
                .map(TrustedRootChainsIdsListResponse.ChainId::getChain)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getTrustedRootCertificateChain(String chainId) {
        log.debug("Getting trusted root chain '{}' from {}", chainId, vapiRestClient);

        // chainId is inserted without encoding, so id abc yields .../trusted-root-chains/abc.
        ResponseEntity<TrustedRootChainResponse> responseCertificateChain =
                vapiRestClient.exchange(String.format("%s/%s",
                        TRUSTED_ROOT_CHAINS_URI, chainId),
                        HttpMethod.GET,
                        TrustedRootChainResponse.class);

        final var statusCode = responseCertificateChain.getStatusCode();
        if (HttpStatus.OK.equals(statusCode)) {
            var trustedRootChainResponse = responseCertificateChain.getBody();
            // Unwraps value, then the chain object, then its PEM list; a null body gives null.
            return trustedRootChainResponse == null ? null :
                    trustedRootChainResponse
                            .getValue()
                            .getCert_chain()
                            .getCert_chain();

        } else if (HttpStatus.NOT_FOUND.equals(statusCode)) {
            // A 404 becomes NoSuchElementException, which lets callers tell an unknown id apart
            // from other failures.
            throw new NoSuchElementException();
        } else {
            // Any other non-200 status is reported together with the chain id and the client for
            // context.
            throw new InternalServerErrorException(
                    "Failed to fetch trusted root certificate chains '{}' from vCenter {}. Status code: {}",
                    chainId, vapiRestClient, responseCertificateChain.getStatusCodeValue());
        }
    }
}
