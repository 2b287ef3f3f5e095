/*
 * Immutable holder whose compareTo orders by getCreateTime ascending, so sorting wrappers puts the
 * oldest snapshot first. toString prints the name with its creation time in brackets.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import com.vmware.vim.binding.vim.vm.SnapshotTree;

import lombok.RequiredArgsConstructor;
import lombok.Value;

/**
 * Wraps a SnapshotTree so snapshots can be compared and sorted by creation time.
 */
@RequiredArgsConstructor @Value
public final class SnapshotTreeWrapper implements Comparable<SnapshotTreeWrapper> {
    private final SnapshotTree snapshot;

    @Override
    public int compareTo(final SnapshotTreeWrapper e) {
        // A null snapshot in either wrapper throws NullPointerException.
        return this.snapshot.getCreateTime().compareTo(e.getSnapshot().getCreateTime());
    }

    @Override
    public String toString() {
        return this.snapshot.getName() + "[" + this.snapshot.getCreateTime() + "]";
    }
}
