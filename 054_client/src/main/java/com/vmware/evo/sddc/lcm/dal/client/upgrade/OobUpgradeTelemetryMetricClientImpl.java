/*
 * Stores and queries out-of-band upgrade telemetry metrics, using the assembler to convert
 * internal models to entities on the way in and the dissembler to convert them back on the way
 * out. The insert-or-update and delete paths open their own transaction from the
 * PlatformTransactionManager and commit on success. On any exception they roll back and rethrow an
 * LcmException carrying a save or delete error code. The two queries run without an explicit
 * transaction. For the upsert, a metric is matched by its resource id and target version, not by
 * its numeric id.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.client.spi.OobUpgradeTelemetryMetricClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.OobUpgradeTelemetryMetricRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
@AllArgsConstructor
public class OobUpgradeTelemetryMetricClientImpl implements OobUpgradeTelemetryMetricClient {
    private final Logger logger = LcmLogger.getLogger(OobUpgradeTelemetryMetricClientImpl.class);

    private final OobUpgradeTelemetryMetricRepository oobUpgradeTelemetryMetricRepository;
    private final OobUpgradeTelemetryMetricAssembler oobUpgradeTelemetryMetricAssembler;
    private final OobUpgradeTelemetryMetricDissembler oobUpgradeTelemetryMetricDissembler;
    private final PlatformTransactionManager transactionManager;

    /**
     * Validation runs before the transaction opens, so a null metric, target version or resource
     * id throws from Validate without starting one.
     */
    public void insertOrUpdateOobUpgradeTelemetryMetric(OobUpgradeTelemetryMetric oobUpgradeTelemetryMetric) {
        Validate.notNull(oobUpgradeTelemetryMetric, "upgrade telemetry metric cannot be null");
        Validate.notNull(oobUpgradeTelemetryMetric.getTargetVersion(),
                "to version of the given upgrade telemetry metric cannot be null");
        Validate.notNull(oobUpgradeTelemetryMetric.getResourceId(),
                "resource id fo the given upgrade telemetry metric cannot be null");

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric> existingMetric =
                    oobUpgradeTelemetryMetricRepository.findByResourceIdAndTargetVersion(
                            oobUpgradeTelemetryMetric.getResourceId(),
                            oobUpgradeTelemetryMetric.getTargetVersion());

            final com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric
                    dOobUpgradeTelemetryMetric = oobUpgradeTelemetryMetricAssembler.fromInternalModelToDbModel(
                    oobUpgradeTelemetryMetric);
            // Copying the stored row's id onto the new entity makes the save update that row
            // instead of adding a second row for the same resource and target version. Every other
            // column is overwritten from the input.
            existingMetric.ifPresent(
                    telemetryMetric -> dOobUpgradeTelemetryMetric.setId(telemetryMetric.getId()));
            oobUpgradeTelemetryMetricRepository.save(dOobUpgradeTelemetryMetric);
            transactionManager.commit(status);
            if (existingMetric.isPresent()) {
                logger.info("Successfully updating the existing upgrade telemetry metric {} to {}",
                        existingMetric.get().getId(), dOobUpgradeTelemetryMetric);
            } else {
                logger.info("Successfully inserting a new upgrade telemetry metric: {}",
                        dOobUpgradeTelemetryMetric);
            }
        } catch (Exception e) {
            logger.error("Error inserting or updating upgrade sequence {}", oobUpgradeTelemetryMetric, e);
            transactionManager.rollback(status);
            throw new LcmException(LcmErrorCode.FAILED_TO_SAVE_UPGRADE_TELEMETRY_METRIC);
        }
    }

    public List<OobUpgradeTelemetryMetric> listOobUpgradeTelemetryMetricByDomainId(String domainId) {
        // A null or empty domain id returns a new empty list without querying the repository.
        if (StringUtils.isEmpty(domainId)) {
            return new ArrayList<>();
        }

        Iterable<com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric> iterable =
                oobUpgradeTelemetryMetricRepository.findAllByDomainId(domainId);
        List<OobUpgradeTelemetryMetric> res = new ArrayList<>();
        // The null check makes a missing iterable produce an empty list; each record is converted
        // in iteration order.
        if (iterable != null) {
            iterable.forEach(record ->
                    res.add(oobUpgradeTelemetryMetricDissembler.fromDbModelToInternalModel(record)));
        }
        logger.info("Upgrade telemetry metric retrieved successfully for domain id: {}: {}",
                domainId, res);
        return res;
    }

    public List<OobUpgradeTelemetryMetric> findOobUpgradeTelemetryMetricCreatedAfter(Instant timestamp) {
        Validate.notNull(timestamp, "input timestamp cannot be null");
        Iterable<com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric> iterable =
                oobUpgradeTelemetryMetricRepository.findByCreationTimeAfter(timestamp);
        List<OobUpgradeTelemetryMetric> res = new ArrayList<>();
        if (iterable != null) {
            iterable.forEach(record ->
                    res.add(oobUpgradeTelemetryMetricDissembler.fromDbModelToInternalModel(record)));
        }
        // The cutoff is logged as a UTC LocalDateTime for readability, while the query itself
        // receives the Instant unchanged.
        logger.info("Upgrade telemetry metric retrieved successfully after timestamp: {}: {}",
                LocalDateTime.ofInstant(timestamp, ZoneOffset.UTC),
                res);
        return res;
    }

    public int deleteOobUpgradeTelemetryMetricByIds(List<Long> ids) {
        // Null or empty input returns 0 before any transaction is opened.
        if (ids == null || ids.isEmpty()) {
            return 0;
        }

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            int cnt = oobUpgradeTelemetryMetricRepository.deleteByIdIn(ids);
            // The log puts the repository's deleted count beside ids.size(). For example, ids 1, 2
            // and 3 with only two matching rows shows as 2 among 3. The method returns the
            // repository count, not the input size.
            logger.info("Successfully delete {} upgrade telemetry metric among {} input ids",
                    cnt, ids.size());
            transactionManager.commit(status);
            return cnt;
        } catch (Exception e) {
            // Only the exception message is logged here, whereas the save path passes the full
            // exception to the logger.
            logger.error("Error deleting upgrade telemetry metric {}: {}", ids, e.getMessage());
            transactionManager.rollback(status);
            throw new LcmException(LcmErrorCode.FAILED_TO_DELETE_UPGRADE_TELEMETRY_METRIC);
        }
    }
}
