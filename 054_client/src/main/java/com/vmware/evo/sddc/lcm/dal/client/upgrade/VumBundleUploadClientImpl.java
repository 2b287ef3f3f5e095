/*
 * Stores, reads and deletes VUM bundle upload records keyed by a file checksum and vCenter id
 * pair, turning API model objects into database entities and back through the assemblers. Insert
 * and truncate each open their own transaction from the transaction manager, committing on success
 * and rolling back on failure. A shared read-write lock lets lookups run side by side while insert
 * and delete run alone. Truncate takes the instance monitor instead of that lock, so it is not
 * ordered against the other methods.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.client.spi.VumBundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.VumBundleUploadRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.VumBundleUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class VumBundleUploadClientImpl extends VumBundleUploadClient {

    private final Logger logger = LcmLogger.getLogger(VumBundleUploadClientImpl.class);

    private final PlatformTransactionManager transactionManager;
    private final VumBundleUploadRepository vumBundleUploadRepository;
    private final VumBundleUploadAssemblers vumBundleUploadAssemblers;
    /**
     * Read-write pair used by insert, delete and both lookups: any number of readers may hold the
     * read lock together, but the write lock waits until no reader or writer holds either lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    @Autowired
    public VumBundleUploadClientImpl(VumBundleUploadRepository vumBundleUploadRepository,
                                     PlatformTransactionManager transactionManager,
                                     VumBundleUploadAssemblers vumBundleUploadAssemblers) {
        this.transactionManager = transactionManager;
        this.vumBundleUploadRepository = vumBundleUploadRepository;
        this.vumBundleUploadAssemblers = vumBundleUploadAssemblers;
    }

    /**
     * Copies checksum, vCenter id, upgrade key, patch keys and upload file type into a new entity,
     * saves and commits it, then returns that entity converted back to the API model. A null
     * argument throws before any transaction is opened.
     */
    public VumBundleUpload insertVumBundleUpload(VumBundleUpload vumBundleUpload) {
        if (vumBundleUpload == null) {
            throw new RuntimeException("VumBundleUpload object cannot be null");
        }
        // The transaction is opened before the write lock is taken and is ended inside it, by
        // commit on success or by rollback in the catch below.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload dbVumBundleUpload =
                com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload.builder()
                        .fileCheckSum(vumBundleUpload.getFileCheckSum())
                        .vCenterId(vumBundleUpload.getvCenterId())
                        .upgradekey(vumBundleUpload.getUpgradekey())
                        .patchkeys(vumBundleUpload.getPatchkeys())
                        .uploadFileType(vumBundleUpload.getUploadFileType())
                        .build();
        // Held across save, commit and conversion, and released in the finally even when the
        // LcmException below is thrown.
        writeLock.lock();
        try {
            try {
                vumBundleUploadRepository.save(dbVumBundleUpload);
                transactionManager.commit(status);
                logger.info("Successfully persisted vum bundle upload information for update file with checksum {} and vCenterId {}", dbVumBundleUpload.getFileCheckSum(),
                        dbVumBundleUpload.getVCenterId());
            } catch (Exception e) {
                logger.error("Error occurred when inserting Vum Bundle Upload", e);
                transactionManager.rollback(status);
                // A failure in either save or commit surfaces as this one error code, with the
                // input object as its argument; the cause is only logged, not chained.
                throw new LcmException(LcmErrorCode.VUM_BUNDLE_UPLOAD_INSERT_FAILED.withArgs(vumBundleUpload));
            }
            // Converts the entity built above; the value returned by save is not used.
            return vumBundleUploadAssemblers.toVumBundleUpload(dbVumBundleUpload);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Converts every stored record one by one into a new list, so an empty table yields an empty
     * list rather than null.
     */
    public List<VumBundleUpload> getAllVumBundleUploads() {
        readLock.lock();
        try {
            List<VumBundleUpload> vumBundleUploads = new ArrayList<>();
            vumBundleUploadRepository.findAll()
                    .forEach(u -> vumBundleUploads.add(vumBundleUploadAssemblers.toVumBundleUpload(u)));

            return vumBundleUploads;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Logs only on a hit, but a miss is still handed to the assembler as null, so the result for
     * an unknown pair is whatever the assembler returns for null.
     */
    public VumBundleUpload getVumBundleUpload(String fileCheckSum, String vCenterId) {
        readLock.lock();
        try {
            com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload vumBundleUpload =
                    vumBundleUploadRepository.findVumBundleUploadByFileChecksumAndVcenterId(fileCheckSum, vCenterId);
            if (vumBundleUpload != null) {
                logger.info("Successfully retrieved vum bundle upload information for update file with checksum {} and vCenterId {}", fileCheckSum, vCenterId);
            }
            return vumBundleUploadAssemblers.toVumBundleUpload(vumBundleUpload);
        } finally {
            readLock.unlock();
        }
    }

    public void deleteVumBundleUpload(String fileCheckSum, String vCenterId) {
        writeLock.lock();
        try {
            // Checked after the lock is taken; the finally still releases it when this throws.
            if (fileCheckSum == null || vCenterId == null) {
                throw new RuntimeException("fileCheckSum or vCenterId cannot be null");
            }
            com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload vumBundleUploadToDelete =
                    vumBundleUploadRepository.findVumBundleUploadByFileChecksumAndVcenterId(fileCheckSum, vCenterId);
            // A missing pair is only logged at debug level, so deleting the same pair twice ends
            // quietly on the second call.
            if (vumBundleUploadToDelete == null) {
                logger.debug("Cannot find vum bundle upload for update file with checksum {} and vCenterId {}", fileCheckSum, vCenterId);
            } else {
                vumBundleUploadRepository.delete(vumBundleUploadToDelete);
                logger.debug("Successfully deleted vum bundle upload information for update file with checksum {} and vCenterId {}", fileCheckSum, vCenterId);
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Empties the whole table through the repository's Postgres query; on failure it logs, rolls
     * back and rethrows the same exception unchanged.
     */
    public synchronized void truncateVumBundleUpload() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            vumBundleUploadRepository.truncateVumBundleUploadForPostgres();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table upgrade", e);
            transactionManager.rollback(status);
            throw e;
        }
    }
}
