package com.welritia.bugfraudsdklib.report;

/**
 * What ReportClient sends: its public fields become the JSON body.
 */
public abstract class Report {
}
