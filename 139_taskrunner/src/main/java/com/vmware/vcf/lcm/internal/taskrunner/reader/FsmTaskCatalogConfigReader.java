package com.vmware.vcf.lcm.internal.taskrunner.reader;

import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskCatalogDefinition;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConfigDeserializerUtil;

import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Config reader for reading and registering FSM task catalogs.
 */
@Component
public class FsmTaskCatalogConfigReader {

    /**
     * A catalog that fails to load is only logged here and never rethrown, so callers get no
     * signal of failure.
     */
    private static final Logger logger = LoggerFactory.getLogger(FsmTaskCatalogConfigReader.class);

    /*
     * Mutable Map to hold all registered fsm tasks
     * This is mutable because tasks from each registered task catalog are added to it.
     * Key: Task ID
     * Value: TaskReference
     */
    @Getter
    private final Map<String, FsmTaskCatalogDefinition.TaskReference> fsmTaskConfigMap = new ConcurrentHashMap<>();

    /**
     * Mutable Map to hold the templates of the fsm tasks.
     * Key: Template ID
     * Value: TaskReference
     */
    @Getter
    private final Map<String, FsmTaskCatalogDefinition.TaskReference> fsmTemplateConfigMap = new ConcurrentHashMap<>();


    /*
    When a pathPrefix is given, it is prepended to the catalog path and to the path of every entry,
    i.e. of each task and task template.
     */
    /**
     * This function loads the fsm task catalogs from "path"
     *
     * @param path       the path to the task catalog
     * @param pathPrefix the path prefix to be prepended to the catalog path and to each entry's path
     */
    public void registerTaskCatalogs(String path, String pathPrefix) {
        // Any failure, such as a missing file, bad content or a null id, is caught below; entries
        // put into the maps before the failure stay registered, so a catalog can end up partly
        // loaded.
        try {
            if (StringUtils.isNotBlank(pathPrefix)) {
                // With pathPrefix "/opt/x" and path "catalog.json", the catalog is read from
                // "/opt/x/catalog.json". A blank or null prefix leaves the path unchanged.
                path = Paths.get(pathPrefix, path).toString();
            }
            logger.debug("Loading the FSM catalog from path: {}", path);
            FsmTaskCatalogDefinition fsmTaskCatalog =
                    ConfigDeserializerUtil.deserialize(path, FsmTaskCatalogDefinition.class);
            logger.debug("FSM Task Catalog: {}", fsmTaskCatalog);
            // A catalog may omit its tasks or templates; a null list is skipped rather than
            // treated as an error.
            if (fsmTaskCatalog.getTasks() != null) {
                for (FsmTaskCatalogDefinition.TaskReference taskReference : fsmTaskCatalog.getTasks()) {
                    // The prefix is written into the reference itself, so the stored entry already
                    // holds the final path and must not be prefixed again.
                    addPathPrefixToTasksReferencePath(taskReference, pathPrefix);
                    // A later catalog with the same id silently replaces the earlier entry.
                    // ConcurrentHashMap rejects a null id, which aborts the rest of this catalog.
                    fsmTaskConfigMap.put(taskReference.getId(), taskReference);
                }
            }
            if (fsmTaskCatalog.getTemplates() != null) {
                for (FsmTaskCatalogDefinition.TaskReference templateReference : fsmTaskCatalog.getTemplates()) {
                    addPathPrefixToTasksReferencePath(templateReference, pathPrefix);
                    fsmTemplateConfigMap.put(templateReference.getId(), templateReference);
                }
            }
            logger.debug("FSM Task catalog registered successfully.");
        } catch (Exception e) {
            // The logged path already includes the prefix, when one was given.
            logger.error("Error while loading FSM task catalog from path {}", path, e);
        }
    }

    /*
     * Loads the task catalog from the given path without adding any path prefix.
     */
    public void registerTaskCatalogs(String path) {
        logger.info("Loading the FSM Task from catalog without adding prefix to path in taskReference");
        // Passing null skips prefixing, both for the catalog path and for each entry's path.
        registerTaskCatalogs(path, null);
    }

    private void addPathPrefixToTasksReferencePath(
            FsmTaskCatalogDefinition.TaskReference taskReference,
            String pathPrefix) {
        if (StringUtils.isNotBlank(pathPrefix)) {
            // Paths.get joins the parts with the platform separator, so "/opt/x" and
            // "tasks/a.yaml" become "/opt/x/tasks/a.yaml".
            taskReference.setPath(Paths.get(pathPrefix, taskReference.getPath()).toString());
        }
    }
}
