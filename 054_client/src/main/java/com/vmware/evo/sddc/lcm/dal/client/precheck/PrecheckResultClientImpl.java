/*
 * Persists precheck results as rows keyed by precheck id, with resource, times, status and a
 * version beside the full result stored as Gson JSON. Writes update the newest row for an id when
 * one exists and insert a new row otherwise. Reads go through PrecheckResultAssemblers, which
 * returns null for rows whose stored version differs from the current model version. The Gson here
 * registers the same runtime type adapter factories as the assembler, without pretty printing, so
 * polymorphic resources written here deserialize there.
 */
package com.vmware.evo.sddc.lcm.dal.client.precheck;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.vmware.evo.sddc.lcm.common.utils.TypeAdapterFactoryUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.PrecheckResultClient;
import com.vmware.evo.sddc.lcm.dal.controller.precheck.PrecheckResultRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrecheckResultClientImpl implements PrecheckResultClient {

    private final Logger logger = LcmLogger.getLogger(PrecheckResultClientImpl.class);

    // While the other DAL classes use a single object that is serialized/deserialized from JSON, the PrecheckResult
    // contains an object that could be any one of several subclasses.  To handle de/serialization, the specific
    // subclass of PrecheckResource and PrecheckResourceResult that GSON can expect has to be specified.

    // This is accomplished using the RuntimeTypeAdapterFactory class.

    RuntimeTypeAdapterFactory<PrecheckResource> precheckResourceRuntimeTypeAdapterFactory =
            TypeAdapterFactoryUtil.getTypeAdapterFactoryForInterface(PrecheckResource.class)
                    .registerSubtype(PrecheckResource.class);

    RuntimeTypeAdapterFactory<PrecheckResourceResult> precheckResourceResultRuntimeTypeAdapterFactory =
            TypeAdapterFactoryUtil.getTypeAdapterFactoryForInterface(PrecheckResourceResult.class)
                    .registerSubtype(PrecheckResourceResult.class);

    // gson must be able to serialize/deserialize Maps using non-string keys, which is why this is needed.
    private Gson gson =
            new GsonBuilder().enableComplexMapKeySerialization()
                    .registerTypeAdapterFactory(precheckResourceRuntimeTypeAdapterFactory)
                    .registerTypeAdapterFactory(precheckResourceResultRuntimeTypeAdapterFactory)
                    .create();

    @Autowired
    private PrecheckResultRepository precheckResultRepository;

    @Autowired
    PrecheckResultAssemblers precheckResultAssemblers;

    /**
     * Updates in place the newest row, by creation time, for the result's precheck id, or inserts
     * one, so repeated calls for one id keep updating that row. The version is taken from the
     * caller, not from the model; a value other than PrecheckResult.currentVersion makes later
     * reads return null for this row.
     */
    @Override
    public void createOrUpdatePrecheckResult(ResourceType resourceType, String resourceId, PrecheckResult precheckResult, Integer precheckResultVersion) {
        logger.trace("Processing precheck result: {}", gson.toJson(precheckResult));
        com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult precheckResultDao;
        // check to see if a record already exists for this precheckId
        Optional<com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult> existingPrecheckResult = precheckResultRepository.findFirstByPrecheckIdOrderByCreationTimeDesc(precheckResult.getPrecheckId());

        if (!existingPrecheckResult.isPresent()) {
            // insert a new row
            logger.debug("No existing precheck result found in DB, creating a new one to save to DB.");
            precheckResultDao = new com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult();
        } else {
            // update existing row
            logger.debug("Found existing precheck result found in DB, updating the DB.");
            precheckResultDao = existingPrecheckResult.get();
        }
        // A null resource type or id leaves the stored value unchanged on an existing row and
        // unset on a new one.
        if (resourceType != null) {
            precheckResultDao.setResourceType(resourceType.name());
        }
        if (resourceId != null) {
            precheckResultDao.setResourceId(resourceId);
        }
        precheckResultDao.setPrecheckId(precheckResult.getPrecheckId());
        // Start and end times are epoch milliseconds. Overwriting the creation time also changes
        // which row later counts as newest for this precheck id.
        precheckResultDao.setCreationTime(new Date(precheckResult.getStartTime()));
        precheckResultDao.setCompletionTime(new Date(precheckResult.getEndTime()));
        // The status column holds the name of the overall health status, not a run state.
        precheckResultDao.setStatus(precheckResult.getHealthStatus().name());
        precheckResultDao.setPrecheckResultVersion(precheckResultVersion);
        // The full result is stored through the type-adapter-aware Gson, so its concrete resource
        // subtypes can be restored when read.
        precheckResultDao.setPrecheckResultJson(gson.toJson(precheckResult));

        logger.trace("Saving the precheck result to Database: {}", gson.toJson(precheckResultDao));
        precheckResultRepository.save(precheckResultDao);
        logger.debug("Done saving the precheck result to DB.");
    }

    /**
     * Returns one entry per stored row for the precheck id, empty when there is none. A row whose
     * version does not match is added as a null entry, so callers must allow nulls.
     */
    @Override
    public List<PrecheckResult> getPrecheckResults(String precheckId) {

        List<com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult> precheckResultDaoList =
                precheckResultRepository.findByPrecheckId(precheckId);
        List<PrecheckResult> precheckResults = new ArrayList<>();

        for (com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult precheckResultDao : precheckResultDaoList) {
            PrecheckResult precheckResult = precheckResultAssemblers.toPrecheckResult(precheckResultDao);
            precheckResults.add(precheckResult);
        }
        return precheckResults;
    }

    /**
     * Returns the newest row by creation time, converted by the assembler. The result is null both
     * when no row exists and when that row's version does not match, and this method logs only the
     * first case.
     */
    @Override
    public PrecheckResult getLastPrecheckResult(String precheckId) {
        logger.debug("Getting precheck result for precheck ID: {}", precheckId);
        // Here we just want the most recently created precheck result for this precheck ID.

        Optional<com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult> precheckResultDao =
                precheckResultRepository.findFirstByPrecheckIdOrderByCreationTimeDesc(precheckId);
        if (precheckResultDao.isPresent()) {
            logger.debug("found record from DB for precheck id {}", precheckId);
            PrecheckResult precheckResult = precheckResultAssemblers.toPrecheckResult(precheckResultDao.get());
            logger.trace("found precheck result from DB: {}", precheckResult);
            return precheckResult;
        } else {
            logger.info("No precheck result found for precheck ID: {}", precheckId);
            return null;
        }
    }
}
