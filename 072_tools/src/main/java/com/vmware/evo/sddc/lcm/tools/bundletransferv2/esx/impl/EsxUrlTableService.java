package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Renders depot URL rows as a CLI table with the columns URL Type, Removable and URL, plus a
 * footer holding the row count.
 */
@Component
@NoArgsConstructor
public class EsxUrlTableService {

    private static final String URL_TYPE_LABEL = "URL Type";
    private static final String REMOVABLE_LABEL = "Removable";
    private static final String URL_LABEL = "URL";

    private CliTable getUrlTable(List<Object[]> urlRows) {
        CliTable urlTable = new CliTable();
        // The header goes in its own row set. A second row set is opened only when there are data
        // rows, so an empty table shows just the header and a zero-count footer.
        urlTable.newRowSet();
        urlTable.addRow(URL_TYPE_LABEL, REMOVABLE_LABEL, URL_LABEL);
        if (!urlRows.isEmpty()) {
            urlTable.newRowSet();
        }
        urlRows.forEach(urlTable::addRow);
        urlTable.setFooter(CliTableUtil.formatElementCount(urlRows.size()));
        return urlTable;
    }

    private Object[] getUrlRow(List<String> urlRow) {
        // Only the first three entries of each list are used and any extra ones are ignored; a
        // list with fewer than three entries throws IndexOutOfBoundsException.
        return new Object[] {urlRow.get(0), urlRow.get(1), urlRow.get(2)};
    }

    public CliTable getUrlTable(Set<List<String>> urlRows) {
        List<Object[]> allBundles = new ArrayList<>();
        // Rows come out in the iteration order of the given set.
        urlRows.forEach(row -> {
            allBundles.add(getUrlRow(row));
        });
        return getUrlTable(allBundles);
    }
}
