package com.vmware.vise.store;

import java.util.List;
import java.util.Map;

public interface PersistenceStore {

    void setNamespace(String namespace);
    
    /**
     * Creates and saves UserData object, associated to given context.
     * 
     * @param user
     * @param context
     * @param data
     * @throws Exception
     */
    public UserData create(User user, String context, UserData data) throws Exception;

    /**
     * Queries the objects(UserData) that match the given criteria.
     * 
     * @param user
     * @param context
     * @param criteria
     * @param aggregation
     * @throws Exception
     */
    public UserData[] search(User user, String context, SearchCriteria criteria, List<String> aggregation)
        throws Exception;

    /**
     * Queries UserDataMetadata objects(without UserData) that match the given
     * criteria.
     */
    public UserDataMetadata[] searchForMetadata(User user, String context, SearchCriteria criteria,
        List<String> aggregation) throws Exception;

    /**
     * Gets data out of this store for the given context.
     * 
     * @param user
     * @param context
     * @param type
     * @param aggregation
     * @throws Exception
     */
    public UserData read(User user, String context, String type, List<String> aggregation) throws Exception;

    /**
     * Saves the data object into PersistenceStore.
     * 
     * @param user
     * @param data
     * @param overwrite
     * @param aggregation
     * @throws Exception
     */
    public void save(User user, UserData data, boolean overwrite, List<String> aggregation) throws Exception;

    /**
     * Removes object with given context.
     * 
     * @param user
     * @param context
     * @param type
     * @param aggregation
     * @throws Exception
     */
    public void remove(User user, String context, String type, List<String> aggregation) throws Exception;

    /**
     * Resets PersistenceStore to original state.
     * 
     * @throws Exception
     */
    public void reset(User user) throws Exception;

    /**
     * @param configHashMap
     */
    public void setConfiguration(Map<String, Object> configHashMap);

    public void init();

    public void close();

}
