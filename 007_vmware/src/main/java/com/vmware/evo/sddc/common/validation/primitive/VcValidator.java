/*
 * Validates a vCenter endpoint in three ways: that its credentials open a session, that a managed
 * entity of a given type and name exists, and that its reported version meets a minimum. Every
 * check opens its own VcManagerBase from the factory inside try-with-resources. The session is
 * closed before the ResponseUtil response is built, and calls share nothing beyond the injected
 * collaborators.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.common.util.VersionComparator;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcValidator {

    @Autowired
    private VcManagerFactory vcManagerFactory;

    @Autowired
    private ResponseUtil responseUtil;

    /**
     * Success means only that the factory returned a manager without throwing. The manager is then
     * closed unused. Every exception, including one thrown on close, is logged and swallowed,
     * which leaves result false for the VIM_CREDENTIALS response.
     */
    public ErrorResponse checkCredentials(RemoteEndpoint vim) {
        log.debug("Validating provided vSphere credentials");
        String ip = vim.getAddress();
        String username = vim.getUsername();
        boolean result = false;
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(ip, username, vim.getPassword())) {
            log.debug("Successfully established connection to {} with user {}", ip, username);
            result = true;
        } catch (Exception e) {
            log.debug("Failed to establish connection to {} with user {}", ip, username, e);
        }
        return responseUtil.buildResponse(result, ValidationCode.VIM_CREDENTIALS, ip, username);
    }
    
    /**
     * Works like the one-argument form, except that retries and retryIntervalSeconds are passed to
     * the factory. Any retrying therefore happens inside connection creation, before this method
     * sees a success or an exception.
     */
    public ErrorResponse checkCredentials(RemoteEndpoint vim, final int retries, final int retryIntervalSeconds) {
        log.debug("Validating provided vSphere credentials");
        String ip = vim.getAddress();
        String username = vim.getUsername();
        boolean result = false;
        try (VcManagerBase vcManager = vcManagerFactory
                .createVcManager(ip, username, vim.getPassword(), retries, retryIntervalSeconds)) {
            log.debug("Successfully established connection to {} with user {}", ip, username);
            result = true;
        } catch (Exception e) {
            log.debug("Failed to establish connection to {} with user {}", ip, username, e);
        }
        return responseUtil.buildResponse(result, ValidationCode.VIM_CREDENTIALS, ip, username);
    }

    public ErrorResponse checkVcObjectExistence(
            RemoteEndpoint vc,
            String objectName,
            Class<? extends ManagedEntity> type
    ) {
        String vcIp = vc.getAddress();
        String username = vc.getUsername();
        log.debug("Validating if object {} with type {} exists within vC {}", objectName, type.getSimpleName(), vcIp);
        boolean result = false;
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIp, username, vc.getPassword())) {
            ManagedObjectReference moRef = vcManager.getMorByTypeAndName(type, objectName);
            result = (moRef != null);
            log.debug("Is object {} existing?: {}", objectName, result);
        } catch (UnsupportedOperationException e) {
            log.debug("Failed to establish connection to vC {} with user {}", vcIp, username, e);
            return responseUtil.buildResponseFromCode(ValidationCode.VIM_CREDENTIALS, Severity.ERROR, vcIp, username);
        } catch (Exception e) {
            log.debug("Failed to fetch object {} from vC {}", objectName, vcIp, e);
        }
        return responseUtil.buildResponse(result, ValidationCode.VC_OBJECT_EXISTENCE, objectName, type.getSimpleName(), vcIp);
    }

    /**
     * Only UnsupportedOperationException is caught here. Any other exception from connecting,
     * getVersion or the comparison propagates to the caller. Because that one catch returns,
     * version and result are always assigned by the time the final response is built.
     */
    public ErrorResponse checkVcVersion(RemoteEndpoint vc, String minVersion) {
        String vcIp = vc.getAddress();
        String username = vc.getUsername();
        log.debug("Validating vCenter {} version, minimum expected version is {}", vcIp, minVersion);
        String version;
        boolean result;
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIp, username, vc.getPassword())) {
            version = vcManager.getVersion();
            log.debug("Fetched vCenter version is {}", version);
            VersionComparator versionComparator = new VersionComparator();
            // Passes when the comparator returns zero or a positive value, meaning the fetched
            // version ranks at or above minVersion.
            result = (0 <= versionComparator.compare(version, minVersion));
            log.debug("vCenter minimum version matched: {}", result);
        } catch (UnsupportedOperationException e) {
            log.debug("Failed to establish connection to vC {} with user {}", vcIp, username, e);
            return responseUtil.buildResponseFromCode(ValidationCode.VIM_CREDENTIALS, Severity.ERROR, vcIp, username);
        }
        return responseUtil.buildResponse(result, ValidationCode.VC_VERSION, vcIp, version, minVersion);
    }
}
