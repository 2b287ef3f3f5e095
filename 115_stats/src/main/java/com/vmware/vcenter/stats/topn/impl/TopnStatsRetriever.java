/*
 * Turns a top-N request into an SRS report query and runs it. The constructor takes the report
 * descriptor repository from the servlet context and the VC connection, subentity retriever and
 * report generator from the session. generateReport calls buildQuery, which picks the query kind
 * from the interval and fills in the managed entity, its sub-entities and the report descriptor.
 * buildQuery then enforces the size limit through querySizeCheck, and generateStatsReport runs the
 * single query.
 */
package com.vmware.vcenter.stats.topn.impl;

import com.vmware.vcenter.stats.utils.StoreServletContext;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.QuerySizeException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.RealTimeReportQuery;
import com.vmware.vim.srs.query.RealTimeReportQueryBean;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.ReportQueryBean;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.time.TimeRange;
import com.vmware.vim.stats.time.TimeRangeType;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

/**
 * The main purpose of this class is to retrieve SRS Reports
 */
public class TopnStatsRetriever {

    /**
     * Looked up by report id in extractReportDescriptor.
     */
    private ReportDescriptorTemplatesRepository reportsRepository;
    private VimClient vimClient;
    /**
     * Expands the provider entity into the sub-entities requested by the caller's sub-entity
     * string.
     */
    private SubentitiesRetrieverCache managedObjectRetriever;
    private StatsReportGenerator reportGenerator;

    private final static Logger logger = Logger.getLogger(TopnStatsRetriever.class);

    /**
     * TopnStatsRetriever constructor
     */
    public TopnStatsRetriever(SessionContext vcSession) throws Exception {
        final StoreServletContext store = StoreServletContext.getInstance();
        final ServletContext servletContext = store.getServletContext();

        // The repository is read from the servlet context held by StoreServletContext, while the
        // other three collaborators come from the given session.
        this.reportsRepository = WebHelper
                .getReportDescriptorsRepository(servletContext);
        this.vimClient = vcSession.getVcConnection();
        this.managedObjectRetriever = vcSession
                .getManagedObjectRetriever();
        this.reportGenerator = vcSession
                .getReportGenerator();
    }


    public StatsReport<?> generateReport(String reportDesc, long top,
            ManagedEntityType providerType, String providerId,
            String subentities, long interval, Date start, Date end)
            throws ReportException, StatsReportException {

        StatsReport<?> report = null;

        logger.info("Top " + top + " stats report for " + providerId +
                " with report id "
                + reportDesc + " and interval " + interval);

        // Building the query may throw QuerySizeException before any stats are collected.
        ReportQuery query = buildQuery(reportDesc, top, providerType,
                providerId, subentities, interval, start, end);
        report = generateStatsReport(query);

        return report;
    }

    private ReportQuery buildQuery(String reportDesc, long top,
            ManagedEntityType providerType, String providerId,
            String subEntities, Long interval, Date start, Date end)
            throws StatsReportException, QuerySizeException {
        ReportQueryBean queryBean = null;
        TimeRangeType timeRangeType = null;
        // check the interval to understand which query type should we create
        switch (String.valueOf(interval)) {
            case "0":
                // Interval 0 asks for the latest values; no time range is set on it here, so start
                // and end are not used.
                queryBean = new LatestReportQueryBean();
                break;
            case "20":
                RealTimeReportQueryBean rq = new RealTimeReportQueryBean();
                // set start time for real time query
                rq.setStartTime(TimeRangeTypeFactory.realtime.getTimeRangeType()
                        .getTimeRange().getStartDate());
                queryBean = rq;
                break;
            case "60":
            case "120":
            case "180":
            case "300":
                timeRangeType = TimeRangeTypeFactory.daily.getTimeRangeType();
                break;
            case "1800":
                timeRangeType = TimeRangeTypeFactory.weekly.getTimeRangeType();
                break;
            case "7200":
                timeRangeType = TimeRangeTypeFactory.monthly.getTimeRangeType();
                break;
            case "86400":
                timeRangeType = TimeRangeTypeFactory.yearly.getTimeRangeType();
                break;
            default:
                timeRangeType = TimeRangeTypeFactory.custom.getTimeRangeType();
                break;
            }
        // Only the historic intervals leave queryBean null here; 0 and 20 already built their
        // bean.
        if (queryBean == null) {
            HistoricReportQueryBean rq = new HistoricReportQueryBean();
            TimeRange timeRange = timeRangeType.getTimeRange();
            // get start end and reference data from the time range
            rq.setStartTime(start == null ? timeRange.getStartDate() : start);
            rq.setEndTime(end == null ? timeRange.getEndDate() : end);
            // The referential date always comes from the preset range, even when both bounds were
            // supplied.
            rq.setReferentialTime(timeRange.getReferentialDate());
            queryBean = rq;
            logger.debug("Timerange " + timeRange.toString());
        }

        // The row limit is narrowed to int for the query bean.
        queryBean.setTopN((int)top);

        // extract MO properties
        ManagedEntityProperties managedObject = extractManagedObject(
                providerType, providerId);
        queryBean.setManagedEntityProperties(managedObject);

        // extract sub-entities properties
        List<ManagedEntityProperties> managedObjects =
                extractManagedSubEntities(managedObject, subEntities);
        // It is this sub-entity list, not the single provider entity, that querySizeCheck counts
        // as entities.
        queryBean.setManagedObjectsProperties(managedObjects);

        ReportDescriptorTemplate reportDescriptor =
                extractReportDescriptor(reportDesc);
        queryBean.setReportDescriptor(reportDescriptor);
        logger.debug("reportDesc " + reportDesc);
        logger.debug("reportDescriptor " + reportDescriptor.getClass());
        // The size check runs on the fully built query, since it reads metrics from the descriptor
        // set just above.
        querySizeCheck((ReportQuery) queryBean);

        return (ReportQuery) queryBean;
    }

    private void querySizeCheck(ReportQuery query) throws QuerySizeException {
        ReportDescriptor descriptor = query.getReportDescriptor();

        // Calculate metric count
        Set<VcMetricDescriptor> vcMetricDescriptors = new HashSet<VcMetricDescriptor>();
        vcMetricDescriptors.addAll(descriptor
                .getVcMetricDescriptors());

        for (CalculatedMetricDescriptor calculatedDescriptor : descriptor
                .getCalculatedMetricDescriptors()) {
            vcMetricDescriptors.addAll(calculatedDescriptor
                    .getRequiredMetrics());
        }

        List<ManagedEntityProperties> entities = query
                .getManagedObjectsProperties();

        // For example 40 entities and 5 distinct metrics give 200; with a limit of 150 the query
        // is rejected, while a limit of 0 or below disables the check.
        int maxQuerySize = JspHelper.getMaxQuerySize();
        int entityCount = entities.size();
        int metricCount = vcMetricDescriptors.size();

        if (logger.isDebugEnabled()) {
            logger.debug(printQueryInDetail(descriptor, vcMetricDescriptors,
                    entities, entityCount, metricCount));
        }
        // max query check is not applicable to RT query
        if (query instanceof RealTimeReportQuery) {
            return;
        }
        // Only make the check if a positive "maxQuerySize" is configured
        if (maxQuerySize > 0 && entityCount * metricCount > maxQuerySize) {
            throw new QuerySizeException(new RestrictedByAdministrator(
                    "Query is too large"));
        }
    }

    /**
     * Builds the multi-line debug dump listing the report id, unit, entity ids and each metric as
     * an instance and id pair.
     */
    private String printQueryInDetail(ReportDescriptor descriptor,
            Set<VcMetricDescriptor> vcMetricDescriptors,
            List<ManagedEntityProperties> entities, int entityCount,
            int metricCount) {
        final StringBuilder builder = new StringBuilder();
        builder.append("\n[BEGIN_REPORT_QUERY_LOG_ENTRY]");
        builder.append("\n-------------------------------------------------------");
        builder.append(String.format("\nReport Id: %s", descriptor.getId()));
        builder.append(String.format("\n     Unit: %s", descriptor.getUnit()));
        builder.append("\n-------------------------------------------------------");
        builder.append(String.format("\n%s entities [ ", entityCount));
        for (ManagedEntityProperties entity : entities) {
            builder.append(String.format("%s ", entity
                    .getManagedObjectReference().getValue()));
        }
        builder.append(String.format("]"));
        builder.append(String.format("\n%s metrics  [ ", metricCount));
        for (VcMetricDescriptor metric : vcMetricDescriptors) {
            String instance;
            String device = metric.getDevice();
            // Device "*" is shown as ALL and the empty device as AGGREGATED; any other device name
            // is printed unchanged.
            if ("*".equals(device)) {
                instance = "ALL";
            } else if ("".equals(device)) {
                instance = "AGGREGATED";
            } else {
                instance = device;
            }
            builder.append(String.format("<%s %s> ", instance, metric.getId()));
        }
        builder.append(String.format("]"));
        builder.append("\n-------------------------------------------------------");
        builder.append("\n[END_REPORT_QUERY_LOG_ENTRY]");
        return builder.toString();
    }

    private StatsReport<?> generateStatsReport(ReportQuery reportQuery)
            throws ReportException {
        logger.debug("Collecting stats");
        // The generator takes a list of queries; exactly one is passed, and only the first report
        // of the returned list is used.
        List<StatsReport<?>> reportList = reportGenerator
                .generate(Collections.singletonList(reportQuery));
        logger.debug("Stats Data Collection completed");
        return reportList.get(0);
    }

    private ManagedEntityProperties extractManagedObject(
            ManagedEntityType providerType, String moVal) {
        logger.debug("Extracting MO properties for " + moVal);
        String serverGuid = vimClient.getServerGuid();
        // The reference combines the entity type name, the raw id and the connected server's GUID.
        ManagedObjectReference moRef = new ManagedObjectReference(
                providerType.toString(), moVal, serverGuid);
        ManagedEntityProperties managedEntityProperties = new ManagedEntityProperties(
                moRef);
        // No display name is looked up; the id doubles as the entity name used in log messages.
        managedEntityProperties.setName(moVal);
        return managedEntityProperties;
    }

    private List<ManagedEntityProperties> extractManagedSubEntities
        (ManagedEntityProperties managedObject, String subEntitiesStr)
        throws StatsReportException {

        logger.debug("Extract subentities of MO " + managedObject.getName());

        ManagedEntityProperties[] subentities = managedObjectRetriever
                .extractSubentities(managedObject, subEntitiesStr);

        // When the retriever returns null, the provider entity itself becomes the only entity
        // queried, as a one-element list.
        return subentities == null ? Collections
                .singletonList(managedObject) : Arrays.asList(subentities);
    }

    private ReportDescriptorTemplate extractReportDescriptor(String reportDesc) {
        logger.debug("Using ReportDescriptor: " + reportDesc);
        // Resolves the report id to its descriptor template from the repository obtained in the
        // constructor.
        return reportsRepository
                .find(reportDesc);
    }

}
