/*
 * Holds the ordered steps of a test; getSteps creates the list lazily and returns the live list
 * that callers add to.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.ArrayList;
import java.util.List;

public class TestData1 {

    public List<StepTest1> getSteps() {
        if (this.steps == null) {
            this.steps = new ArrayList<StepTest1>();
        }
        return this.steps;
    }

    protected List<StepTest1> steps;
}
