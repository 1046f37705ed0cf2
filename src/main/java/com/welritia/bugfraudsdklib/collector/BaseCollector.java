package com.welritia.bugfraudsdklib.collector;

import com.welritia.bugfraudsdklib.report.Report;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers samples and sends them as one report when the buffer is full or flush() is called,
 * provided the subclass says it is ready. While it is not ready a full buffer drops new samples.
 */
public abstract class BaseCollector {
    private short samplingInterval;
    private short maxSamples;
    private long lastSampleTime = Long.MIN_VALUE;
    private final List samples = new ArrayList();

    protected void setSamplingInterval(short interval) {
        samplingInterval = interval;
    }

    protected void setMaxSamples(short max) {
        maxSamples = max;
    }

    /** Keeps a discrete sample (a touch down or up, a key). */
    public synchronized void record(Object sample) {
        if (samples.size() < maxSamples) {
            samples.add(sample);
            if (samples.size() >= maxSamples) {
                flush();
            }
        }
    }

    /** Keeps a continuous sample only if samplingInterval ms passed since the last one kept. */
    public synchronized void sample(Object sample, long time) {
        if (lastSampleTime == Long.MIN_VALUE || time - lastSampleTime >= samplingInterval) {
            lastSampleTime = time;
            record(sample);
        }
    }

    public synchronized void flush() {
        if (!samples.isEmpty() && isReady()) {
            List batch = new ArrayList(samples);
            samples.clear();
            sendReport(buildReport(batch));
        }
    }

    public abstract Report buildReport(List samples);

    public abstract void sendReport(Report report);

    public abstract boolean isReady();
}
