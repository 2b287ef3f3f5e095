/*
 * Collects rows into groups called row sets and renders them as a fixed-width text table, with
 * each column padded to its widest cell across all sets. A dashed separator is drawn before the
 * first set, after every set, and below an optional footer. newRowSet must be called before
 * addRow, because currentRowSet starts null; addRow rethrows that failure as a
 * BundleTransferUtilityException. render measures all rows at once, so every row needs the same
 * cell count as the first row, and toString simply delegates to render.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Setter;

/**
 * Represents a CLI table.
 */
public class CliTable {

    /**
     * Each inner list is one row set; render appends a separator line after each one.
     */
    private final List<List<Object[]>> allRowSets = new ArrayList<>();
    /**
     * Refers to the list most recently appended to allRowSets, so addRow always extends the latest
     * set.
     */
    private List<Object[]> currentRowSet;
    @Setter
    private String footer;

    /**
     * Calculates the max width of each table cell in every column.
     * <p>
     * This is needed because each row part of the final table uses the maximum
     * column width to format the columns.
     *
     * @return a list with the max column width for each table cell for all rows.
     */
    private List<Integer> getColumnWidths() throws Exception {
        List<Object[]> rows = allRowSets.stream().flatMap(Collection::stream).toList();
        if (rows.isEmpty()) {
            throw new RuntimeException("Cannot calculate max table column widths. List of rows is empty.");
        }
        // The first row fixes the column count; the width of every column starts at 0 and only
        // grows.
        int rowElementCount = rows.get(0).length;
        List<Integer> maxColumnWidths = new ArrayList<>(Collections.nCopies(rowElementCount, 0));
        for (Object[] row : rows) {
            if (row.length != rowElementCount) {
                throw new RuntimeException("Cannot calculate max table column widths. Given rows have different lengths.");
            }
            for (int index = 0; index < rowElementCount; index++) {
                // Width is the toString length of the cell. For example, cells "ID" and "abc123"
                // in one column give a width of 6.
                maxColumnWidths.set(index, Math.max(row[index].toString().length(), maxColumnWidths.get(index)));
            }
        }
        return maxColumnWidths;
    }

    private String getRowFormat(List<Integer> maxColumnWidths) {
        List<String> format = maxColumnWidths
                .stream()
                .map(CliTableUtil::getAlignLeftFormat)
                .toList();

        // For example, widths [2, 9] give "%-2s | %-9s" followed by the platform line separator.
        return String.join(CliTableConstants.COLUMN_DELIMITER, format) + System.lineSeparator();
    }

    private Integer getRowLength(List<Integer> maxColumnWidths) {
        int columnWidthSum = maxColumnWidths.stream().mapToInt(Integer::intValue).sum();
        // For example, widths [2, 9] with the 3-character delimiter give 11 + 3 = 14, which equals
        // a formatted row's width, so the dashes span the table.
        return columnWidthSum + CliTableConstants.COLUMN_DELIMITER.length() * (maxColumnWidths.size() - 1);
    }

    public void addRow(Object... row) {
        try {
            currentRowSet.add(row);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.CLI_TABLE_ERROR.withArgs("Failed to add row to cli table."), e);
        }
    }

    public void newRowSet() {
        currentRowSet = new ArrayList<>();
        allRowSets.add(currentRowSet);
    }

    /**
     * Generates the CLI table as a string.
     */
    public String render() throws BundleTransferUtilityException {
        try {
            List<Integer> maxColumnWidths = getColumnWidths();
            String rowFormat = getRowFormat(maxColumnWidths);
            int rowLength = getRowLength(maxColumnWidths);
            String separator = "-".repeat(rowLength) + System.lineSeparator();
            StringBuilder sb = new StringBuilder();
            sb.append(separator);
            for (List<Object[]> rows : allRowSets) {
                for (Object[] row : rows) {
                    // The row array is passed as the format arguments, one cell per column
                    // specifier.
                    sb.append(String.format(rowFormat, row));
                }
                sb.append(separator);
            }
            if (Objects.nonNull(footer) && !footer.isEmpty()) {
                // The footer is left-aligned and padded to the full row length.
                sb.append(String.format(CliTableUtil.getAlignLeftFormat(rowLength), footer));
                sb.append(System.lineSeparator());
                sb.append(separator);
            }
            return sb.toString();
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.CLI_TABLE_ERROR.withArgs("Failed to render cli table."), e);
        }
    }

    @Override
    public String toString() {
        return render();
    }

}
