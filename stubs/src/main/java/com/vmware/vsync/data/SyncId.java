// Stand-in for the sync framework's identifier type: the id of a replica or of one version of a data item,
// compared by its text.
package com.vmware.vsync.data;

import java.io.Serializable;

public final class SyncId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public SyncId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SyncId && id.equals(((SyncId) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
