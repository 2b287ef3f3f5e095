/*
 * Looks up a VMk by device name in a NetworkSystem's network info, with Spring Retry repeating the
 * lookup while it fails.
 */
package com.vmware.evo.sddc.common.hostservices.networking;

import static com.vmware.evo.sddc.common.hostservices.error.ValidationErrorCodes.PREPARE_HOST_RETRIEVE_VMK_FAILED;

import com.vmware.evo.sddc.common.hostservices.error.HostPreparationException;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;

import java.util.Arrays;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class EsxiNetworkRetryableOperationsUtil {

    /**
     * Takes effect only when called through the Spring proxy: up to 10 attempts in total, 2000 ms
     * apart, retrying on HostPreparationException, so a VMk that never appears costs about 18
     * seconds before the last exception propagates.
     */
    @Retryable(value = HostPreparationException.class, maxAttempts = 10, backoff = @Backoff(2000))
    public VirtualNic retrieveVmk(final String vmkName,
                                  final String esxiAddress,
                                  final NetworkSystem networkSystem) {

        String errorMessage = String.format("Unable to retrieve VMk %s for ESXi Host %s.", vmkName, esxiAddress);

        try {
            VirtualNic[] virtualNics = networkSystem.getNetworkInfo().getVnic();
            // A null vnic array becomes a NullPointerException, which the generic catch wraps so
            // it is retried too.
            Objects.requireNonNull(virtualNics, String.format("VMk %s not found on ESXi Host %s.", vmkName, esxiAddress));

            // Device names compare case-sensitively and the first match wins.
            return Arrays.stream(virtualNics)
                    .filter(virtualNic -> Strings.CS.equals(virtualNic.getDevice(), vmkName))
                    .findFirst()
                    .orElseThrow(() -> new HostPreparationException(PREPARE_HOST_RETRIEVE_VMK_FAILED.withArgs(vmkName, esxiAddress),
                            errorMessage));
        } catch (HostPreparationException e) {
            // Rethrown unchanged so the not-found error is not wrapped twice.
            throw e;
        } catch (Exception e) {
            // Any other failure, including the vim call itself, is wrapped so it becomes
            // retryable.
            throw new HostPreparationException(PREPARE_HOST_RETRIEVE_VMK_FAILED.withArgs(vmkName, esxiAddress), errorMessage, e);
        }
    }
}
