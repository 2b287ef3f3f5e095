/*
 * A Spring component that wraps whichever SshExecuter the caller supplies in a new
 * GenericCertService on each call.
 */
package com.vmware.vcf.secure.ssh;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Factory for Generic Certs service
 */
@Component
@NoArgsConstructor
public class GenericCertServiceFactory {

    public GenericCertService getGenericCertService(SshExecuter sshExecuter) {
        return new GenericCertService(sshExecuter);
    }
}
