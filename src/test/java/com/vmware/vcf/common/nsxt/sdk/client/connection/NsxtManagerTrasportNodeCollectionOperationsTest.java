package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.TransportNodeCollection;

import java.util.List;

import org.junit.jupiter.api.Test;

class NsxtManagerTrasportNodeCollectionOperationsTest {

    @Test
    void findsTheCollectionOfTheGivenClusterOnly() {
        ApiConnection apiConnection = mock(ApiConnection.class);
        FabricComputeCollectionOperations computeCollections = mock(FabricComputeCollectionOperations.class);
        TransportNodeCollectionOperations collections = mock(TransportNodeCollectionOperations.class);
        ComputeCollection computeCollection = new ComputeCollection();
        computeCollection.setOriginId("cm-1");
        when(apiConnection.fabricComputeCollections()).thenReturn(computeCollections);
        when(apiConnection.transportNodeCollections()).thenReturn(collections);
        when(computeCollections.getByClusterMoid("domain-c8", "cm-1")).thenReturn(computeCollection);
        when(collections.list()).thenReturn(List.of(
                collection("tnc-c80", "cm-1:domain-c80"), collection("tnc-c8", "cm-1:domain-c8")));

        TransportNodeCollection found = new NsxtManagerTrasportNodeCollectionOperations(apiConnection)
                .findTnCollectionByTnProfileIdAndClusterMoId("tnp-1", "domain-c8", "cm-1");

        assertEquals("tnc-c8", found.getId());
    }

    private static TransportNodeCollection collection(String id, String computeCollectionId) {
        TransportNodeCollection collection = new TransportNodeCollection();
        collection.setId(id);
        collection.setTransportNodeProfileId("tnp-1");
        collection.setComputeCollectionId(computeCollectionId);
        return collection;
    }
}
