/*
 * Describes one test step: a description, an input, a script, a ValidationData1 and a list of
 * DetailTestData1 entries. The list has no setter. getDetail creates an empty ArrayList on first
 * use and returns that same live list, which callers fill directly.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.ArrayList;
import java.util.List;

public class StepTest1 {

    public String getDescriptionStep() {
        return this.descriptionStep;
    }

    public void setDescriptionStep(String value) {
        this.descriptionStep = value;
    }

    public List<DetailTestData1> getDetail() {
        // Creating the list lazily means a field left null, for example after deserialization,
        // still gives an empty list and never null.
        if (this.detail == null) {
            this.detail = new ArrayList<DetailTestData1>();
        }
        return this.detail;
    }

    public String getInput() {
        return this.input;
    }

    public void setInput(String value) {
        this.input = value;
    }

    public String getScript() {
        return this.script;
    }

    public void setScript(String value) {
        this.script = value;
    }

    public ValidationData1 getValidation() {
        return this.validation;
    }

    public void setValidation(ValidationData1 value) {
        this.validation = value;
    }

    protected String descriptionStep;
    protected List<DetailTestData1> detail;
    protected String input;
    protected String script;
    protected ValidationData1 validation;
}
