package com.welritia.bugfraudsdklib.f;

/**
 * What ReportClient sends: its public fields become the JSON body.
 */
public abstract class Report {
}
