/*
 * Turns touches, text changes in registered fields and Cordova events into ordered key-value
 * samples for the engine's collector. Move events go through the collector's time-throttled
 * sample. Every other touch action, and each typing or Cordova sample, goes through record. Typing
 * samples carry only the length change and the time since the previous change in the same field.
 */
package com.welritia.bugfraudsdklib.services;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The engine's field monitor: turns touches, typing in the registered fields and Cordova typing
 * events into samples for the collector while the engine runs. Typed text is never kept, only
 * timing and length changes.
 */
class TouchEventHandler {
    private final FraudEngine engine;
    /** Time of the last key in each field, for the interval between keys; reset per session. */
    private final Map<String, Long> lastKeyTimes = new HashMap<>();

    TouchEventHandler(FraudEngine engine) {
        this.engine = engine;
    }

    void onTouch(MotionEvent event) {
        Map<String, Object> sample = new LinkedHashMap<>();
        sample.put("type", "touch");
        sample.put("action", event.getActionMasked());
        sample.put("x", event.getX());
        sample.put("y", event.getY());
        sample.put("pressure", event.getPressure());
        sample.put("time", event.getEventTime());
        // Moves keep only one sample per sampling interval, while downs and ups are always offered
        // to the buffer.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            engine.collector.sample(sample, event.getEventTime());
        } else {
            engine.collector.record(sample);
        }
    }

    void attach(TextView view, final String field) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count - before is the length change: typing one character gives 1, and replacing
                // three characters with one gives -2.
                onKey(field, count - before, SystemClock.uptimeMillis());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Synchronized so the map is never changed while reset clears it.
     */
    synchronized void onKey(String field, int change, long time) {
        if (!engine.isRunning()) {
            return;
        }
        // put returns the field's previous time. The first change in a field gives interval -1,
        // and changes at 1000 and 1180 give 180.
        Long last = lastKeyTimes.put(field, time);
        Map<String, Object> sample = new LinkedHashMap<>();
        sample.put("type", "typing");
        sample.put("field", field);
        sample.put("change", change);
        sample.put("interval", last == null ? -1 : time - last);
        sample.put("time", time);
        engine.collector.record(sample);
    }

    void onCordova(JSONObject event) {
        if (!engine.isRunning()) {
            return;
        }
        Map<String, Object> sample = new LinkedHashMap<>();
        sample.put("type", "cordova");
        sample.put("event", event.toString());
        sample.put("time", SystemClock.uptimeMillis());
        engine.collector.record(sample);
    }

    synchronized void reset() {
        lastKeyTimes.clear();
    }
}
