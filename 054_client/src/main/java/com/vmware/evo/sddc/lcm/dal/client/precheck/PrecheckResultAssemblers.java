package com.vmware.evo.sddc.lcm.dal.client.precheck;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.vmware.evo.sddc.lcm.common.utils.TypeAdapterFactoryUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;

import java.lang.reflect.Type;
import java.util.Objects;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class PrecheckResultAssemblers {

    private final Logger logger = LcmLogger.getLogger(PrecheckResultAssemblers.class);

    // While the other classes use a single object that is serialized/deserialized from JSON, the PrecheckResult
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
                    .setPrettyPrinting()
                    .registerTypeAdapterFactory(precheckResourceRuntimeTypeAdapterFactory)
                    .registerTypeAdapterFactory(precheckResourceResultRuntimeTypeAdapterFactory)
                    .create();

    /**
     * Returns null instead of throwing when the stored row was written under another model
     * version, so callers must handle null for old rows.
     */
    public PrecheckResult toPrecheckResult(com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult precheckResultDao) {

        // A null stored version column is treated as a version mismatch.
        if (!Objects.equals(precheckResultDao.getPrecheckResultVersion(), PrecheckResult.currentVersion)) {
            logger.warn("Precheck result version from DB, {}, doesn't match current model version, {}.   No precheck result to return.",
                    precheckResultDao.getPrecheckResultVersion(),
                    PrecheckResult.currentVersion);
            return null;
        }
        
        logger.debug("Convert precheck result from DB to lcm model: {}", precheckResultDao.getPrecheckResultJson());
        PrecheckResult precheckResult = gson.fromJson(precheckResultDao.getPrecheckResultJson(),
                new TypeToken<PrecheckResult>() {}.getType());
        logger.debug("Done converting precheck result from DB to lcm model: {}", gson.toJson(precheckResult));
        return precheckResult;
    }
}
