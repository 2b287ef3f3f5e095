/*
 * Audits one ESXi host for the audit framework by looking it up in inventory, checking that the
 * connections it needs exist, then opening a basic vim25 connection to read the host's version and
 * build. A missing resource ends the audit early with RESOURCE_NOT_AVAILABLE. A failure while
 * reading the version gives FAILED, and otherwise the success response carries the composed
 * version string. The bean exists only under the esxaudit profile, and the backup connection check
 * can be switched off with lcm.primitive.backup.skip.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.audit.spi.EsxAudit;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditErrorBuilder;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Vim25ConnectionFactory;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxAuditImpl")
@Scope("singleton")
@Profile("esxaudit")
public class EsxAuditImpl extends EsxAudit {

    private static final Logger logger = LcmLogger.getLogger(EsxAuditImpl.class);

    /**
     * Factory for the short-lived vim25 connection that doAudit opens only to read the host's
     * about data.
     */
    @Autowired
    private Vim25ConnectionFactory vim25ConnectionFactory;

    /**
     * Whether or not backup should be skipped.
     */
    @Value("${lcm.primitive.backup.skip:false}")
    private boolean skipBackup;

    /**
     * Each failure exit builds an AuditError whose code is the status name and returns a response
     * with no version. Only a run that passes every stage gets the composed version.
     */
    @Override
    public PrimitiveAuditResponse doAudit(PrimitiveAuditSpec spec) {

        logger.info("Running ESX audit");
        AuditStatus auditStatus = AuditStatus.SUCCESS;

        String errorDetails = "success";
        String version = null;

        // The spec's resource id is used as the ESXi host id; an id that inventory does not know
        // gives null here.
        EsxHost esxHost = inventoryClient.getEsxHost(spec.getResourceId());

        if (esxHost == null) {
            errorDetails = "ESXi host not found in inventory";
            auditStatus = AuditStatus.RESOURCE_NOT_AVAILABLE;
            AuditError auditError = new AuditErrorBuilder()
                    .errorCode(auditStatus.toString())
                    .errorDetails(errorDetails)
                    .build();
            return createFailureResponse(spec, null, auditStatus, auditError);
        }

        SSHConnection backupSshConnection = null;
        VIMConnection esxVimConnection = null;
        SSHConnection esxSshConnection = null;

        inventoryClient.getVCenter(esxHost.getvCenterId());

        // With skipBackup set to true, the backup VM connection is never fetched, so it stays null
        // and the check below ignores it.
        if (!skipBackup) {
            backupSshConnection = inventoryClient.getBackupVmConnection();
        }
        esxVimConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        esxSshConnection = inventoryClient.getEsxHostSSHConnection(esxHost.getEsxHostId());

        // The three checks run one after another without returning, so when several connections
        // are missing the last message set wins. For example, if both the backup and ESX SSH
        // connections are missing, the audit reports "ESX SSH connection null".
        if (!skipBackup && null == backupSshConnection) {
            errorDetails = "Backup SSH connection is null";
            auditStatus = AuditStatus.RESOURCE_NOT_AVAILABLE;
        }
        if (null == esxVimConnection) {
            errorDetails = "ESX host connection null";
            auditStatus = AuditStatus.RESOURCE_NOT_AVAILABLE;
        }
        if (null == esxSshConnection) {
            errorDetails = "ESX SSH connection null";
            auditStatus = AuditStatus.RESOURCE_NOT_AVAILABLE;
        }

        // only if backup and ESX connections are ok do we try to get ESX version
        if (!auditStatus.equals(AuditStatus.SUCCESS)) {
            AuditError auditError = new AuditErrorBuilder()
                    .errorCode(auditStatus.toString())
                    .errorDetails(errorDetails)
                    .build();
            return createFailureResponse(spec, null, auditStatus, auditError);
        }

        // try to get the version
        Connection esxConnection = null;
        try {
            esxConnection = vim25ConnectionFactory.createBasicConnection(esxVimConnection.getVimEndPoint(),
                    esxVimConnection.getSsoUser(),
                    esxVimConnection.getSsoPassword());
            String versionNumber = esxConnection.getServiceContent().getAbout().getVersion();
            String versionBuild = esxConnection.getServiceContent().getAbout().getBuild();
            // Join version and build with a dot from major version 9 on, with a dash before that
            VMwareProductVersion hostProductVersion = new VMwareProductVersion(versionNumber);
            if (Integer.parseInt(hostProductVersion.getMajorVersion()) >= 9) {
                version = versionNumber + "." + versionBuild;
            } else {
                version = versionNumber + "-" + versionBuild;
            }
        } catch (Exception e) {
            errorDetails = "Failed to get host version";
            logger.error(errorDetails);
            auditStatus = AuditStatus.FAILED;
        } finally {
            // Runs on success and failure alike, so the session is released. The connection is
            // null only when createBasicConnection itself threw.
            if (esxConnection != null) {
                esxConnection.disconnect();
            }
        }

        // if the version is not found, the audit failed
        if (!auditStatus.equals(AuditStatus.SUCCESS)) {
            AuditError auditError = new AuditErrorBuilder()
                    .errorCode(auditStatus.toString())
                    .errorDetails(errorDetails)
                    .build();
            return createFailureResponse(spec, null, auditStatus, auditError);
        }

        logger.info("ESX audit success");
        // Reached only with status SUCCESS, which also means version was assigned inside the try
        // block.
        return createSuccessResponse(spec, version);
    }

}
