package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.Tier1s;
import com.vmware.nsx_policy.infra.tier_1s.State;
import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.Tier1GatewayState;
import com.vmware.nsx_policy.model.Tier1ListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/***
 * This class provides operations for Tier1 objects. The {@link AbstractNsxtManagerOperations}
 * provides connection and marshaling mechanisms.
 * The class is able to handle CRUD operation defined in {@link CrudOperation} with
 * <b>Tier1</b> model.
 * To provide complex operations that cannot be executed simply with CRUD methods
 * a {@link ComplexOperation} interface is implemented.
 */
public class Tier1Operations extends AbstractNsxtManagerOperations implements CrudOperation<Tier1>,
        ComplexOperation<Tier1> {

    /**
     * Field initializers run after the superclass constructor, so apiConnection is already set
     * here; moving these stubs before super(...) is impossible and reading them from a static
     * context would fail.
     */
    private Tier1s service =
            apiConnection.getApiClient().createStub(Tier1s.class);
    private State tier1State =
            apiConnection.getApiClient().createStub(State.class);

    Tier1Operations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Create a new Tier1 object in NSXt Manager. This method create a new ID for
     * the object and adds mandatory tags for it.
     * 
     * @param newRecord is the Tier1 object to create.
     * @return the created object.
     */
    @Override
    public Tier1 create(Tier1 newRecord) {
        // The caller's ID is always overwritten with a fresh random UUID, so create never reuses
        // an existing Tier1 ID and the passed object is mutated in place.
        newRecord.setId(UUID.randomUUID().toString());
        // Tags are replaced by the list returned from the tagging helper, which is fed the
        // caller's current tags, so existing tags go in along with the created-by tag.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        // Creation goes through the update call with the new ID, so the same request path serves
        // both create and update for Tier1.
        return ComplexHelpers.invoke(service.update(newRecord.getId(), newRecord));
    }

    /**
     * Returns Tier1 object for given ID.
     * 
     * @param id is the Tier1 ID.
     * @return the Tier1 object for this ID.
     */
    @Override
    public Tier1 getById(String id) {
        return ComplexHelpers.invoke(service.get(id));
    }

    /**
     * Update a Tier1 object.
     * 
     * @param newRecord is the Tier1 object to update.
     * @return the updated Tier1 object
     */
    @Override
    public Tier1 update(Tier1 newRecord) {
        // The record must already carry its ID; a record with a null ID is sent as is to the
        // update call.
        return ComplexHelpers.invoke(service.update(newRecord.getId(), newRecord));
    }

    /**
     * Reprocess a Tier1 object in NSX-T.
     * 
     * @param id is the Tier1 ID to reprocess.
     */
    public void reprocess(String id) {
        ComplexHelpers.invoke(service.reprocess(id));
    }

    /**
     * Delete Tier1 object.
     */
    @Override
    public void delete(Tier1 record) {
        ComplexHelpers.invoke(service.delete(record.getId()));

    }

    /**
     * Returns a collection of all Tier1 in NSXt Manager.
     * 
     * @return the collection of Tier1s.
     */
    public Collection<Tier1> list() {
        // This drains every page of the cursor-driven stream into one list, so large inventories
        // are fully loaded into memory.
        return stream().collect(Collectors.toList());
    }

    /**
     * Returns a stream of all Tier1s in NSX-T Manager.
     * 
     * @return the stream of all Tier1s 
     */
    @Override
    public Stream<Tier1> stream() {
        // Each page request passes the cursor from the previous result; paging is driven by the
        // helper until it stops, using getResults for items and getCursor for the next page.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(service.list().cursor(cursor)),
                Tier1ListResult::getResults, Tier1ListResult::getCursor);
    }

    /**
     * Returns a Tier1 object for given name of the object. Since the NSXt Manager allow to create
     * objects with the same names exception is raised when more than one object with this name
     * exists.
     * 
     * @param name of the searched Tier1 object.
     * @return the object with given name or IllegalArgumentException when multiple objects
     * were found or when search returned with no result.
     */
    @Override
    public Tier1 getByName(String name) {
        // Matching is on display name with exact case, unlike the transport node lookups that
        // compare ignoring case.
        return ComplexHelpers.findRecord("Tier1s with name", name, Tier1::getDisplayName, stream());
    }

    /**
     * Every Tier1 whose display name matches exactly is deleted, so duplicates are all removed; no
     * match deletes nothing and throws nothing, and a null name throws.
     */
    @Override
    public void deleteByName(String name) {
        stream()
        .filter(tier1 -> name.equals(tier1.getDisplayName()))
        .forEach(this::delete);
    }

    /**
     * Returns state of the Tier 1 for specified id.
     * 
     * @param tier1Id is the Tier1 ID to searched for.
     * @return the current state of the Tier 1.
     */
    public Tier1GatewayState getState(String tier1Id) {
        // Uses the separate state stub, giving the same result as Tier1StateOperations.getById for
        // the same ID.
        return ComplexHelpers.invoke(tier1State.get(tier1Id));
    }
}
