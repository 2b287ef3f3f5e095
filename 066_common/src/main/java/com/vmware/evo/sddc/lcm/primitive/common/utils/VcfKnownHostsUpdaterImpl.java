/*
 * Merges the SSH host keys found for a host into the known-hosts configuration kept by
 * SshServiceApi. Keys come from SshKeyHelper, the current known-hosts list is fetched, any fetched
 * key not already listed is added, and the whole merged list is written back. The write happens
 * only when at least one fetched key was already present; otherwise the method throws. This bean
 * is active in every Spring profile except development.
 */
package com.vmware.evo.sddc.lcm.primitive.common.utils;

import com.vmware.cloud.foundation.rest.commonsvcs.model.SshKnownHostSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SshKnownHostsConfigurationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SshServiceApi;
import com.vmware.evo.sddc.common.util.SshKeyHelper;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.ssh.KeySpec;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"sshKeyHelper", "sshServiceApi", "securityConfigurationService"})))
@Component
@Profile("!development")
public class VcfKnownHostsUpdaterImpl implements VcfKnownHostsUpdater {

    private static final Logger logger = LcmLogger.getLogger(VcfKnownHostsUpdaterImpl.class);

    private final SshKeyHelper sshKeyHelper;

    private final SshServiceApi sshServiceApi;

    private final SecurityConfigurationService securityConfigurationService;

    @Override
    public boolean refreshKnownHostsIfNecessary(String fqdn){
        // If the lookup returns null or nothing, the lowercased name is tried instead.
        List<KeySpec> keySpecs = sshKeyHelper.getAllHostKeys(fqdn);
        if(CollectionUtils.isEmpty(keySpecs)){
            // The emptyIfNull call and the copy into a new list keep keySpecs non-null, so the
            // loop below runs zero times instead of failing.
            keySpecs = new ArrayList<>(CollectionUtils.emptyIfNull(sshKeyHelper.getAllHostKeys(fqdn.toLowerCase())));
        }

        SshKnownHostsConfigurationSpec existingKnownHostsSpec = null;
        try{
            existingKnownHostsSpec = sshServiceApi.getSshKnownHostsConfiguration(null);

            // A set collapses duplicates, and contains() depends on how SshKnownHostSpec defines
            // equality. The list written back loses the original order.
            Set<SshKnownHostSpec> updatedKnownHostSpecs = new HashSet<>(existingKnownHostsSpec.getKnownHosts());
            // Becomes true as soon as any fetched key matches an existing entry.
            boolean previousKey = false;
            for(KeySpec keySpec: keySpecs){
                SshKnownHostSpec sshKnownHostSpec = keySpecToSshKnownHostSpec(keySpec);
                if(!updatedKnownHostSpecs.contains(sshKnownHostSpec)){
                    updatedKnownHostSpecs.add(sshKnownHostSpec);
                }else{
                    logger.debug("Found an existing matching key in inventory");
                    previousKey = true;
                }
            }

            // Example: if keys A and B are fetched and only A is already known, A sets the flag
            // and B is added, so the write goes ahead. If nothing matched, including when no keys
            // were found at all, an LcmException is thrown instead of returning false.
            if(!previousKey){
                //This should mean we are completely mismatched
                logger.warn("No existing host key found for {}", fqdn);
                throw new LcmException(LcmErrorCode.LCM_SECURITY_SSH_HOST_KEY_NOT_FOUND.withArgs(fqdn));

            }

            SshKnownHostsConfigurationSpec newKnownHostsSpec =
                    new SshKnownHostsConfigurationSpec().knownHosts(new ArrayList<>(updatedKnownHostSpecs)) ;

            logger.debug("Adding/updating the host keys {}", newKnownHostsSpec);
            // The full merged list is sent, old entries included, not only the new keys.
            sshServiceApi.setSshKnownHostsConfiguration(newKnownHostsSpec);
            return true;
        }catch (ApiException e){
            logger.error("Failed get or set known hosts configuration: ", e);
            return false;
        }
    }

    // Copies host, key type and key field by field into the service's model type.
    private SshKnownHostSpec keySpecToSshKnownHostSpec(KeySpec keySpec){
        SshKnownHostSpec sshKnownHostSpec = new SshKnownHostSpec();
        sshKnownHostSpec.setHost(keySpec.getHost());
        sshKnownHostSpec.setKeyType(keySpec.getKeyType());
        sshKnownHostSpec.setKey(keySpec.getKey());
        return sshKnownHostSpec;
    }



}
